package scan

import com.elnetra.featuremain.data.AlbumFile

/** A scan under way: the albums found so far, the path being scanned and the progress in percent. */
data class ScanResultEvent(
    val albums: List<AlbumFile>,
    val currentPath: String,
    val progress: Double,
) : ScanStatus(0)

/** A finished scan: the albums found and the total number of files in them. */
data class ScanFooterEvent(
    val albums: List<AlbumFile>,
    val total: Long,
) : ScanStatus(0)
