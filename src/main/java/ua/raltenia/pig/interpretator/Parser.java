package ua.raltenia.pig.interpretator;

import java.util.HashMap;
import java.util.Stack;

/**
 * Парсер
 * Класс, преобразующий входную набную или сгенерированную строку <br>
 * в дерево <br>
 */
public class Parser {

    /**
     * funcMap keys are checked before this pattern, so a registered name is never taken as a
     * variable.
     */
    final String VARIABLE = "[a-zA-Z]+\\d*";
    final String CONST = "\\-?\\d+\\.?\\d*";
    String input;
    Node node;

    HashMap<String, Function> funcMap = new HashMap<>();
    HashMap<String, String> varMap = new HashMap<>();

    /**
     * These stacks are fields, emptied at the start of each parse, so a parse that threw leaves
     * nothing behind for the next one.
     */
    Stack<Node> argumentsStack = new Stack<>();
    Stack<String> funcStack = new Stack<>();

    /**
     * Берёт HashMap'ы виртуальной машины <br>
     * Переменные сбрасываются и заполняются константами <br>
     * И "настраивает" парсер <br>
     *
     * @param virtualMachine объект типа <b>VirtualMachine</b>
     */
    public Parser(VirtualMachine virtualMachine) {
        System.out.println(input);
        funcMap = virtualMachine.getFuncMap();
        varMap = virtualMachine.getVarMap();
        // varMap is the virtual machine's own map, so this clears its variables and refills the
        // map with constants.
        varMap.clear();
        varMap.putAll(virtualMachine.getConstMap());
    }

    /**
     * Основной метод парсера <br>
     *
     * @param input входная строка
     * @return дерево выражения
     */
    public Node parse(String input) {
        String separat = "[\\*\\^/+\\-\\(\\)\\,><=\\:]";
        input = input.replaceAll(separat, " $0 ");
        // Rejoins the operators :=, >= and <= that the line above split apart.
        input = input.replaceAll("(:|>|<)\\s+(=)", "$1$2");
        input = input.replaceAll("\\s+", " ").trim();
        // A minus right after "(" becomes 0 minus: "sin(-x)" gives "sin ( 0 - x )". The whole text
        // is lower-cased, so funcMap keys must be lower case to match.
        input = input.replaceAll("\\(\\s\\-", "( 0 -").toLowerCase();
        // A leading minus gets the same treatment. Blank input makes substring throw.
        if (input.substring(0, 1).equals("-")) {
            input = "0 " + input;
        }
        String[] expr = input.split(" ");
        argumentsStack.clear();
        funcStack.clear();
        node = parseLine(expr);
        return node;
    }

    /**
     * Геттер узла <b>node</b>
     *
     * @return <b>node</b>
     */
    public Node getNode() {
        return node;
    }

    /**
     * Главный метод парсера
     *
     * @param expr строка, разбитая на токены
     * @return вершина дерева
     */
    private Node parseLine(String[] expr) {
        Function func;
        // Tokens that are not funcMap keys, variables, constants, commas or closing brackets are
        // skipped.
        for (String anExpr : expr) {
            if (funcMap.containsKey(anExpr)) {
                func = funcMap.get(anExpr);
                int prior = func.getPriority();

                if (prior == 4) {
                    funcStack.push(anExpr);
                } else {

                    // Operators already on the stack with higher or equal priority are applied
                    // first, so equal priorities group from the left. An open bracket stops this,
                    // as it waits for its ")".
                    while (!funcStack.isEmpty() && !funcStack.peek().equals("(") && (prior <= funcMap.get(funcStack.peek()).getPriority()))
                        makeArgument();
                    funcStack.push(anExpr);
                }
            } else if (anExpr.matches(VARIABLE)) {
                argumentsStack.push(new Node("VAR", anExpr));
                if (!varMap.containsKey(anExpr)) {
                    // A variable seen for the first time is registered with value "0".
                    varMap.put(anExpr, "0");
                }
            } else if (anExpr.matches(CONST)) {
                argumentsStack.push(new Node("CONST", anExpr));
            } else if (anExpr.equals(",")) {
                // A comma closes one argument by applying everything above the open bracket. If no
                // "(" is open, peek throws.
                while (!funcStack.peek().equals("("))
                    makeArgument();
            } else if (anExpr.equals(")")) {

                while (!funcStack.isEmpty() && !funcStack.peek().equals("("))
                    makeArgument();

                funcStack.pop();

                // A prefix function standing before the bracket now takes its arguments.
                // getPriority runs before the bracket check, and "(" enters funcStack only as a
                // funcMap key, so it must be registered.
                if (!funcStack.isEmpty() && (funcMap.get(funcStack.peek()).getPriority() == 4) && !funcStack.peek().equals("(")) {
                    makeArgument();
                }
            }

        }

        while (!funcStack.isEmpty()) {
            makeArgument();
        }

        return argumentsStack.pop();
    }

    private void makeArgument() {
        String outFuncName = funcStack.pop();
        Function outFunc = funcMap.get(outFuncName);
        // Operands are popped in reverse, so args[0] is the leftmost: "a - b" gives args [a, b].
        Node[] args = new Node[outFunc.argsCount];
        for (int j = outFunc.argsCount - 1; j >= 0; j--)
            args[j] = argumentsStack.pop();
        argumentsStack.push(new Node(outFuncName, args));
    }
}
