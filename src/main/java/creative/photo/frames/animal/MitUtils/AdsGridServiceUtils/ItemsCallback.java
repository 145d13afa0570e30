/*
 * One-method callback that receives a loaded list of AdItem objects.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Given the list loader's own list after a successful, non-empty parse.
 */
public interface ItemsCallback {
    void onItemsLoaded(ArrayList<AdItem> arrayList);
}
