package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * androidx's FragmentStatePagerAdapter under the name and member names that CardSelectionActivity calls
 * it by: create is getCount, invoke is getItem.
 */
public abstract class PageAdapter extends FragmentStatePagerAdapter {

    public PageAdapter(FragmentManager manager) {
        super(manager);
    }

    public abstract int create();

    public abstract Fragment invoke(int position);

    @Override
    public int getCount() {
        return create();
    }

    @Override
    public Fragment getItem(int position) {
        return invoke(position);
    }
}
