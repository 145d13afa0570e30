/*
 * Handles a tap on a frame thumbnail. It records the position as frameUnlockIndex, then takes one
 * of three paths. An unlocked frame, flag 1, is applied at once. A locked frame with adLoaded true
 * opens a dialog offering a rewarded video. Otherwise a dialog says no video is available. Both
 * dialogs share the same layout, margins and style, and neither can be cancelled by back or an
 * outside tap.
 */
package creative.photo.frames.animal.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.city.R;

class FrameItemClickListener implements View.OnClickListener {
    final FrameAdapter adapter;
    final int position;

    FrameItemClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set on every path, including both dialog paths, so the activity holds the tapped
        // position before any ad flow starts.
        adapter.activity.frameUnlockIndex = position;
        // Any flag other than 1 counts as locked. For example, lockFlags[4] == 0 falls through to
        // the ad checks. A null entry would throw on unboxing.
        if (adapter.lockFlags[position] == 1) {
            adapter.activity.setFrameImage(position);
            return;
        }
        if (adapter.activity.adLoaded) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.AlertNativeStyle);
            View dialogView = LayoutInflater.from(adapter.activity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
            TextView titleText = dialogView.findViewById(R.id.txt_titleAlert);
            TextView messageText = dialogView.findViewById(R.id.txt_titleMessage);
            titleText.setText("Locked Frame");
            messageText.setText("Watch Video to unlock this frame.");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels and are shared by the title and the message, which both take
            // the same params object.
            layoutParams.leftMargin = 35;
            layoutParams.topMargin = 2;
            layoutParams.bottomMargin = 2;
            titleText.setLayoutParams(layoutParams);
            messageText.setLayoutParams(layoutParams);
            builder.setView(dialogView);
            // Not cancellable, so this dialog only closes through OK or CANCEL.
            builder.setCancelable(false);
            // OK asks the activity for the rewarded ad through UnlockDialogOkListener. CANCEL only
            // dismisses, so the frame stays locked.
            builder.setPositiveButton("OK", new UnlockDialogOkListener(this));
            builder.setNegativeButton("CANCEL", new UnlockDialogCancelListener(this));
            builder.show();
            return;
        }
        // No ad is loaded: the same dialog look with a different message and a single OK button
        // that only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.AlertNativeStyle);
        View dialogView = LayoutInflater.from(adapter.activity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
        TextView titleText = dialogView.findViewById(R.id.txt_titleAlert);
        TextView messageText = dialogView.findViewById(R.id.txt_titleMessage);
        titleText.setText("Locked Frame");
        messageText.setText("Currently no video available to watch.");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 35;
        layoutParams.topMargin = 2;
        layoutParams.bottomMargin = 2;
        titleText.setLayoutParams(layoutParams);
        messageText.setLayoutParams(layoutParams);
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new NoVideoDialogListener(this));
        builder.show();
    }
}
