/*
 * Gives typed access to the language-choice dialog layout: one completion button and three radio
 * options. Both inflate overloads end in bind, which looks up each required child in a fixed order
 * and then either builds the binding or throws an exception naming the first missing id. getRoot
 * returns the top-level LinearLayout that the caller places on screen.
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
 * The constructor is private, so instances come only from bind, and every field is non-null from
 * then on.
 */
public final class ActivityMainFragmentSettingsAppLanguageDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final RadioButton optionChinese;

  @NonNull
  public final RadioButton optionEnglish;

  @NonNull
  public final RadioButton optionFollowSystem;

  private ActivityMainFragmentSettingsAppLanguageDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button completeButton,
      @NonNull RadioButton optionChinese, @NonNull RadioButton optionEnglish,
      @NonNull RadioButton optionFollowSystem) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.optionChinese = optionChinese;
    this.optionEnglish = optionEnglish;
    this.optionFollowSystem = optionFollowSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentSettingsAppLanguageDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so it can supply layout params,
   * and the view is added by hand afterwards. With attachToParent true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMainFragmentSettingsAppLanguageDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment_settings_app_language_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentSettingsAppLanguageDialogContentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the constructor to the exception code, with id still holding
    // the id that was not found. For example, if optionChinese is absent, the message names it,
    // and optionEnglish and optionFollowSystem are never searched.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.optionChinese;
      RadioButton optionChinese = ViewBindings.findChildViewById(rootView, id);
      if (optionChinese == null) {
        break missingId;
      }

      id = R.id.optionEnglish;
      RadioButton optionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionEnglish == null) {
        break missingId;
      }

      id = R.id.optionFollowSystem;
      RadioButton optionFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (optionFollowSystem == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here even
      // when all four children were found.
      return new ActivityMainFragmentSettingsAppLanguageDialogContentBinding((LinearLayout) rootView,
          completeButton, optionChinese, optionEnglish, optionFollowSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
