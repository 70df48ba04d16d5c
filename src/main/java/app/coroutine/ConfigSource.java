/*
 * Declares boolean and double reads, a suspending execute step and an observe call.
 */
package app.coroutine;

public interface ConfigSource {
    Object execute(ei.h_2 continuation);

    Boolean getBoolean();

    hl.b_2 observe();

    Double getDouble();
}
