/*
 * Marks the tapped smiley as chosen. It sets the activity's selected flag and selectedPosition,
 * highlights the cell at once, and checks it in the grid. SmileyAdapter reads selectedPosition to
 * decide highlights when cells are redrawn.
 */
package creative.photo.frames.animal.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.city.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        activity.selected = true;
        activity.selectedPosition = i;
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.smileyGrid.setItemChecked(i, true);
    }
}
