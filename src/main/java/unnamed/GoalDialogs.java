package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.fenlania.relax.R;

import kotlin.jvm.functions.Function0;

/**
 * The goals tab's three goal confirmations (GoalMenuClickListener): mark done, take back a done
 * goal, and delete a named goal. onConfirm runs after the dialog is dismissed by its confirm
 * button; cancel only dismisses. (The other generation's GoalConfirmUtils shows the same three.)
 */
public final class GoalDialogs {

    public static void showActionDialog(Context context, Function0 onConfirm) {
        showConfirmDialog(context, context.getString(R.string.confirm_to_done_goal_title), onConfirm);
    }

    public static void showAlertDialog(Context context, Function0 onConfirm) {
        showConfirmDialog(context, context.getString(R.string.confirm_to_cancel_done_goal_title), onConfirm);
    }

    /**
     * Delete puts the destructive action on the negative button, in the danger color, and cancel on
     * the positive one: the reverse of the other two dialogs.
     */
    public static void showNamedActionDialog(Context context, String title, Function0 onConfirm) {
        SharedAlertDialog dialog = new SharedAlertDialog(context);
        dialog.setTitleAndMessage(context.getString(R.string.confirm_to_delete_goal_title, title),
                context.getString(R.string.confirm_to_delete_goal_content));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.delete), (d, which) -> {
            d.dismiss();
            onConfirm.invoke();
        });
        dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, context.getColor(R.color.danger_text_color));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.cancel), (d, which) -> d.dismiss());
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, context.getColor(R.color.blue));
        dialog.show();
    }

    /**
     * Title only; cancel on the negative button and confirm on the positive one, both blue.
     */
    private static void showConfirmDialog(Context context, String title, Function0 onConfirm) {
        SharedAlertDialog dialog = new SharedAlertDialog(context);
        dialog.setTitleAndMessage(title, null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (d, which) -> d.dismiss());
        dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, context.getColor(R.color.blue));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), (d, which) -> {
            d.dismiss();
            onConfirm.invoke();
        });
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, context.getColor(R.color.blue));
        dialog.show();
    }
}
