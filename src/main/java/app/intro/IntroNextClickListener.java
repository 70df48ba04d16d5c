/*
 * Handles clicks on the intro screen's controls. Kind 0 moves the pager forward one page until the
 * last page, then finishes the intro. Any other kind finishes it straight away. Finishing logs two
 * start events at most once per activity instance and always asks AdmobManager to show the ad for
 * place action_pass_intro.
 */
package app.intro;

import android.view.View;

import ads.AdmobManager;
import app.ui.windowutil.ActivityUtils;
import com.elnetra.featurefirst.intro.IntroActivity;

public final class IntroNextClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final int kind;
    public IntroNextClickListener(IntroActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                IntroActivity p = activity;
                IntroActivity.Companion companion = IntroActivity.Companion;
                // Pages are indexed 0 to 2 because IntroPagerAdapter has three. Positions 0 and 1
                // advance with smooth scrolling, and position 2 finishes.
                if (p.getBinding().viewPager.getCurrentItem() < 2) {
                    p.getBinding().viewPager.setCurrentItem(
                            p.getBinding().viewPager.getCurrentItem() + 1, true);
                } else {
                    // The events are skipped once introShown is set or while the static destroyed
                    // flag is true. The ad request below runs either way.
                    if (!IntroActivity.destroyed && !p.introShown) {
                        p.introShown = true;
                        ActivityUtils.logEvent(p.getAnalytics(), "first_open_3_intro_get_start");
                        ActivityUtils.logEvent(p.getAnalytics(),
                                "first_open_3_intro_get_start_manual");
                    }
                    AdmobManager adManager = (AdmobManager) p.getAdEventHandler();
                    adManager.showAdAtPlace(p, "action_pass_intro");
                }
                return;
            }
            // Kind 1 or higher skips paging and finishes at once, whatever page is showing.
            default: {
                IntroActivity p = activity;
                if (!IntroActivity.destroyed && !p.introShown) {
                    p.introShown = true;
                    ActivityUtils.logEvent(p.getAnalytics(), "first_open_3_intro_get_start");
                    ActivityUtils.logEvent(p.getAnalytics(),
                            "first_open_3_intro_get_start_manual");
                }
                AdmobManager adManager = (AdmobManager) p.getAdEventHandler();
                adManager.showAdAtPlace(p, "action_pass_intro");
                return;
            }
        }
    }
}
