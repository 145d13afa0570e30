/*
 * OK button of the add-text dialog. Empty input sets an error on the field and reopens the dialog
 * through showAddTextDialog. Any other input, including spaces only since it is compared with "",
 * becomes the preview and default text.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class TextDialogOkListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    TextDialogOkListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String text = this.activity.addTextInput.getText().toString();
        if (text.equals("")) {
            this.activity.addTextInput.setError("* Text Required");
            this.activity.showAddTextDialog();
            return;
        }
        // previewText and defaultText are kept equal.
        this.activity.previewText.setText(text);
        this.activity.defaultText = text;
    }
}
