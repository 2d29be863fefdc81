/*
 * Routes clicks on the account screen by kind. Kind 0 runs an action through the lifecycle helper.
 * Kind 1 closes the screen. Kind 2 asks the user to confirm signing out. Any other kind opens the
 * delete-account screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.my_account.DeleteAccountActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;

public final class MyAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final MyAccountActivity activity;

    public MyAccountClickListener(MyAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyAccountActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int flags = MyAccountActivity.stability;
                ActivityAction action = new ActivityAction(activity, 1);
                ChartLifecycleHelper helper = activity.lifecycleHelper;
                // With a lifecycle helper, the action is posted to it. Without one, the action
                // runs at once on the click.
                if (helper != null) {
                    helper.post(action);
                    break;
                } else {
                    action.invoke();
                    break;
                }
            case 1:
                flags = MyAccountActivity.stability;
                activity.finish();
                break;
            case 2:
                flags = MyAccountActivity.stability;
                SharedAlertDialog dialog = new SharedAlertDialog(activity);
                String title = activity.getString(R.string.confirm_to_sign_out_title);
                String message = activity.getString(R.string.confirm_to_sign_out_content);
                dialog.setTitleAndMessage(title, message);
                String confirm = activity.getString(R.string.confirm);
                // -1 and -2 are the dialog's positive and negative buttons. Confirm goes to the
                // account dialog listener in red text; cancel only dismisses the dialog, in blue.
                dialog.setButton(-1, confirm, new AccountDialogClickListener(activity, dialog, 0));
                dialog.setButtonTextColor(-1, activity.getColor(R.color.danger_text_color));
                String cancel = activity.getString(R.string.cancel);
                dialog.setButton(-2, cancel, new DismissListener(dialog, 7));
                dialog.setButtonTextColor(-2, activity.getColor(R.color.blue));
                dialog.show();
                break;
            default:
                flags = MyAccountActivity.stability;
                Intent intent = new Intent(activity, DeleteAccountActivity.class);
                activity.startActivity(intent, null);
                break;
        }
    }
}
