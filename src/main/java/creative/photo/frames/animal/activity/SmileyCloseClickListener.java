/*
 * Finishes the smiley activity when the close control is tapped. This listener records no
 * selection itself.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class SmileyCloseClickListener implements View.OnClickListener {
    final SmileyActivity activity;

    SmileyCloseClickListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
