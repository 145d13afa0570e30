/*
 * Applies a repeating bitmap texture from AssetRegistry.patterns at the given index to the preview
 * text's paint, tiling it in both directions. It then records patternPos and the pattern flags.
 */
package creative.photo.frames.animal.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import creative.photo.frames.animal.utils.AssetRegistry;

class TextureClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int index;

    TextureClickListener(AddtextActivity addtextActivity, int i) {
        this.activity = addtextActivity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        // setPreviewText gets the text before previewText is reset to defaultText.
        activity.setPreviewText(activity.previewText.getText().toString());
        activity.previewText.setText(activity.defaultText);
        // The resource is decoded on each tap. An index outside patterns throws from get before
        // any flag changes.
        Bitmap texture = BitmapFactory.decodeResource(activity.getResources(), AssetRegistry.patterns.get(this.index).getResourceId());
        activity.previewText.getPaint().setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        activity.patternPos = this.index;
        // A texture and a gradient exclude each other, so shaderEnabled is cleared.
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
