package app.display

import android.app.Activity
import app.ui.windowutil.getUsableWidth

/** Usable window width of this activity, in pixels. */
fun Activity.getScreenWidth(): Int = getUsableWidth(this)
