/*
 * Binds the loop info dialog content, a LinearLayout root holding one ViewPager2. inflate reads
 * the layout and passes its root to bind, which finds the pager by id and wraps both views. The
 * binding holds only these two references and no page data or other state.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;

/**
 * ViewBinding for {@code R.layout.activity_create_edit_task_loop_info_dialog_content}.
 */
public final class ActivityCreateEditTaskLoopInfoDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCreateEditTaskLoopInfoDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the
    // inflated root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_edit_task_loop_info_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, the only id this method can ever report as missing is viewPager's.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast after the pager is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCreateEditTaskLoopInfoDialogContentBinding((LinearLayout) rootView,
          viewPager);
    }
    // getResourceName gives the full resource name for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
