/*
 * Runs when a position is picked in the library's list. It finds the ShapeItem whose view id
 * matches the selected one and rebuilds its bitmap from EditActivity's source copy. It then
 * applies EffectFragment.a for that position, passes the result through applyMask, and sets it as
 * the shape's background at the current opacity. All the state it reads and writes lives on
 * EditActivity and in AssetRegistry.shapeItems.
 */
package creative.photo.frames.animal.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.ac;

import creative.photo.frames.animal.ShapeUtils.ShapeItem;
import creative.photo.frames.animal.utils.AssetRegistry;

/**
 * Applies the picked position to the shape whose id equals getSelectedSticker().
 */
class EffectPickedListener implements ac {
    final EditActivity activity;
    EffectPickedListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void a(int position) {

        int id = activity.getSelectedSticker();

        // Guards in order: a single child shows a message, no selected image shows a message, and
        // id -1 returns silently.
        if (activity.editLayout.getChildCount() == 1) {

            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
        } else if (!activity.imageSelected) {

            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
        } else if (id == -1) {

            return;
        } else {
            // The loop checks every shape and does not stop at a match.
            for (int i = 0; i < AssetRegistry.shapeItems.size(); i++) {
                if (AssetRegistry.shapeItems.get(i).getViewId() == id) {

                    ShapeItem shapeItem = AssetRegistry.shapeItems.get(i);

                    // workingBitmap is refreshed from sourceBitmap only when it is already
                    // non-null, so each pick starts from the source.
                    if (activity.workingBitmap != null) {
                        // EffectFragment.a works on the bitmap it is given, since any return value
                        // is unused. The mutable copy keeps sourceBitmap as the unchanged start
                        // for the next pick.
                        activity.workingBitmap = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                    // Positions above 33 skip EffectFragment.a and keep the fresh copy unchanged.
                    if (position <= 33) {

                        EffectFragment.a(position, activity.workingBitmap);
                    }

                    // The shape stores the bitmap before masking, and the masked result is
                    // produced separately below.
                    AssetRegistry.shapeItems.get(i).setBitmap(activity.workingBitmap);

                    // applyMask receives the shape's index and its new bitmap, and its result is
                    // what gets drawn.
                    activity.originalBitmap = activity.applyMask(shapeItem.getShapeIndex(), shapeItem.getBitmap());
                    BitmapDrawable d = new BitmapDrawable(activity.getResources(), activity.originalBitmap);
                    ImageView iv = shapeItem.getContent();

                    iv.setBackground(null);
                    iv.setBackground(d);
                    // The alpha comes from seekOpacity, so a new background keeps the current
                    // opacity.
                    iv.getBackground().setAlpha(activity.seekOpacity.getProgress());
                    iv.invalidate();

                    // The references are dropped once the drawable holds the masked bitmap.
                    if (activity.originalBitmap != null) {
                        activity.originalBitmap = null;
                        activity.resultBitmap = null;
                        activity.maskBitmap = null;
                    }
                }
            }
        }
    }
}
