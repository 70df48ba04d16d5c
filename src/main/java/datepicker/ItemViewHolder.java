/*
 * Wraps one item view for a RecyclerView adapter, adding no fields or behaviour beyond
 * RecyclerView.ViewHolder.
 */
package datepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
