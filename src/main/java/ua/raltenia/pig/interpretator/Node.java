package ua.raltenia.pig.interpretator;

/**
 * Класс, описывающий узел дерева <br>
 * <p>
 * name - имя функции <br>
 * arg[] - аргументы функции <br>
 * value - значение, если узел является числом или переменной <br>
 */
public class Node {
    /**
     * The name selects the Function in the virtual machine's funcMap. CONST and VAR mark leaves.
     */
    private String name;
    /**
     * Set only by the leaf constructor that takes a value. It is null for other nodes.
     */
    public String value;
    /**
     * Null for leaves built without arguments.
     */
    public Node[] arg;

    /**
     * Конструктор узла с массивом аргументов <br>
     *
     * @param name имя функции
     * @param arg  аргументы функции
     */
    public Node(String name, Node[] arg) {
        this.name = name;
        // The array is stored as given, so later changes to it show in the node.
        this.arg = arg;
    }

    /**
     * Конструктор узла с двумя аргументами <br>
     *
     * @param name имя функции
     * @param arg1 первый аргумент функции
     * @param arg2 второй аргумент функции
     */
    public Node(String name, Node arg1, Node arg2) {
        this.name = name;
        this.arg = new Node[]{arg1, arg2};
    }

    /**
     * Конструктор узла с одним аргументом <br>
     *
     * @param name имя функции
     * @param arg  единственный аргумент функции <br>
     *             Пример: <i>abs(2.42)</i>
     */
    public Node(String name, Node arg) {
        this.name = name;
        this.arg = new Node[]{arg};
    }

    /**
     * Конструктор листа <br>
     * Лист - это по образному максимально внешние аргументы <br>
     * Например у фунцкии <b>sin(5)</b> аргументом является <b>5</b>
     * Он и есть лист
     *
     * @param name имя функции
     */
    public Node(String name) {
        // Both arg and value stay null.
        this.name = name;
    }

    /**
     * Конструктор листа <br>
     * Перегрузка с параметром значения <br>
     * Например: <ul>
     * <li>числа</li>
     * <li>переменные</li>
     * </ul>
     *
     * @param name  имя функции
     * @param value значение
     */
    public Node(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Геттер для <b>name</b>
     *
     * @return <b>name</b>
     */
    public String getName() {
        return name;
    }

    /**
     * Геттер для <b>args</b>
     *
     * @return <b>args</b>
     */
    public Node[] getArgs() {
        return arg;
    }

    /**
     * Геттер для <b>value</b>
     *
     * @return <b>value</b>
     */
    public String getValue() {
        return value;
    }
}
