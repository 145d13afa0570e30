/*
 * Casts the tapped view's tag to Integer and passes it to applyTextColor. Each view with this
 * listener needs a non-null Integer tag, or the cast or unboxing throws.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class AddtextTagClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextTagClickListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View view) {
        int val = (Integer) view.getTag();
        activity.applyTextColor(val);
    }
}
