package app.featuremain.ui

import androidx.recyclerview.widget.t_2
import com.elnetra.featuremain.data.AlbumChildViewType
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AllFile

class AlbumDiffCallback : t_2.c_2() {
    override fun a(oldItem: Any, newItem: Any): Boolean {
        oldItem as AlbumFile
        newItem as AlbumFile
        // Items of the all-files type always count as the same item; title rows otherwise never
        // match, and other rows match only when the file list did not grow.
        return oldItem.type == AllFile || (oldItem.viewType != AlbumChildViewType.Title && oldItem.files.size >= newItem.files.size)
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        oldItem as AlbumFile
        newItem as AlbumFile
        // Contents are equal only when both the id and the full file list match.
        return oldItem.id == newItem.id && oldItem.files == newItem.files
    }
}
