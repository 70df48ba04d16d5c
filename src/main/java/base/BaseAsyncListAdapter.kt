package base

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import executors.AppExecutors

/**
 * A list adapter whose rows are view bindings: a subclass makes the binding of a row
 * (createBinding) and fills it for an item (bindItem). The list is diffed off the main thread by
 * [differ]; setItems hands it a new list. onItemSelected (read as onItemClick by the row click
 * handling) is called when the user picks a row.
 */
abstract class BaseAsyncListAdapter<T : Any>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This adapter is the differ's update callback, so applied diffs reach the adapter's
     * notifications directly.
     */
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, diffCallback)

    val currentList: List<T>
        get() = differ.currentList

    var onItemSelected: (() -> Unit)? = null

    val onItemClick: (() -> Unit)?
        get() = onItemSelected

    /**
     * The diff runs in the background. currentList and getItemCount change only when the result is
     * applied, so reading them right after this call can still give the old list.
     */
    fun setItems(items: List<T>) {
        differ.submitList(items)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding

    abstract fun bindItem(viewBinding: ViewBinding, item: Any, holder: BaseViewHolder)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        holder as BaseViewHolder
        // Uses the same list that getItemCount sized, so position is within its range.
        bindItem(holder.binding, differ.currentList[position], holder)
    }
}
