/*
 * Wraps the task-details dialog content layout in an object whose public final fields give typed
 * access to 42 of its child views, plus the root RelativeLayout. Both inflate overloads inflate
 * the layout resource and hand its root to bind. bind finds every child by ID and stops at the
 * first one that is absent with a NullPointerException; if all are found it calls the private
 * constructor. Because the constructor is private, bind is the only way to get an instance, so
 * every child-view field of a returned binding is non-null. Callers keep the binding and read its
 * fields instead of looking up views again.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.NonScrollingTextView;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Every field is final and assigned once in the constructor. A binding therefore always points at
 * the views found during the bind call that created it, even if the hierarchy is later changed.
 */
public final class ActivityTaskDetailsDialogContentBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout. getRoot returns it as the top of the
   * bound hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields match the layout's child IDs one to one, and none is null in an instance
   * returned by bind, so callers can use them without checks.
   */
  @NonNull
  public final FlexboxLayout breadCrumbsContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout customFrequencyDailyProgressIcon;

  @NonNull
  public final ProgressPieView customFrequencyProgressCircle;

  @NonNull
  public final LinearLayout dataCard;

  @NonNull
  public final LinearLayout dataSummarySection;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageButton editDoneDateButton;

  @NonNull
  public final View goalThemeBar;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView loopDailyProgressIcon;

  @NonNull
  public final RelativeLayout loopDataSummary;

  @NonNull
  public final TextView loopDataText;

  @NonNull
  public final ImageView loopIcon;

  @NonNull
  public final LinearLayout loopInfo;

  @NonNull
  public final TextView loopProgressText;

  @NonNull
  public final TextView loopText;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final LinearLayout progressInfo;

  @NonNull
  public final Button progressResetButton;

  @NonNull
  public final RelativeLayout quantityDataSummary;

  @NonNull
  public final TextView quantityDataText;

  @NonNull
  public final TextView quantityDataTitle;

  @NonNull
  public final RoundedProgressBar quantityProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout startTimerButton;

  @NonNull
  public final RelativeLayout startTimerButtonContainer;

  @NonNull
  public final CircularProgressBar subTasksProgress;

  @NonNull
  public final TextView subTasksProgressText;

  @NonNull
  public final LinearLayout subTasksSection;

  @NonNull
  public final NonScrollingTextView taskDescription;

  @NonNull
  public final TextView taskDescriptionToggler;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final RelativeLayout timingDataSummary;

  @NonNull
  public final View timingDataSummaryDivider;

  @NonNull
  public final TextView timingDataText;

  @NonNull
  public final TextView title;

  /**
   * Stores views that bind has already checked and does no checks of its own. The non-null
   * guarantee holds because the private access leaves bind as the only caller.
   */
  private ActivityTaskDetailsDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout breadCrumbsContainer, @NonNull CheckBox checkbox,
      @NonNull FrameLayout checkboxContainer, @NonNull ImageButton closeButton,
      @NonNull FrameLayout customFrequencyDailyProgressIcon,
      @NonNull ProgressPieView customFrequencyProgressCircle, @NonNull LinearLayout dataCard,
      @NonNull LinearLayout dataSummarySection, @NonNull TextView date, @NonNull Button editButton,
      @NonNull ImageButton editDoneDateButton, @NonNull View goalThemeBar,
      @NonNull TextView goalTitle, @NonNull RelativeLayout header,
      @NonNull ImageView loopDailyProgressIcon, @NonNull RelativeLayout loopDataSummary,
      @NonNull TextView loopDataText, @NonNull ImageView loopIcon, @NonNull LinearLayout loopInfo,
      @NonNull TextView loopProgressText, @NonNull TextView loopText,
      @NonNull ImageButton moreButton, @NonNull ImageView progressIcon,
      @NonNull LinearLayout progressInfo, @NonNull Button progressResetButton,
      @NonNull RelativeLayout quantityDataSummary, @NonNull TextView quantityDataText,
      @NonNull TextView quantityDataTitle, @NonNull RoundedProgressBar quantityProgressBar,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout startTimerButton,
      @NonNull RelativeLayout startTimerButtonContainer,
      @NonNull CircularProgressBar subTasksProgress, @NonNull TextView subTasksProgressText,
      @NonNull LinearLayout subTasksSection, @NonNull NonScrollingTextView taskDescription,
      @NonNull TextView taskDescriptionToggler, @NonNull RecyclerView taskList,
      @NonNull RelativeLayout timingDataSummary, @NonNull View timingDataSummaryDivider,
      @NonNull TextView timingDataText, @NonNull TextView title) {
    // These are plain assignments in declaration order. No view is configured here, so initial
    // text, visibility and similar state come from the layout itself.
    this.rootView = rootView;
    this.breadCrumbsContainer = breadCrumbsContainer;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.closeButton = closeButton;
    this.customFrequencyDailyProgressIcon = customFrequencyDailyProgressIcon;
    this.customFrequencyProgressCircle = customFrequencyProgressCircle;
    this.dataCard = dataCard;
    this.dataSummarySection = dataSummarySection;
    this.date = date;
    this.editButton = editButton;
    this.editDoneDateButton = editDoneDateButton;
    this.goalThemeBar = goalThemeBar;
    this.goalTitle = goalTitle;
    this.header = header;
    this.loopDailyProgressIcon = loopDailyProgressIcon;
    this.loopDataSummary = loopDataSummary;
    this.loopDataText = loopDataText;
    this.loopIcon = loopIcon;
    this.loopInfo = loopInfo;
    this.loopProgressText = loopProgressText;
    this.loopText = loopText;
    this.moreButton = moreButton;
    this.progressIcon = progressIcon;
    this.progressInfo = progressInfo;
    this.progressResetButton = progressResetButton;
    this.quantityDataSummary = quantityDataSummary;
    this.quantityDataText = quantityDataText;
    this.quantityDataTitle = quantityDataTitle;
    this.quantityProgressBar = quantityProgressBar;
    this.scrollView = scrollView;
    this.startTimerButton = startTimerButton;
    this.startTimerButtonContainer = startTimerButtonContainer;
    this.subTasksProgress = subTasksProgress;
    this.subTasksProgressText = subTasksProgressText;
    this.subTasksSection = subTasksSection;
    this.taskDescription = taskDescription;
    this.taskDescriptionToggler = taskDescriptionToggler;
    this.taskList = taskList;
    this.timingDataSummary = timingDataSummary;
    this.timingDataSummaryDivider = timingDataSummaryDivider;
    this.timingDataText = timingDataText;
    this.title = title;
  }

  /**
   * Satisfies ViewBinding with the more specific RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached. With no parent, the inflater also does not
   * build layout params for the root from the XML.
   */
  @NonNull
  public static ActivityTaskDetailsDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Because attachToParent is false here, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build the root's layout params during inflation, then attaches by hand
   * if asked.
   */
  @NonNull
  public static ActivityTaskDetailsDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so LayoutInflater returns the
    // layout's own root rather than the parent. With true it would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_task_details_dialog_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing hierarchy into a binding, including one inflated elsewhere. The root must be
   * a RelativeLayout with all 42 IDs present. findChildViewById searches the root's children and
   * their descendants, so these IDs must sit below the root, not on it.
   */
  @NonNull
  public static ActivityTaskDetailsDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing aborts with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below. At that point id still holds the ID that was being searched for.
    missingId: {
      // Each step sets id before searching, so after a break it names exactly the missing view.
      // Lookups run in field-name order, so when several views are missing only the first in that
      // order is reported. For example, with both dataCard and title absent, the message names
      // dataCard.
      id = R.id.breadCrumbsContainer;
      // The generic lookup is cast to the declared type on assignment. If a view of a different
      // class sits under this ID, bind throws ClassCastException rather than the
      // NullPointerException below.
      FlexboxLayout breadCrumbsContainer = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbsContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customFrequencyDailyProgressIcon;
      FrameLayout customFrequencyDailyProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (customFrequencyDailyProgressIcon == null) {
        break missingId;
      }

      id = R.id.customFrequencyProgressCircle;
      ProgressPieView customFrequencyProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (customFrequencyProgressCircle == null) {
        break missingId;
      }

      id = R.id.dataCard;
      LinearLayout dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.dataSummarySection;
      LinearLayout dataSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (dataSummarySection == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editDoneDateButton;
      ImageButton editDoneDateButton = ViewBindings.findChildViewById(rootView, id);
      if (editDoneDateButton == null) {
        break missingId;
      }

      id = R.id.goalThemeBar;
      View goalThemeBar = ViewBindings.findChildViewById(rootView, id);
      if (goalThemeBar == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loopDailyProgressIcon;
      ImageView loopDailyProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (loopDailyProgressIcon == null) {
        break missingId;
      }

      id = R.id.loopDataSummary;
      RelativeLayout loopDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (loopDataSummary == null) {
        break missingId;
      }

      id = R.id.loopDataText;
      TextView loopDataText = ViewBindings.findChildViewById(rootView, id);
      if (loopDataText == null) {
        break missingId;
      }

      id = R.id.loopIcon;
      ImageView loopIcon = ViewBindings.findChildViewById(rootView, id);
      if (loopIcon == null) {
        break missingId;
      }

      id = R.id.loopInfo;
      LinearLayout loopInfo = ViewBindings.findChildViewById(rootView, id);
      if (loopInfo == null) {
        break missingId;
      }

      id = R.id.loopProgressText;
      TextView loopProgressText = ViewBindings.findChildViewById(rootView, id);
      if (loopProgressText == null) {
        break missingId;
      }

      id = R.id.loopText;
      TextView loopText = ViewBindings.findChildViewById(rootView, id);
      if (loopText == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressInfo;
      LinearLayout progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      // This ID is spelled progress_reset_button, unlike the camel-case field progressResetButton.
      // This is the only lookup whose resource name differs from its field, so renaming the ID in
      // the layout means updating this line to match.
      id = R.id.progress_reset_button;
      Button progressResetButton = ViewBindings.findChildViewById(rootView, id);
      if (progressResetButton == null) {
        break missingId;
      }

      id = R.id.quantityDataSummary;
      RelativeLayout quantityDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (quantityDataSummary == null) {
        break missingId;
      }

      id = R.id.quantityDataText;
      TextView quantityDataText = ViewBindings.findChildViewById(rootView, id);
      if (quantityDataText == null) {
        break missingId;
      }

      id = R.id.quantityDataTitle;
      TextView quantityDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityDataTitle == null) {
        break missingId;
      }

      id = R.id.quantityProgressBar;
      RoundedProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startTimerButton;
      RelativeLayout startTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (startTimerButton == null) {
        break missingId;
      }

      id = R.id.startTimerButtonContainer;
      RelativeLayout startTimerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimerButtonContainer == null) {
        break missingId;
      }

      id = R.id.subTasksProgress;
      CircularProgressBar subTasksProgress = ViewBindings.findChildViewById(rootView, id);
      if (subTasksProgress == null) {
        break missingId;
      }

      id = R.id.subTasksProgressText;
      TextView subTasksProgressText = ViewBindings.findChildViewById(rootView, id);
      if (subTasksProgressText == null) {
        break missingId;
      }

      id = R.id.subTasksSection;
      LinearLayout subTasksSection = ViewBindings.findChildViewById(rootView, id);
      if (subTasksSection == null) {
        break missingId;
      }

      id = R.id.taskDescription;
      NonScrollingTextView taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskDescriptionToggler;
      TextView taskDescriptionToggler = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionToggler == null) {
        break missingId;
      }

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.timingDataSummary;
      RelativeLayout timingDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (timingDataSummary == null) {
        break missingId;
      }

      id = R.id.timingDataSummaryDivider;
      View timingDataSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (timingDataSummaryDivider == null) {
        break missingId;
      }

      id = R.id.timingDataText;
      TextView timingDataText = ViewBindings.findChildViewById(rootView, id);
      if (timingDataText == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 42 children were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all children have been found.
      return new ActivityTaskDetailsDialogContentBinding((RelativeLayout) rootView,
          breadCrumbsContainer, checkbox, checkboxContainer, closeButton,
          customFrequencyDailyProgressIcon, customFrequencyProgressCircle, dataCard,
          dataSummarySection, date, editButton, editDoneDateButton, goalThemeBar, goalTitle, header,
          loopDailyProgressIcon, loopDataSummary, loopDataText, loopIcon, loopInfo,
          loopProgressText, loopText, moreButton, progressIcon, progressInfo, progressResetButton,
          quantityDataSummary, quantityDataText, quantityDataTitle, quantityProgressBar, scrollView,
          startTimerButton, startTimerButtonContainer, subTasksProgress, subTasksProgressText,
          subTasksSection, taskDescription, taskDescriptionToggler, taskList, timingDataSummary,
          timingDataSummaryDivider, timingDataText, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the missing view in the form
    // package:id/dataCard.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Code that wants to handle bind failing
    // must catch this type, and ClassCastException for views of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
