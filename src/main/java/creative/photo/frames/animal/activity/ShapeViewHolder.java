/*
 * Holds one shape-picker row and caches its gallery_shape_imageview, which ShapeAdapter loads with
 * the thumbnail through Glide.
 */
package creative.photo.frames.animal.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.city.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
    final ShapeAdapter adapter;
    ImageView shapeImage;

    ShapeViewHolder(ShapeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.shapeImage = view.findViewById(R.id.gallery_shape_imageview);
    }
}
