/*
 * Action value holding one flag, isFromDetail, with equality, hashing and text all based only on
 * that flag.
 */
package app.ui.hilt;

import com.elnetra.featuremain.ui.ScreenAction;

public final class OpenConfirmDeleteFile extends ScreenAction {
    public final boolean isFromDetail;

    public OpenConfirmDeleteFile(boolean isFromDetail) {
        super();
        this.isFromDetail = isFromDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenConfirmDeleteFile)) {
            return false;
        }
        // Two instances with the same flag are equal even when they are different objects.
        return isFromDetail == ((OpenConfirmDeleteFile) other).isFromDetail;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects hash alike.
        return Boolean.hashCode(isFromDetail);
    }

    @Override
    public final String toString() {
        // Example: new OpenConfirmDeleteFile(true) prints
        // OpenConfirmDeleteFile(isFromDetail=true).
        return "OpenConfirmDeleteFile(isFromDetail=" + isFromDetail + ")";
    }
}
