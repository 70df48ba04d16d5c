/*
 * Maps a Class to a names.Name built from its simple name, or to null when that name is rejected.
 */
package reflection;

public class SimpleNameMapper implements functions.OneArgFunction {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public final Object invoke(Object obj) {
        String simpleName = ((Class) obj).getSimpleName();
        // Which names pass depends entirely on names.Name.isValidIdentifier. A rejected name
        // becomes null and falls through to the null return.
        if (!names.Name.isValidIdentifier(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return names.Name.identifier(simpleName);
        }
        return null;
    }
}
