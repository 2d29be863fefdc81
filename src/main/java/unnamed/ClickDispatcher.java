/*
 * Routes clicks from many screens through one listener class. The integer kind picks a branch in
 * onClick, and target is cast to the type that branch expects: a dialog to dismiss, an activity to
 * finish, a field to clear or a callback to invoke. The kind and target built together must match,
 * or the cast throws ClassCastException when the view is clicked. Any kind outside 0 to 28 falls
 * to the last branch, which treats the target as a quantity-goal instructions dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;
import com.fenlania.relax.feature.help_and_guides.HelpAndGuidesActivity;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.CustomLineChart;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.internal.EmojiImageView;
import com.vanniktech.emoji.internal.EmojiResultReceiver;

import java.time.LocalDate;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch onClick runs, and is fixed at construction.
     */
    public final int kind;
    /**
     * The object the click acts on. Its real type depends on kind.
     */
    public final Object target;

    /**
     * Fixes kind 11, so a click closes the emoji search flow of the given adapter. The second
     * argument is not read.
     */
    public ClickDispatcher(EmojiListAdapter target, ListenerMarker unused) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Each branch returns right after its work, so at most one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EmojiPopup popup = (EmojiPopup) this.target;
                Context context = popup.activity;
                EditText editText = popup.editText;
                // 0x10000000 is IME_FLAG_NO_EXTRACT_UI; orientation 2 is landscape.
                if ((editText.getImeOptions() & 0x10000000) == 0 && context.getResources().getConfiguration().orientation == 2
                        && popup.previousImeOptions == -1) {
                    // Records the options only while previousImeOptions is still -1, so later
                    // landscape clicks do not overwrite the first saved value with one that
                    // already carries the added flag.
                    popup.previousImeOptions = editText.getImeOptions();
                }

                // Focus is requested first because the input method shows only for the view that
                // has focus.
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                popup.isKeyboardOpen = true;
                InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
                // In landscape, adds the flag and restarts input so the keyboard opens without the
                // full-screen extract editor.
                if ((editText.getImeOptions() & 0x10000000) == 0 && context.getResources().getConfiguration().orientation == 2) {
                    editText.setImeOptions(editText.getImeOptions() | 0x10000000);
                    manager.restartInput(editText);
                }

                // The receiver passed to showSoftInput lets the popup learn whether the keyboard
                // was shown. Its callback is a new ActivityResultOptions of kind 14 that wraps the
                // popup.
                EmojiResultReceiver receiver = popup.resultReceiver;
                receiver.setReceiver(new ActivityResultOptions(14, popup));
                manager.showSoftInput(editText, 0, receiver);
                return;
            }
            case 1: {
                ((ResolutionController) ((ChangeGoalDialogFragment) this.target).viewModel.getValue()).dispatch(GoalPickerConfirmed.INSTANCE);
                return;
            }
            case 2: {
                // Empties the field, then refreshes the end icon to match the empty text. With no
                // field nothing happens, and with null text only the refresh runs.
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    delegate.refreshIconState();
                }

                return;
            }
            case 3: {
                Activity activity = (CompletedGoalsActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                ((AnchoredPopup) this.target).dismiss();
                return;
            }
            case 5: {
                ClickableItemHolder holder = (ClickableItemHolder) this.target;
                // Posting delays the action until the current click has been handled on the UI
                // thread.
                holder.selection.post(new ActionDispatcher(8, holder));
                return;
            }
            case 6: {
                ((CustomLineChart) ((DailyCompletionRateCard) this.target).binding.lineChart).highlightValue(0f, 0f, -1);
                return;
            }
            case 7: {
                // Sends the picked date back to the fragment that opened the picker, then closes
                // the sheet.
                DateRangePickerDialog dialog = (DateRangePickerDialog) this.target;
                BaseBundle arguments = dialog.getArguments();
                String requestKey;
                // With no arguments or no request key, the result goes to the fixed key
                // DatePickerBottomSheetDialog:date, so the caller must listen on that key.
                if (arguments == null || (requestKey = arguments.getString("com.fenlania.relax.date_picker.REQUEST_KEY")) == null) {
                    requestKey = "DatePickerBottomSheetDialog:date";
                }

                BaseBundle endArguments = dialog.getArguments();
                DateRangeResult range;
                // The end date's picker is opened with the start date; any other pick is the start date.
                if ((endArguments != null ? endArguments.getString("startDate") : null) == null) {
                    range = new DateRangeResult((LocalDate) dialog.getViewModel().dateState.getValue(), null, 2);
                } else {
                    range = new DateRangeResult(null, (LocalDate) dialog.getViewModel().dateState.getValue(), 1);
                }

                // Writes only non-null dates, each as ISO year-month-day text from
                // LocalDate.toString. A start pick gives a bundle holding only startDate, and an
                // end pick one holding only endDate.
                Bundle result = new Bundle();
                LocalDate startDate = range.startDate;
                if (startDate != null) {
                    result.putString("startDate", startDate.toString());
                }

                LocalDate endDate = range.endDate;
                if (endDate != null) {
                    result.putString("endDate", endDate.toString());
                }

                androidx.fragment.app.FragmentKt.setFragmentResult(dialog, requestKey, result);
                dialog.dismissAnimated(new SingletonFactory(7));
                return;
            }
            case 8: {
                ((DateTimePickerAction) this.target).invoke(view);
                return;
            }
            case 9: {
                ((com.fenlania.relax.feature.statistics.yearly.done_goals_card.CustomLineChart) ((DoneGoalsCard) this.target).doneGoalsViews.third)
                        .highlightValue(0f, 0f, -1);
                return;
            }
            case 10: {
                ((ClickTarget) this.target).onClicked();
                return;
            }
            case 11: {
                // Does nothing when the adapter has no listener. Otherwise the listener's target
                // must be an EmojiSearchDialog, and that dialog is always dismissed. When the
                // dialog also has a selection listener, the palette first gets insertEmoji(null,
                // true), then has focus restored to its edit text through a posted runnable, then
                // refreshes its pager.
                ActivityResultOptions listener = ((EmojiListAdapter) this.target).listener;
                if (listener != null) {
                    EmojiSearchDialog dialog = (EmojiSearchDialog) listener.target;
                    PayloadHolder selection = dialog.selectionListener;
                    if (selection != null) {
                        EmojiPaletteView palette = selection.value;
                        palette.insertEmoji(null, true);
                        EditText editText = palette.editText;
                        if (editText != null) {
                            editText.post(new TextFocusRunnable(editText, 2));
                        }

                        palette.emojiPagerAdapter.refresh();
                    }

                    dialog.dismiss();
                }

                return;
            }
            case 12: {
                EmojiImageView imageView = (EmojiImageView) this.target;
                // Passes the image view's current emoji to its click listener. With no listener,
                // the click is ignored.
                com.vanniktech.emoji.listeners.OnEmojiClickListener sink = imageView.getClickListener$emoji_release();
                if (sink != null) {
                    Emoji emoji = com.vanniktech.emoji.internal.EmojiImageViewAccess.currentEmoji(imageView);
                    sink.onEmojiClick(emoji);
                }

                return;
            }
            case 13: {
                ((AllTasksDoneDialogFragment) this.target).dismissAnimated(new SingletonFactory(7));
                return;
            }
            case 14: {
                ((FunctionReferenceAdapter) this.target).invoke();
                return;
            }
            case 15: {
                GoalRadioViewHolder holder = (GoalRadioViewHolder) this.target;
                // getAbsoluteAdapterPosition can return RecyclerView.NO_POSITION (-1) when the
                // holder is not bound to a current position, and that value is passed on
                // unchanged.
                holder.onSelect.invoke(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 16: {
                ((OptionsSheetDialog) this.target).close();
                return;
            }
            case 17: {
                Activity activity = (HelpAndGuidesActivity) this.target;
                activity.finish();
                return;
            }
            case 18: {
                ((RowModel) ((ItemRowHolder) this.target).row.model).onClick.invoke();
                return;
            }
            case 19: {
                ((ActionRunner) this.target).invoke();
                return;
            }
            case 20: {
                ((LastDayDialogLambda) this.target).invoke();
                return;
            }
            case 21: {
                ((DetailsSheetDialog) this.target).close();
                return;
            }
            case 22: {
                ((ActionRunner) this.target).invoke();
                return;
            }
            case 23: {
                ((TaskLoopInfoDialogFragment) this.target).onLoopSelected(LoopOption.INSTANCE);
                return;
            }
            case 24: {
                // Switches the field between hidden and plain text.
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) this.target;
                EditText editText = delegate.editText;
                if (editText != null) {
                    // Saves the cursor first because replacing the transformation method resets
                    // the selection. A value of -1 means there was no selection, so nothing is
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.editText;
                    // A null field counts as not hidden, which sends the branch below to install
                    // the password transformation.
                    boolean hasPasswordTransformation = current != null
                            && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    EditText toggled = delegate.editText;
                    if (hasPasswordTransformation) {
                        toggled.setTransformationMethod(null);
                    } else {
                        toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }

                    delegate.refreshIconState();
                }

                return;
            }
            case 25: {
                ProgressDetailsCard card = (ProgressDetailsCard) this.target;
                // Labels the clip "email". The toast, with duration 0 (Toast.LENGTH_SHORT), shows
                // only when the clipboard service exists.
                String copyText = card.copyText;
                ClipboardManager clipboard = (ClipboardManager) card.getContext().getSystemService("clipboard");
                ClipData data = ClipData.newPlainText("email", copyText);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(data);
                    Toast.makeText(card.getContext(), card.getContext().getString(R.string.copy_done), 0).show();
                }

                return;
            }
            case 26: {
                ((PromotionDialog) this.target).closeDialog();
                return;
            }
            case 27: {
                ((PromotionNewYear2025Dialog) this.target).dismiss();
                return;
            }
            case 28: {
                ((QuantityDailyGoalDialog) this.target).dismiss();
                return;
            }
            // Reached for every kind not listed above.
            default: {
                ((TaskQuantityGoalInstructionsDialog) this.target).dismissAnimated(new SingletonFactory(7));
            }
        }
    }

    /**
     * The caller must pass a target whose type matches the branch that this kind selects in
     * onClick.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The plain type that kind 24 reads (nothing builds that kind): the password field's end-icon
     * delegate, whose icon click shows or hides the password. Kind 24: the field it toggles, and the
     * icon state it refreshes after the toggle.
     */
    public abstract static class PasswordToggleIconDelegate {
        public EditText editText;

        public abstract void refreshIconState();
    }
}
