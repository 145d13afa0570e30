package creative.photo.frames.animal.activity;

import android.support.v7.widget.el;
import android.support.v7.widget.fu;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.city.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over creation file paths. Selection is stored by position in a sparse array, so it
 * tracks positions, not files.
 */
public class CreationAdapter extends el {
    final CreationActivity activity;
    List<String> paths = new ArrayList();
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    @Override // android.support.v7.widget.el
    public void a(fu holder, int i) {
        bindHolder((CreationViewHolder) holder, i);
    }

    @Override // android.support.v7.widget.el
    public fu b(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public CreationAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    public CreationViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        return new CreationViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creation_row, viewGroup, false));
    }

    public void bindHolder(CreationViewHolder creationViewHolder, int i) {
        // The activated state shows whether this position is currently selected.
        creationViewHolder.a.setActivated(this.selectedPositions.get(i, false));
        String path = new File(this.paths.get(i)).getAbsolutePath();
        com.bumptech.glide.n.c(this.activity.getApplicationContext()).a("file://" + path).d().f().d(R.drawable.preview_creation).a(creationViewHolder.image);
        // Listeners are rebuilt on every bind; the click handler keeps this holder so it can read
        // the holder's position when tapped.
        creationViewHolder.a.setOnClickListener(new CreationItemClickListener(this, creationViewHolder));
        creationViewHolder.a.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String str) {
        this.paths.add(str);
    }

    void clearPaths() {
        this.paths.clear();
    }

    public void removeAt(int i) {
        this.paths.remove(i);
        e(i);
    }

    @Override // android.support.v7.widget.el
    public int a() {
        return this.paths.size();
    }

    public void toggleSelection(int i) {
        // Deselecting deletes the key instead of storing false, so getSelectedCount counts only
        // selected items.
        if (this.selectedPositions.get(i, false)) {
            this.selectedPositions.delete(i);
        } else {
            this.selectedPositions.put(i, true);
        }
        c(i);
    }

    public void clearSelection() {
        this.selectedPositions.clear();
        f();
    }

    public int getSelectedCount() {
        return this.selectedPositions.size();
    }

    public List<Integer> getSelectedPositions() {
        // Keys come out of a SparseBooleanArray in ascending order, e.g. selecting 5 and then 2
        // returns [2, 5].
        ArrayList arrayList = new ArrayList(this.selectedPositions.size());
        for (int i = 0; i < this.selectedPositions.size(); i++) {
            arrayList.add(Integer.valueOf(this.selectedPositions.keyAt(i)));
        }
        return arrayList;
    }
}
