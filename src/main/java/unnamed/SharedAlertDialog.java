/*
 * Alert dialog built from an inflated layout holding a title, message text, a divider and negative
 * and positive buttons. The constructor binds all five views or throws, naming the first missing
 * id; the setters then fill the title and message and show or hide the buttons, keeping the
 * divider visible only when both buttons show. onCreate installs the layout as the content view,
 * onStart caps the dialog width and starts the entry animation, and onStop cancels any running
 * animation and restores full alpha and scale before the superclass stops.
 */
package unnamed;

import unnamed.SharedAlertDialogTypes.ExecutorB;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class SharedAlertDialog extends MotionAlertDialog {
	public final ComponentContainerHelper binding;
	public final ExecutorB visibilityTracker;

	public SharedAlertDialog(Context context) {
		super(context);
		View view = this.getLayoutInflater().inflate(R.layout.shared_alert_dialog_content, null, false);
		// missingId is advanced before each lookup, so it always names the view that failed; with
		// content and divider found but no negative button, the message uses negativeButton's
		// resource name.
		int missingId = R.id.content;
		TextView content = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.content);
		if (content != null) {
			missingId = R.id.divider;
			View divider = WidgetUtils.findViewByIdInChildren(view, R.id.divider);
			if (divider != null) {
				missingId = R.id.negativeButton;
				Button negativeButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.negativeButton);
				if (negativeButton != null) {
					missingId = R.id.positiveButton;
					Button positiveButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.positiveButton);
					if (positiveButton != null) {
						missingId = R.id.title;
						TextView title = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.title);
						if (title != null) {
							LinearLayout root = (LinearLayout) view;
							this.binding = new ComponentContainerHelper(root, content, divider, negativeButton, positiveButton, title);
							this.visibilityTracker = new ExecutorB(6);
							return;
						}
					}
				}
			}
		}

		// Reached only when a lookup returned null; the helper call and the throw null both end
		// construction with an exception, so no half-bound dialog exists.
		String resourceName = view.getResources().getResourceName(missingId);
		String message = "Missing required view with ID: ".concat(resourceName);
		ErrorHelper.throwNullPointer(message);
		throw null;
	}

	public final void setButton(int which, String text, DialogInterface.OnClickListener listener) {
		ComponentContainerHelper binding = this.binding;
		Button button;
		// -2 selects the negative button and -1 the positive one, the values of
		// DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other value changes no button
		// but still refreshes the divider.
		if (which != -2) {
			if (which != -1) {
				button = null;
			} else {
				button = (Button) binding.positiveButton;
			}
		} else {
			button = (Button) binding.negativeButton;
		}

		if (button != null) {
			// Null text hides the button with GONE (8); otherwise the button is made VISIBLE (0),
			// labelled, and given a DialogButtonListener3 built from the listener, this dialog and
			// which.
			if (text == null) {
				button.setVisibility(8);
			} else {
				button.setVisibility(0);
				button.setText(text);
				button.setOnClickListener(new DialogButtonListener3(listener, this, which, 0));
			}
		}

		View divider = (View) binding.divider;
		byte visibility;
		// The divider shows only while both buttons are visible, so hiding the negative button
		// also hides the divider.
		if (((Button) binding.negativeButton).getVisibility() == 0 && ((Button) binding.positiveButton).getVisibility() == 0) {
			visibility = 0;
		} else {
			visibility = 8;
		}

		divider.setVisibility(visibility);
	}

	public final void setButtonTextColor(int which, int color) {
		ComponentContainerHelper binding = this.binding;
		TextView button;
		if (which != -2) {
			// Same which mapping as setButton; unknown values are ignored.
			if (which != -1) {
				button = null;
			} else {
				button = (Button) binding.positiveButton;
			}
		} else {
			button = (Button) binding.negativeButton;
		}

		if (button != null) {
			button.setTextColor(color);
		}
	}

	public final void setTitleAndMessage(String title, CharSequence message) {
		ComponentContainerHelper binding = this.binding;
		((TextView) binding.title).setText(title);
		TextView content = (TextView) binding.content;
		// A null message hides the content view rather than showing empty text.
		if (message == null) {
			content.setVisibility(8);
		} else {
			content.setVisibility(0);
			content.setText(message);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touches outside the dialog do not cancel it.
		this.setCanceledOnTouchOutside(false);
		LinearLayout root = (LinearLayout) this.binding.root;
		this.setContentView(root);
	}

	@Override
	public final void onStart() {
		super.onStart();
		ViewDragCallback.setDialogMaxWidth(this);
		LinearLayout root = (LinearLayout) this.binding.root;
		root.getClass();
		this.visibilityTracker.animateIn(root);
	}

	@Override
	public final void onStop() {
		LinearLayout root = (LinearLayout) this.binding.root;
		root.getClass();
		ExecutorB tracker = this.visibilityTracker;
		tracker.getClass();
		((RebootDueCountdown) tracker.state).expectedCount++;
		// The listener is cleared first so cancel delivers no end or cancel callbacks to an old
		// listener; alpha and scale then return to 1 in case the view stopped mid-animation.
		ViewPropertyAnimator animator = root.animate().setListener(null);
		animator.cancel();
		root.setAlpha(1.0F);
		root.setScaleX(1.0F);
		root.setScaleY(1.0F);
		super.onStop();
	}
}
