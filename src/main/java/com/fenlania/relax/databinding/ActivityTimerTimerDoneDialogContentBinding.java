/*
 * Holds typed references to the ten required views of the timer-done dialog content, all found
 * beneath a LinearLayout root. The inflate overloads parse the layout and hand the root to bind.
 * bind looks up each view in a fixed order and either builds the holder or throws. The fields are
 * final and set only through the private constructor, so a holder never exists with a missing
 * view.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTimerTimerDoneDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView currentSessionTime;

  @NonNull
  public final LinearLayout currentSessionTimeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final LinearLayout todayTimeContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final LinearLayout totalTimeContainer;

  /**
   * Arguments are passed by position in field order. Several share a type (TextView,
   * LinearLayout), so swapping two still compiles but binds the wrong view.
   */
  private ActivityTimerTimerDoneDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView currentSessionTime,
      @NonNull LinearLayout currentSessionTimeContainer, @NonNull View divider,
      @NonNull Button editButton, @NonNull TextView title, @NonNull TextView todayTime,
      @NonNull LinearLayout todayTimeContainer, @NonNull TextView totalTime,
      @NonNull LinearLayout totalTimeContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentSessionTime = currentSessionTime;
    this.currentSessionTimeContainer = currentSessionTimeContainer;
    this.divider = divider;
    this.editButton = editButton;
    this.title = title;
    this.todayTime = todayTime;
    this.todayTimeContainer = todayTimeContainer;
    this.totalTime = totalTime;
    this.totalTimeContainer = totalTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerTimerDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the caller must supply
    // them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerTimerDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is the layout's own root rather than
    // the parent. Attachment, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_timer_timer_done_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerTimerDoneDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first ID in lookup order
    // that was not found. For example, if closeButton exists but currentSessionTime does not, the
    // message names currentSessionTime and the later views are never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentSessionTime;
      TextView currentSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionTime == null) {
        break missingId;
      }

      id = R.id.currentSessionTimeContainer;
      LinearLayout currentSessionTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionTimeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todayTime;
      TextView todayTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.todayTimeContainer;
      LinearLayout todayTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeContainer == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.totalTimeContainer;
      LinearLayout totalTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root that is not a LinearLayout is passed to bind
      // directly.
      return new ActivityTimerTimerDoneDialogContentBinding((LinearLayout) rootView, closeButton,
          currentSessionTime, currentSessionTimeContainer, divider, editButton, title, todayTime,
          todayTimeContainer, totalTime, totalTimeContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
