package app.featuremain.ui

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featuremain.data.AlbumChildViewType
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AllFile

class AlbumDiffCallback : DiffUtil.ItemCallback<AlbumFile>() {
    override fun areContentsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
        oldItem as AlbumFile
        newItem as AlbumFile
        // Items of the all-files type always count as unchanged; title rows otherwise never do,
        // and other rows only when the file list did not grow.
        return oldItem.type == AllFile || (oldItem.viewType != AlbumChildViewType.Title && oldItem.files.size >= newItem.files.size)
    }

    override fun areItemsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
        oldItem as AlbumFile
        newItem as AlbumFile
        // Items are the same only when both the id and the full file list match.
        return oldItem.id == newItem.id && oldItem.files == newItem.files
    }
}
