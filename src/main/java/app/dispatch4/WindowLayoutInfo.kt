/*
 * Wraps a list of display features as a value, with equality and hash taken from the list.
 */
package app.dispatch4

class WindowLayoutInfo(val displayFeatures: List<Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal. Its lists then compare element by
        // element, in order.
        if (other == null || WindowLayoutInfo::class.java != other.javaClass) return false
        val featureSuspendLambda = other as WindowLayoutInfo
        return displayFeatures == featureSuspendLambda.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        return displayFeatures.joinToString(", ", prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }")
    }
}
