package app.detail3

import activity.NavigationViewModel

/**
 * The message of the delete confirm of a file detail screen; null keeps the dialog's own text,
 * which already speaks of the selected file.
 */
fun NavigationViewModel.getDeleteMessage(): String? = null
