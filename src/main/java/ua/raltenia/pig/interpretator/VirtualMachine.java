package ua.raltenia.pig.interpretator;

import java.util.HashMap;

/**
 * Класс виртуальной машины<br>
 * Хранит в себе поля с<br>
 * картами функций, переменных и констант.<br>
 * Он протаскивает их такими, какие ему передали<br>
 * в другие объекты.<br>
 */
public class VirtualMachine {

    /**
     * Структура {<i>ключ, значение</i>}<br>
     * под ключом скрывается <i>имя функции</i><br>
     * <br>
     * Под значением - <i>объект этой функции</i>
     */
    HashMap<String, Function> funcMap = new HashMap<>();
    /**
     * То же, что и в предыдущей коллекции, но с переменными
     */
    HashMap<String, String> varMap = new HashMap<>();
    /**
     * То же, но с константами
     */
    HashMap<String, String> constMap = new HashMap<>();

    /**
     * Геттер для удобного получения <b>funcMap</b> <br>
     *
     * @return <b>funcMap</b>
     */
    public HashMap<String, Function> getFuncMap() {
        // The map itself is returned. Parser clears and refills varMap through this getter.
        return funcMap;
    }

    /**
     * Геттер для удобного получения <b>constMap</b> <br>
     *
     * @return <b>constMap</b>
     */
    public HashMap<String, String> getConstMap() {
        return constMap;
    }

    /**
     * Геттер для удобного получения <b>varMap</b> <br>
     *
     * @return <b>varMap</b>
     */
    public HashMap<String, String> getVarMap() {
        return varMap;
    }

    /**
     * Метод для добавления функции <br>
     *
     * @param func добавленная функция
     */
    public void importFunc(Function func) {
        // A function registered under an existing name replaces the earlier one.
        funcMap.put(func.getName(), func);
    }

    /**
     * Метод для передачи команды на исполнение<br>
     * На том же уровне, что и simplify <br>
     *
     * @param n узел-элемент дерева
     * @return результат исполнения
     */
    public Node calculate(Node n) {
        // Dispatches on the node name. A name with no registered function gives a
        // NullPointerException.
        return funcMap.get(n.getName()).exec(n);
    }

    /**
     * Метод для передачи команды на упрощение <br>
     * На том же уровне, что и calculate <br>
     *
     * @param n узел-элемент дерева
     * @return упрощённая нода
     */
    public Node simplify(Node n) {
        // Leaf names CONST and VAR go through this lookup too, so they need entries in funcMap.
        return funcMap.get(n.getName()).simpl(n);
    }
}
