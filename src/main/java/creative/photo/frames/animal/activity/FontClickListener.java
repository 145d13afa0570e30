package creative.photo.frames.animal.activity;

import android.graphics.Typeface;
import android.view.View;

import creative.photo.frames.animal.utils.AssetRegistry;

/**
 * fontIndex must be valid for AssetRegistry.styleFiles. The font file is read from assets/style on
 * every tap.
 */
class FontClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int fontIndex;

    FontClickListener(AddtextActivity addtextActivity, int i) {
        this.activity = addtextActivity;
        this.fontIndex = i;
    }

    @Override
    public void onClick(View view) {
        // typefacePos is stored before loading, so it changes even if creating the typeface
        // throws.
        activity.typefacePos = fontIndex;
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + AssetRegistry.styleFiles[fontIndex]));
    }
}
