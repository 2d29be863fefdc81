/*
 * Binds the notification permission dialog content: a title, a body text and a positive and a
 * negative button under a LinearLayout root. Either inflate overload inflates the layout and
 * delegates to bind, and bind can also wrap a view inflated elsewhere. A binding exists only once
 * all four children are found, so callers can use the fields without null checks.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class NotificationPermissionAlertDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private NotificationPermissionAlertDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionAlertDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root then carries no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionAlertDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always gets the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_permission_alert_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionAlertDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in the order content, negativeButton, positiveButton, title. If both
    // buttons are missing, id stops at R.id.negativeButton and only that one is reported; the
    // check never reaches positiveButton.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all four views found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new NotificationPermissionAlertDialogContentBinding((LinearLayout) rootView, content,
          negativeButton, positiveButton, title);
    }
    // The NullPointerException message carries the full resource name of the first missing view,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
