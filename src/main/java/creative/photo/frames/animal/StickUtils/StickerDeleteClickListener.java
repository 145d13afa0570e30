/*
 * Deletes a sticker when its delete control is clicked, by detaching the StickerView from the
 * ViewGroup that holds it.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Removes the sticker from its parent layout.
 */
class StickerDeleteClickListener implements View.OnClickListener {
    final StickerView stickerView;

    StickerDeleteClickListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) this.stickerView.getParent()).removeView(this.stickerView);
    }
}
