/*
 * Declares RestoredFragmentBase as a RestoreFragment subclass that adds only an empty companion.
 */
package restore.ui

class RestoredFragmentBase : RestoreFragment() {
    companion object
}
