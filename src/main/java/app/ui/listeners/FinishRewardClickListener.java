/*
 * Holds the RewardActivity given at construction and finishes it on any dialog button, whatever
 * index was pressed; the dialog itself is not dismissed here.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import de.hydragreatvpn.free.activity.RewardActivity;

// Finishes the RewardActivity when the dialog button is tapped.
public final class FinishRewardClickListener implements DialogInterface.OnClickListener {
    public final RewardActivity activity;

    public FinishRewardClickListener(RewardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
