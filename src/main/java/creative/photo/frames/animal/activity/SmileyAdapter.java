/*
 * Grid adapter for the smiley picker. getView reuses the convert view when one is given. It
 * highlights only the cell whose position equals the activity's selectedPosition, using
 * smiley_selector, and sets the image from AssetRegistry.decodeScaledBitmap at 160 by 160 on every
 * call. getItem returns null and getItemId returns 0, so items are told apart only by position.
 */
package creative.photo.frames.animal.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.city.R;

public class SmileyAdapter extends BaseAdapter {
    final SmileyActivity activity;

    private Context context;
    private LayoutInflater inflater;
    Integer[] smileys;
    ImageView imageView;

    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] smileys) {
        this.activity = smileyActivity;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.smileys = smileys;
    }

    @Override
    public int getCount() {
        return this.smileys.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (view == null) {
            view = this.inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Reset on each bind, because a recycled view from the selected cell would otherwise keep
        // its highlight at another position.
        if (activity.selectedPosition != i) {
            view.setBackgroundColor(0);
            view.setSelected(false);
        } else {
            view.setBackgroundResource(R.drawable.smiley_selector);
            view.setSelected(true);
        }
        this.imageView = view.findViewById(R.id.img_gridsmiley);
        // The bitmap is decoded on each getView call, and only the last bound ImageView is kept in
        // the imageView field.
        this.imageView.setImageBitmap(AssetRegistry.decodeScaledBitmap(this.activity.getResources(), this.smileys[i], 160, 160));
        return view;
    }
}
