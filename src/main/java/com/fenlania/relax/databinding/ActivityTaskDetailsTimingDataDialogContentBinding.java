/*
 * Binds a RelativeLayout whose one required child is a ViewPager2. inflate builds the tree from
 * its layout and passes it to bind. bind either returns a binding holding the root and the pager,
 * or throws a NullPointerException naming the absent id.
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

public final class ActivityTaskDetailsTimingDataDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTaskDetailsTimingDataDialogContentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTaskDetailsTimingDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView call below attaches, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is checked, so a failure always reports R.id.viewPager. A view with that id that
    // is not a ViewPager2 throws ClassCastException on assignment instead.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityTaskDetailsTimingDataDialogContentBinding((RelativeLayout) rootView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
