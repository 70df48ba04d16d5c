package restore.ui

/** The page's adapter, under the name the list callbacks use. */
val RestoredFileFragment.adapter: RestoredFileAdapter
    get() = restoredFileAdapter
