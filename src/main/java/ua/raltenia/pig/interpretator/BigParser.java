package ua.raltenia.pig.interpretator;

import java.util.Stack;

/**
 * А вы верите, что большие программы это <br>
 * частный случай некоторого дерева?
 * <p>
 * Этот класс парсит большие программы <br>
 * Он определяет конструкции begin-end, while, for и if-else <br>
 */
public class BigParser {
    String input;
    String[] expr;
    Node node;
    VirtualMachine virtualMachine;
    Stack<Node> nodStack;
    Stack<String> lexStack;
    Parser parser;

    /**
     * Конструктор
     *
     * @param virtualMachine объект виртуальной машины, <br>
     *                       передаётся в парсер выражений <br>
     */
    public BigParser(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
        parser = new Parser(virtualMachine);
    }

    /**
     * Парсит большие программы
     *
     * @param input большая программа
     * @return дерево большой программы
     */
    public Node parse(String input) {
        this.input = input;
        String SERV_LEX = "\\b(begin|end|else)\\b|;";
        // Whitespace is collapsed first so that begin, end, else and ; can each be cut out onto a
        // line of their own. Only whole words are cut, so names such as "sender" stay whole.
        input = input.replaceAll("\\s+", " ").replaceAll(SERV_LEX, "\n$0\n");
        // An empty begin-end pair is removed from the text before splitting.
        input = input.replaceAll("\\bbegin\\s+end\\b", " ");
        // The statement after then or do becomes its own token, while the header stays whole.
        // Example: "while x<3 do x:=x+1" gives "while x<3 do" and "x:=x+1".
        input = input.replaceAll("\\b(then|do)\\s", "$1\n").trim();
        expr = input.split("\n\\s*");
        lexStack = new Stack<>();
        // Tokens are pushed in reverse, so the first token of the program is on top.
        for (int i = expr.length - 1; i >= 0; i--)
            lexStack.push(expr[i]);
        return baseParse();
    }

    /**
     * Базовый парсер
     * Парсит всё ото всего, даже маленькие программы
     *
     * @return узел дерева
     */
    public Node baseParse() {
        if (!lexStack.isEmpty()) {
            String curr = lexStack.pop();
            if (curr.equals("begin"))
                return blockParse();
            else if (curr.matches("while\\b.*")) {
                // The condition is the text between "while" and the last "do" of the header token.
                Node uslovie = parser.parse(curr.substring(5, curr.lastIndexOf("do")));
                return new Node("while", new Node[]{uslovie, baseParse()});
            } else if (curr.matches("if\\b.*")) {
                Node uslovie = parser.parse(curr.substring(2, curr.lastIndexOf("then")));
                // The body is the single statement or block that follows the header.
                Node firstCase = baseParse();
                if (!lexStack.isEmpty()) {
                    // An else goes to the innermost if that reaches it, because nested ifs check
                    // for it first.
                    if (lexStack.peek().equals("else")) {
                        lexStack.pop();
                        Node secondCase = baseParse();
                        return new Node("if", new Node[]{uslovie, firstCase, secondCase});
                    }
                }
                return new Node("if", new Node[]{uslovie, firstCase});
            } else if (curr.matches("for\\b.*")){
                // The header form is "for <index>:=<first> to <last> do". Example: "for i:=1 to 5
                // do" gives " i", "1 " and " 5 ", which parse trims. The bounds are cut at the word
                // "to", so names such as "total" stay whole.
                Node ind = parser.parse(curr.substring(3, curr.indexOf(":")));
                String[] bounds = curr.substring(curr.indexOf("=")+1, curr.lastIndexOf("do")).split("\\bto\\b", 2);
                Node firstValue = parser.parse(bounds[0]);
                Node lastValue = parser.parse(bounds[1]);
                return new Node("for", new Node[]{ind,firstValue,lastValue,baseParse()});
            } else
                return parser.parse(curr);
        }
        // Reached only when no tokens are left.
        return new Node("Error");
    }

    /**
     * Called after "begin" is popped. It reads statements up to the matching "end" and consumes
     * it. If there is no "end", peek throws EmptyStackException.
     */
    public Node blockParse() {
        Stack<Node> argsStack = new Stack<>();
        int k = 0;
        while (!lexStack.peek().equals("end")) {
            String current = lexStack.peek();
            // Semicolons only separate statements and are dropped. k counts the statements.
            if (!current.equals(";")) {
                k++;
                argsStack.push(baseParse());
            } else {
                lexStack.pop();
            }
        }
        lexStack.pop();
        Node[] args = new Node[k];
        // Filling from the end restores the source order of the statements.
        for (int i = k - 1; i >= 0; i--) {
            args[i] = argsStack.pop();
        }
        return new Node("block", args);
    }
}
