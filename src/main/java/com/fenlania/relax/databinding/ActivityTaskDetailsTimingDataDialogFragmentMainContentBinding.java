/*
 * Connects the dialog's main-content layout to typed view references. inflate builds the view tree
 * from R.layout.activity_task_details_timing_data_dialog_fragment_main_content. bind then looks up
 * eighteen child views by id in a fixed order and passes them all to the private constructor.
 * Callers either inflate a fresh tree or bind one that already exists, then read the public final
 * fields and place getRoot where needed. Each field is set once, so a binding stays tied to the
 * one tree it was built from. If any expected id is absent, bind throws instead of returning a
 * partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;

/**
 * Only bind calls the private constructor, so an instance exists only after all eighteen lookups
 * have succeeded against the same root.
 */
public final class ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot. bind casts it to LinearLayout after the
   * lookups, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTimeLogButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView currentTaskTiming;

  @NonNull
  public final LinearLayout currentTaskTimingContainer;

  @NonNull
  public final RelativeLayout dataCard;

  /**
   * Typed as the app's CustomBarChart, so the element at R.id.graph must be that class or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBarChart graph;

  @NonNull
  public final TextView subTasksTiming;

  @NonNull
  public final LinearLayout subTasksTimingContainer;

  @NonNull
  public final SegmentedButtonGroup tabToggler;

  @NonNull
  public final CardView tabTogglerCard;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RecyclerView timeLogList;

  @NonNull
  public final LinearLayout timeLogsContainer;

  @NonNull
  public final TextView timingDate;

  @NonNull
  public final TextView totalTiming;

  @NonNull
  public final LinearLayout totalTimingContainer;

  @NonNull
  public final TextView totalTimingTitle;

  @NonNull
  public final RelativeLayout viewAllButton;

  /**
   * Arguments follow the field order. Six of them are TextViews, such as currentTaskTiming,
   * subTasksTiming and taskTitle, so swapping two of those in a call would still compile but
   * attach the wrong views.
   */
  private ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button addTimeLogButton,
      @NonNull Button closeButton, @NonNull TextView currentTaskTiming,
      @NonNull LinearLayout currentTaskTimingContainer, @NonNull RelativeLayout dataCard,
      @NonNull CustomBarChart graph, @NonNull TextView subTasksTiming,
      @NonNull LinearLayout subTasksTimingContainer, @NonNull SegmentedButtonGroup tabToggler,
      @NonNull CardView tabTogglerCard, @NonNull TextView taskTitle,
      @NonNull RecyclerView timeLogList, @NonNull LinearLayout timeLogsContainer,
      @NonNull TextView timingDate, @NonNull TextView totalTiming,
      @NonNull LinearLayout totalTimingContainer, @NonNull TextView totalTimingTitle,
      @NonNull RelativeLayout viewAllButton) {
    this.rootView = rootView;
    this.addTimeLogButton = addTimeLogButton;
    this.closeButton = closeButton;
    this.currentTaskTiming = currentTaskTiming;
    this.currentTaskTimingContainer = currentTaskTimingContainer;
    this.dataCard = dataCard;
    this.graph = graph;
    this.subTasksTiming = subTasksTiming;
    this.subTasksTimingContainer = subTasksTimingContainer;
    this.tabToggler = tabToggler;
    this.tabTogglerCard = tabTogglerCard;
    this.taskTitle = taskTitle;
    this.timeLogList = timeLogList;
    this.timeLogsContainer = timeLogsContainer;
    this.timingDate = timingDate;
    this.totalTiming = totalTiming;
    this.totalTimingContainer = totalTimingContainer;
    this.totalTimingTitle = totalTimingTitle;
    this.viewAllButton = viewAllButton;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML have no container to
   * build LayoutParams from. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToParent false to the inflater so the returned View is the layout's own root
   * rather than parent, which is the view bind must receive. parent still supplies the
   * LayoutParams.
   */
  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_fragment_main_content, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and any miss breaks out of this block. So
    // when the code below the block runs, id holds the first missing view's id. Example: if
    // dataCard is absent, the four lookups before it succeed, id becomes R.id.dataCard, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.addTimeLogButton;
      // findChildViewById searches beneath rootView and returns null on a miss. Assigning its
      // result to a typed variable adds a cast, so a view of another class under this id throws
      // ClassCastException here rather than at first use.
      Button addTimeLogButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeLogButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentTaskTiming;
      TextView currentTaskTiming = ViewBindings.findChildViewById(rootView, id);
      if (currentTaskTiming == null) {
        break missingId;
      }

      id = R.id.currentTaskTimingContainer;
      LinearLayout currentTaskTimingContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentTaskTimingContainer == null) {
        break missingId;
      }

      id = R.id.dataCard;
      RelativeLayout dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.graph;
      CustomBarChart graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.subTasksTiming;
      TextView subTasksTiming = ViewBindings.findChildViewById(rootView, id);
      if (subTasksTiming == null) {
        break missingId;
      }

      id = R.id.subTasksTimingContainer;
      LinearLayout subTasksTimingContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTasksTimingContainer == null) {
        break missingId;
      }

      id = R.id.tabToggler;
      SegmentedButtonGroup tabToggler = ViewBindings.findChildViewById(rootView, id);
      if (tabToggler == null) {
        break missingId;
      }

      id = R.id.tabTogglerCard;
      CardView tabTogglerCard = ViewBindings.findChildViewById(rootView, id);
      if (tabTogglerCard == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.timeLogList;
      RecyclerView timeLogList = ViewBindings.findChildViewById(rootView, id);
      if (timeLogList == null) {
        break missingId;
      }

      id = R.id.timeLogsContainer;
      LinearLayout timeLogsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLogsContainer == null) {
        break missingId;
      }

      id = R.id.timingDate;
      TextView timingDate = ViewBindings.findChildViewById(rootView, id);
      if (timingDate == null) {
        break missingId;
      }

      id = R.id.totalTiming;
      TextView totalTiming = ViewBindings.findChildViewById(rootView, id);
      if (totalTiming == null) {
        break missingId;
      }

      id = R.id.totalTimingContainer;
      LinearLayout totalTimingContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalTimingContainer == null) {
        break missingId;
      }

      id = R.id.totalTimingTitle;
      TextView totalTimingTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTimingTitle == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      RelativeLayout viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The LinearLayout cast assumes
      // the layout's top element is a LinearLayout.
      return new ActivityTaskDetailsTimingDataDialogFragmentMainContentBinding((LinearLayout) rootView,
          addTimeLogButton, closeButton, currentTaskTiming, currentTaskTimingContainer, dataCard,
          graph, subTasksTiming, subTasksTimingContainer, tabToggler, tabTogglerCard, taskTitle,
          timeLogList, timeLogsContainer, timingDate, totalTiming, totalTimingContainer,
          totalTimingTitle, viewAllButton);
    }
    // Turns the numeric id into its full resource name, such as com.fenlania.relax:id/graph,
    // so the message points at the element to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with empty fields. The message is the
    // fixed prefix followed by the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
