/*
 * Tests whether a Class has an empty simple name, as Class.getSimpleName reports for anonymous
 * classes.
 */
package reflection;

public class AnonymousClassPredicate implements functions.OneArgFunction {
    public static final AnonymousClassPredicate INSTANCE = new AnonymousClassPredicate();

    @Override
    public final Object invoke(Object obj) {
        // Returns a boxed Boolean. A non-Class argument throws ClassCastException.
        return ((Class) obj).getSimpleName().length() == 0;
    }
}
