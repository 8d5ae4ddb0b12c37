/*
 * Runs on a button of an earlier dialog and opens a second dialog asking whether to share. The
 * positive button goes to the shared OpenPlayStoreClickListener and the negative button to a new
 * DismissDialogClickListener. Because the dialog is non-cancelable, back and outside touches do
 * nothing, so only one of these two buttons closes it.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import de.govpnfree.app.R;

// Builds the post-share dialog: YES opens the app's Play Store page, NO just dismisses.
public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ShareDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.want_to_share);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.بله, OpenPlayStoreClickListener.instance);
        builder.setNegativeButton(R.string.خیر, new DismissDialogClickListener());
        builder.show();
    }
}
