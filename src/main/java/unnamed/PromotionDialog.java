/*
 * Shows a full-screen subscription offer to unpaid users as a dialog fragment. onCreateView binds
 * the required views into a PromotionBinding and fails if any view is missing. onViewCreated
 * builds the agreement and cancellation texts with tappable links, wires up closing, and observes
 * the subscription state. updatePrices reads the promotion from MainViewModel, fills in the
 * formatted prices and discount badge, and restarts the job tied to that promotion. Closing can
 * first ask for confirmation, and every dismissal records the closed flag in preferences.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.Job;
import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.DialogFragment;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.PromotionConfig;

import java.util.Objects;

public final class PromotionDialog extends DialogFragment {
    /**
     * MainViewModel created lazily on first getValue; the three producers supply its store,
     * factory and creation extras, in that order.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in onViewCreated against the view lifecycle owner, so the dispatcher drops it
     * when the view is destroyed.
     */
    public final UiEventTask backPressedCallback;
    /**
     * Set in onCreateView and cleared in onDestroyView; the getClass calls on it throw if it is
     * read outside that window.
     */
    public PromotionBinding binding;
    /**
     * Job from the latest updatePrices call; each call cancels it before starting another, so a
     * new call replaces any earlier job.
     */
    public Job updateJob;

    public PromotionDialog() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(this, 0),
                new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
        backPressedCallback = new UiEventTask(this, 10, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references while the fragment itself may stay alive.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Content fills the screen height and starts translated below it
        binding.getClass();
        ((FrameLayout) binding.root).getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
        binding.getClass();
        ((FrameLayout) binding.root).setTranslationY(getResources().getDisplayMetrics().heightPixels);
        // LinkMovementMethod lets the clickable spans inside the checkbox label receive taps.
        binding.getClass();
        ((CheckBox) binding.agreementCheckbox).setMovementMethod(LinkMovementMethod.getInstance());
        binding.getClass();
        // The label joins four strings, and the two agreement titles inside it are each marked as
        // a separate clickable span.
        CheckBox checkboxText = (CheckBox) binding.agreementCheckbox;
        SpannableStringBuilder checkboxContent = new SpannableStringBuilder();
        String totalCheckboxText = getString(R.string.read_and_agree_to_the)
                + getString(R.string.pro_subscription_agreement)
                + getString(R.string.separator)
                + getString(R.string.renewal_agreement);
        checkboxContent.append(totalCheckboxText);
        String proAgreement = getString(R.string.pro_subscription_agreement);
        proAgreement.getClass();
        // Link action 0 goes on the subscription agreement text, and action 1, set just below,
        // goes on the renewal agreement.
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(checkboxContent, totalCheckboxText, proAgreement, new PromotionLinkAction(this, 0));
        String renewalAgreement = getString(R.string.renewal_agreement);
        renewalAgreement.getClass();
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(checkboxContent, totalCheckboxText, renewalAgreement, new PromotionLinkAction(this, 1));
        checkboxText.setText(checkboxContent);
        binding.getClass();
        ((TextView) binding.cancelInstructions).setMovementMethod(LinkMovementMethod.getInstance());
        binding.getClass();
        TextView view2 = (TextView) binding.cancelInstructions;
        SpannableStringBuilder cancelInstructionsContent = new SpannableStringBuilder();
        // The cancellation text is the unsubscribed description followed by the instructions link,
        // which gets link action 2.
        String totalCancelInstructionsText = getString(R.string.pro_subscription_unsubscribed_desc) +
                getString(R.string.pro_subscription_view_cancellation_instructions);
        cancelInstructionsContent.append(totalCancelInstructionsText);
        String cancelInstructions = getString(R.string.pro_subscription_view_cancellation_instructions);
        cancelInstructions.getClass();
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(cancelInstructionsContent, totalCancelInstructionsText, cancelInstructions, new PromotionLinkAction(this, 2));
        view2.setText(cancelInstructionsContent);
        binding.getClass();
        ((ImageButton) binding.closeButton).setOnClickListener(new ClickDispatcher(26, this));
        ((ComponentActivity) requireActivity()).getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
        }
        // Each subscription state emission reaches this dialog through block dispatcher 14, and
        // only while the view lifecycle is active.
        FlowLiveDataConversions.asLiveData(((MainViewModel) viewModel.getValue()).subscriptionStateFlow).observe(getViewLifecycleOwner(), new ScreenResultCallback(new BlockDispatcher(14, this), 4));
        // Prices are filled at once from the current state value.
        updatePrices();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        // Animates a value from 0 to 0.3 over 200 ms as soon as the dialog is created, and the
        // update listener applies each frame to this fragment.
        ValueAnimator animation = ValueAnimator.ofFloat(0.0f, 0.3f).setDuration(200L);
        animation.addUpdateListener(new AnimationUpdateDispatcher(1, this));
        animation.start();
        return dialog;
    }

    /**
     * With the argument confirmBeforeClose set to true, asks before closing; with no arguments or
     * the flag false, dismisses at once.
     */
    public final void closeDialog() {
        BaseBundle bundle = this.getArguments();
        if (bundle != null && bundle.getBoolean("confirmBeforeClose")) {
            SharedAlertDialog d = new SharedAlertDialog(requireContext());
            String string = getString(R.string.promotion_dialog_close_confirm_title);
            string.getClass();
            d.setTitleAndMessage(string, getString(R.string.promotion_dialog_close_confirm_content));
            // The negative button's listener gets only the alert, while the positive one also gets
            // this fragment, so only confirming can act on the promotion dialog.
            d.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.promotion_dialog_close_confirm_cancel), new DismissListener(d, 11));
            d.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, getResources().getColor(R.color.blue));
            d.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.promotion_dialog_close_confirm_confirm), new ConfirmListener(d, 1, this));
            // Back press and outside touches don't cancel the confirmation, so the user has to
            // pick one of its buttons.
            d.setCancelable(false);
            d.show();
        } else {
            dismiss();
        }
    }

    /**
     * A missing state or promotion dismisses the dialog instead of showing prices, and a state of
     * any type other than UnpaidPromotionShown makes the cast throw.
     */
    public final void updatePrices() {
        UnpaidPromotionShown state = (UnpaidPromotionShown) ((MainViewModel) this.viewModel.getValue()).subscriptionState.getValue();
        final Promotion2 promotion = state != null ? state.promotion : null;
        if (promotion == null) {
            dismiss();
            return;
        }
        Object[] discountArgs = new Object[1];
        Object[] priceArgs = new Object[1];
        PromotionConfig.CurrencyDetails details = promotion.getPromotionConfig().getCny();
        Context context = requireContext();
        // All prices use the promotion's CNY details and are formatted with the currency code CNY.
        CurrencyFormatter formatter = new CurrencyFormatter(Objects.requireNonNull(context.getString(R.string.currency_display_resource_language)), 12,
                new ResourceLocator(context, 0));
        String regularPrice = formatter.format(details.getRegularPriceNumber(), "CNY");
        priceArgs[0] = regularPrice;
        PromotionBinding widgetActionHandler = this.binding;
        widgetActionHandler.getClass();
        ((TextView) widgetActionHandler.regularPrice).setText(regularPrice);
        widgetActionHandler.getClass();
        ((TextView) widgetActionHandler.discountPrice).setText(formatter.format(details.getPriceNumber(), "CNY"));
        widgetActionHandler.getClass();
        ((TextView) widgetActionHandler.thenPriceText).setText(getString(R.string.then_x_per_year, priceArgs));
        widgetActionHandler.getClass();
        TextView discountBadge = (TextView) widgetActionHandler.discountBadge;
        // Badge shows the discount as a whole percentage
        discountArgs[0] = ErrorReporter.finishWithInt(new StringBuilder(), (int) Math.round(100.0 - details.getDiscountPercentage() * 100.0), '%');
        discountBadge.setText(getString(R.string.x_off, discountArgs));
        // The continue listener captures the same details and promotion used for the prices above.
        widgetActionHandler.getClass();
        ((Button) widgetActionHandler.continueButton).setOnClickListener(new PromotionClickListener(this, details, promotion, 2));
        Job job2 = this.updateJob;
        if (job2 != null) {
            // Cancelling first means a state change never leaves jobs for two promotions running
            // together.
            job2.cancel(null);
        }
        // The new job runs in the fragment's lifecycle scope with the current promotion and ends
        // with that scope.
        this.updateJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(promotion, this, null, 1));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal, whether confirmed, direct or caused by an empty state, passes through
        // here.
        Context entryPoint = requireContext().getApplicationContext();
        // The application context must implement ForegroundEntryPoint; if it does not, an
        // illegal-state error naming the context is raised and nothing is stored.
        if (entryPoint instanceof ForegroundEntryPoint) {
            // Remember that the promotion dialog has been closed
            Context preferences = entryPoint;
            preferences.getClass();
            final SharedPreferences it = preferences.getSharedPreferences("promotions", 0);
            it.getClass();
            final PrefsEditor edit = new PrefsEditor(Objects.requireNonNull(it.edit()));
            edit.editor.putBoolean("promotionForUnpaidUserDialogHasClosed", true);
            // apply writes to disk in the background, so the dismissal does not wait for storage.
            edit.editor.apply();
        } else {
            ErrorThrower.throwIllegalState(ErrorReporter.withPrefix(entryPoint, "Application must implement ForegroundEntryPoint: "));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the promotion theme provides the dialog's
        // look.
        setStyle(0, R.style.Theme_Relax_PromotionDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog fragment attaches the view itself.
        View view = inflater.inflate(R.layout.feature_main_promotion_for_unpaid_user_dialog_content, container, false);
        // id always holds the view being looked up, so the failure message names the first missing
        // view.
        int id = R.id.agreementCheckbox;
        CheckBox agreementCheckbox = (CheckBox) WidgetUtils.findViewByIdInChildren(view, R.id.agreementCheckbox);
        if (agreementCheckbox != null) {
            id = R.id.cancelInstructions;
            TextView cancelInstructions = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.cancelInstructions);
            if (cancelInstructions != null) {
                id = R.id.closeButton;
                ImageButton closeButton = (ImageButton) WidgetUtils.findViewByIdInChildren(view, R.id.closeButton);
                if (closeButton != null) {
                    id = R.id.continueButton;
                    Button continueButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.continueButton);
                    if (continueButton != null) {
                        id = R.id.countDown;
                        TextView countDown = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.countDown);
                        if (countDown != null) {
                            id = R.id.countDownContainer;
                            LinearLayout countDownContainer = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.countDownContainer);
                            if (countDownContainer != null) {
                                id = R.id.discountBadge;
                                TextView discountBadge = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.discountBadge);
                                if (discountBadge != null) {
                                    id = R.id.discountContainer;
                                    RelativeLayout discountContainer = (RelativeLayout) WidgetUtils.findViewByIdInChildren(view, R.id.discountContainer);
                                    if (discountContainer != null) {
                                        id = R.id.discountPrice;
                                        TextView discountPrice = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.discountPrice);
                                        if (discountPrice != null) {
                                            id = R.id.firstPeriod;
                                            TextView firstPeriod = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.firstPeriod);
                                            if (firstPeriod != null) {
                                                id = R.id.regularPrice;
                                                TextView regularPrice = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.regularPrice);
                                                if (regularPrice != null) {
                                                    id = R.id.subTitle;
                                                    TextView subTitle = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.subTitle);
                                                    if (subTitle != null) {
                                                        id = R.id.thenPriceText;
                                                        TextView thenPriceText = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.thenPriceText);
                                                        if (thenPriceText != null) {
                                                            id = R.id.title;
                                                            TextView title = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.title);
                                                            if (title != null) {
                                                                // Reached only when all thirteen lookups succeed;
                                                                // countDownContainer, discountContainer,
                                                                // firstPeriod, subTitle and title are checked for
                                                                // presence but are not kept in the binding.
                                                                binding = new PromotionBinding((FrameLayout) view, agreementCheckbox, cancelInstructions, closeButton, continueButton, countDown, discountBadge, discountPrice, regularPrice, thenPriceText);
                                                                return view;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a missing discountBadge leaves id at R.id.discountBadge, so that resource name
        // appears in the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
