/*
 * Marker class whose public int constructor ignores its argument and chains to the private one.
 */
package annotations;

public final class AnnotationHelper {
    public AnnotationHelper(int marker) {
        this();
    }

    private AnnotationHelper() {}
}
