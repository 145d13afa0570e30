/*
 * Connects a photo's opacity icon to the shared opacity panel. A click hides the other editor
 * panels, shows the opacity panel and makes this listener the seek bar's only change listener.
 * From then on, moving the bar sets the alpha of this photo's background drawable.
 */
package creative.photo.frames.animal.ShapeUtils;

import android.view.View;
import android.widget.SeekBar;

/**
 * Shows the opacity panel in place of the other panels and sets the photo's alpha from its seek
 * bar, whose progress runs from 0 to 255.
 */
class ShapeOpacityClickListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    final ShapeView shapeView;

    ShapeOpacityClickListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public void onClick(View view) {
        // The four panels come from the ShapeView constructor and are shared by every photo, so
        // one bar serves them all.
        this.shapeView.navMenuLayout.setVisibility(View.GONE);
        this.shapeView.shapeLayout.setVisibility(View.GONE);
        this.shapeView.frameLayout.setVisibility(View.GONE);
        this.shapeView.effectLayout.setVisibility(View.GONE);
        this.shapeView.opacityLayout.setVisibility(View.VISIBLE);
        // Replaces any listener set by another photo's click, so the bar acts only on the photo
        // clicked last.
        this.shapeView.opacityBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The alpha is applied to the background drawable, which holds the masked photo; the
        // border and icons keep full opacity.
        this.shapeView.content.getBackground().setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
