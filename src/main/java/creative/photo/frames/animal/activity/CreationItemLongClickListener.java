/*
 * A long press on a row enters selection mode: it sets the activity's flag, swaps the normal
 * toolbar for the selection toolbar and passes the pressed position to onItemClicked.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {
    final CreationAdapter adapter;

    CreationItemLongClickListener(CreationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.activity.isSelectionMode = true;
        this.adapter.activity.normalToolbar.setVisibility(View.GONE);
        this.adapter.activity.selectionToolbar.setVisibility(View.VISIBLE);
        this.adapter.activity.onItemClicked(this.adapter.activity.recyclerView.getChildAdapterPosition(view));
        // Returning true consumes the event, so no regular click follows the long press.
        return true;
    }
}
