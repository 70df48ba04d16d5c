package app.ui.hilt

import app.detail.FileDetailFragment
import app.screen.ArgumentDelegate
import com.elnetra.featuremain.data.ItemFile

/**
 * The restored host hands the file to its detail screen under this name; it is the detail's
 * itemFile argument, stored under the same key.
 */
var FileDetailFragment.itemFileHolder: ItemFile
    get() = itemFile
    set(value) {
        // Passing FileDetailFragment::itemFile gives the setter the same property the getter
        // reads.
        ArgumentDelegate<ItemFile>().setValue(this, FileDetailFragment::itemFile, value)
    }
