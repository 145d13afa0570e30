/*
 * Callback that receives the parsed ad items once a grid load ends with a non-empty successful
 * result.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsGridListener {
    void onAdsLoaded(ArrayList<AdItem> arrayList);
}
