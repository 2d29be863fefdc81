/*
 * Binds the activity_task_details_add_sub_task_button layout, whose root is a LinearLayout, to a
 * wrapper exposing its single required child, proIcon. The inflate overloads inflate the layout
 * and delegate to bind, which throws if proIcon is absent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsAddSubTaskButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView proIcon;

  private ActivityTaskDetailsAddSubTaskButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView proIcon) {
    this.rootView = rootView;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsAddSubTaskButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsAddSubTaskButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so parent supplies
    // layout params either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_details_add_sub_task_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsAddSubTaskButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so the error path below can name proIcon if it is missing.
      id = R.id.proIcon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTaskDetailsAddSubTaskButtonBinding((LinearLayout) rootView, proIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
