/*
 * Full-screen promotion dialog showing the regular, current and per-month prices in CNY, a
 * discount percentage, an agreement checkbox with two tappable agreement links, cancellation
 * instructions with a link, and a countdown close to the end of the offer. onCreateView builds the
 * binding. onViewCreated wires the texts, links, close and back handling, and observes
 * subscription state. bindPrices fills the prices from the promotion currently held by the
 * MainViewModel, and dismisses the dialog when there is none. Dismissal records a flag in the
 * promotions preferences. The binding exists only between onCreateView and onDestroyView.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.utils.StringUtils;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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

public final class PromotionNewYear2025Dialog extends DialogFragment {
    public PromotionDialogBinding binding;
    public final ViewModelLazy viewModel;
    public final UiEventTask dismissListener;

    public PromotionNewYear2025Dialog() {
        // The view model is resolved lazily through the three producers (mode 2 as factory, mode 1
        // as extras). The back-press callback is built once, so each new view registers the same
        // instance.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.dismissListener = new UiEventTask(this, 11, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // bindPrices must not run after this point: it calls getClass() on the binding, which
        // throws on null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        PromotionDialogBinding heightBinding = this.binding;
        heightBinding.getClass();
        ((FrameLayout) heightBinding.root).getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
        PromotionDialogBinding translationBinding = this.binding;
        translationBinding.getClass();
        ((FrameLayout) translationBinding.root).setTranslationY(getResources().getDisplayMetrics().heightPixels);
        PromotionDialogBinding agreementBinding = this.binding;
        agreementBinding.getClass();
        ((CheckBox) agreementBinding.agreementCheckbox).setMovementMethod(LinkMovementMethod.getInstance());
        PromotionDialogBinding agreementTextBinding = this.binding;
        agreementTextBinding.getClass();
        TextView textView = (CheckBox) agreementTextBinding.agreementCheckbox;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String readAndAgree = getString(R.string.read_and_agree_to_the);
        String subscriptionAgreement = getString(R.string.pro_subscription_agreement);
        String separator = getString(R.string.separator);
        String renewalAgreement = getString(R.string.renewal_agreement);
        // The label is built from the read-and-agree text, the subscription agreement, a separator
        // and the renewal agreement, so both agreement names appear inside agreementText for the
        // span lookups below.
        String agreementText = readAndAgree + subscriptionAgreement + separator + renewalAgreement;
        spannableStringBuilder.append((CharSequence) agreementText);
        String subscriptionAgreementLink = getString(R.string.pro_subscription_agreement);
        subscriptionAgreementLink.getClass();
        int typeFlag = ComponentHolder.resolveThemeAttr(requireContext(), R.attr.subText2Color);
        PromotionLinkAction onAgreementClick = new PromotionLinkAction(this, 0);
        // The subscription agreement name inside agreementText becomes clickable, colored with the
        // theme's subText2Color, and runs PromotionLinkAction mode 0 on tap; the renewal agreement
        // gets mode 1 on the next line.
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpan(spannableStringBuilder, agreementText, subscriptionAgreementLink, true, typeFlag, onAgreementClick);
        String renewalAgreementLink = getString(R.string.renewal_agreement);
        renewalAgreementLink.getClass();
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpan(spannableStringBuilder, agreementText, renewalAgreementLink, true, ComponentHolder.resolveThemeAttr(requireContext(), R.attr.subText2Color), new PromotionLinkAction(this, 1));
        textView.setText(spannableStringBuilder);
        PromotionDialogBinding instructionsBinding = this.binding;
        instructionsBinding.getClass();
        ((TextView) instructionsBinding.cancelInstructions).setMovementMethod(LinkMovementMethod.getInstance());
        PromotionDialogBinding instructionsTextBinding = this.binding;
        instructionsTextBinding.getClass();
        TextView textView2 = (TextView) instructionsTextBinding.cancelInstructions;
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        String unsubscribedDesc = getString(R.string.pro_subscription_unsubscribed_desc);
        String cancellationInstructions = getString(R.string.pro_subscription_view_cancellation_instructions);
        // The instructions text ends with the cancellation-instructions label, which becomes a
        // link that runs PromotionLinkAction mode 2.
        String instructionsText = unsubscribedDesc + cancellationInstructions;
        spannableStringBuilder2.append((CharSequence) instructionsText);
        String cancellationInstructionsLink = getString(R.string.pro_subscription_view_cancellation_instructions);
        cancellationInstructionsLink.getClass();
        int typeFlag2 = ComponentHolder.resolveThemeAttr(requireContext(), R.attr.subText2Color);
        PromotionLinkAction onInstructionsClick = new PromotionLinkAction(this, 2);
        com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpan(spannableStringBuilder2, instructionsText, cancellationInstructionsLink, true, typeFlag2, onInstructionsClick);
        textView2.setText(spannableStringBuilder2);
        PromotionDialogBinding closeBinding = this.binding;
        closeBinding.getClass();
        ((ImageButton) closeBinding.closeButton).setOnClickListener(new ClickDispatcher(27, this));
        // The callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed and is inactive while the view is stopped.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.dismissListener);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog are ignored, so the dialog is not cancelled that way.
            dialog.setCanceledOnTouchOutside(false);
        }
        // Subscription state is turned into LiveData and observed for the view's lifetime; each
        // change reaches a BlockDispatcher in mode 15 through ScreenResultCallback.
        androidx.lifecycle.LiveData events = androidx.lifecycle.FlowLiveDataConversions.asLiveData(((MainViewModel) this.viewModel.getValue()).subscriptionStateFlow);
        LifecycleOwner owner = getViewLifecycleOwner();
        BlockDispatcher onClosed = new BlockDispatcher(15, this);
        events.observe(owner, new ScreenResultCallback(onClosed, 5));
        // Prices are filled last, after every view in the binding has been set up.
        bindPrices();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is installed before the dialog is returned, so it fires on the first
        // show.
        dialog.setOnShowListener(new BottomSheetShowListener(this, 2));
        // A 200 ms animation runs from 0 to 0.3 as the dialog is created, and each frame's value
        // is passed to an AnimationUpdateDispatcher bound to this dialog.
        ValueAnimator valueAnimation = ValueAnimator.ofFloat(0f, 0.3f).setDuration(200L);
        valueAnimation.addUpdateListener(new AnimationUpdateDispatcher(2, this));
        valueAnimation.start();
        return dialog;
    }

    public final void bindPrices() {
        // Only the current value of newYearPromotionEvents is read, so the prices reflect whatever
        // promotion is held at call time; nothing here re-runs when that value changes.
        NewYearPromotionShown promotionState = (NewYearPromotionShown) ((MainViewModel) this.viewModel.getValue()).newYearPromotionEvents.getValue();
        Promotion2 promotion2 = promotionState != null ? promotionState.promotion : null;
        // Without a promotion there is nothing to show, so the dialog closes before any access to
        // the binding.
        if (promotion2 == null) {
            dismiss();
            return;
        }
        // Only the CNY currency details are used; all three prices below are formatted with
        // currency code CNY, in the language named by a string resource.
        PromotionConfig.CurrencyDetails details = promotion2.getPromotionConfig().getCny();
        Context context = requireContext();
        String currencyDisplayResourceLanguage = context.getString(R.string.currency_display_resource_language);
        currencyDisplayResourceLanguage.getClass();
        CurrencyFormatter formatter = new CurrencyFormatter(currencyDisplayResourceLanguage, 12, new ResourceLocator(context, 0));
        PromotionDialogBinding regularPriceBinding = this.binding;
        regularPriceBinding.getClass();
        TextView textView = (TextView) regularPriceBinding.regularPrice;
        String currencyCode = "CNY";
        String regularPrice = formatter.format(details.getRegularPriceNumber(), currencyCode);
        textView.setText(getString(R.string.promotion_new_year_2025_regular_price_x, new Object[]{regularPrice}));
        PromotionDialogBinding currentPriceBinding = this.binding;
        currentPriceBinding.getClass();
        TextView textView2 = (TextView) currentPriceBinding.currentPrice;
        String currentPrice = formatter.format(details.getPriceNumber(), currencyCode);
        textView2.setText(getString(R.string.promotion_new_year_2025_current_price_x, new Object[]{currentPrice}));
        PromotionDialogBinding perMonthBinding = this.binding;
        perMonthBinding.getClass();
        TextView textView3 = (TextView) perMonthBinding.currentPricePerMonth;
        // The per-month figure comes from formatPerMonth applied to the same current price, not
        // from a separate field.
        String pricePerMonth = formatter.formatPerMonth(details.getPriceNumber(), currencyCode);
        textView3.setText(getString(R.string.promotion_new_year_2025_current_price_per_month_x, new Object[]{pricePerMonth}));
        PromotionDialogBinding discountBinding = this.binding;
        discountBinding.getClass();
        ((TextView) discountBinding.discountText).setText(((int) Math.round(100.0d - (details.getDiscountPercentage() * 100.0d))) + "%");
        PromotionDialogBinding continueBinding = this.binding;
        continueBinding.getClass();
        ((Button) continueBinding.continueButton).setOnClickListener(new PromotionClickListener(this, details, promotion2, 3));
        // Seconds left until the promotion ends. For example, 3 days remaining gives 259200, which
        // hides the countdown, while 1 day gives 86400, which shows it. A past end time gives a
        // negative value, which also shows it.
        long timeUntilEnd = (promotion2.getEndTimeMillis() - System.currentTimeMillis()) / 1000;
        PromotionDialogBinding countDownBinding = this.binding;
        countDownBinding.getClass();
        // The countdown is only shown during the last two days
        ((LinearLayout) countDownBinding.countDownContainer).setVisibility(timeUntilEnd > 172800 ? 8 : 0);
        // A coroutine starts in the scope that CommonUtils5.getLifecycleScope returns for this
        // dialog, and receives the promotion and this dialog.
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(promotion2, this, null, 2));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        // The flag is written to the private promotions preferences with apply, which saves
        // asynchronously. The application must implement ForegroundEntryPoint; otherwise the
        // failure goes to ErrorThrower and nothing is written.
        Context applicationContext = requireContext().getApplicationContext();
        if (applicationContext instanceof ForegroundEntryPoint) {
            Context context = applicationContext;
            SharedPreferences sharedPreferences = context.getSharedPreferences("promotions", 0);
            PrefsEditor edit = new PrefsEditor(Objects.requireNonNull(sharedPreferences.edit()));
            edit.editor.putBoolean("promotionNewYear2025DialogHasClosed", true);
            edit.editor.apply();
            return;
        }
        ErrorThrower.throwIllegalState(ErrorReporter.describe(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the custom theme supplies the dialog's appearance.
        setStyle(0, R.style.Theme_Relax_PromotionDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The container is passed for layout params, but the view is not attached to it, because
        // the fragment attaches the view itself.
        View inflate = inflater.inflate(R.layout.feature_main_promotion_new_year_2025_dialog_content, container, false);
        // i tracks the ID being looked up, so the error names the first missing view.
        // discountContainer and title must exist but are not kept in the binding.
        int i = R.id.agreementCheckbox;
        CheckBox checkBox = (CheckBox) WidgetUtils.findViewByIdInChildren(inflate, R.id.agreementCheckbox);
        if (checkBox != null) {
            i = R.id.cancelInstructions;
            TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.cancelInstructions);
            if (textView != null) {
                i = R.id.closeButton;
                ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.closeButton);
                if (imageButton != null) {
                    i = R.id.continueButton;
                    Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.continueButton);
                    if (button != null) {
                        i = R.id.countDown;
                        TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.countDown);
                        if (textView2 != null) {
                            i = R.id.countDownContainer;
                            LinearLayout linearLayout = (LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.countDownContainer);
                            if (linearLayout != null) {
                                i = R.id.currentPrice;
                                TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.currentPrice);
                                if (textView3 != null) {
                                    i = R.id.currentPricePerMonth;
                                    TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.currentPricePerMonth);
                                    if (textView4 != null) {
                                        i = R.id.discountContainer;
                                        if ((RelativeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.discountContainer) != null) {
                                            i = R.id.discountText;
                                            TextView textView5 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.discountText);
                                            if (textView5 != null) {
                                                i = R.id.regularPrice;
                                                TextView textView6 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.regularPrice);
                                                if (textView6 != null) {
                                                    i = R.id.title;
                                                    if ((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.title) != null) {
                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                        this.binding = new PromotionDialogBinding(frameLayout, checkBox, textView, imageButton, button, textView2, linearLayout, textView3, textView4, textView5, textView6);
                                                        frameLayout.getClass();
                                                        return frameLayout;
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
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
