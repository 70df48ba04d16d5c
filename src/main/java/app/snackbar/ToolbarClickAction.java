/*
 * A single function object chosen by the action code fixed at construction. It either returns one
 * of a ToolbarLayout's binding views or runs a toolbar action. The non-view codes return Unit.
 */
package app.snackbar;

import app.common.Unit;
import app.functions.IntentSupplier;

import com.elnetra.base.customviews.ToolbarLayout;

public final class ToolbarClickAction implements IntentSupplier {
   public final int action;
   public final ToolbarLayout toolbar;

   public ToolbarClickAction(ToolbarLayout toolbar, int action) {
      this.action = action;
      this.toolbar = toolbar;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      ToolbarLayout toolbar = this.toolbar;
      Object view;
      IntentSupplier callback;
      switch (action) {
         // Codes 0 to 3 return the right image, left image, title and right text views, in that
         // order, with no side effects.
         case 0:
            view = toolbar.getBinding().ivRight;
            break;
         case 1:
            view = toolbar.getBinding().ivLeft;
            break;
         case 2:
            view = toolbar.getBinding().tvTitle;
            break;
         case 3:
            view = toolbar.getBinding().tvRight;
            break;
         case 4:
            // Code 4 runs primaryAction when it is set. Code 6 and above, and any negative code,
            // run secondaryAction instead.
            callback = toolbar.primaryAction;
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         case 5:
            // Code 5 sets the title's pressed state and then triggers its click handling through
            // performClick.
            toolbar.getBinding().tvTitle.setPressed(true);
            toolbar.getBinding().tvTitle.performClick();
            return Unit.INSTANCE;
         default:
            callback = toolbar.secondaryAction;
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
      }

      // Only the four view cases reach this line, since they break out of the switch.
      return view;
   }
}
