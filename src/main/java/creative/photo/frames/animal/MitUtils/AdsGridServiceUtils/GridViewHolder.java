/*
 * Holds one grid row's icon and name views so AdsGridAdapter can rebind a recycled row without
 * finding them again.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class GridViewHolder {
    final AdsGridAdapter adapter;
    NetworkImageView iconView;
    TextView nameView;

    GridViewHolder(AdsGridAdapter adsGridAdapter) {
        this.adapter = adsGridAdapter;
    }
}
