/*
 * Binds widget_shared_task_list_item, whose root LinearLayout holds six child views: bottomLine,
 * checkbox, container, progressText, themeColorView and title. A seventh field, itemRoot, is the
 * root itself. inflate passes the new tree to bind, which looks the children up by ID in field
 * order and throws NullPointerException naming the first one not found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetSharedTaskListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final Button checkbox;

  @NonNull
  public final RelativeLayout container;

  /**
   * Holds the same view as rootView: bind takes it by casting the root, not by ID lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView themeColorView;

  @NonNull
  public final TextView title;

  private WidgetSharedTaskListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomLine, @NonNull Button checkbox, @NonNull RelativeLayout container,
      @NonNull LinearLayout itemRoot, @NonNull TextView progressText,
      @NonNull ImageView themeColorView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.container = container;
    this.itemRoot = itemRoot;
    this.progressText = progressText;
    this.themeColorView = themeColorView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_shared_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSharedTaskListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottomLine, checkbox, container, progressText, themeColorView, title. id is
    // updated before each, so a break reports the first of these that is missing.
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkbox;
      Button checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // itemRoot is not searched for, so id is not updated here. If progressText is missing next,
      // the message still names progressText's ID.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.themeColorView;
      ImageView themeColorView = ViewBindings.findChildViewById(rootView, id);
      if (themeColorView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // itemRoot and the cast root are the same LinearLayout, so getRoot() and itemRoot return one
      // object.
      return new WidgetSharedTaskListItemBinding((LinearLayout) rootView, bottomLine, checkbox,
          container, itemRoot, progressText, themeColorView, title);
    }
    // The message gives the resource name of the last ID tried, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
