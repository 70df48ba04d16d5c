/*
 * An abstract stateless base; its public constructor drops the int it receives.
 */
package scan;

public abstract class BaseFilter {
    private BaseFilter() {
    }

    public BaseFilter(int i) {
        this();
    }
}
