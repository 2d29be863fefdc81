/*
 * Gives typed access to the theme-choice dialog layout: a completion button and three radio
 * options for dark, light and follow-system modes. Inflating and binding share one path, because
 * each inflate overload ends in bind. bind resolves the children one by one and returns a binding
 * only when all of them exist; otherwise it throws, naming the first id that was not found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Built only by bind through the private constructor, so a caller never sees a binding with a null
 * view.
 */
public final class ActivityMainFragmentSettingsAppThemesDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final RadioButton optionDarkMode;

  @NonNull
  public final RadioButton optionFollowSystem;

  @NonNull
  public final RadioButton optionLightMode;

  private ActivityMainFragmentSettingsAppThemesDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull RadioButton optionDarkMode,
      @NonNull RadioButton optionFollowSystem, @NonNull RadioButton optionLightMode) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.optionDarkMode = optionDarkMode;
    this.optionFollowSystem = optionFollowSystem;
    this.optionLightMode = optionLightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentSettingsAppThemesDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the inflated root's layout params until the manual addView below.
   * Passing attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ActivityMainFragmentSettingsAppThemesDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment_settings_app_themes_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentSettingsAppThemesDialogContentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed. If
    // optionDarkMode is missing, for instance, the exception names optionDarkMode and the two
    // remaining options are not searched.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.optionDarkMode;
      RadioButton optionDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (optionDarkMode == null) {
        break missingId;
      }

      id = R.id.optionFollowSystem;
      RadioButton optionFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (optionFollowSystem == null) {
        break missingId;
      }

      id = R.id.optionLightMode;
      RadioButton optionLightMode = ViewBindings.findChildViewById(rootView, id);
      if (optionLightMode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // some other type, even after every child lookup succeeded.
      return new ActivityMainFragmentSettingsAppThemesDialogContentBinding((LinearLayout) rootView,
          completeButton, optionDarkMode, optionFollowSystem, optionLightMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
