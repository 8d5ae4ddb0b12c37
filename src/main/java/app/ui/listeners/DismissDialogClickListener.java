/*
 * Dismisses whichever dialog fired the button and ignores the button index;
 * ShareDialogClickListener uses it for its negative button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
