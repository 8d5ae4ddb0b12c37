/*
 * The two shared instances differ only in kind, 0 and 1, and onClick never reads it, so both
 * behave the same: a click adds nothing beyond the dialog's default handling.
 */
package app.ui.listeners;

import android.content.DialogInterface;

// Dialog button listener that takes no action, whatever its kind.
public final class PlaceholderDialogClickListener implements DialogInterface.OnClickListener {

    public static final PlaceholderDialogClickListener timerListener = new PlaceholderDialogClickListener(0);

    public static final PlaceholderDialogClickListener defaultListener = new PlaceholderDialogClickListener(1);

    public final int kind;

    public PlaceholderDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

}
