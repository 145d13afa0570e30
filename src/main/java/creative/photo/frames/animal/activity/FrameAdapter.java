/*
 * Feeds the edit screen's frame picker. Each row inflates gallery_frame_row, uses the thumbnail
 * resource at its position as background, and gets a FrameItemClickListener for that position.
 * That listener reads lockFlags through this adapter and acts on the owning EditActivity, so
 * adapter, holder and listener all share the same activity and arrays. RecyclerView's create and
 * bind callbacks only delegate to createHolder and bindHolder.
 */
package creative.photo.frames.animal.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
    final EditActivity activity;

    Context context;
    /**
     * lockFlags and thumbs are read by position, so each needs at least
     * AppConstants.frameImages.length entries.
     */
    Integer[] lockFlags;
    Integer[] thumbs;

    public FrameAdapter(EditActivity activity, Context context, Integer[] lockFlags, Integer[] thumbs) {
        this.activity = activity;
        this.context = context;
        this.lockFlags = lockFlags;
        this.thumbs = thumbs;
    }

    public FrameViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new FrameViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_frame_row, viewGroup, false));
    }

    /**
     * A new listener is created on each bind, so a recycled holder acts on the position it now
     * shows. For example, rebinding a holder to position 3 makes its tap act on frame 3.
     */
    public void bindHolder(FrameViewHolder frameViewHolder, final int i) {
        frameViewHolder.frameImage.setBackgroundResource(thumbs[i]);
        frameViewHolder.itemView.setOnClickListener(new FrameItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The count comes from AppConstants.frameImages, not from thumbs or lockFlags.
        return AppConstants.frameImages.length;
    }

    @Override
    public void onBindViewHolder(FrameViewHolder frameViewHolder, int i) {
        bindHolder(frameViewHolder, i);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
