package com.elnetra.base

import android.content.res.Resources

/** Height of the system status bar, from the system dimension. */
val BaseApp.Companion.statusBarHeight: Int
    get() {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the dimension is missing, and then the height is 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
