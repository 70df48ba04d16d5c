package app.feature

import app.album.HiltFragmentBase

/**
 * The screen that index 15 of the merged Hilt base injects. No screen of this build opens it; its
 * subclasses give the layout and the screen members.
 */
abstract class FeatureFragment(layoutId: Int) : HiltFragmentBase(layoutId, 15)
