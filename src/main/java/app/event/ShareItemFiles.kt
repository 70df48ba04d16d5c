/*
 * AppEvent carrying a list of ItemFile values, which may be empty.
 */
package app.event

import com.elnetra.featuremain.data.ItemFile

data class ShareItemFiles(
	val itemFiles: List<ItemFile>,
) : AppEvent()
