package activity;

import backpress.BackPressCallback;

import com.elnetra.base.ui.BaseFeatureActivity;

import app.screen.BaseScreenFragment;
import screen.DialogScreenFragment;
import app.screen.FilterHost;

/** Routes a back press to the target chosen by {@code kind}. */
public final class DispatchingBackCallback extends BackPressCallback {
    /**
     * 0 activity back, 1 dismiss dialog, 2 close filter, any other value fragment back; target
     * must match the kind's type or the cast fails.
     */
    public final int kind;
    public final Object target;

    public DispatchingBackCallback(int kind, Object target) {
        // Created enabled.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleBackPress() {
        switch (this.kind) {
            case 0:
                ((BaseFeatureActivity) this.target).handleBack();
                break;
            case 1:
                ((DialogScreenFragment) this.target).dismiss();
                break;
            case 2:
                ((FilterHost) this.target).closeFilter();
                break;
            default:
                ((BaseScreenFragment) this.target).navigateBack();
                break;
        }
    }
}
