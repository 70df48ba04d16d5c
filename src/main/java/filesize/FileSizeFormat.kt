package filesize

import app.util.FileMatcher

/** This byte count as a readable size ("12,5 MB"). */
fun Long.formatFileSize(): String = FileMatcher.formatFileSize(this)
