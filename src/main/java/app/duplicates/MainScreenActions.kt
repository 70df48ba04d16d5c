package app.duplicates

/** The storage analyzer's album detail (the list screens' name for OpenAnalyzeAlbumDetailStorage). */
typealias AnalyzeAlbumDetailStorage = OpenAnalyzeAlbumDetailStorage

/** The storage analyzer's file detail (the list screens' name for OpenAnalyticFileDetail). */
typealias AnalyticFileDetail = OpenAnalyticFileDetail

/** The duplicate remover's file detail (the list screens' name for OpenDuplicateFileDetail). */
typealias DuplicateFileDetail = OpenDuplicateFileDetail
