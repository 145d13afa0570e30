package creative.photo.frames.animal.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import creative.photo.frames.animal.utils.AssetRegistry;

/**
 * Fills the preview text with a tiled texture.
 */
class TextureClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int index;

    TextureClickListener(AddtextActivity addtextActivity, int i) {
        this.activity = addtextActivity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        // applyText gets the text before previewText is reset to currentText.
        activity.applyText(activity.previewText.getText().toString());
        activity.previewText.setText(activity.currentText);
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), AssetRegistry.textures.get(this.index).getResId());
        // REPEAT on both axes tiles the texture rather than stretching it. The resource is decoded
        // again on every tap.
        activity.previewText.getPaint().setShader(new BitmapShader(decodeResource, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        activity.selectedTexture = this.index;
        // A texture and a plain colour exclude each other, so colorApplied is cleared.
        activity.textureApplied = true;
        activity.colorApplied = false;
    }
}
