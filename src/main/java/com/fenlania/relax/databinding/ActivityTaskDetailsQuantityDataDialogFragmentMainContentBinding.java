/*
 * Binds the main page of the quantity data dialog. inflate builds
 * R.layout.activity_task_details_quantity_data_dialog_fragment_main_content, and bind finds ten
 * views under the LinearLayout root. They include a LineChart from the charting library, a
 * RecyclerView of quantity logs with its container, text views for the title, daily quantity and
 * progress, and the close, add and view-all controls. The binding only holds these references.
 * bind returns it when every view exists and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.fenlania.relax.R;

public final class ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addQuantityLogButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dailyQuantity;

  @NonNull
  public final LinearLayout dataCard;

  /**
   * A LineChart from com.github.mikephil.charting, so chart data goes through that library's API,
   * not through this binding.
   */
  @NonNull
  public final LineChart graph;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView quantityLogList;

  @NonNull
  public final LinearLayout quantityLogsContainer;

  @NonNull
  public final TextView taskTitle;

  /**
   * Typed as a RelativeLayout rather than a Button, so only ViewGroup and View methods apply to it
   * without a cast.
   */
  @NonNull
  public final RelativeLayout viewAllButton;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button addQuantityLogButton,
      @NonNull Button closeButton, @NonNull TextView dailyQuantity, @NonNull LinearLayout dataCard,
      @NonNull LineChart graph, @NonNull TextView progressText,
      @NonNull RecyclerView quantityLogList, @NonNull LinearLayout quantityLogsContainer,
      @NonNull TextView taskTitle, @NonNull RelativeLayout viewAllButton) {
    this.rootView = rootView;
    this.addQuantityLogButton = addQuantityLogButton;
    this.closeButton = closeButton;
    this.dailyQuantity = dailyQuantity;
    this.dataCard = dataCard;
    this.graph = graph;
    this.progressText = progressText;
    this.quantityLogList = quantityLogList;
    this.quantityLogsContainer = quantityLogsContainer;
    this.taskTitle = taskTitle;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root, which bind needs. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_fragment_main_content, parent, false);
    // This branch calls addView on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding bind(
      @NonNull View rootView) {
    int id;
    // Ten lookups in field order. For example, if the first five succeed and progressText is
    // missing, id stays R.id.progressText, and quantityLogList, quantityLogsContainer, taskTitle
    // and viewAllButton are not searched.
    missingId: {
      id = R.id.addQuantityLogButton;
      Button addQuantityLogButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuantityLogButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dailyQuantity;
      TextView dailyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuantity == null) {
        break missingId;
      }

      id = R.id.dataCard;
      LinearLayout dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.graph;
      // The type parameter is inferred as LineChart, so a view of another class under R.id.graph
      // fails with a ClassCastException at this assignment.
      LineChart graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.quantityLogList;
      RecyclerView quantityLogList = ViewBindings.findChildViewById(rootView, id);
      if (quantityLogList == null) {
        break missingId;
      }

      id = R.id.quantityLogsContainer;
      LinearLayout quantityLogsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityLogsContainer == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      RelativeLayout viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires a LinearLayout root.
      return new ActivityTaskDetailsQuantityDataDialogFragmentMainContentBinding(
          (LinearLayout) rootView, addQuantityLogButton, closeButton, dailyQuantity, dataCard,
          graph, progressText, quantityLogList, quantityLogsContainer, taskTitle, viewAllButton);
    }
    // Only a break reaches here. The message gives the resource name, for example
    // com.fenlania.relax:id/graph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
