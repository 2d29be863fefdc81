/*
 * Dialog click handler whose behavior is chosen by mode. Mode 0 dismisses the dialog and opens an
 * email chooser addressed to email, with body as the text; if that fails, it copies the address
 * and shows it in a new dialog. Every other mode dismisses the dialog and submits the feedback
 * through the activity.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.feedback_and_suggestions.FeedbackAndSuggestionsActivity;

import java.util.Collections;
import java.util.Map;

public final /* synthetic */ class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final /* synthetic */ SharedAlertDialog dialog;
    public final /* synthetic */ FeedbackAndSuggestionsActivity activity;
    public final /* synthetic */ String email;
    public final /* synthetic */ String body;

    public /* synthetic */ FeedbackDialogClickListener(SharedAlertDialog sharedAlertDialog,
                                                      FeedbackAndSuggestionsActivity feedbackAndSuggestionsActivity, String str, String str2, int i) {
        this.mode = i;
        this.dialog = sharedAlertDialog;
        this.activity = feedbackAndSuggestionsActivity;
        this.email = str;
        this.body = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // This only null-checks dialogInterface; the dialog that gets dismissed is the
                // captured one, not this argument.
                dialogInterface.getClass();
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setData(Uri.parse("mailto:".concat(this.email)));
                intent.setAction("android.intent.action.SENDTO");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.intent.extra.SUBJECT", "目标地图（安卓）用户反馈");
                intent.putExtra("android.intent.extra.TEXT", this.body);
                try {
                    this.activity.startActivity(Intent.createChooser(intent, "选择邮件应用"));
                    return;
                } catch (Exception e) {
                    if (DebugFlags.enabled) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("email", this.email);
                    // getSystemService may return null; the copy is then skipped, but the dialog
                    // below still shows the address so it can be typed by hand.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    SharedAlertDialog sharedAlertDialog = new SharedAlertDialog(this.activity);
                    sharedAlertDialog.setTitleAndMessage("已复制邮箱地址", this.email);
                    // The negative button is cleared, leaving only an OK button that dismisses
                    // this new dialog through DismissListener with mode 2.
                    sharedAlertDialog.setButton(-2, null, null);
                    sharedAlertDialog.setButton(-1, this.activity.getString(R.string.ok), new DismissListener(sharedAlertDialog, 2));
                    sharedAlertDialog.setButtonTextColor(-1, sharedAlertDialog.getContext().getColor(R.color.blue));
                    sharedAlertDialog.show();
                    return;
                }
            // Mode 1 and the default branch run the same steps, except that mode 1 first
            // null-checks dialogInterface.
            case 1:
                dialogInterface.getClass();
                dialog.dismiss();
                this.activity.submitFeedback(this.email, this.body);
                return;
            default:
                dialog.dismiss();
                this.activity.submitFeedback(this.email, this.body);
                return;
        }
    }
}
