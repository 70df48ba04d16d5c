package restore.ui

/** The restored host's list screen: the concrete pager. */
typealias RestoredListFragment = RestoredFragmentBase
