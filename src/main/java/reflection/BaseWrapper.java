/*
 * Empty abstract base that only marks its subclasses as element.Element.
 */
package reflection;

public abstract class BaseWrapper implements element.Element {
}
