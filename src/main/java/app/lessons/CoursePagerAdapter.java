package app.lessons;

import androidx.fragment.app.m_2;
import androidx.lifecycle.g_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nc.d_2;

import wd.q_2;

public final class CoursePagerAdapter extends FragmentStateAdapter {

    public CoursePagerAdapter(m_2 fragmentManager, g_2 lifecycle) {
        super(fragmentManager, lifecycle);
        q_2.e(fragmentManager,"fragmentManager");
        q_2.e(lifecycle,"lifecycle");
    }

    @Override
    public d_2 createFragment(int position) {
        d_2 fragment;
        // Position 0 is lessons and 1 is practices; any other position throws, so the item count
        // must never exceed 2.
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

    public final void setShowPractice(boolean showPractice) { this.showPractice = showPractice; }

    @Override
    public int getItemCount() { return showPractice ? 2 : 1; }
}
