/*
 * Binds the short variant of the finished-task detail layout: a placeholder image, a task title
 * and a text view inside a RelativeLayout root, which taskPanel also refers to. The two inflate
 * overloads create the tree, optionally add it to the parent, and rely on bind to resolve the
 * children. bind checks placeholder, then taskTitle, then text, and the first absent one ends
 * binding with a NullPointerException carrying its resource name. Its fields and lookup order
 * match the other finished-task binding; only the inflated layout differs.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailDoneShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView text;

  private WidgetTaskDetailDoneShortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholder, @NonNull RelativeLayout taskPanel,
      @NonNull TextView taskTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.taskPanel = taskPanel;
    this.taskTitle = taskTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailDoneShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailDoneShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates a different layout resource from the other finished-task binding, so the two
    // can diverge in look while sharing field names.
    View root = inflater.inflate(R.layout.widget_task_detail_done_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailDoneShortBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child sets id to its own id and breaks here, so only the first gap in lookup
    // order is reported.
    missingId: {
      ImageView placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }

      // The root is reused as taskPanel, and the cast throws ClassCastException when the root is
      // not a RelativeLayout.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.taskTitle);
      if (taskTitle == null) {
        id = R.id.taskTitle;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // All three lookups succeeded by this point, so every field passed in is non-null.
      return new WidgetTaskDetailDoneShortBinding((RelativeLayout) rootView, placeholder, taskPanel,
          taskTitle, text);
    }
    // Only a break reaches this line, and getResourceName converts the stored id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
