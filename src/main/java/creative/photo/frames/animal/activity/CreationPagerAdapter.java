/*
 * Feeds the full-screen viewer pager from the static files and filePaths arrays held by
 * CreationViewActivity, creating one fragment per file from its index and the path array.
 * removeItem rebuilds both arrays without the given index and then notifies. Because
 * getItemPosition returns POSITION_NONE, the pager then discards and recreates its pages, so each
 * page reads the new arrays.
 */
package creative.photo.frames.animal.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;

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
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Copies both arrays in step, skipping one index. For example, with 4 files and i = 1, entries
     * 0, 2 and 3 are kept and both arrays shrink to length 3. An out-of-range i keeps every entry.
     */
    public void removeItem(int i) {
        try {
            ArrayList<File> keptFiles = new ArrayList<>();
            ArrayList<String> keptPaths = new ArrayList<>();
            for (int j = 0; j < CreationViewActivity.files.length; j++) {
                if (i != j) {
                    keptFiles.add(CreationViewActivity.files[j]);
                    keptPaths.add(CreationViewActivity.filePaths[j]);
                }
            }
            CreationViewActivity.files = keptFiles.toArray(new File[keptFiles.size()]);
            CreationViewActivity.filePaths = keptPaths.toArray(new String[keptPaths.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
