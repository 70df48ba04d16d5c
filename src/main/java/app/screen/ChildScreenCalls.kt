package app.screen

import transition.ScreenTransition

/** Puts [newScreen] in this host's child container in place of the current child. */
fun BaseScreenFragment.replaceChild(newScreen: FilterHost, transitionType: ScreenTransition? = null) =
    BaseScreenFragment.replaceChild(this, newScreen, transitionType)

/** Adds [newScreen] over the current child of this host's child container. */
fun BaseScreenFragment.addChild(newScreen: FilterHost, transitionType: ScreenTransition? = null) =
    BaseScreenFragment.addChild(this, newScreen, transitionType)
