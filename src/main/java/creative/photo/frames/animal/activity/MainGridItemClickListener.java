/*
 * Opens the app behind a tapped grid cell. It takes the package name of the AdItem at the tapped
 * position, reports the click through the activity's adsLoader, then launches the package with
 * AdsLauncher.
 */
package creative.photo.frames.animal.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.animal.MitUtils.AdsLauncher;

/**
 * Position i must match the grid order, or the wrong app opens.
 */
class MainGridItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    final ArrayList<AdItem> adItems;

    MainGridItemClickListener(MainActivity activity, ArrayList<AdItem> arrayList) {
        this.activity = activity;
        this.adItems = arrayList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // A position outside adItems throws from ArrayList.get before anything is reported.
        String packageName = this.adItems.get(i).getPackageName();
        activity.adsLoader.sendClickCount(packageName);
        AdsLauncher.launch(activity.activity, packageName);
    }
}
