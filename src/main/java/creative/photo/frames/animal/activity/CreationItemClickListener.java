/*
 * Handles taps on a creation row. Outside selection mode it opens the full-screen viewer at the
 * tapped position. Inside selection mode it passes the row's position to the activity's
 * onItemClicked.
 */
package creative.photo.frames.animal.activity;

import android.content.Intent;
import android.view.View;

class CreationItemClickListener implements View.OnClickListener {
    final CreationAdapter adapter;
    final CreationViewHolder holder;

    CreationItemClickListener(CreationAdapter adapter, CreationViewHolder creationViewHolder) {
        this.adapter = adapter;
        this.holder = creationViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!this.adapter.activity.isSelectionMode) {
                Intent intent = new Intent(this.adapter.activity.getApplicationContext(), CreationViewActivity.class);
                // The viewer receives the folder path, the current item count and the tapped
                // position as extras.
                intent.putExtra("filepath", this.adapter.activity.filePath);
                intent.putExtra("size", this.adapter.paths.size());
                intent.putExtra("position", this.holder.getAdapterPosition());
                this.adapter.activity.startActivity(intent);
                return;
            }
            this.adapter.activity.onItemClicked(this.adapter.activity.recyclerView.getChildAdapterPosition(view));
        } catch (Exception e) {
            // Any failure here, such as the viewer failing to start, is only printed, so the tap
            // has no effect.
            e.printStackTrace();
        }
    }
}
