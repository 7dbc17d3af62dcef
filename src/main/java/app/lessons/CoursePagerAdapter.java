/*
 * Supplies the course screen's ViewPager2 pages. Position 0 is the lessons page and position 1 the
 * practices page, which exists only while showPractice is true, so the count is 1 or 2. Any other
 * position throws.
 */
package app.lessons;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CoursePagerAdapter extends FragmentStateAdapter {

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager,"fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle,"lifecycle");
    }

    @Override
    public DaggerFragment createFragment(int position) {
        DaggerFragment fragment;
        switch (position) {
            case 0:
                fragment = new LessonsFragment();
                break;
            case 1:
                fragment = new PracticesFragment();
                break;
            default:
                throw new RuntimeException("Unexpected error due to incorrect fragment creation.");
        }
        return fragment;
    }

    private boolean showPractice;

    /**
     * Notifies only on a real change and then does a full data refresh. Setting the same value
     * twice does nothing.
     */
    public final void setShowPractice(boolean showPractice) { if (this.showPractice != showPractice) { this.showPractice = showPractice; notifyDataSetChanged(); } }

    /**
     * Shows the practice page at the given position (1) and tells the pager that it was added.
     */
    public final void addPracticePage(int position) {
        // Unlike setShowPractice, this always sets the flag and reports a single inserted item at
        // the given position instead of doing a full refresh.
        this.showPractice = true;
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() { return showPractice ? 2 : 1; }
}
