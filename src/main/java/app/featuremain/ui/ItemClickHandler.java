/*
 * Click callback created for one bound item and invoked as a Kotlin Function0. It reads
 * adapter.selectionListener on each call rather than at construction, so a listener set or cleared
 * later is honored, and a null listener makes the click a no-op. The position passed is
 * holder.getLayoutPosition() at click time, which can differ from the position when the item was
 * bound.
 */
package app.featuremain.ui;

import app.album.ScrollAnchorAction;
import base.BaseViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.elnetra.featuremain.data.AlbumFile;

/*
 * Reports the clicked item and its layout position to the adapter's listener; every kind does the same.
 */
public final class ItemClickHandler implements Function0<Unit> {
    /**
     * Selects the switch branch; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final AlbumAdapter adapter;
    public final AlbumFile item;
    public final BaseViewHolder holder;

    public ItemClickHandler(AlbumAdapter adapter, AlbumFile item, BaseViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                final ScrollAnchorAction it = adapter.selectionListener;
                if (it != null) {
                    final Integer layoutPosition = holder.getLayoutPosition();
                    it.invoke(item, layoutPosition);
                }
                // Unit.INSTANCE is returned whether or not a listener was present.
                return Unit.INSTANCE;
            case 1:
                final ScrollAnchorAction selectionListener = adapter.selectionListener;
                if (selectionListener != null) {
                    final Integer layoutPosition2 = holder.getLayoutPosition();
                    selectionListener.invoke(item, layoutPosition2);
                }
                return Unit.INSTANCE;
            default:
                final ScrollAnchorAction it2 = adapter.selectionListener;
                if (it2 != null) {
                    final AlbumFile item = this.item;
                    final Integer layoutPosition3 = holder.getLayoutPosition();
                    it2.invoke(item, layoutPosition3);
                }
                return Unit.INSTANCE;
        }
    }
}
