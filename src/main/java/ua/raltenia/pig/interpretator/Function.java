package ua.raltenia.pig.interpretator;

/**
 * Класс, описывающий функцию
 * <p>
 * name - имя функции
 * argsCount - количество аргументов
 * priority - приоритет
 * virtualMachine - объект виртуальной машины
 */
public abstract class Function {
    protected String name;
    protected int argsCount;
    /**
     * Parser treats priority 4 as a prefix function: it is pushed without popping anything and
     * applied at its closing bracket.
     */
    protected int priority = 4;
    protected VirtualMachine virtualMachine;

    /**
     * Геттер для <b>name</b>
     *
     * @return <b>Name</b>
     */
    public String getName() {
        return name;
    }

    /**
     * Геттер для <b>priority</b>
     *
     * @return <b>priority</b>
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Конструктор функции с заданным приоритетом
     *
     * @param name           имя функции
     * @param argsCount      количество аргументов
     * @param priority       приоритет
     * @param virtualMachine объект виртуальной машины
     */
    public Function(String name, int argsCount, int priority, VirtualMachine virtualMachine) {
        this.name = name;
        this.argsCount = argsCount;
        this.priority = priority;
        this.virtualMachine = virtualMachine;
    }

    /**
     * Конструктор для функции с приоритетом 4
     *
     * @param name           имя функции
     * @param argsCount      количество аргументов
     * @param virtualMachine объект виртуальной машины
     */
    public Function(String name, int argsCount, VirtualMachine virtualMachine) {
        this.name = name;
        this.argsCount = argsCount;
        this.virtualMachine = virtualMachine;
    }

    /**
     * Конструктор для функции без указания количества аргументов
     *
     * @param name           имя функции
     * @param virtualMachine объект виртуальной машины
     */
    public Function(String name, VirtualMachine virtualMachine) {
        // argsCount stays 0 here, so the parser gives this function no arguments.
        this.name = name;
        this.virtualMachine = virtualMachine;
    }

    /**
     * Установка пространства виртуальной машины
     *
     * @param virtualMachine объект виртуальной машины
     */
    public void setNamespace(VirtualMachine virtualMachine) {
        // Rebinds the virtual machine that simpl uses for lookups.
        this.virtualMachine = virtualMachine;
    }

    /**
     * Исполняющий метод
     * <p>
     * Именно он выполняет указанное действо с аргументами
     *
     * @param n элемент дерева
     * @return результат исполнения
     */
    public abstract Node exec(Node n);

    /**
     * Упрощает аргументы функции<BR>
     * Если все аргументы после упрощения - константы, <BR>
     * вычисляет функцию и возвращает константу
     *
     * @param n исходный элемент дерева
     * @return упрощённый элемент дерева
     */
    public Node simpl(Node n) {
        boolean canSimplify = true;
        Node[] args = n.getArgs();
        // The argument count comes from the function registered under the node's name, not from
        // this object.
        int argsCount = virtualMachine.getFuncMap().get(n.getName()).argsCount;
        Node[] newArgs = new Node[argsCount];
        // Each argument is simplified through the virtual machine. args must hold at least
        // argsCount elements.
        for (int i = 0; i < argsCount; i++) {
            newArgs[i] = virtualMachine.simplify(args[i]);
            if (!newArgs[i].getName().equals("CONST"))
                canSimplify = false;
        }
        // If there are no arguments, or every argument became a CONST leaf, the node is evaluated
        // now and replaced by a CONST leaf. Otherwise a new node keeps the simplified arguments.
        if (canSimplify)
            return new Node("CONST", virtualMachine.calculate(new Node(n.getName(), newArgs)).getValue());
        else
            return new Node(n.getName(), newArgs);
    }
}
