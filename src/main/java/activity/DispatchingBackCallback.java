package activity;

import androidx.activity.OnBackPressedCallback;

import com.elnetra.base.ui.BaseFeatureActivity;

import app.screen.BaseBottomSheetFragment;
import app.screen.BaseScreenFragment;
import app.screen.FilterHost;

/** Routes a back press to the target chosen by {@code kind}. */
public final class DispatchingBackCallback extends OnBackPressedCallback {
    /**
     * 0 activity back, 1 dismiss dialog, 2 screen back, any other value host fragment back; target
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
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((BaseFeatureActivity<?, ?, ?>) this.target).handleBack();
                break;
            case 1:
                ((BaseBottomSheetFragment) this.target).dismiss();
                break;
            case 2:
                ((FilterHost) this.target).onBackPressed();
                break;
            default:
                ((BaseScreenFragment) this.target).navigateBack();
                break;
        }
    }
}
