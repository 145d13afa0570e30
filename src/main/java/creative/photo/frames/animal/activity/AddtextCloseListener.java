/*
 * Click listener that closes the AddtextActivity it was built with by calling finish on it when
 * tapped.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class AddtextCloseListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextCloseListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
