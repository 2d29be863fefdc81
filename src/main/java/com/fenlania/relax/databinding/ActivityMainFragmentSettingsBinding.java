/*
 * Gives the settings screen typed, non-null access to every view it exposes in its layout: account
 * row, version and registration text, preference rows with their value labels, pro and promotion
 * banners, and a set of link rows. The layout is inflated through either inflate overload, and
 * both hand the root to bind. bind looks up each child by id in one fixed sequence, stops at the
 * first id it cannot find and throws, and otherwise passes every view to the private constructor.
 * The binding keeps no state beyond these final references, and getRoot returns the RelativeLayout
 * that the caller must attach or set as content.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Each public field is final and filled once in the constructor, so callers may read the views
 * directly for the binding's whole life.
 */
public final class ActivityMainFragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return that exact type, and callers need no cast
   * to use layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountDetailButton;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final TextView icp;

  @NonNull
  public final LinearLayout lang;

  @NonNull
  public final TextView langValue;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout notificationPermissions;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView proBadge;

  /**
   * The only ConstraintLayout in the binding, which is why the constraintlayout library import is
   * needed here.
   */
  @NonNull
  public final ConstraintLayout proBanner;

  @NonNull
  public final TextView proBannerDescriptionLine1;

  @NonNull
  public final TextView proBannerTitle;

  @NonNull
  public final RelativeLayout promotionBanner;

  @NonNull
  public final TextView promotionCountdown;

  @NonNull
  public final TextView promotionDiscount;

  @NonNull
  public final RelativeLayout promotionNewYear2025Banner;

  @NonNull
  public final TextView promotionNewYear2025CountDown;

  @NonNull
  public final TextView promotionNewYear2025CurrentPrice;

  @NonNull
  public final TextView promotionNewYear2025Discount;

  @NonNull
  public final RelativeLayout promotionNewYear2025DiscountContainer;

  @NonNull
  public final TextView promotionNewYear2025DiscountText;

  @NonNull
  public final TextView promotionNewYear2025RegularPrice;

  @NonNull
  public final TextView promotionNewYear2025Title;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final LinearLayout redBook;

  @NonNull
  public final LinearLayout socialPostCampaign;

  @NonNull
  public final LinearLayout termsOfService;

  @NonNull
  public final LinearLayout themeMode;

  @NonNull
  public final TextView themeModeValue;

  @NonNull
  public final LinearLayout userAccountItem;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout wechatOfficial;

  @NonNull
  public final LinearLayout weekStart;

  @NonNull
  public final TextView weekStartValue;

  @NonNull
  public final LinearLayout weibo;

  /**
   * Arguments are positional, and many share the type TextView or LinearLayout. Swapping two of
   * them in the call inside bind would still compile but would attach the wrong view to a field,
   * so the order here and in bind must stay in step.
   */
  private ActivityMainFragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountDetailButton, @NonNull ImageView accountIcon,
      @NonNull TextView currentVersion, @NonNull LinearLayout feedback,
      @NonNull LinearLayout header, @NonNull LinearLayout help, @NonNull TextView icp,
      @NonNull LinearLayout lang, @NonNull TextView langValue, @NonNull TextView mainTitle,
      @NonNull LinearLayout notificationPermissions, @NonNull LinearLayout privacyPolicy,
      @NonNull ImageView proBadge, @NonNull ConstraintLayout proBanner,
      @NonNull TextView proBannerDescriptionLine1, @NonNull TextView proBannerTitle,
      @NonNull RelativeLayout promotionBanner, @NonNull TextView promotionCountdown,
      @NonNull TextView promotionDiscount, @NonNull RelativeLayout promotionNewYear2025Banner,
      @NonNull TextView promotionNewYear2025CountDown,
      @NonNull TextView promotionNewYear2025CurrentPrice,
      @NonNull TextView promotionNewYear2025Discount,
      @NonNull RelativeLayout promotionNewYear2025DiscountContainer,
      @NonNull TextView promotionNewYear2025DiscountText,
      @NonNull TextView promotionNewYear2025RegularPrice,
      @NonNull TextView promotionNewYear2025Title, @NonNull TextView promotionTitle,
      @NonNull LinearLayout redBook, @NonNull LinearLayout socialPostCampaign,
      @NonNull LinearLayout termsOfService, @NonNull LinearLayout themeMode,
      @NonNull TextView themeModeValue, @NonNull LinearLayout userAccountItem,
      @NonNull TextView userName, @NonNull LinearLayout wechatOfficial,
      @NonNull LinearLayout weekStart, @NonNull TextView weekStartValue,
      @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.accountDetailButton = accountDetailButton;
    this.accountIcon = accountIcon;
    this.currentVersion = currentVersion;
    this.feedback = feedback;
    this.header = header;
    this.help = help;
    this.icp = icp;
    this.lang = lang;
    this.langValue = langValue;
    this.mainTitle = mainTitle;
    this.notificationPermissions = notificationPermissions;
    this.privacyPolicy = privacyPolicy;
    this.proBadge = proBadge;
    this.proBanner = proBanner;
    this.proBannerDescriptionLine1 = proBannerDescriptionLine1;
    this.proBannerTitle = proBannerTitle;
    this.promotionBanner = promotionBanner;
    this.promotionCountdown = promotionCountdown;
    this.promotionDiscount = promotionDiscount;
    this.promotionNewYear2025Banner = promotionNewYear2025Banner;
    this.promotionNewYear2025CountDown = promotionNewYear2025CountDown;
    this.promotionNewYear2025CurrentPrice = promotionNewYear2025CurrentPrice;
    this.promotionNewYear2025Discount = promotionNewYear2025Discount;
    this.promotionNewYear2025DiscountContainer = promotionNewYear2025DiscountContainer;
    this.promotionNewYear2025DiscountText = promotionNewYear2025DiscountText;
    this.promotionNewYear2025RegularPrice = promotionNewYear2025RegularPrice;
    this.promotionNewYear2025Title = promotionNewYear2025Title;
    this.promotionTitle = promotionTitle;
    this.redBook = redBook;
    this.socialPostCampaign = socialPostCampaign;
    this.termsOfService = termsOfService;
    this.themeMode = themeMode;
    this.themeModeValue = themeModeValue;
    this.userAccountItem = userAccountItem;
    this.userName = userName;
    this.wechatOfficial = wechatOfficial;
    this.weekStart = weekStart;
    this.weekStartValue = weekStartValue;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so layout attributes on the XML root that depend on a parent are not
   * resolved. The caller must supply layout params when it attaches the returned root.
   */
  @NonNull
  public static ActivityMainFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its type can produce matching layout params for the root, while
    // attachToRoot stays false. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_main_fragment_settings, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The lookups run in the listed order, mostly alphabetical by id, so only the first absent
    // view is reported. For example, if both header and weibo are missing, id holds R.id.header
    // when the block is left, and later views such as help are never searched.
    missingId: {
      id = R.id.accountDetailButton;
      // findChildViewById is generic, and its result type is inferred from the local variable. If
      // the layout gives this id to a view of another class, the assignment throws
      // ClassCastException rather than the missing-view exception below.
      TextView accountDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailButton == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.icp;
      TextView icp = ViewBindings.findChildViewById(rootView, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.lang;
      LinearLayout lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langValue;
      TextView langValue = ViewBindings.findChildViewById(rootView, id);
      if (langValue == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The resource id is spelled with an underscore while the field and local use camel case, so
      // searching the layout for the field name will not find this view.
      id = R.id.notification_permissions;
      LinearLayout notificationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissions == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.proBadge;
      ImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.proBanner;
      // A different view with the proBanner id, such as a plain FrameLayout, would fail here with
      // ClassCastException even though the id exists.
      ConstraintLayout proBanner = ViewBindings.findChildViewById(rootView, id);
      if (proBanner == null) {
        break missingId;
      }

      id = R.id.proBannerDescriptionLine1;
      TextView proBannerDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (proBannerDescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.proBannerTitle;
      TextView proBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (proBannerTitle == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      RelativeLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionCountdown;
      TextView promotionCountdown = ViewBindings.findChildViewById(rootView, id);
      if (promotionCountdown == null) {
        break missingId;
      }

      id = R.id.promotionDiscount;
      TextView promotionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promotionDiscount == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025Banner;
      RelativeLayout promotionNewYear2025Banner = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025Banner == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025CountDown;
      TextView promotionNewYear2025CountDown = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025CountDown == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025CurrentPrice;
      TextView promotionNewYear2025CurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025CurrentPrice == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025Discount;
      TextView promotionNewYear2025Discount = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025Discount == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025DiscountContainer;
      // Each view is searched from rootView, not from its enclosing container. Moving a view to
      // another container in the layout therefore needs no change here, as long as its id stays
      // under the root; if an id appears twice, only one match is returned.
      RelativeLayout promotionNewYear2025DiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025DiscountContainer == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025DiscountText;
      TextView promotionNewYear2025DiscountText = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025DiscountText == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025RegularPrice;
      TextView promotionNewYear2025RegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025RegularPrice == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025Title;
      TextView promotionNewYear2025Title = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025Title == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.redBook;
      LinearLayout redBook = ViewBindings.findChildViewById(rootView, id);
      if (redBook == null) {
        break missingId;
      }

      id = R.id.socialPostCampaign;
      LinearLayout socialPostCampaign = ViewBindings.findChildViewById(rootView, id);
      if (socialPostCampaign == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      LinearLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.themeMode;
      LinearLayout themeMode = ViewBindings.findChildViewById(rootView, id);
      if (themeMode == null) {
        break missingId;
      }

      id = R.id.themeModeValue;
      TextView themeModeValue = ViewBindings.findChildViewById(rootView, id);
      if (themeModeValue == null) {
        break missingId;
      }

      id = R.id.userAccountItem;
      LinearLayout userAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (userAccountItem == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wechatOfficial;
      LinearLayout wechatOfficial = ViewBindings.findChildViewById(rootView, id);
      if (wechatOfficial == null) {
        break missingId;
      }

      id = R.id.weekStart;
      LinearLayout weekStart = ViewBindings.findChildViewById(rootView, id);
      if (weekStart == null) {
        break missingId;
      }

      id = R.id.weekStartValue;
      TextView weekStartValue = ViewBindings.findChildViewById(rootView, id);
      if (weekStartValue == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return below means every view listed
      // above was found.
      id = R.id.weibo;
      LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // The argument list repeats the constructor's parameter order exactly. The cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainFragmentSettingsBinding((RelativeLayout) rootView,
          accountDetailButton, accountIcon, currentVersion, feedback, header, help, icp, lang,
          langValue, mainTitle, notificationPermissions, privacyPolicy, proBadge, proBanner,
          proBannerDescriptionLine1, proBannerTitle, promotionBanner, promotionCountdown,
          promotionDiscount, promotionNewYear2025Banner, promotionNewYear2025CountDown,
          promotionNewYear2025CurrentPrice, promotionNewYear2025Discount,
          promotionNewYear2025DiscountContainer, promotionNewYear2025DiscountText,
          promotionNewYear2025RegularPrice, promotionNewYear2025Title, promotionTitle, redBook,
          socialPostCampaign, termsOfService, themeMode, themeModeValue, userAccountItem, userName,
          wechatOfficial, weekStart, weekStartValue, weibo);
    }
    // Reached only through a break, so id is always one of the ids above that had no matching
    // view. getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either succeeds in full or throws; no partly filled binding is ever returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
