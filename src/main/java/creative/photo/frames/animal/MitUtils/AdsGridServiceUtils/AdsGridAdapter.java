/*
 * Binds a list of ad items to grid cells by inflating a caller-chosen layout and filling each
 * cell's network icon and app name. A view holder kept in the row tag lets recycled rows skip the
 * view lookups.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.volley.toolbox.ImageLoader;

import creative.photo.frames.city.R;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdItem> {
    ArrayList<AdItem> items;
    Context context;
    private int layoutResId;

    public AdsGridAdapter(Context context, int layoutResourceId, ArrayList<AdItem> items) {
        super(context, layoutResourceId, items);
        this.items = new ArrayList();
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        View row = convertView;
        if (row == null) {
            // The context must be an Activity, because its layout inflater is used here; any other
            // Context fails this cast.
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            holder = new GridViewHolder(this);
            holder.iconView = row.findViewById(R.id.appicon);
            holder.nameView = row.findViewById(R.id.txt_grid_appname);
            // Keeping the holder in the tag lets later calls for a recycled row reuse the views
            // already found.
            row.setTag(holder);
        } else {
            holder = (GridViewHolder) row.getTag();
        }
        AdItem item = this.items.get(position);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        // The URL goes to the shared Volley image loader from AppController, which loads the icon
        // into this view asynchronously.
        holder.iconView.setImageUrl(item.getIconUrl(), imageLoader);
        holder.nameView.setText(item.getAppName());
        return row;
    }
}
