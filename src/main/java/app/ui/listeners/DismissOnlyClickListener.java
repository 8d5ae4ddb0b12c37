package app.ui.listeners;

import android.content.DialogInterface;

// Dismisses a dialog without additional action.
public final class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses explicitly; same effect as DismissDialogClickListener.
        dialogInterface.dismiss();
    }

}
