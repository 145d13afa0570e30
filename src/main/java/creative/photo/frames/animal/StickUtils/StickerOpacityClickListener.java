/*
 * Passes a click on the sticker's opacity control to StickerView.setTextOpacity, which does the
 * actual work.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.View;

/**
 * Opens the sticker's opacity panel.
 */
class StickerOpacityClickListener implements View.OnClickListener {
    final StickerView stickerView;

    StickerOpacityClickListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onClick(View view) {
        this.stickerView.setTextOpacity();
    }
}
