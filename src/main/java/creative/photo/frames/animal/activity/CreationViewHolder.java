/*
 * Holds one row of the creation grid, caching the row's image view once at construction so each
 * bind can load into it without another lookup.
 */
package creative.photo.frames.animal.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.city.R;

public class CreationViewHolder extends RecyclerView.ViewHolder {
    final CreationAdapter adapter;
    public ImageView image;

    public CreationViewHolder(CreationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.image = view.findViewById(R.id.img_rowgallery);
    }
}
