/*
 * Grid span rule for the album list: header rows take a whole row and every other item takes one
 * cell.
 */
package screenshotlist;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnetra.featuremain.data.AlbumHeader;

public final class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AlbumListScreen screen;
    public final int spanCount;

    public AlbumSpanSizeLookup(AlbumListScreen screen, int spanCount) {
        this.screen = screen;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        // Reads the adapter's current items on each call; with spanCount 3, an AlbumHeader gets 3
        // and any other item gets 1.
        if (screen.getAdapter().content.items.get(position) instanceof AlbumHeader) {
            return spanCount;
        }
        return 1;
    }
}
