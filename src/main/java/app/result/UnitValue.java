/*
 * Shared singleton whose string form is kotlin.Unit.
 */
package app.result;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
