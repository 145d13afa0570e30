/*
 * Handles a tap on a trending-dialog grid cell: it reports the click, then launches the tapped app
 * through AdsLauncher.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.animal.MitUtils.AdsLauncher;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final TrendingAdsDialog owner;

    GridItemClickListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes owner.ads, so that list must be in the same order as the adapter's
        // items.
        String packageName = this.owner.ads.get(i).getPackageName();
        this.owner.sendClickCount(packageName);
        AdsLauncher.launch(this.owner.activity, packageName);
    }
}
