/*
 * Binds the quantity data dialog layout, whose RelativeLayout root holds a single ViewPager2.
 * inflate builds R.layout.activity_task_details_quantity_data_dialog_content, and bind looks up
 * viewPager, returning a binding only if that view is found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsQuantityDataDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child view bound, and it is non-null once bind returns.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTaskDetailsQuantityDataDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets this layout's root even when a parent is supplied for
    // layout params. addView attaches the root afterwards if asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only carry R.id.viewPager, so the exception always names
    // that id.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTaskDetailsQuantityDataDialogContentBinding((RelativeLayout) rootView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
