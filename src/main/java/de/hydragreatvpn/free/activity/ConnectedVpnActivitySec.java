/*
 * Shows the post-connect screen as a non-cancelable dialog built from an inflated layout whose
 * seven buttons each get a listener object holding this activity. onCreate stores the dialog in
 * the static activeDialog, shows it and then starts a 5000 ms ConnectionCountdownTimer. The share
 * buttons reach shareWith(), which targets one package and toasts instead of failing when that app
 * is absent. The tests show that closing the dialog during the countdown leaves finishing to the
 * countdown, and a dialog still showing when the countdown ends keeps the screen open until OK.
 */
package de.hydragreatvpn.free.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.ConnectionCountdownTimer;
import app.ui.listeners.DisconnectDialogClickListener;
import app.ui.listeners.DisconnectDialogCloseListener;
import app.ui.listeners.DismissOrTwitterClickListener;
import app.ui.listeners.InstagramShareClickListener;
import app.ui.listeners.ShareAppOrAdClickListener;
import app.ui.listeners.TelegramShareClickListener;
import app.ui.listeners.WhatsAppShareClickListener;
import base.ActivityRef;
import de.govpnfree.app.R;

// Opened once connected: a dialog to share the app, closed by its buttons or the countdown.
public class ConnectedVpnActivitySec extends ActivityRef {
    /**
     * Static, so code outside this activity (the tests, for one) reaches the current dialog. Each
     * onCreate replaces it.
     */
    public static AlertDialog activeDialog;
    public static boolean countdownRunning;
    public boolean linkCopied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(R.layout.connected, null);
        layout.findViewById(R.id.btn_twitter).setOnClickListener(new DismissOrTwitterClickListener(this, 0));
        layout.findViewById(R.id.btn_telegram).setOnClickListener(new TelegramShareClickListener(this));
        layout.findViewById(R.id.btn_whatsapp).setOnClickListener(new WhatsAppShareClickListener(this));
        layout.findViewById(R.id.btn_instagram).setOnClickListener(new InstagramShareClickListener(this));
        layout.findViewById(R.id.btn_copy).setOnClickListener(new ShareAppOrAdClickListener(this, 0));
        layout.findViewById(R.id.btn_close).setOnClickListener(new DisconnectDialogCloseListener(this));
        layout.findViewById(R.id.btn_ok).setOnClickListener(new DisconnectDialogClickListener(this));
        // Not cancelable, so the back key and outside taps leave it open and only its buttons or
        // listeners end it.
        activeDialog = new AlertDialog.Builder(this).setCancelable(false).setView(layout).create();
        activeDialog.show();
        // The countdown starts only after the dialog is showing. 5000L is in milliseconds, which
        // the tests match with five idle seconds.
        new ConnectionCountdownTimer(this, 5000L).start();
    }

    // Sends the app's Play Store link to the app with this package name.
    public void shareWith(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // Restricting the intent to one package means no chooser appears. If that app is not
        // installed, startActivity throws ActivityNotFoundException, which the catch turns into a
        // toast.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "The app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
