/*
 * Binds the complete list page of the quantity data dialog. inflate builds
 * R.layout.activity_task_details_quantity_data_dialog_fragment_complete_list_content, and bind
 * resolves five views under a LinearLayout root: an add button, a back button, an empty
 * placeholder, a RecyclerView of quantity logs and a title. Both inflate overloads end in bind.
 * bind builds the instance through the private constructor only when all five views exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addQuantityLogButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout emptyPlaceholder;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView quantityLogList;

  @NonNull
  public final TextView title;

  /**
   * Stores the views that bind found. It is private so that no instance can hold a null field.
   */
  private ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button addQuantityLogButton,
      @NonNull ImageButton backButton, @NonNull FrameLayout emptyPlaceholder,
      @NonNull RecyclerView quantityLogList, @NonNull TextView title) {
    this.rootView = rootView;
    this.addQuantityLogButton = addQuantityLogButton;
    this.backButton = backButton;
    this.emptyPlaceholder = emptyPlaceholder;
    this.quantityLogList = quantityLogList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is this layout's root and
    // not parent. A true attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_fragment_complete_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run addQuantityLogButton, backButton, emptyPlaceholder, quantityLogList, title. If
    // backButton is missing, id is left as R.id.backButton and the last three are skipped.
    missingId: {
      id = R.id.addQuantityLogButton;
      Button addQuantityLogButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuantityLogButton == null) {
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

      id = R.id.quantityLogList;
      RecyclerView quantityLogList = ViewBindings.findChildViewById(rootView, id);
      if (quantityLogList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast needs a LinearLayout root.
      return new ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding(
          (LinearLayout) rootView, addQuantityLogButton, backButton, emptyPlaceholder,
          quantityLogList, title);
    }
    // Converts the failed id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
