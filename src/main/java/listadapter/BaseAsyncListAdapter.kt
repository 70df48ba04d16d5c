package listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseViewHolder
import executors.AppExecutors

/**
 * A list adapter whose items are diffed off the main thread and bound through a ViewBinding made
 * by the subclass for each view type.
 */
abstract class BaseAsyncListAdapter<T : Any>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * This adapter is the update target, so the differ itself sends item change notifications once
     * each diff is applied.
     */
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, diffCallback)

    /**
     * The diff runs in the background and currentList changes only when it finishes; null clears
     * the list.
     */
    fun submitList(list: List<T>?) = differ.submitList(list)

    /**
     * Throws IndexOutOfBoundsException for a position outside currentList.
     */
    fun getItem(position: Int): T = differ.currentList[position]

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding

    abstract fun bindItem(binding: ViewBinding, item: T, holder: BaseViewHolder)

    /**
     * Read from currentList, so the count always matches what getItem serves.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        bindItem(holder.binding, getItem(position), holder)
}
