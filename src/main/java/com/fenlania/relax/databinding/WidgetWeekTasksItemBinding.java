/*
 * Binds one widget_week_tasks_item layout whose FrameLayout root is also exposed as taskItem,
 * along with a background image, themeColorView and title. The inflate overloads hand the inflated
 * root to bind, which finds the three children by id and throws a NullPointerException naming the
 * first missing one.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetWeekTasksItemBinding implements ViewBinding {
  /**
   * Same view as taskItem; bind fills both from the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout taskItem;

  @NonNull
  public final ImageView themeColorView;

  @NonNull
  public final TextView title;

  private WidgetWeekTasksItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout taskItem, @NonNull ImageView themeColorView, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.taskItem = taskItem;
    this.themeColorView = themeColorView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the item detached.
   */
  @NonNull
  public static WidgetWeekTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of inflate keeps the returned view the item root that bind
    // needs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_week_tasks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekTasksItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Taken by casting the root and placed between the background and themeColorView lookups, so
      // a root that is not a FrameLayout throws ClassCastException before themeColorView or title
      // is checked, but only after background was found.
      FrameLayout taskItem = (FrameLayout) rootView;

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

      return new WidgetWeekTasksItemBinding((FrameLayout) rootView, background, taskItem,
          themeColorView, title);
    }
    // Only reached by a break; id then holds whichever of background, themeColorView or title was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
