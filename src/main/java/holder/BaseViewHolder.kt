package holder

/** The list view holder under the generic name the album callbacks cast to. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseViewHolder<T> = base.BaseViewHolder
