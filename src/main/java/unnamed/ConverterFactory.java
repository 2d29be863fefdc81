/*
 * Single-method contract that builds a PagerHost from a ScriptValue.
 */
package unnamed;

public interface ConverterFactory {
    PagerHost create(ScriptValue scriptValue);
}
