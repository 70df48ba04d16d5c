package app.snackbar;

import android.view.View;

/**
 * Listener that does nothing on click.
 */
public final class ToolbarClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // Clicks are consumed without any action.
   }
}
