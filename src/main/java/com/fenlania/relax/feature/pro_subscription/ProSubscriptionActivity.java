/*
 * Shows the Pro subscription screen and starts a plan checkout from it. onCreate first resolves a
 * navigation route from saved state or the intent through handleRoute, and only for an open route
 * inflates the layout, builds the ViewSet binding, creates the SubscriptionCheckoutHostController
 * and attaches observers to the view model's state, its stateFlow and the controller's state.
 * updateUi renders either the subscribed panel or the unsubscribed panel with plan cards, reading
 * subscriptionState, binding and checkoutController. startPlanPurchase turns the ready catalog's
 * selected plan into a name and price for launchCheckout, which hands them to the controller's
 * payment sheet. binding and checkoutController are set only in onCreate, and the methods that
 * read them throw through throwNotInitialized if they run earlier.
 */
package com.fenlania.relax.feature.pro_subscription;

import androidx.lifecycle.ViewModelLazy;
import unnamed.ObjectEquality;
import unnamed.CollectionSizes;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.StartLoad;
import unnamed.BillingProvider;
import unnamed.ActivityResultOptions;
import unnamed.ForegroundEntryPoint;
import unnamed.RouteIntentHelper;
import unnamed.ProSubscriptionRoute;
import unnamed.AnalyticsUtils;
import unnamed.AuthStateViewModel;
import unnamed.DateTimeUtils;
import unnamed.ProfileUtils;
import unnamed.SubscriptionPlanCatalog;
import unnamed.ReviewItem;
import unnamed.RouteActivity;
import unnamed.ScreenResultCallback;
import unnamed.ItemAdapter2;
import androidx.viewpager2.widget.CompositePageTransformer;
import unnamed.PageIndicatorCallback;
import com.fenlania.relax.domain.model.ProSubscription;
import unnamed.ProSubscriptionLinkAction;
import unnamed.ProSubscriptionClickListener;
import unnamed.FailedResult4;
import unnamed.ProSubscriptionCallback;
import unnamed.RouteParser;
import unnamed.WidgetUtils;
import androidx.viewpager2.widget.MarginPageTransformer;
import unnamed.CatalogLoadingState;
import kotlin.jvm.functions.Function0;
import unnamed.ReadyState4;
import unnamed.DispatchFunction;
import unnamed.ViewDragCallback;
import unnamed.ReviewBanner;
import unnamed.SubscriptionCatalogState;
import unnamed.TalkingDataTracker;
import unnamed.WidgetRenderUtils;
import unnamed.OwnerSupplier;
import unnamed.RouteParseResult;
import unnamed.RenewalType;
import unnamed.ErrorReporter;
import unnamed.RouteRequest;
import unnamed.ClickableLinkSpan;
import unnamed.ErrorThrower;
import unnamed.CloseAction;
import unnamed.TaskSupport;
import unnamed.OpenAction;
import com.fenlania.relax.utils.StringUtils;
import unnamed.ErrorHelper;
import unnamed.CommonUtils5;
import unnamed.SubscriptionAction;
import unnamed.Plan;
import unnamed.CoroutineErrors;
import unnamed.CheckoutLauncher;

/**
 * Acts as the CheckoutLauncher itself, so a plan purchase started here goes through launchCheckout
 * to the controller owned by this activity.
 */
public final class ProSubscriptionActivity extends RouteActivity implements CheckoutLauncher {
   /**
    * Filled once by the static initializer. onCreate turns it into pager items in list order, so
    * this order sets the order of the review pages and the number of indicator dots.
    */
   public static final List reviewCards;
   /**
    * Null until onCreate finds every required view. All reads in this class go through
    * requireBinding, which fails instead of returning null.
    */
   public ViewSet binding;
   /**
    * Assigned in onCreate only after the binding and content view exist. launchCheckout, and
    * updateUi for users who are not subscribed, fail if it is still null.
    */
   public SubscriptionCheckoutHostController checkoutController;
   /**
    * updateUi treats null the same as a subscription whose available flag is false, so the
    * unsubscribed panel is shown.
    */
   public ProSubscription subscriptionState;
   /**
    * Holds the last route accepted by handleRoute. onSaveInstanceState writes it out, and a
    * recreated activity parses that saved copy in preference to the intent extra.
    */
   public RouteRequest routeEnvelope;
   public final ViewModelLazy viewModel;
   /**
    * A Kotlin lazy value, so its ProSubscriptionLinkAction is created on the first getValue call
    * and not when the activity is constructed.
    */
   public final Lazy onBackCallback;

   public ProSubscriptionActivity() {
      super(true);
      this.onBackCallback = LazyKt.lazy(new ProSubscriptionLinkAction(this, 0));
      // The arguments follow ViewModelLazy's order of class, store producer, factory producer and
      // extras producer, so the view model is created on the first getViewModel call and not in
      // this constructor.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthStateViewModel.class), new OwnerSupplier(this, 0), new ProSubscriptionLinkAction(this, 2), new OwnerSupplier(this, 1));
   }

   @Override
   public final void launchCheckout(int planId, String planName, float price, String couponCode) {
      // Read into a local so the null check and the call use the same reference.
      SubscriptionCheckoutHostController controller = this.checkoutController;
      if (controller == null) {
         WidgetRenderUtils.throwNotInitialized("checkoutController");
         throw null;
      } else {
         controller.showPaymentSheet(planId, planName, price, couponCode);
      }
   }

   // Reads the lateinit binding, failing when it has not been set yet.
   private ViewSet requireBinding() {
      ViewSet currentBinding = this.binding;
      if (currentBinding == null) {
         WidgetRenderUtils.throwNotInitialized("binding");
         throw null;
      }
      return currentBinding;
   }

   /**
    * Returns true only for an OpenAction, which tells onCreate to go on and build the screen. A
    * CloseAction finishes the activity and returns false. Any other SubscriptionAction goes to
    * ErrorThrower.throwDefault, with false returned after it. onNewIntent ignores the result, so
    * the return value matters only at creation.
    */
   public final boolean handleRoute(SubscriptionAction route) {
      if (route.equals(CloseAction.INSTANCE)) {
         this.finish();
         return false;
      } else if (route instanceof OpenAction) {
         RouteRequest routeEnvelope = ((OpenAction) route).request;
         // Stored before the intent is rewritten, so onSaveInstanceState can save the route even
         // if a later step fails.
         this.routeEnvelope = routeEnvelope;
         Intent intent = this.getIntent();
         // Puts the serialized envelope back under the same extra key that onCreate and
         // onNewIntent parse, so the current intent always carries the route that was accepted
         // last.
         this.setIntent(intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(routeEnvelope.envelope)));
         String sourceView = routeEnvelope.source.source;
         // The same source value is logged twice, under "source_view" for AnalyticsUtils and under
         // "source" for TalkingDataTracker. Both use the event name "open_pro_subscription", so a
         // rename has to change both calls.
         Map sourceViewMap = Collections.singletonMap("source_view", sourceView);
         AnalyticsUtils.logEvent(this, "open_pro_subscription", sourceViewMap);
         Map sourceMap = Collections.singletonMap("source", sourceView);
         TalkingDataTracker.trackEvent(this, "open_pro_subscription", sourceMap);
         return true;
      } else {
         ErrorThrower.throwDefault();
         return false;
      }
   }

   /**
    * The first call creates the view model through the lazy set up in the constructor. Later calls
    * return that same instance.
    */
   public final AuthStateViewModel getViewModel() {
      return (AuthStateViewModel) this.viewModel.getValue();
   }

   /**
    * Returns the whole ReadyState4, which holds both the catalog and the selected plan id, or null
    * for any other state, including loading, failure and a null LiveData value.
    */
   public final ReadyState4 getSelectedPlan() {
      Object state = this.getViewModel().state.getValue();
      if (state instanceof ReadyState4) {
         return (ReadyState4) state;
      }

      return null;
   }

   /**
    * Recomputes every visibility, text and enabled flag from subscriptionState, the view model
    * state and the controller each time it runs, so it can be called again after any of them
    * changes.
    */
   public final void updateUi() {
      ProSubscription subscriptionInfo = this.subscriptionState;
      // Both conditions are needed: a null subscriptionState and one whose available flag is false
      // both give the unsubscribed layout.
      boolean isSubscriber = subscriptionInfo != null && subscriptionInfo.getAvailable();

      // The renewal type is only refined for subscribers. A userSub wins over everPaid, so a
      // subscriber with both set is Automatic. For example, available true, userSub null and
      // everPaid true gives NonRenewing.
      RenewalType renewalType = RenewalType.NotApplicable;
      if (isSubscriber) {
         if (subscriptionInfo.getUserSub() != null) {
            renewalType = RenewalType.Automatic;
         } else if (subscriptionInfo.getEverPaid()) {
            renewalType = RenewalType.NonRenewing;
         }
      }

      // The subscribed agreement appears only for auto-renewing subscribers. A NonRenewing
      // subscriber sees the subscribed panel without it.
      boolean showAgreement = isSubscriber && renewalType == RenewalType.Automatic;

      if (isSubscriber) {
         if (subscriptionInfo == null) {
            CoroutineErrors.logError("Required value was null.");
            return;
         }

         ((LinearLayout) requireBinding().unsubscribedSubscriptionInfo).setVisibility(8);
         ((LinearLayout) requireBinding().subscribedSubscriptionInfo).setVisibility(0);
         requireBinding().proTitle.setText(this.getString(R.string.pro_subscription_subscribed_title));
         TextView proDueDate = requireBinding().proDueDate;
         // The due time is parsed to a LocalDate and turned into the epoch milliseconds of that
         // day's start in the device zone. The time of day in the source value therefore never
         // changes the date shown.
         LocalDate expiresDate = DateTimeUtils.parseDate(subscriptionInfo.getDuetime());
         ZoneId zone = ZoneId.systemDefault();
         long startOfDay = DateTimeUtils.startOfDayMillis(expiresDate, zone);
         ZoneId displayZone = ZoneId.systemDefault();
         // The first locale of the current configuration is used, so the date follows the app's
         // active language and not a fixed format.
         String languageTag = this.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
         // Formats using the same system zone as the start-of-day conversion, so the millisecond
         // value maps back to the same calendar day.
         proDueDate.setText(this.getString(R.string.valid_until_x, DateTimeUtils.formatDate(startOfDay, displayZone, languageTag)));
      } else {
         ((LinearLayout) requireBinding().unsubscribedSubscriptionInfo).setVisibility(0);
         ((LinearLayout) requireBinding().subscribedSubscriptionInfo).setVisibility(8);
      }

      // Hidden for non-subscribers, because renewalType stays NotApplicable for them and
      // showAgreement is then false.
      requireBinding().subscribedAgreement.setVisibility(showAgreement ? 0 : 8);

      TextView cancelInstructions = requireBinding().subscribedCancelInstructions;
      boolean autoRenewing = renewalType == RenewalType.Automatic;
      // The cancellation instructions in the subscribed panel appear only for auto-renewing
      // subscribers. NonRenewing subscribers and non-subscribers get GONE.
      cancelInstructions.setVisibility(autoRenewing ? 0 : 8);

      if (autoRenewing) {
         String description = cancelInstructions.getContext().getString(R.string.pro_subscription_subscribed_desc);
         String linkText = cancelInstructions.getContext().getString(R.string.pro_subscription_view_cancellation_instructions);
         // The link text is appended after the description, and its span is later found by
         // searching for it in the combined text.
         String fullText = description.concat(linkText);
         // LinkMovementMethod is what passes touch events to the ClickableLinkSpan. Without it the
         // link text would show but not respond to taps.
         cancelInstructions.setMovementMethod(LinkMovementMethod.getInstance());
         SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
         DispatchFunction onClick = new DispatchFunction(3, cancelInstructions);
         int linkColor = Color.parseColor("#6C8CFF");
         ClickableLinkSpan clickableSpan = new ClickableLinkSpan(onClick, false);
         // indexOf returns the first match, so if the description already contains the link text,
         // the span lands on that earlier copy. For example, a 20-character description with no
         // match gives start 20 and, for an 8-character link, end 28.
         int start = StringsKt.indexOf(fullText, linkText, 0, false);
         int end = linkText.length() + start;
         // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The click span and the colour span cover the
         // same range, so the coloured text is exactly the tappable text.
         spannable.setSpan(clickableSpan, start, end, 33);
         spannable.setSpan(new ForegroundColorSpan(linkColor), start, end, 33);
         cancelInstructions.setText(spannable);
      }

      // Subscribers return here, before the controller is read, so this branch works even when
      // checkoutController has not been created.
      if (isSubscriber) {
         requireBinding().catalogFailure.setVisibility(8);
         ((CardView) requireBinding().subscribeCard).setVisibility(8);
         requireBinding().planCards.setVisibility(8);
         return;
      }

      // Past this point the user is not subscribed, and the controller must exist to report
      // whether a checkout is running.
      SubscriptionCheckoutHostController controller = this.checkoutController;
      if (controller == null) {
         WidgetRenderUtils.throwNotInitialized("checkoutController");
         throw null;
      }

      // Controls are enabled only while no checkout is in progress. For example,
      // while one runs, the subscribe button, agreement checkbox and all three plan cards
      // are disabled together.
      boolean checkoutActive = controller.billingHolder.coordinator.owner.isIdle();
      // This cast assumes the view model state always holds a SubscriptionCatalogState. Only ReadyState4 shows
      // the plan cards, and only FailedResult4 shows the failure panel. Any other state, such as
      // loading, hides both.
      SubscriptionCatalogState catalogState = (SubscriptionCatalogState) this.getViewModel().state.getValue();
      // Ready shows both the subscribe card and the plan cards together, and every other state
      // hides them.
      boolean isReady = catalogState instanceof ReadyState4;
      requireBinding().catalogFailure.setVisibility(catalogState instanceof FailedResult4 ? 0 : 8);
      ((CardView) requireBinding().subscribeCard).setVisibility(isReady ? 0 : 8);
      requireBinding().planCards.setVisibility(isReady ? 0 : 8);
      boolean controlsEnabled = !checkoutActive;
      requireBinding().subscribeButton.setEnabled(controlsEnabled);
      // The button text is set back to the subscribe string on every render, not only when the
      // enabled state changes.
      requireBinding().subscribeButton.setText(R.string.subscribe);
      ((CheckBox) requireBinding().unsubscribedAgreementCheckbox).setEnabled(controlsEnabled);
      // The three plan cards share the same flag as the button and checkbox, so no plan can be
      // switched while the button is disabled.
      requireBinding().monthlyPlanCard.setEnabled(controlsEnabled);
      requireBinding().halfYearlyPlanCard.setEnabled(controlsEnabled);
      requireBinding().yearlyPlanCard.setEnabled(controlsEnabled);
   }

   /**
    * Does nothing unless the catalog is ready, so taps that arrive while it loads or after it
    * fails start no checkout.
    */
   public final void startPlanPurchase() {
      ReadyState4 readyState = this.getSelectedPlan();
      if (readyState == null) {
         return;
      }

      int selectedTierId = readyState.selectedPlanId;
      SubscriptionPlanCatalog catalog = readyState.catalog;
      Plan monthlyPlan = catalog.monthly;
      Plan yearlyPlan = catalog.yearly;
      Plan halfYearPlan = catalog.halfYearly;
      String tierName;
      // The selected id is compared with the monthly, half-yearly and yearly ids in that order. If
      // two plans share an id, the earlier check wins, and an id matching none of them falls back
      // to the monthly name.
      if (selectedTierId == monthlyPlan.id) {
         tierName = this.getString(R.string.monthly_plan);
      } else if (selectedTierId == halfYearPlan.id) {
         tierName = this.getString(R.string.half_yearly_plan);
      } else if (selectedTierId == yearlyPlan.id) {
         tierName = this.getString(R.string.yearly_plan);
      } else {
         tierName = this.getString(R.string.monthly_plan);
      }

      double price;
      // Uses the same comparison order as the name lookup, so the name and the amount always come
      // from the same plan, with monthly as the fallback for an unknown id.
      if (selectedTierId == monthlyPlan.id) {
         price = monthlyPlan.amount;
      } else if (selectedTierId == halfYearPlan.id) {
         price = halfYearPlan.amount;
      } else if (selectedTierId == yearlyPlan.id) {
         price = yearlyPlan.amount;
      } else {
         price = monthlyPlan.amount;
      }

      // The double amount is narrowed to the float that launchCheckout takes, which keeps about
      // seven significant digits. For example, 198.0 becomes 198.0f exactly, while larger or finer
      // amounts can be rounded.
      float planPrice = (float) price;
      // Passes no coupon, so purchases started from this screen always go to the payment sheet
      // with a null couponCode.
      this.launchCheckout(selectedTierId, tierName, planPrice, null);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String routeName = ProSubscriptionRoute.route.routeId;
      Intent intent = this.getIntent();
      // When the route helper reports the intent as handled, onCreate ends here without setting a
      // content view or creating the controller.
      if (!ViewDragCallback.handleRouteIntent(this, routeName, RouteIntentHelper.parseIntent(intent))) {
         String routeEnvelopeStr;
         // A saved envelope takes priority over the intent. A saved key with a null value becomes
         // an empty string, which is still parsed instead of falling back to the intent extra.
         if (savedInstanceState != null && savedInstanceState.containsKey("pro_subscription.saved_route_envelope")) {
            routeEnvelopeStr = savedInstanceState.getString("pro_subscription.saved_route_envelope");
            if (routeEnvelopeStr == null) {
               routeEnvelopeStr = "";
            }
         } else {
            routeEnvelopeStr = null;
         }

         Intent currentIntent = this.getIntent();
         // The intent extra is always parsed, but its result is used only when no saved envelope
         // exists.
         RouteParseResult intentEnvelope = RouteParser.parse(currentIntent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE"));
         RouteParseResult envelope = routeEnvelopeStr != null ? RouteParser.parse(routeEnvelopeStr) : intentEnvelope;

         // Only an open route builds the screen. A close route has already finished the activity,
         // so no layout is inflated for it.
         if (this.handleRoute(RouteIntentHelper.fromEnvelope(envelope))) {
            // Inflated without a parent, so the root view is used directly as the content view
            // further down.
            View view = this.getLayoutInflater().inflate(R.layout.feature_pro_subscription, null, false);
            // missingId always holds the id of the view being looked up. When a lookup returns
            // null, the nested checks fall through to the final throw, which names that id. For
            // example, a layout without proTitle ends with missingId set to R.id.proTitle.
            int missingId = R.id.catalogFailure;
            LinearLayout catalogFailure = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.catalogFailure);
            if (catalogFailure != null) {
               missingId = R.id.catalogFailureMessage;
               TextView catalogFailureMessage = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.catalogFailureMessage);
               if (catalogFailureMessage != null) {
                  missingId = R.id.catalogRetryButton;
                  Button catalogRetryButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.catalogRetryButton);
                  if (catalogRetryButton != null) {
                     missingId = R.id.closeButton;
                     ImageButton closeButton = (ImageButton) WidgetUtils.findViewByIdInChildren(view, R.id.closeButton);
                     if (closeButton != null) {
                        missingId = R.id.halfYearlyPlanCard;
                        RelativeLayout halfYearlyPlanCard = (RelativeLayout) WidgetUtils.findViewByIdInChildren(view, R.id.halfYearlyPlanCard);
                        if (halfYearlyPlanCard != null) {
                           missingId = R.id.halfYearlyPlanPrice;
                           TextView halfYearlyPlanPrice = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.halfYearlyPlanPrice);
                           if (halfYearlyPlanPrice != null) {
                              missingId = R.id.halfYearlyPlanTitle;
                              // The title, badge and unit views are checked to exist but are not
                              // kept in the binding, because nothing here changes them after
                              // inflation.
                              if ((TextView) WidgetUtils.findViewByIdInChildren(view, R.id.halfYearlyPlanTitle) != null) {
                                 missingId = R.id.monthlyPlanCard;
                                 RelativeLayout monthlyPlanCard = (RelativeLayout) WidgetUtils.findViewByIdInChildren(view, R.id.monthlyPlanCard);
                                 if (monthlyPlanCard != null) {
                                    missingId = R.id.monthlyPlanPrice;
                                    TextView monthlyPlanPrice = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.monthlyPlanPrice);
                                    if (monthlyPlanPrice != null) {
                                       missingId = R.id.monthlyPlanTitle;
                                       if ((TextView) WidgetUtils.findViewByIdInChildren(view, R.id.monthlyPlanTitle) != null) {
                                          missingId = R.id.planCards;
                                          LinearLayout planCards = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.planCards);
                                          if (planCards != null) {
                                             missingId = R.id.proDueDate;
                                             TextView proDueDate = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.proDueDate);
                                             if (proDueDate != null) {
                                                missingId = R.id.proTitle;
                                                TextView proTitle = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.proTitle);
                                                if (proTitle != null) {
                                                   missingId = R.id.reviewIndicatorContainer;
                                                   LinearLayout reviewIndicatorContainer = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.reviewIndicatorContainer);
                                                   if (reviewIndicatorContainer != null) {
                                                      missingId = R.id.reviewPager;
                                                      ViewPager2 reviewPagerView = (ViewPager2) WidgetUtils.findViewByIdInChildren(view, R.id.reviewPager);
                                                      if (reviewPagerView != null) {
                                                         missingId = R.id.subscribeButton;
                                                         Button subscribeButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.subscribeButton);
                                                         if (subscribeButton != null) {
                                                            missingId = R.id.subscribeCard;
                                                            CardView subscribeCard = (CardView) WidgetUtils.findViewByIdInChildren(view, R.id.subscribeCard);
                                                            if (subscribeCard != null) {
                                                               missingId = R.id.subscribedAgreement;
                                                               TextView subscribedAgreement = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.subscribedAgreement);
                                                               if (subscribedAgreement != null) {
                                                                  missingId = R.id.subscribedCancelInstructions;
                                                                  TextView subscribedCancelInstructions = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.subscribedCancelInstructions);
                                                                  if (subscribedCancelInstructions != null) {
                                                                     missingId = R.id.subscribedSubscriptionInfo;
                                                                     LinearLayout subscribedSubscriptionInfo = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.subscribedSubscriptionInfo);
                                                                     if (subscribedSubscriptionInfo != null) {
                                                                        missingId = R.id.unsubscribedAgreementCheckbox;
                                                                        CheckBox unsubscribedAgreementCheckbox = (CheckBox) WidgetUtils.findViewByIdInChildren(view, R.id.unsubscribedAgreementCheckbox);
                                                                        if (unsubscribedAgreementCheckbox != null) {
                                                                           missingId = R.id.unsubscribedCancelInstructions;
                                                                           TextView unsubscribedCancelInstructions = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.unsubscribedCancelInstructions);
                                                                           if (unsubscribedCancelInstructions != null) {
                                                                              missingId = R.id.unsubscribedSubscriptionInfo;
                                                                              LinearLayout unsubscribedSubscriptionInfo = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.unsubscribedSubscriptionInfo);
                                                                              if (unsubscribedSubscriptionInfo != null) {
                                                                                 missingId = R.id.yearlyPlanBadge;
                                                                                 if ((TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanBadge) != null) {
                                                                                    missingId = R.id.yearlyPlanCard;
                                                                                    RelativeLayout yearlyPlanCard = (RelativeLayout) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanCard);
                                                                                    if (yearlyPlanCard != null) {
                                                                                       missingId = R.id.yearlyPlanDesc;
                                                                                       TextView yearlyPlanDesc = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanDesc);
                                                                                       if (yearlyPlanDesc != null) {
                                                                                          missingId = R.id.yearlyPlanPrice;
                                                                                          TextView yearlyPlanPrice = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanPrice);
                                                                                          if (yearlyPlanPrice != null) {
                                                                                             missingId = R.id.yearlyPlanPricePerMonth;
                                                                                             TextView yearlyPlanPricePerMonth = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanPricePerMonth);
                                                                                             if (yearlyPlanPricePerMonth != null) {
                                                                                                missingId = R.id.yearlyPlanPriceUnit;
                                                                                                if ((TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanPriceUnit) != null) {
                                                                                                   missingId = R.id.yearlyPlanTitle;
                                                                                                   if ((TextView) WidgetUtils.findViewByIdInChildren(view, R.id.yearlyPlanTitle) != null) {
                                                                                                      // The layout root must be a LinearLayout, because
                                                                                                      // ViewSet stores it as root and the cast fails for
                                                                                                      // any other type.
                                                                                                      LinearLayout rootLayout = (LinearLayout) view;
                                                                                                      // ViewSet takes its views by position and many are
                                                                                                      // TextViews, so swapping two arguments still
                                                                                                      // compiles but binds the wrong views.
                                                                                                      this.binding = new ViewSet(rootLayout, catalogFailure, catalogFailureMessage, catalogRetryButton, closeButton, halfYearlyPlanCard, halfYearlyPlanPrice, monthlyPlanCard, monthlyPlanPrice, planCards, proDueDate, proTitle, reviewIndicatorContainer, reviewPagerView, subscribeButton, subscribeCard, subscribedAgreement, subscribedCancelInstructions, subscribedSubscriptionInfo, unsubscribedAgreementCheckbox, unsubscribedCancelInstructions, unsubscribedSubscriptionInfo, yearlyPlanCard, yearlyPlanDesc, yearlyPlanPrice, yearlyPlanPricePerMonth);
                                                                                                      this.setContentView(rootLayout);
                                                                                                      // Created before the application check because it is
                                                                                                      // passed to the controller's constructor.
                                                                                                      ProSubscriptionCallback checkoutCallback = new ProSubscriptionCallback(this, 3);
                                                                                                      Context applicationContext = this.getApplicationContext();
                                                                                                      // The billing provider comes only from an
                                                                                                      // application context that implements
                                                                                                      // ForegroundEntryPoint. Otherwise the illegal-state
                                                                                                      // error further down is thrown after the binding and
                                                                                                      // content view have already been set.
                                                                                                      if (applicationContext instanceof ForegroundEntryPoint) {
                                                                                                         BillingProvider billingProvider = ((ForegroundEntryPoint) applicationContext).getBillingProvider();
                                                                                                         SubscriptionCheckoutHostController controller = new SubscriptionCheckoutHostController(this, billingProvider, checkoutCallback);
                                                                                                         // Registered with this activity as the lifecycle
                                                                                                         // owner, so under the FragmentManager contract
                                                                                                         // results for "subscription.checkout.request" are
                                                                                                         // delivered only while the activity is at least
                                                                                                         // started, and the listener is dropped on destroy.
                                                                                                         this.getSupportFragmentManager().setFragmentResultListener("subscription.checkout.request", this, new ActivityResultOptions(27, billingProvider));
                                                                                                         LifecycleRegistry lifecycle = (LifecycleRegistry) this.getLifecycle();
                                                                                                         // Adding the controller as an observer lets it
                                                                                                         // follow this activity's lifecycle events. The same
                                                                                                         // lifecycle object later also drives the review
                                                                                                         // auto-scroll helper.
                                                                                                         lifecycle.addObserver(controller);
                                                                                                         // Assigned before the observers below are attached,
                                                                                                         // so any updateUi they trigger can find the
                                                                                                         // controller.
                                                                                                         this.checkoutController = controller;
                                                                                                         LinearLayout root = requireBinding().root;
                                                                                                         // Insets are applied to both the root and the
                                                                                                         // subscribe card, so the card is positioned along
                                                                                                         // with the rest of the content.
                                                                                                         RouteActivity.applyWindowInsets(this, root, (CardView) requireBinding().subscribeCard);
                                                                                                         // The initial load is sent only while the state is
                                                                                                         // still CatalogLoadingState. A state that is already
                                                                                                         // loading, loaded or failed is left alone when the
                                                                                                         // activity is created again.
                                                                                                         if (ObjectEquality.equalsNullSafe(this.getViewModel().state.getValue(), CatalogLoadingState.INSTANCE)) {
                                                                                                            AuthStateViewModel viewModel = this.getViewModel();
                                                                                                            viewModel.handleResult(viewModel.eventChannel.dispatchLoad(StartLoad.INSTANCE));
                                                                                                         }

                                                                                                         // LiveData gives an observer its latest value once
                                                                                                         // the owner becomes active, so the current catalog
                                                                                                         // state is rendered without waiting for a new
                                                                                                         // change.
                                                                                                         MutableLiveData catalogStateData = this.getViewModel().state;
                                                                                                         ProSubscriptionCallback catalogCallback = new ProSubscriptionCallback(this, 0);
                                                                                                         catalogStateData.observe(this, new ScreenResultCallback(catalogCallback, 1));
                                                                                                         // The retry listener is set after the load dispatch
                                                                                                         // above, so a retry is an extra request on top of
                                                                                                         // the initial one.
                                                                                                         requireBinding().catalogRetryButton.setOnClickListener(new ProSubscriptionClickListener(this, 1));
                                                                                                         MutableLiveData stateFlow = this.getViewModel().stateFlow;
                                                                                                         ProSubscriptionCallback stateFlowCallback = new ProSubscriptionCallback(this, 1);
                                                                                                         stateFlow.observe(this, new ScreenResultCallback(stateFlowCallback, 2));
                                                                                                         SubscriptionCheckoutHostController currentController = this.checkoutController;
                                                                                                         if (currentController == null) {
                                                                                                            WidgetRenderUtils.throwNotInitialized("checkoutController");
                                                                                                            throw null;
                                                                                                         }

                                                                                                         // The screen follows three sources: the catalog
                                                                                                         // state, the view model's stateFlow and the
                                                                                                         // controller's checkout state. Each has its own
                                                                                                         // ProSubscriptionCallback variant.
                                                                                                         MutableLiveData checkoutState = currentController.state;
                                                                                                         ProSubscriptionCallback checkoutStateCallback = new ProSubscriptionCallback(this, 2);
                                                                                                         checkoutState.observe(this, new ScreenResultCallback(checkoutStateCallback, 3));
                                                                                                         requireBinding().closeButton.setOnClickListener(new ProSubscriptionClickListener(this, 2));

                                                                                                         Iterable banners = reviewCards;
                                                                                                         ArrayList reviewItems = new ArrayList<>(CollectionSizes.sizeOrDefault(banners, 10));
                                                                                                         // Titles and descriptions are resolved from
                                                                                                         // resources each time the activity is created, so
                                                                                                         // the review text follows the current language,
                                                                                                         // while the author label is a fixed string.
                                                                                                         for (ReviewBanner banner : (Iterable<ReviewBanner>) banners) {
                                                                                                            String title = this.getString(banner.titleRes);
                                                                                                            String description = this.getString(banner.descRes);
                                                                                                            reviewItems.add(new ReviewItem(title, description, banner.authorName));
                                                                                                         }

                                                                                                         ((ViewPager2) requireBinding().reviewPager).setAdapter(new ItemAdapter2(1, reviewItems));
                                                                                                         int pageMargin = this.getResources().getDimensionPixelSize(R.dimen.pro_subscription_review_banner_page_margin);
                                                                                                         int revealWidth = this.getResources().getDimensionPixelSize(R.dimen.pro_subscription_review_banner_reveal_width);
                                                                                                         ((ViewPager2) requireBinding().reviewPager).setPadding(revealWidth, 0, revealWidth, 0);
                                                                                                         ViewPager2 reviewPager = (ViewPager2) requireBinding().reviewPager;
                                                                                                         reviewPager.setClipToPadding(false);
                                                                                                         reviewPager.setClipChildren(false);
                                                                                                         // ViewPager2 keeps this many pages bound on each
                                                                                                         // side of the current one, so the neighbouring pages
                                                                                                         // that show in the padding are already laid out.
                                                                                                         reviewPager.setOffscreenPageLimit(3);
                                                                                                         if (reviewPager.getChildAt(0) != null) {
                                                                                                            reviewPager.setClipToPadding(false);
                                                                                                            reviewPager.setClipChildren(false);
                                                                                                         }

                                                                                                         CompositePageTransformer pageTransformer = new CompositePageTransformer();
                                                                                                         // Adds pageMargin pixels of spacing between pages.
                                                                                                         // The composite transformer lets other transformers
                                                                                                         // be added next to it later.
                                                                                                         MarginPageTransformer marginTransformer = new MarginPageTransformer(pageMargin);
                                                                                                         pageTransformer.addTransformer(marginTransformer);
                                                                                                         reviewPager.setPageTransformer(pageTransformer);

                                                                                                         ViewSet pagerBinding = requireBinding();
                                                                                                         ViewPager2 indicatorPager = (ViewPager2) pagerBinding.reviewPager;
                                                                                                         LinearLayout indicatorContainer = (LinearLayout) pagerBinding.reviewIndicatorContainer;
                                                                                                         int itemCount = reviewItems.size();
                                                                                                         int activeColor = this.getColor(R.color.blue_gray);
                                                                                                         int inactiveColor = this.getColor(R.color.day_circle_progress_background);
                                                                                                         // Clearing first means the container always ends up
                                                                                                         // with exactly one dot per review item, even if it
                                                                                                         // already had children.
                                                                                                         indicatorContainer.removeAllViews();

                                                                                                         for (int index = 0; index < itemCount; index++) {
                                                                                                            Context context = indicatorContainer.getContext();
                                                                                                            View dot = new View(context);
                                                                                                            dot.setBackground(ProfileUtils.loadDrawable(dot.getContext(), R.drawable.review_pager_indicator_dot_background));
                                                                                                            // Only the first dot starts in the active colour,
                                                                                                            // which matches the pager's first page.
                                                                                                            dot.setBackgroundTintList(ColorStateList.valueOf(index == 0 ? activeColor : inactiveColor));
                                                                                                            int dotWidth = dot.getContext().getResources().getDimensionPixelSize(R.dimen.review_pager_indicator_size);
                                                                                                            int dotHeight = dot.getContext().getResources().getDimensionPixelSize(R.dimen.review_pager_indicator_size);
                                                                                                            // Width and height read the same dimension, so each
                                                                                                            // dot is square before its background drawable is
                                                                                                            // applied.
                                                                                                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
                                                                                                            // Every dot except the last gets the gap as its end
                                                                                                            // margin. For example, six items give six dots with
                                                                                                            // five gaps, so there is no extra space after the
                                                                                                            // last dot.
                                                                                                            params.setMarginEnd(index == itemCount - 1 ? 0 : dot.getContext().getResources().getDimensionPixelSize(R.dimen.review_pager_indicator_gap));
                                                                                                            dot.setLayoutParams(params);
                                                                                                            indicatorContainer.addView(dot);
                                                                                                         }

                                                                                                         // Receives the same container and the same two
                                                                                                         // colours used to draw the dots, so the dots it
                                                                                                         // updates use the same tints they started with.
                                                                                                         PageIndicatorCallback indicatorCallback = new PageIndicatorCallback(indicatorContainer, activeColor, inactiveColor);
                                                                                                         indicatorPager.registerOnPageChangeCallback(indicatorCallback);

                                                                                                         ViewPager2 autoScrollPager = (ViewPager2) requireBinding().reviewPager;
                                                                                                         LifecycleCoroutineScopeImpl lifecycleScope = CommonUtils5.getLifecycleScope(this);
                                                                                                         // Passed as a method reference, so the helper reads
                                                                                                         // the item count when it calls it and not a copy
                                                                                                         // taken now.
                                                                                                         Function0 pageCount = reviewItems::size;
                                                                                                         // Runs in this activity's lifecycle coroutine scope
                                                                                                         // and is added as a lifecycle observer, so its
                                                                                                         // scrolling is tied to this activity's lifecycle.
                                                                                                         lifecycle.addObserver(new AutoScrollPagerHelper(autoScrollPager, lifecycleScope, pageCount, 3000L));

                                                                                                         // The movement method is what lets the two agreement
                                                                                                         // spans receive taps.
                                                                                                         requireBinding().subscribedAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                         TextView subscribedAgreementText = requireBinding().subscribedAgreement;
                                                                                                         SpannableStringBuilder agreementBuilder = new SpannableStringBuilder();
                                                                                                         // The two agreement names are joined with a
                                                                                                         // full-width bar. Each span is found by searching
                                                                                                         // for its name in this combined text, so changing
                                                                                                         // the separator does not move the links.
                                                                                                         String agreementText = this.getString(R.string.pro_subscription_agreement) + "｜" + this.getString(R.string.renewal_agreement);
                                                                                                         agreementBuilder.append(agreementText);
                                                                                                         String proAgreement = this.getString(R.string.pro_subscription_agreement);
                                                                                                         com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(agreementBuilder, agreementText, proAgreement, new ProSubscriptionLinkAction(this, 1));
                                                                                                         String renewalAgreement = this.getString(R.string.renewal_agreement);
                                                                                                         // The renewal link uses a different action index
                                                                                                         // from the main agreement, so each name opens its
                                                                                                         // own target.
                                                                                                         com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(agreementBuilder, agreementText, renewalAgreement, new ProSubscriptionLinkAction(this, 3));
                                                                                                         subscribedAgreementText.setText(agreementBuilder);

                                                                                                         ((CheckBox) requireBinding().unsubscribedAgreementCheckbox).setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                         TextView agreementCheckbox = (CheckBox) requireBinding().unsubscribedAgreementCheckbox;
                                                                                                         SpannableStringBuilder checkboxBuilder = new SpannableStringBuilder();
                                                                                                         // The label is built from four strings, and only the
                                                                                                         // two agreement names become links. The lead-in text
                                                                                                         // and the separator stay plain.
                                                                                                         String checkboxText = this.getString(R.string.read_and_agree_to_the) + this.getString(R.string.pro_subscription_agreement) + this.getString(R.string.separator) + this.getString(R.string.renewal_agreement);
                                                                                                         checkboxBuilder.append(checkboxText);
                                                                                                         String checkboxProAgreement = this.getString(R.string.pro_subscription_agreement);
                                                                                                         // These link actions use their own indices, separate
                                                                                                         // from the subscribed-panel agreement, even though
                                                                                                         // the text they cover is the same.
                                                                                                         com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(checkboxBuilder, checkboxText, checkboxProAgreement, new ProSubscriptionLinkAction(this, 4));
                                                                                                         String checkboxRenewalAgreement = this.getString(R.string.renewal_agreement);
                                                                                                         com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(checkboxBuilder, checkboxText, checkboxRenewalAgreement, new ProSubscriptionLinkAction(this, 5));
                                                                                                         agreementCheckbox.setText(checkboxBuilder);

                                                                                                         ((TextView) requireBinding().unsubscribedCancelInstructions).setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                         TextView unsubscribedInstructions = (TextView) requireBinding().unsubscribedCancelInstructions;
                                                                                                         SpannableStringBuilder instructionsBuilder = new SpannableStringBuilder();
                                                                                                         // The unsubscribed description is followed by the
                                                                                                         // same cancellation-instructions link text used in
                                                                                                         // the subscribed panel, but here the span comes from
                                                                                                         // StringUtils and action 6 instead of the inline
                                                                                                         // span code in updateUi.
                                                                                                         String instructionsText = this.getString(R.string.pro_subscription_unsubscribed_desc) + this.getString(R.string.pro_subscription_view_cancellation_instructions);
                                                                                                         instructionsBuilder.append(instructionsText);
                                                                                                         String instructionsLink = this.getString(R.string.pro_subscription_view_cancellation_instructions);
                                                                                                         com.fenlania.relax.utils.StringUtils.INSTANCE.setClickableSpanWithDefaultStyle(instructionsBuilder, instructionsText, instructionsLink, new ProSubscriptionLinkAction(this, 6));
                                                                                                         unsubscribedInstructions.setText(instructionsBuilder);

                                                                                                         // Each plan card has its own listener index. The
                                                                                                         // subscribe button is wired last, after everything
                                                                                                         // it may read has been set up.
                                                                                                         requireBinding().monthlyPlanCard.setOnClickListener(new ProSubscriptionClickListener(this, 3));
                                                                                                         requireBinding().halfYearlyPlanCard.setOnClickListener(new ProSubscriptionClickListener(this, 4));
                                                                                                         requireBinding().yearlyPlanCard.setOnClickListener(new ProSubscriptionClickListener(this, 5));
                                                                                                         requireBinding().subscribeButton.setOnClickListener(new ProSubscriptionClickListener(this, 0));
                                                                                                         return;
                                                                                                      }

                                                                                                      // Reached only when the application does not
                                                                                                      // implement ForegroundEntryPoint. The message is
                                                                                                      // built from the application context, and
                                                                                                      // checkoutController stays null.
                                                                                                      ErrorThrower.throwIllegalState(ErrorReporter.buildMessage(applicationContext, "Application must implement ForegroundEntryPoint: "));
                                                                                                      return;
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
               }
            }

            // Reached whenever any required view lookup returns null. getResourceName gives the
            // full resource name for missingId, such as the package, type and entry, so the
            // message names the exact view that is missing.
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // A null intent leaves both the current intent and the route unchanged.
      if (intent == null) {
         return;
      }

      // The new intent replaces the old one before the route check, so the extra read below comes
      // from the new intent.
      this.setIntent(intent);
      if (ViewDragCallback.handleRouteIntent(this, ProSubscriptionRoute.route.routeId, RouteIntentHelper.parseIntent(intent))) {
         return;
      }

      Intent currentIntent = this.getIntent();
      // Unlike onCreate, this does not look at saved state, so a new intent's envelope always
      // replaces the current route. A close route finishes the activity even though the screen was
      // already built.
      this.handleRoute(RouteIntentHelper.fromEnvelope(RouteParser.parse(currentIntent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE"))));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      RouteRequest routeEnvelope = this.routeEnvelope;
      if (routeEnvelope != null) {
         // Uses the key that onCreate checks first, so after recreation this saved route overrides
         // whatever the intent carries.
         outState.putString("pro_subscription.saved_route_envelope", RouteParser.serialize(routeEnvelope.envelope));
      }

   }

   static {
      // Six banners, each pairing a fixed author label with title and description string
      // resources. Their order becomes the page and dot order in onCreate.
      List banners = TaskSupport.listOfArgs(new ReviewBanner[]{new ReviewBanner("晨光慢跑者", R.string.app_review_0_title, R.string.app_review_0_desc), new ReviewBanner("星河旅人", R.string.app_review_1_title, R.string.app_review_1_desc), new ReviewBanner("小橘猫爱喝茶", R.string.app_review_2_title, R.string.app_review_2_desc), new ReviewBanner("云朵收集者", R.string.app_review_3_title, R.string.app_review_3_desc), new ReviewBanner("安静蘑菇", R.string.app_review_4_title, R.string.app_review_4_desc), new ReviewBanner("周末去看海", R.string.app_review_5_title, R.string.app_review_5_desc)});
      // Assigned once when the class is initialized and shared by every instance of the activity.
      reviewCards = banners;
   }
}
