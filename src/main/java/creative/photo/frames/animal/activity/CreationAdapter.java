/*
 * Backs the grid of saved creations. paths holds the file paths shown, in order, and
 * selectedPositions marks which adapter positions are selected in multi-select mode. Each bound
 * row loads its image with Glide and gets new click and long-click listeners that route back to
 * the owning activity. Paths are filled through addPath and clearPaths, after which the caller
 * must notify the adapter itself. removeAt, toggleSelection and clearSelection notify on their
 * own.
 */
package creative.photo.frames.animal.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.city.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter {
    final CreationActivity activity;
    List<String> paths = new ArrayList();
    /**
     * Keyed by adapter position, and only selected positions are stored, each with value true, so
     * size() is the selection count.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((CreationViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public CreationAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    public CreationViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        return new CreationViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creation_row, viewGroup, false));
    }

    public void bindHolder(CreationViewHolder creationViewHolder, int i) {
        // Marks the row activated when its position is selected; a position absent from the map
        // reads as false.
        creationViewHolder.itemView.setActivated(this.selectedPositions.get(i, false));
        String path = new File(this.paths.get(i)).getAbsolutePath();
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load("file://" + path).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(creationViewHolder.image);
        creationViewHolder.itemView.setOnClickListener(new CreationItemClickListener(this, creationViewHolder));
        creationViewHolder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String str) {
        this.paths.add(str);
    }

    void clearPaths() {
        this.paths.clear();
    }

    public void removeAt(int i) {
        this.paths.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public void toggleSelection(int i) {
        if (this.selectedPositions.get(i, false)) {
            this.selectedPositions.delete(i);
        } else {
            this.selectedPositions.put(i, true);
        }
        notifyItemChanged(i);
    }

    public void clearSelection() {
        this.selectedPositions.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return this.selectedPositions.size();
    }

    /**
     * Keys come back in ascending order because SparseBooleanArray keeps its keys sorted; for
     * example, selecting 5 then 2 yields [2, 5].
     */
    public List<Integer> getSelectedPositions() {
        ArrayList arrayList = new ArrayList(this.selectedPositions.size());
        for (int i = 0; i < this.selectedPositions.size(); i++) {
            arrayList.add(Integer.valueOf(this.selectedPositions.keyAt(i)));
        }
        return arrayList;
    }
}
