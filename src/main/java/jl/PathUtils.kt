package jl

import app.text.toDisplayPath
import app.text.toDurationText

/** Text forms of a file path and a play length for the detail screens. */
object PathUtils {

    /** The path as shown to the user. */
    fun formatPath(path: String): String = path.toDisplayPath()

    /** A length in milliseconds as m:ss, or h:mm:ss from one hour on. */
    fun formatDuration(durationMs: Long): String = durationMs.toDurationText()
}
