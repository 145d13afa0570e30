/*
 * Maps the opacity seek bar to the text view's alpha each time its progress changes.
 */
package creative.photo.frames.animal.StickUtils;

import android.widget.SeekBar;

/**
 * Sets the text's alpha from the seek bar, whose progress runs from 0 to 255.
 */
class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerTextView stickerTextView;

    TextOpacitySeekBarListener(StickerTextView stickerTextView) {
        this.stickerTextView = stickerTextView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is fully transparent, 255 is opaque and 128 is about 0.5. The float divisor
        // avoids integer division, which would give only 0 or 1.
        this.stickerTextView.textView.setAlpha(progress / 255.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
