package app.binding

// The album detail rows under the names its click handler (app.album.ClickDispatcher) uses.
typealias PhotoItemBinding = ItemRecoveryPhotoBinding
typealias VideoItemBinding = ItemRecoveryVideoBinding
/**
 * This is the same class as FileItemBinding below; aliases create no new type.
 */
typealias OtherItemBinding = ItemRecoveryOtherFileBinding

/** A row of any file type: the other-file row (icon, name, size, check box). */
typealias FileItemBinding = ItemRecoveryOtherFileBinding
