/*
 * Supplies ViewPager2 with one fragment per page model, choosing the fragment class from each
 * LauncherHomeModel's eHomePager type. When the constructor gets no list it builds three models
 * for the left, center and right views, in that order. The page count comes straight from the list
 * size.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.az.launcheravan.fragment.LauncherCenterViewFragment;
import com.az.launcheravan.fragment.LauncherLeftViewFragment;
import com.az.launcheravan.fragment.LauncherRightViewFragment;
import com.az.launcheravan.models.LauncherHomeModel;

import java.util.ArrayList;
import java.util.List;

import v3.LauncherHomeType;

public class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Used as given rather than copied, so changes a caller makes to the list later show up here.
     */
    public final List pages;

    public HomePagerAdapter(FragmentActivity activity, List pages) {
        super(activity);
        if (pages == null) {
            // default pages: left, center and right
            List list = new ArrayList<>();
            this.pages = list;
            list.add(new LauncherHomeModel(LauncherHomeType.LEFT_VIEW));
            list.add(new LauncherHomeModel(LauncherHomeType.CENTER_VIEW));
            list.add(new LauncherHomeModel(LauncherHomeType.RIGHT_VIEW));
        } else {
            this.pages = pages;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Every page entry must be a LauncherHomeModel, since any other object makes this cast
        // throw.
        LauncherHomeType eHomePager = ((LauncherHomeModel) pages.get(position)).eHomePager;
        if (eHomePager == LauncherHomeType.CENTER_VIEW) {
            return new LauncherCenterViewFragment();
        }
        if (eHomePager == LauncherHomeType.LEFT_VIEW) {
            return new LauncherLeftViewFragment();
        }
        if (eHomePager == LauncherHomeType.RIGHT_VIEW) {
            return new LauncherRightViewFragment();
        }
        // A type other than the three views yields a plain empty Fragment.
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        // Gives 0 for an empty list; after the constructor pages is never null, since it is either
        // the caller's non-null list or the default list.
        return pages != null && !pages.isEmpty() ? pages.size() : 0;
    }
}
