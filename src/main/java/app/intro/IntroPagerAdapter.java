/*
 * Feeds the intro ViewPager2 three fragment pages, creating a new page fragment each time the
 * adapter asks for a position.
 */
package app.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnetra.featurefirst.intro.IntroPage1Fragment;
import com.elnetra.featurefirst.intro.IntroPage2Fragment;
import com.elnetra.featurefirst.intro.IntroPage3Fragment;

public final class IntroPagerAdapter extends FragmentStateAdapter {

    public IntroPagerAdapter(FragmentManager fragmentManager,
                             Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {

        switch (position) {
            case 0:
                return new IntroPage1Fragment();
            case 1:
                return new IntroPage2Fragment();
            // Any position other than 0 or 1 yields page three. With getItemCount() returning 3,
            // only position 2 reaches here.
            default:
                return new IntroPage3Fragment();
        }
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
