package restore.ui

/** The adapter of a restored-files page. */
typealias RestoredFileAdapter = RestoredFilesAdapter
