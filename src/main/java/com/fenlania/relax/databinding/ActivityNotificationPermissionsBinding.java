/*
 * Builds the binding for the notification permissions layout: its LinearLayout root, a back
 * button, three settings rows and two value texts. Both inflate overloads inflate the layout
 * detached, attach it only on request and call bind. bind resolves the six views in the order the
 * fields are declared and fails on the first missing one. Callers need not check any field for
 * null, because every instance has all six views.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Binding for R.layout.activity_notification_permissions (the notification permissions screen's
 * back button, the three settings rows and their two status values).
 */
public final class ActivityNotificationPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The auto-launch row has no value text, unlike the battery and notification rows.
   */
  @NonNull
  public final LinearLayout settingsAutoLaunch;

  @NonNull
  public final LinearLayout settingsBattery;

  /**
   * The status text for the battery row, which is resolved separately from the row itself.
   */
  @NonNull
  public final TextView settingsBatteryValue;

  @NonNull
  public final LinearLayout settingsNotification;

  @NonNull
  public final TextView settingsNotificationValue;

  private ActivityNotificationPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout settingsAutoLaunch,
      @NonNull LinearLayout settingsBattery, @NonNull TextView settingsBatteryValue,
      @NonNull LinearLayout settingsNotification, @NonNull TextView settingsNotificationValue) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.settingsAutoLaunch = settingsAutoLaunch;
    this.settingsBattery = settingsBattery;
    this.settingsBatteryValue = settingsBatteryValue;
    this.settingsNotification = settingsNotification;
    this.settingsNotificationValue = settingsNotificationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.activity_notification_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one shared error path handle every missing view, with id naming the
    // view that was being looked up.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.settingsAutoLaunch;
      LinearLayout settingsAutoLaunch = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoLaunch == null) {
        break missingId;
      }
      id = R.id.settingsBattery;
      LinearLayout settingsBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingsBattery == null) {
        break missingId;
      }
      id = R.id.settingsBatteryValue;
      TextView settingsBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsBatteryValue == null) {
        break missingId;
      }
      id = R.id.settingsNotification;
      LinearLayout settingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotification == null) {
        break missingId;
      }
      id = R.id.settingsNotificationValue;
      TextView settingsNotificationValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationValue == null) {
        break missingId;
      }
      // This is reached only when all six lookups returned views, so the constructor always
      // receives non-null children. The root must be a LinearLayout, or the cast throws.
      return new ActivityNotificationPermissionsBinding((LinearLayout) rootView, backButton,
          settingsAutoLaunch, settingsBattery, settingsBatteryValue, settingsNotification,
          settingsNotificationValue);
    }
    // Example: if settingsBattery is missing, backButton and settingsAutoLaunch are found, id
    // stays R.id.settingsBattery and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
