package restore.ui

/** The page's adapter, under the name the list callbacks use. */
val RestoredFileFragment.adapter: RestoredFileAdapter
    get() = restoredFileAdapter

/** The fragment whose view models FactoryLambda supplies: a restored-files page. */
typealias RestoredBaseFragment = RestoredFileFragment
