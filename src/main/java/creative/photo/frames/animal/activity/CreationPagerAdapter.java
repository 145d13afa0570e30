package creative.photo.frames.animal.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages come from the viewer's static files and filePaths arrays, which must stay the same length
 * and in matching order.
 */
public class CreationPagerAdapter extends FragmentStatePagerAdapter {
    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity creationViewActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = creationViewActivity;
    }

    @Override
    public int getCount() {
        return CreationViewActivity.files.length;
    }

    @Override
    public Fragment getItem(int i) {
        return CreationViewActivity.Fragment_comman.newInstance(i, CreationViewActivity.filePaths);
    }

    // Forces every page to be recreated after notifyDataSetChanged
    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE.
        return -2;
    }

    /**
     * Rebuilds both arrays without index i so they stay aligned. Removing 1 from three files keeps
     * the entries from 0 and 2.
     */
    public void removeItem(int i) {
        try {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < CreationViewActivity.files.length; i2++) {
                if (i != i2) {
                    arrayList.add(CreationViewActivity.files[i2]);
                    arrayList2.add(CreationViewActivity.filePaths[i2]);
                }
            }
            CreationViewActivity.files = (File[]) arrayList.toArray(new File[arrayList.size()]);
            CreationViewActivity.filePaths = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
            // After the arrays shrink, every page is recreated, so later pages move down one
            // position.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
