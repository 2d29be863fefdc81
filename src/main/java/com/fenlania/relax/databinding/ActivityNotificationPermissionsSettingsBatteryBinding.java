/*
 * Binds the battery-permission settings layout, a LinearLayout root holding a back button, a
 * SwitchCompat and a title, and exposes those three children as fields. Both inflate overloads end
 * in bind, and bind returns only when all three ids resolve; otherwise it throws, naming the first
 * id it could not find, checked in the order back button, switch, title.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityNotificationPermissionsSettingsBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchCompat switchBattery;

  @NonNull
  public final TextView title;

  /**
   * Private, so it is reached only from bind after each child has been found.
   */
  private ActivityNotificationPermissionsSettingsBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull SwitchCompat switchBattery,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.switchBattery = switchBattery;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionsSettingsBatteryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionsSettingsBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout itself; a given parent
    // only supplies layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notification_permissions_settings_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionsSettingsBatteryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set, for example R.id.switchBattery when
    // the switch is absent even though the back button was found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.switchBattery;
      SwitchCompat switchBattery = ViewBindings.findChildViewById(rootView, id);
      if (switchBattery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNotificationPermissionsSettingsBatteryBinding((LinearLayout) rootView,
          backButton, switchBattery, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
