/*
 * Contract for testing whether text at a given size fits a rectangle.
 */
package creative.photo.frames.animal.StickUtils;

import android.graphics.RectF;

interface SizeFitChecker
{
    int checkFit(int i, RectF rectF);
}
