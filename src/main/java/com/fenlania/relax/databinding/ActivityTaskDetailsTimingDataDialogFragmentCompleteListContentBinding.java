/*
 * Binds a LinearLayout that must contain a Button, an ImageButton, a FrameLayout, a RecyclerView
 * and a TextView under fixed ids. inflate produces the tree and always passes it to bind. bind
 * resolves the five ids in turn and only then calls the private constructor. Every public route
 * therefore either yields a binding with all five views set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTimeLogButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout emptyPlaceholder;

  /**
   * The binding only holds this RecyclerView; nothing here gives it an adapter or layout manager,
   * so whoever uses the binding must set them.
   */
  @NonNull
  public final RecyclerView timeLogList;

  @NonNull
  public final TextView title;

  private ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button addTimeLogButton,
      @NonNull ImageButton backButton, @NonNull FrameLayout emptyPlaceholder,
      @NonNull RecyclerView timeLogList, @NonNull TextView title) {
    this.rootView = rootView;
    this.addTimeLogButton = addTimeLogButton;
    this.backButton = backButton;
    this.emptyPlaceholder = emptyPlaceholder;
    this.timeLogList = timeLogList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate and done with addView below. A null parent combined with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_fragment_complete_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five ids are checked in this order and the first null ends the search. For example, if
    // emptyPlaceholder and title are both absent, the message names emptyPlaceholder only, since
    // id was last set to it.
    missingId: {
      id = R.id.addTimeLogButton;
      Button addTimeLogButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeLogButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      FrameLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.timeLogList;
      RecyclerView timeLogList = ViewBindings.findChildViewById(rootView, id);
      if (timeLogList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five lookups have passed.
      return new ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding(
          (LinearLayout) rootView, addTimeLogButton, backButton, emptyPlaceholder, timeLogList,
          title);
    }
    // getResourceName maps the id left by the failed step to its resource name, which is appended
    // to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
