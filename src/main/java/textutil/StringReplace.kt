package textutil

/**
 * Case-sensitive. An empty oldValue puts newValue between every character and at both ends.
 */
object StringReplace {
    /** [text] with every occurrence of [oldValue] replaced by [newValue]. */
    fun replace(text: String, oldValue: String, newValue: String): String =
        text.replace(oldValue, newValue)
}
