/*
 * Wraps one drawable resource id, fixed when the item is constructed.
 */
package creative.photo.frames.animal.ShapeUtils;

/**
 * One text texture: the drawable that is tiled over the text.
 */
public class PatternItem {
    private int resourceId;

    public PatternItem(int resId) {
        this.resourceId = resId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
