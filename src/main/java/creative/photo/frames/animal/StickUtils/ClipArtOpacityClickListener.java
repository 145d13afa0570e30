/*
 * Connects a clip art's opacity control to the shared opacity panel. A click hides the other
 * panels, shows the opacity panel and makes this listener the seek bar's only change listener. Bar
 * progress is then passed unchanged to the clip art's setOpacity.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.View;
import android.widget.SeekBar;

/**
 * Shows the opacity panel in place of the other panels and sets the clip art's opacity from its
 * seek bar.
 */
class ClipArtOpacityClickListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    final ClipArt clipArt;

    ClipArtOpacityClickListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public void onClick(View view) {
        // The four panels and the bar belong to the clip art but are hidden and shown as one set
        // here.
        this.clipArt.navMenuLayout.setVisibility(View.GONE);
        this.clipArt.shapeLayout.setVisibility(View.GONE);
        this.clipArt.frameLayout.setVisibility(View.GONE);
        this.clipArt.effectLayout.setVisibility(View.GONE);
        this.clipArt.opacityLayout.setVisibility(View.VISIBLE);
        // Replacing the bar's listener makes the bar act on the clip art clicked last.
        this.clipArt.opacityBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and for progress set in code alike, since fromUser is ignored.
        this.clipArt.setOpacity(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
