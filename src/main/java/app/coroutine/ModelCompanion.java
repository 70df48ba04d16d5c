/*
 * serializer() returns the shared SerializerHolder.instance; the int constructor ignores its
 * argument and defers to the private one.
 */
package app.coroutine;

import tl.a_2;

public final class ModelCompanion {
    private ModelCompanion() {}

    public final a_2 serializer() {
        return SerializerHolder.instance;
    }

    public ModelCompanion(int i) {
        this();
    }
}
