/*
 * Bridges the library's ad callback to EditActivity by storing the tapped position in its
 * pendingIndex field.
 */
package creative.photo.frames.animal.activity;

import com.lyrebirdstudio.lyrebirdlibrary.ad;

/**
 * Only records position in pendingIndex. Nothing is applied here.
 */
class EffectTappedListener implements ad {
    final EditActivity activity;
    EffectTappedListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void a(int position) {

        activity.pendingIndex = position;
    }
}
