/*
 * Wraps the help-and-guides screen layout so callers reach its back button, title TextView and
 * fourteen LinearLayout children, the header among them, through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree from R.layout.activity_help_and_guides and
 * hands it to bind(). bind() looks up every required child in a fixed order and throws at the
 * first one that is absent. If all are found, it passes every reference to the private
 * constructor. Once built, the object holds only final references and never queries the tree
 * again.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot(). Instances only come
 * from bind(), because the constructor is private.
 */
public final class ActivityHelpAndGuidesBinding implements ViewBinding {
  /**
   * The root of the bound tree: bind() casts the view it receives to LinearLayout, so this field
   * is that same view object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind() returns a binding only after every lookup, starting with this one, has
   * found its view.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout getToKnowGoalMap;

  /**
   * Looked up by R.id.header, the same id name the goals screen binding uses for a
   * ConstraintLayout. Each binding searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout howDoCustomFrequencyTasksWork;

  @NonNull
  public final LinearLayout howToFindTheGoal;

  @NonNull
  public final LinearLayout introductionToSubtasks;

  @NonNull
  public final LinearLayout introductionToTheBasicFunctions;

  /**
   * The only TextView field; every other non-root field except backButton is a LinearLayout.
   */
  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout manageTaskProgressWithQuantification;

  @NonNull
  public final LinearLayout misconceptionsOfGoalManagement;

  @NonNull
  public final LinearLayout shortcutsToCompleteTasks;

  @NonNull
  public final LinearLayout smartUseOfGoalColors;

  @NonNull
  public final LinearLayout stepsOfGoalManagement;

  @NonNull
  public final LinearLayout usageOfSingleDayRecurringIntervalTasks;

  @NonNull
  public final LinearLayout viewFullDocumentation;

  @NonNull
  public final LinearLayout whyToDoListFails;

  /**
   * Takes the views in the same order bind() finds them and stores them without checks; the
   * non-null guarantee rests entirely on bind().
   */
  private ActivityHelpAndGuidesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout getToKnowGoalMap,
      @NonNull LinearLayout header, @NonNull LinearLayout howDoCustomFrequencyTasksWork,
      @NonNull LinearLayout howToFindTheGoal, @NonNull LinearLayout introductionToSubtasks,
      @NonNull LinearLayout introductionToTheBasicFunctions, @NonNull TextView mainTitle,
      @NonNull LinearLayout manageTaskProgressWithQuantification,
      @NonNull LinearLayout misconceptionsOfGoalManagement,
      @NonNull LinearLayout shortcutsToCompleteTasks,
      @NonNull LinearLayout smartUseOfGoalColors, @NonNull LinearLayout stepsOfGoalManagement,
      @NonNull LinearLayout usageOfSingleDayRecurringIntervalTasks,
      @NonNull LinearLayout viewFullDocumentation, @NonNull LinearLayout whyToDoListFails) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.getToKnowGoalMap = getToKnowGoalMap;
    this.header = header;
    this.howDoCustomFrequencyTasksWork = howDoCustomFrequencyTasksWork;
    this.howToFindTheGoal = howToFindTheGoal;
    this.introductionToSubtasks = introductionToSubtasks;
    this.introductionToTheBasicFunctions = introductionToTheBasicFunctions;
    this.mainTitle = mainTitle;
    this.manageTaskProgressWithQuantification = manageTaskProgressWithQuantification;
    this.misconceptionsOfGoalManagement = misconceptionsOfGoalManagement;
    this.shortcutsToCompleteTasks = shortcutsToCompleteTasks;
    this.smartUseOfGoalColors = smartUseOfGoalColors;
    this.stepsOfGoalManagement = stepsOfGoalManagement;
    this.usageOfSingleDayRecurringIntervalTasks = usageOfSingleDayRecurringIntervalTasks;
    this.viewFullDocumentation = viewFullDocumentation;
    this.whyToDoListFails = whyToDoListFails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind(), typed more narrowly than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent, and its layout params are
    // left to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is what
    // bind() needs.
    View root = inflater.inflate(R.layout.activity_help_and_guides, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndGuidesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw below with id still holding the view that was missing.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns null when no descendant of rootView carries the id. A view of a
      // different class under that id instead fails at this assignment with ClassCastException.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.get_to_know_goal_map;
      LinearLayout getToKnowGoalMap = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowGoalMap == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.how_do_custom_frequency_tasks_work;
      LinearLayout howDoCustomFrequencyTasksWork = ViewBindings.findChildViewById(rootView, id);
      if (howDoCustomFrequencyTasksWork == null) {
        break missingId;
      }

      id = R.id.how_to_find_the_goal;
      LinearLayout howToFindTheGoal = ViewBindings.findChildViewById(rootView, id);
      if (howToFindTheGoal == null) {
        break missingId;
      }

      id = R.id.introduction_to_subtasks;
      LinearLayout introductionToSubtasks = ViewBindings.findChildViewById(rootView, id);
      if (introductionToSubtasks == null) {
        break missingId;
      }

      id = R.id.introduction_to_the_basic_functions;
      LinearLayout introductionToTheBasicFunctions = ViewBindings.findChildViewById(rootView, id);
      if (introductionToTheBasicFunctions == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.manage_task_progress_with_quantification;
      LinearLayout manageTaskProgressWithQuantification = ViewBindings.findChildViewById(rootView, id);
      if (manageTaskProgressWithQuantification == null) {
        break missingId;
      }

      id = R.id.misconceptions_of_goal_management;
      LinearLayout misconceptionsOfGoalManagement = ViewBindings.findChildViewById(rootView, id);
      if (misconceptionsOfGoalManagement == null) {
        break missingId;
      }

      id = R.id.shortcuts_to_complete_tasks;
      LinearLayout shortcutsToCompleteTasks = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsToCompleteTasks == null) {
        break missingId;
      }

      id = R.id.smart_use_of_goal_colors;
      LinearLayout smartUseOfGoalColors = ViewBindings.findChildViewById(rootView, id);
      if (smartUseOfGoalColors == null) {
        break missingId;
      }

      id = R.id.steps_of_goal_management;
      LinearLayout stepsOfGoalManagement = ViewBindings.findChildViewById(rootView, id);
      if (stepsOfGoalManagement == null) {
        break missingId;
      }

      id = R.id.usage_of_single_day_recurring_interval_tasks;
      LinearLayout usageOfSingleDayRecurringIntervalTasks = ViewBindings.findChildViewById(rootView, id);
      if (usageOfSingleDayRecurringIntervalTasks == null) {
        break missingId;
      }

      id = R.id.view_full_documentation;
      LinearLayout viewFullDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (viewFullDocumentation == null) {
        break missingId;
      }

      id = R.id.why_to_do_list_fails;
      LinearLayout whyToDoListFails = ViewBindings.findChildViewById(rootView, id);
      if (whyToDoListFails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all sixteen lookups have succeeded.
      return new ActivityHelpAndGuidesBinding((LinearLayout) rootView, backButton,
          getToKnowGoalMap, header, howDoCustomFrequencyTasksWork, howToFindTheGoal,
          introductionToSubtasks, introductionToTheBasicFunctions, mainTitle,
          manageTaskProgressWithQuantification, misconceptionsOfGoalManagement,
          shortcutsToCompleteTasks, smartUseOfGoalColors, stepsOfGoalManagement,
          usageOfSingleDayRecurringIntervalTasks, viewFullDocumentation, whyToDoListFails);
    }
    // Only the first missing view is reported. If backButton exists but get_to_know_goal_map does
    // not, id holds R.id.get_to_know_goal_map and the message names it in the form
    // package:id/get_to_know_goal_map.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind() and both inflate overloads declare nothing, and a
    // missing view ends the call instead of yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
