/*
 * Carries data about one placed photo through setters, linking it to its ShapeView by view id.
 */
package creative.photo.frames.animal.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One photo added to the editor: the id of its ShapeView, its shape index, the unmasked photo
 * that effects replace, and the ImageView that shows the masked result as its background.
 */
public class ShapeItem {
    /**
     * Compared with ShapeView.getId() by ShapeDeleteClickListener to find this entry.
     */
    private int viewId;
    /**
     * Which shape the photo is cut to.
     */
    private int shapeIndex;
    /**
     * Has no setter, so it stays at 0 unless set elsewhere in this class.
     */
    private int position;
    /**
     * The photo bitmap currently used for this item.
     */
    private Bitmap bitmap;
    private Bitmap originalBitmap;
    private Bitmap maskedBitmap;
    /**
     * The view whose background shows the masked photo, as returned by ShapeView.getContent.
     */
    private ImageView content;

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getShapeIndex() {
        return shapeIndex;
    }

    public void setShapeIndex(int shapeIndex) {
        this.shapeIndex = shapeIndex;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public void setMaskedBitmap(Bitmap maskedBitmap) {
        this.maskedBitmap = maskedBitmap;
    }

    public ImageView getContent() {
        return content;
    }

    public void setContent(ImageView content) {
        this.content = content;
    }
}
