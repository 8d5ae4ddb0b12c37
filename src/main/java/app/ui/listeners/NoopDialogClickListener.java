/*
 * The empty onClick adds no work of its own. On an AlertDialog button, the dialog still closes
 * after the listener returns. The public constructor allows instances besides the shared one.
 */
package app.ui.listeners;

import android.content.DialogInterface;

// Singleton. Intentional no-op. Does nothing.
public final class NoopDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoopDialogClickListener instance = new NoopDialogClickListener();

    public NoopDialogClickListener() { }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) { }
}
