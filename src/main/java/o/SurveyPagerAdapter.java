package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey's pages (SurveyPagesActivity): one question page a tab, in the order added, each told
 * when it becomes the page shown (setMenuVisibility, setUserVisibleHint), when it reports whether
 * the member may go on. In no file; written from the screen's calls.
 */
public class SurveyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SurveyPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(Fragment page, String title) {
        pages.add(page);
        titles.add(title);
    }

    public List<Fragment> getFragments() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
