package base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a BaseAsyncListAdapter: the view holder keeps the row's binding. */
class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
