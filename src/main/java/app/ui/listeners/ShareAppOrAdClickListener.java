/*
 * One click handler serves two screens, selected by kind. The target is typed as ActivityRef and
 * cast to the concrete activity in each branch, so a kind paired with the wrong activity fails at
 * the cast. The copy branch shares static state with ConnectionCountdownTimer: activeDialog and
 * countdownRunning decide whether the activity finishes now or in the timer's onFinish.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import base.ActivityRef;
import core.AppHelper;
import de.govpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;
import util.UrlBuilder;

// Kind 0 (ConnectedVpnActivitySec): copies the Play Store share link to the clipboard and
// finishes the activity if no countdown is running.
// Other kinds (MainActivity): opens the internal ads link.
public final class ShareAppOrAdClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityRef target;

    public ShareAppOrAdClickListener(ActivityRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onClick(View view) {

        switch (kind) {
            case 0: {
                ConnectedVpnActivitySec activity = (ConnectedVpnActivitySec) target;
                activity.linkCopied = true;
                // Setting activeDialog to null after dismissing it means
                // ConnectionCountdownTimer.onFinish later sees null and finishes the activity.
                if (ConnectedVpnActivitySec.activeDialog != null) {
                    ConnectedVpnActivitySec.activeDialog.dismiss();
                    ConnectedVpnActivitySec.activeDialog = null;
                }
                if (!ConnectedVpnActivitySec.countdownRunning) {
                    activity.finish();
                }

                // finish() takes effect only after this callback returns, so the activity still
                // serves as context for the clipboard service and the toast.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Sola VPN", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
                break;
            }

            default: {
                MainActivity activity = (MainActivity) target;
                // A non-zero kind requires a MainActivity target; the URL combines settings entry
                // 1 with the stored internal_ads_link.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.build(AppHelper.settings.get(1), AppHelper.db.getString("internal_ads_link")))));
                break;
            }
        }

    }
}
