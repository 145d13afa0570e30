package creative.photo.frames.animal.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.animal.MitUtils.AdsLauncher;

/**
 * Same as the main grid: the app is taken by grid position, and the click is recorded before the
 * launch.
 */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity activity;
    final ArrayList<AdItem> adItems;

    SettingsItemClickListener(SettingsActivity activity, ArrayList<AdItem> arrayList) {
        this.activity = activity;
        this.adItems = arrayList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String packageName = this.adItems.get(i).getPackageName();
        activity.adsHelper.sendClickCount(packageName);
        AdsLauncher.launch(activity.activity, packageName);
    }
}
