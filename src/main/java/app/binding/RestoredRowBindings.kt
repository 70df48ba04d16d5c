package app.binding

/** The restored-files rows, under the names the row click handler uses. */
typealias RestoredPhotoBinding = ItemRecoveryPhotoBinding
/**
 * These are aliases only, so both names denote the same classes and instances.
 */
typealias RestoredVideoBinding = ItemRecoveryVideoBinding
typealias RestoredOtherBinding = ItemRecoveryOtherFileBinding
