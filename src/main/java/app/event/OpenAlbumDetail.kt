/*
 * AppEvent carrying one AlbumFile; data class equality compares that file.
 */
package app.event

import com.elnetra.featuremain.data.AlbumFile

data class OpenAlbumDetail(
	val albumFile: AlbumFile,
) : AppEvent()
