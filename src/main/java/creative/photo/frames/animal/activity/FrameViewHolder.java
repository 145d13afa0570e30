/*
 * Holds one frame-picker row and caches its gallery_frame_imageview. FrameAdapter sets that view's
 * background to the frame thumbnail on each bind.
 */
package creative.photo.frames.animal.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.city.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {
    final FrameAdapter adapter;
    ImageView frameImage;

    public FrameViewHolder(FrameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.frameImage = view.findViewById(R.id.gallery_frame_imageview);
    }
}
