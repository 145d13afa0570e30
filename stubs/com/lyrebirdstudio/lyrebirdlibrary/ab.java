// Stand-in for the photo-effect library's effect strip adapter (the library is not served here):
// one square swatch per effect, numbered, built in code.
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ab extends RecyclerView.Adapter<ab.Item> {

    private final int[] items;
    private final ac onPicked;
    private final int colorRes;
    private final int selectedColorRes;
    private final int itemSize;
    private ad onTapped;
    private int selected = -1;

    /**
     * items holds one swatch colour per effect; colorRes and selectedColorRes colour the number
     * of an unselected and the selected item (the selected one is also bold); itemSize is an
     * item's side in pixels. The flag is not used by this stand-in.
     */
    public ab(int[] items, ac onPicked, int colorRes, int selectedColorRes, int itemSize, boolean flag) {
        this.items = items;
        this.onPicked = onPicked;
        this.colorRes = colorRes;
        this.selectedColorRes = selectedColorRes;
        this.itemSize = itemSize;
    }

    /**
     * Sets the listener told of a tap before the one given to the constructor.
     */
    public void a(ad listener) {
        this.onTapped = listener;
    }

    @Override
    public Item onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        view.setGravity(Gravity.CENTER);
        view.setShadowLayer(2, 1, 1, Color.BLACK);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(Item holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setBackgroundColor(items[position]);
        view.setText(String.valueOf(position));
        int res = position == selected ? selectedColorRes : colorRes;
        view.setTextColor(ContextCompat.getColor(view.getContext(), res));
        view.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class Item extends RecyclerView.ViewHolder implements View.OnClickListener {

        Item(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selected;
            selected = position;
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
            if (onTapped != null) {
                onTapped.a(position);
            }
            onPicked.a(position);
        }
    }
}
