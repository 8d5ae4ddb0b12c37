/*
 * Shows a message dialog on creation. Its OK button goes to FinishRewardClickListener, which the
 * test shows finishing this activity.
 */
package de.hydragreatvpn.free.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.FinishRewardClickListener;
import base.ActivityRef;
import de.govpnfree.app.R;

public class RewardActivity extends ActivityRef {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.reward)
                .setPositiveButton(android.R.string.ok, new FinishRewardClickListener(this))
                .show();
    }
}
