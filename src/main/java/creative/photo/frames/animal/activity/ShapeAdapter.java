/*
 * Feeds the edit screen's shape picker. Each row inflates gallery_shape_row, loads
 * AppConstants.shapeThumbs at its position with Glide using a cross-fade, and attaches a
 * ShapeClickListener that holds the row's holder. The row count comes from the shapes array passed
 * in, while thumbnails come from shapeThumbs. So shapeThumbs needs at least as many entries as
 * shapes.
 */
package creative.photo.frames.animal.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeViewHolder> {
    final EditActivity activity;

    private Context context;
    private Integer[] shapes;

    public ShapeAdapter(EditActivity activity, Context context, Integer[] shapes) {
        this.activity = activity;
        this.context = context;
        this.shapes = shapes;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder shapeViewHolder, int i) {
        bindHolder(shapeViewHolder, i);
    }

    @Override
    public int getItemCount() {
        return shapes.length;
    }

    public ShapeViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new ShapeViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_shape_row, viewGroup, false));
    }

    public void bindHolder(ShapeViewHolder shapeViewHolder, int i) {
        com.bumptech.glide.Glide.with(context).load(AppConstants.shapeThumbs[i]).crossFade().into(shapeViewHolder.shapeImage);
        // The listener keeps the holder rather than a fixed position, so it reads the holder's
        // current adapter position when tapped.
        shapeViewHolder.itemView.setOnClickListener(new ShapeClickListener(this, shapeViewHolder));
    }
}
