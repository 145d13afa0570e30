/*
 * Applies the tapped mask shape to the selected image sticker. It shows a toast and stops when
 * editLayout has only one child, or when no image is selected. It does nothing when
 * getSelectedSticker returns -1. Otherwise, for each ShapeItem whose view id matches, it stores
 * the new shape index, masks that item's bitmap with applyMask, and sets the result as the content
 * view's background at the opacity seekbar's alpha.
 */
package creative.photo.frames.animal.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.animal.ShapeUtils.ShapeItem;
import creative.photo.frames.animal.utils.AssetRegistry;

class ShapeClickListener implements View.OnClickListener {
    final ShapeAdapter adapter;
    final ShapeViewHolder holder;

    ShapeClickListener(ShapeAdapter adapter, ShapeViewHolder shapeViewHolder) {
        this.adapter = adapter;
        this.holder = shapeViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            int selectedSticker = adapter.activity.getSelectedSticker();
            // The child-count check comes first, so with a single child the selection toast is
            // never shown.
            if (adapter.activity.editLayout.getChildCount() == 1) {
                Toast.makeText(adapter.activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
            } else if (!adapter.activity.imageSelected) {
                Toast.makeText(adapter.activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else if (selectedSticker != -1) {
                for (int i = 0; i < AssetRegistry.shapeItems.size(); i++) {
                    if (AssetRegistry.shapeItems.get(i).getViewId() == selectedSticker) {
                        ShapeItem shapeItem = AssetRegistry.shapeItems.get(i);
                        // Written before applyMask reads it back, so the mask uses the shape just
                        // tapped. getAdapterPosition can be RecyclerView.NO_POSITION (-1) while
                        // the row is being laid out.
                        AssetRegistry.shapeItems.get(i).setShapeIndex(holder.getAdapterPosition());
                        Bitmap bitmap = adapter.activity.applyMask(shapeItem.getShapeIndex(), shapeItem.getBitmap());
                        ImageView shapeView = shapeItem.getContent();
                        shapeView.setBackground(null);
                        shapeView.setBackground(new BitmapDrawable(adapter.activity.getResources(), bitmap));
                        // Alpha takes the seekbar progress, so the current opacity setting carries
                        // over to the new mask.
                        shapeView.getBackground().setAlpha(adapter.activity.seekOpacity.getProgress());
                        // The cached result and mask bitmaps are cleared after a masking pass.
                        if (adapter.activity.resultBitmap != null) {
                            adapter.activity.resultBitmap = null;
                            adapter.activity.maskBitmap = null;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            // On out-of-memory the error is printed and the tap ends. A shape index already
            // written by this tap stays set.
            e.printStackTrace();
        }
    }
}
