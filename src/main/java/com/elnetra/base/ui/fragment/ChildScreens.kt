package com.elnetra.base.ui.fragment

import app.screen.BaseScreenFragment
import app.screen.FilterHost
import transition.ScreenTransition

/** Puts [screen] in this host's child container in place of the current child. */
fun BaseScreenFragment.replaceChild(screen: FilterHost, animType: ScreenTransition? = null) =
    BaseScreenFragment.replaceChild(this, screen, animType)

/** Adds [screen] over the current child of this host's child container. */
fun BaseScreenFragment.addChild(screen: FilterHost, animType: ScreenTransition? = null) =
    BaseScreenFragment.addChild(this, screen, animType)
