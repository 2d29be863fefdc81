/*
 * A statistics card that shows a ring chart, a total duration and a collapsible goal and task tree
 * of timer time, driven by a small reducer. setData stores the data, fills the chart and total,
 * then sends the tree plan into reduce as a load action. Expand clicks, the show-all toggler,
 * resets and state restores also go through reduce. reduce first computes a new TimerByGoalState
 * and then, once data is set, turns the visible plan nodes into rows, reusing cached row views
 * keyed by node id and animating rows in or out. Saved state carries a versioned snapshot of the
 * plan identity, expanded ids and show-all flag. The snapshot is applied at once if its identity
 * matches the loaded plan, or kept pending until a plan with that identity loads.
 */
package com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card;

import unnamed.ObjectEquality;
import kotlin.collections.EmptySet;
import com.fenlania.relax.utils.StringUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import unnamed.NoAnimation;
import unnamed.ScrollRequest;
import unnamed.ScrollSource;
import unnamed.TransitionType;
import unnamed.AppHelpers;
import unnamed.ClickDispatcher2;
import unnamed.CollectionSizes;
import unnamed.ComponentContainerHelper;
import unnamed.ErrorHelper;
import unnamed.ErrorThrower;
import unnamed.TimerDistributionRowCache;
import unnamed.FeatureMainFragmentStatisticsTimerDistributionByGoalCardBinding;
import unnamed.GoalTaskMapper;
import unnamed.MotionTokens;
import unnamed.NodeAction;
import unnamed.NodeActionLoad;
import unnamed.NodeActionReset;
import unnamed.NodeActionRestore;
import unnamed.NodeActionToggleShowAll;
import unnamed.AppUtils4;
import unnamed.SetNodeExpanded;
import unnamed.CoroutineErrors;
import unnamed.SwitchedLambda;
import unnamed.TimerDistributionRow;
import unnamed.TaskStatsBinder;
import unnamed.TimerByGoalDataIdentity;
import unnamed.TimerByGoalRestoreSnapshot;
import unnamed.TimerByGoalState;
import unnamed.TimerPlan;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.ListIterator;
import unnamed.TimerDistributionData;
import unnamed.TimerDistributionExpandMode;
import unnamed.TimerDistributionItemView;
import unnamed.TimerDistributionTreeNodePlan;
import unnamed.TimerGoalIdentity;
import unnamed.DistributionItemHolder;
import unnamed.TimerDistributionTaskItemBinding;
import unnamed.ViewTransitionManager;
import unnamed.VisibilityCallback;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetUtils;
import unnamed.WidgetViewHolder;

/**
 * Keeps the reducer state and the row cache across calls; reduce is the only method that replaces
 * state, and it reads data only as a gate, so the tree stays empty until setData has run once.
 */
public final class TimerDistributionByGoalCard extends FrameLayout {
    public static final int COMPANION = 0;
    /**
     * Null until setData; while it is null, reduce updates state but returns before touching any
     * views.
     */
    public TimerDistributionData data;
    /**
     * Null when the plan counts six or fewer top-level entries, which hides the expand-all
     * toggler; otherwise ShowAll while the list is cut to six and Collapse while all entries are
     * shown.
     */
    public TimerDistributionExpandMode expandMode;
    /**
     * Replaced as a whole by reduce; holds the loaded plan, the set of expanded node ids, the
     * show-all flag, a pending restore snapshot and whether a restore is still admitted.
     */
    public TimerByGoalState state;
    public final ViewTransitionManager contentAnimator;
    /**
     * Maps node UUIDs to built rows in insertion order; rows for nodes that leave the list stay
     * cached and are only hidden.
     */
    public final TimerDistributionRowCache viewCache;
    public final FeatureMainFragmentStatisticsTimerDistributionByGoalCardBinding binding;

    public TimerDistributionByGoalCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Starts with no plan, nothing expanded, show-all off, no pending snapshot and restore
        // admission open, so the first restore after construction can be accepted.
        this.state = new TimerByGoalState(null, EmptySet.INSTANCE, false, null, true);
        this.contentAnimator = new ViewTransitionManager(4);
        // Shared listener handed to the row cache and from there to each goal (level 0) row holder
        // built in reduce.
        SwitchedLambda expandToggleListener = new SwitchedLambda(9, this);
        this.viewCache = new TimerDistributionRowCache(expandToggleListener);
        // Inflated without attaching and then added as the only child; the lookups below search
        // inside it.
        View viewCreateFromXml = LayoutInflater.from(context).inflate(R.layout.feature_main_fragment_statistics_timer_distribution_by_goal_card, this, false);
        addView(viewCreateFromXml);
        // Each lookup first stores its id in i, so when a view is missing the exception message at
        // the end names the first one not found.
        int i = R.id.expandAllContainer;
        final ContentResizeLayout contentResizeLayout = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.expandAllContainer);
        if (contentResizeLayout != null) {
            i = R.id.expandAllToggler;
            TextView viewFindViewByIdInChildren = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.expandAllToggler);
            if (viewFindViewByIdInChildren != null) {
                i = R.id.nonProContent;
                final RelativeLayout relativeLayout = (RelativeLayout) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.nonProContent);
                if (relativeLayout != null) {
                    i = R.id.timerDistributionChart;
                    final RingPieChart ringPieChart = (RingPieChart) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.timerDistributionChart);
                    if (ringPieChart != null) {
                        i = R.id.timerDistributionChartContainer;
                        final RelativeLayout relativeLayout2 = (RelativeLayout) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.timerDistributionChartContainer);
                        if (relativeLayout2 != null) {
                            i = R.id.timerDistributionList;
                            final LinearLayout linearLayout = (LinearLayout) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.timerDistributionList);
                            if (linearLayout != null) {
                                i = R.id.title;
                                // The title is only checked for presence; it is not kept in the
                                // binding.
                                if (((TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.title)) != null) {
                                    i = R.id.totalSeconds;
                                    final TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.totalSeconds);
                                    if (textView != null) {
                                        i = R.id.upgradeProButton;
                                        final Button button = (Button) WidgetUtils.findViewByIdInChildren(viewCreateFromXml, R.id.upgradeProButton);
                                        if (button != null) {
                                            final RelativeLayout relativeLayout3 = (RelativeLayout) viewCreateFromXml;
                                            this.binding = new FeatureMainFragmentStatisticsTimerDistributionByGoalCardBinding(contentResizeLayout, viewFindViewByIdInChildren, relativeLayout, ringPieChart, relativeLayout2, linearLayout, textView, button);
                                            viewFindViewByIdInChildren.setOnClickListener(new ClickDispatcher2(9, this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i still holds that view's id.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Applies one action to state, then syncs the row list with the new state if data is set. The
     * locals read first hold the state from before the action, which the load and restore branches
     * compare against. Action types not handled here go to ErrorThrower.
     */
    public final void reduce(NodeAction action) {
        Set expandedIds = this.state.expandedIds;
        TimerByGoalRestoreSnapshot pendingState = this.state.pendingRestore;
        TimerPlan currentPlan = this.state.plan;
        // Load decides where expansion comes from by comparing identities: a pending snapshot with
        // the same identity wins, then a current plan with the same identity keeps the user's
        // expanded ids, and a new identity starts with nothing expanded.
        if (action instanceof NodeActionLoad nodeActionLoad) {
            TimerPlan plan = nodeActionLoad.plan;
            TimerByGoalDataIdentity timerByGoalDataIdentity = pendingState == null ? null : pendingState.identity;
            TimerByGoalDataIdentity timerByGoalDataIdentity2 = (TimerByGoalDataIdentity) plan.identity;
            LinkedHashSet linkedHashSet = (LinkedHashSet) plan.expandedIds;
            if (ObjectEquality.equalsNullSafe(timerByGoalDataIdentity, timerByGoalDataIdentity2)) {
                // Snapshot ids are merged with the plan's own expandedIds and the snapshot's
                // show-all flag is applied; the pending snapshot and restore admission are both
                // cleared, so no later restore overrides this load.
                Set setUnion = CollectionsKt.union(pendingState.expandedIds, linkedHashSet);
                boolean zShowAll = pendingState.showAll;
                this.state = new TimerByGoalState(plan, setUnion, zShowAll, null, false);
            } else {
                if (ObjectEquality.equalsNullSafe(currentPlan != null ? (TimerByGoalDataIdentity) currentPlan.identity : null, (TimerByGoalDataIdentity) plan.identity)) {
                    // Same identity as the plan already shown: the ids the user expanded are kept
                    // and merged with the plan's expandedIds.
                    Set setUnion2 = CollectionsKt.union(expandedIds, linkedHashSet);
                    this.state = TimerByGoalState.copy(this.state, plan, setUnion2, false, null, 28);
                } else {
                    // A different identity drops every expanded id; the plan's own expandedIds are
                    // not added in this case.
                    this.state = TimerByGoalState.copy(this.state, plan, EmptySet.INSTANCE, false, null, 24);
                }
            }
        } else if (action instanceof SetNodeExpanded setNodeExpanded) {
            TimerPlan plan2 = this.state.plan;
            if (plan2 != null) {
                UUID nodeId = setNodeExpanded.nodeId;
                if (((LinkedHashSet) plan2.expandedIds).contains(nodeId)) {
                    Set mutableExpandedIds = CollectionsKt.toMutableSet(expandedIds);
                    // Expanding also adds every node nested below this one, so its whole subtree
                    // opens; collapsing removes only the node's own id.
                    if (setNodeExpanded.expanded) {
                        mutableExpandedIds.add(nodeId);
                        // Collect the ids of the nodes nested under the expanded node in the first group that holds it.
                        Set descendantIds = null;
                        // Example: in a group with levels [0, 1, 2, 1, 0], expanding the level-0
                        // node at index 0 collects indices 1 to 3 and stops at index 4, whose
                        // level is not deeper; expanding the level-1 node at index 1 collects only
                        // index 2.
                        for (Object group : (List) plan2.groups) {
                            List<TimerDistributionTreeNode> list = (List<TimerDistributionTreeNode>) group;
                            Iterator<TimerDistributionTreeNode> it = list.iterator();
                            // Ends as the node's index in this group, or -1 when it is absent, in
                            // which case the next group is tried.
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                } else if (ObjectEquality.equalsNullSafe(it.next().id, nodeId)) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            if (i >= 0) {
                                int level = list.get(i).level;
                                int i2 = i + 1;
                                ArrayList<TimerDistributionTreeNode> arrayList = new ArrayList<>();
                                // Stops at the first following node at the same or a shallower
                                // level, which ends the subtree.
                                for (TimerDistributionTreeNode timerDistributionTreeNode : (Iterable<TimerDistributionTreeNode>) CollectionsKt.drop(list, i2)) {
                                    if (timerDistributionTreeNode.level <= level) {
                                        break;
                                    } else {
                                        arrayList.add(timerDistributionTreeNode);
                                    }
                                }
                                descendantIds = new LinkedHashSet();
                                int size = arrayList.size();
                                for (int i3 = 0; i3 < size; i3++) {
                                    descendantIds.add(arrayList.get(i3).id);
                                }
                                // Only the first group that holds the node is used.
                                break;
                            }
                        }
                        // If no group holds the node, descendantIds is still null and nothing
                        // beyond the node itself is added.
                        CollectionsKt.addAll(mutableExpandedIds, descendantIds != null ? descendantIds : EmptySet.INSTANCE);
                    } else {
                        mutableExpandedIds.remove(nodeId);
                    }
                    this.state = TimerByGoalState.copy(this.state, null, mutableExpandedIds, false, null, 29);
                }
            }
        } else if (action.equals(NodeActionToggleShowAll.INSTANCE)) {
            TimerPlan plan3 = this.state.plan;
            // Show-all can only be toggled when the plan counts more than six entries, the same
            // limit the render step below uses to cut the list.
            if ((plan3 != null ? plan3.count : 0) > 6) {
                this.state = TimerByGoalState.copy(this.state, null, null, !this.state.showAll, null, 27);
            }
        } else if (action.equals(NodeActionReset.INSTANCE)) {
            // Reset clears the expanded ids and turns show-all off.
            this.state = TimerByGoalState.copy(this.state, null, EmptySet.INSTANCE, false, null, 1);
        } else {
            if (!(action instanceof NodeActionRestore)) {
                ErrorThrower.throwDefault();
                return;
            }
            TimerByGoalRestoreSnapshot timerByGoalRestoreSnapshot = ((NodeActionRestore) action).snapshot;
            // A restore is considered only while admission is open and no snapshot is already
            // pending, so a second restore is ignored while one waits.
            if (this.state.restoreAdmissionOpen && pendingState == null) {
                // A snapshot is not applied when it is missing or its version is not 1;
                // onSaveInstanceState writes null when no plan is loaded and always uses version 1
                // otherwise.
                if (timerByGoalRestoreSnapshot == null || timerByGoalRestoreSnapshot.version != 1) {
                    this.state = TimerByGoalState.copy(this.state, null, null, false, null, 15);
                } else {
                    // If the loaded plan already has the snapshot's identity, the snapshot is
                    // applied now, merged with the plan's expandedIds, rather than waiting for a
                    // load.
                    if (ObjectEquality.equalsNullSafe(currentPlan != null ? (TimerByGoalDataIdentity) currentPlan.identity : null, timerByGoalRestoreSnapshot.identity)) {
                        Set setUnion3 = CollectionsKt.union(timerByGoalRestoreSnapshot.expandedIds, (LinkedHashSet) currentPlan.expandedIds);
                        boolean z = timerByGoalRestoreSnapshot.showAll;
                        this.state = TimerByGoalState.copy(this.state, null, setUnion3, z, null, 9);
                    } else {
                        // Otherwise the snapshot waits as pendingRestore until a load with the
                        // same identity, see the load branch; meanwhile nothing is expanded and
                        // show-all is off.
                        this.state = TimerByGoalState.copy(this.state, null, EmptySet.INSTANCE, false, timerByGoalRestoreSnapshot, 17);
                    }
                }
            }
        }
        // Rendering reads the state as it stands after the action.
        TimerPlan plan4 = this.state.plan;
        boolean zShowAll = this.state.showAll;
        Set expandedIds2 = this.state.expandedIds;
        if (plan4 != null) {
            // Counts the visible nodes; the count itself is not used.
            Sequence sequence = CollectionsKt.asSequence((ArrayList) plan4.nodes);
            Sequence expandingSequence = SequencesKt.flatMap(sequence, new GoalTaskMapper(expandedIds2, 0));
            int i4 = 0;
            Iterator sequenceIterator = expandingSequence.iterator();
            while (sequenceIterator.hasNext()) {
                sequenceIterator.next();
                i4++;
                if (i4 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Iterable iterableView;
        if (plan4 != null) {
            // The collapsed view takes the first six top-level plan nodes, and show-all removes
            // the cap. Each taken node goes through a GoalTaskMapper flatMap and then a map, both
            // given the expanded ids; the sequence is lazy and is only evaluated by the loop
            // further down.
            int i5 = zShowAll ? Integer.MAX_VALUE : 6;
            Sequence sequenceTake = SequencesKt.take(CollectionsKt.asSequence((ArrayList) plan4.nodes), i5);
            Sequence nestedView = SequencesKt.map(SequencesKt.flatMap(sequenceTake, new GoalTaskMapper(expandedIds2, 1)), new GoalTaskMapper(expandedIds2, 2));
            iterableView = SequencesKt.asIterable(nestedView);
        } else {
            iterableView = null;
        }
        // With no plan the list is empty, so every cached row ends up hidden.
        if (iterableView == null) {
            iterableView = EmptyList.INSTANCE;
        }
        TimerDistributionExpandMode newExpandMode;
        // Example: a count of 4 gives null and no toggler; a count of 9 gives ShowAll while the
        // list is cut to six and Collapse once all entries are shown.
        if ((plan4 != null ? plan4.count : 0) <= 6) {
            newExpandMode = null;
        } else if (zShowAll) {
            newExpandMode = TimerDistributionExpandMode.Collapse;
        } else {
            newExpandMode = TimerDistributionExpandMode.ShowAll;
        }
        // Without data, state changes but the rows and expandMode stay as they were; setData
        // stores data before its load action, so the first render happens there.
        if (this.data == null) {
            return;
        }
        // Only expand and show-all actions may animate; loads, resets and restores update the rows
        // at once.
        boolean z2 = (action instanceof SetNodeExpanded) || (action instanceof NodeActionToggleShowAll);
        LinearLayout nodeContainer = (LinearLayout) this.binding.timerDistributionList;
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterableView, 10));
        for (TimerDistributionTreeNodePlan planNode : (Iterable<TimerDistributionTreeNodePlan>) iterableView) {
            // Copies each plan node into the row model the binders take; rows compare against it
            // to skip rebinding when nothing changed.
            arrayList2.add(new TimerDistributionTreeNode(planNode.id, planNode.title, planNode.themeColor, planNode.level, planNode.totalSeconds, planNode.percentage, planNode.expanded, planNode.descendantIds));
        }
        LinkedHashMap map = (LinkedHashMap) this.viewCache.cache;
        // Animation also needs the list to be shown and laid out, since the row animations measure
        // content height.
        boolean z3 = z2 && nodeContainer.isShown() && nodeContainer.isLaidOut();
        // Without animation, every cached row gets completeVisibility and then the cache and
        // container are emptied, so all rows are rebuilt and bound from scratch.
        if (!z3) {
            Iterator it2 = map.values().iterator();
            while (it2.hasNext()) {
                ((TimerDistributionRow) it2.next()).itemView.completeVisibility();
            }
            map.clear();
            nodeContainer.removeAllViews();
        }
        // Walk the nodes from last to first so each new row is inserted before the row that follows it.
        ListIterator it3 = arrayList2.listIterator(arrayList2.size());
        // Row of the node that follows the current one in list order; it stays null until the last
        // node has been handled.
        TimerDistributionItemView view = null;
        while (true) {
            if (!it3.hasPrevious()) {
                break;
            }
            TimerDistributionTreeNode timerDistributionNodeModel = (TimerDistributionTreeNode) it3.previous();
            UUID uuid = timerDistributionNodeModel.id;
            TimerDistributionRow taskSlot = (TimerDistributionRow) map.get(uuid);
            if (taskSlot == null) {
                // No cached row: a full-width, wrap-height item view is built and its layout is
                // picked by the node's depth.
                TimerDistributionItemView timerDistributionItemView = new TimerDistributionItemView(Objects.requireNonNull(nodeContainer.getContext()));
                timerDistributionItemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(nodeContainer.getContext());
                // Top-level goal rows get the goal layout with duration, percent, expand button,
                // progress bar and title, bound through WidgetViewHolder with the shared listener;
                // deeper task rows get the task layout bound through DistributionItemHolder.
                if (timerDistributionNodeModel.level == 0) {
                    View viewCreateFromXml2 = layoutInflaterFrom.inflate(R.layout.feature_main_fragment_statistics_timer_distribution_list_goal_item, timerDistributionItemView, false);
                    timerDistributionItemView.addView(viewCreateFromXml2);
                    int i6 = R.id.content;
                    if (((FlexboxLayout) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.content)) == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(i6)));
                        return;
                    }
                    TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.duration);
                    if (textView == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(R.id.duration)));
                        return;
                    }
                    ImageView imageView = (ImageView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.expandButton);
                    if (imageView == null) {
                        i6 = R.id.expandButton;
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(i6)));
                        return;
                    }
                    TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.percent);
                    if (textView2 == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(R.id.percent)));
                        return;
                    }
                    RoundedProgressBar roundedProgressBar = (RoundedProgressBar) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.progressBar);
                    if (roundedProgressBar == null) {
                        i6 = R.id.progressBar;
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(i6)));
                        return;
                    }
                    TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml2, R.id.title);
                    if (textView3 == null) {
                        i6 = R.id.title;
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml2.getResources().getResourceName(i6)));
                        return;
                    }
                    // The binder wraps the holder's bind method, so invoking it with a
                    // TimerDistributionTreeNode binds that node to this row.
                    taskSlot = new TimerDistributionRow(timerDistributionItemView, new TaskStatsBinder(1, new WidgetViewHolder(new ComponentContainerHelper((RelativeLayout) viewCreateFromXml2, textView, textView2, imageView, roundedProgressBar, textView3), (SwitchedLambda) this.viewCache.listener), WidgetViewHolder.class, "bind", "bind(Lcom/fenlania/relax/feature/statistics/timer_distribution_by_goal_card/TimerDistributionTreeNode;)V", 0, 0));
                } else {
                    View viewCreateFromXml3 = layoutInflaterFrom.inflate(R.layout.feature_main_fragment_statistics_timer_distribution_list_task_item, timerDistributionItemView, false);
                    timerDistributionItemView.addView(viewCreateFromXml3);
                    TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml3, R.id.duration);
                    if (textView4 == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml3.getResources().getResourceName(R.id.duration)));
                        return;
                    }
                    ImageView imageView2 = (ImageView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml3, R.id.levelIcon);
                    if (imageView2 == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml3.getResources().getResourceName(R.id.levelIcon)));
                        return;
                    }
                    TextView textView5 = (TextView) WidgetUtils.findViewByIdInChildren(viewCreateFromXml3, R.id.title);
                    if (textView5 == null) {
                        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewCreateFromXml3.getResources().getResourceName(R.id.title)));
                        return;
                    }
                    taskSlot = new TimerDistributionRow(timerDistributionItemView, new TaskStatsBinder(1, new DistributionItemHolder(new TimerDistributionTaskItemBinding((FlexboxLayout) viewCreateFromXml3, textView4, imageView2, textView5)), DistributionItemHolder.class, "bind", "bind(Lcom/fenlania/relax/feature/statistics/timer_distribution_by_goal_card/TimerDistributionTreeNode;)V", 0, 1));
                }
                // Inserts the row before the next node's row, or at the end for the last node.
                // Example: list A, B, C with only B new: C is found in the cache, B goes in at C's
                // index, then A is found, which gives A, B, C.
                int iIndexOfChild = view != null ? nodeContainer.indexOfChild(view) : nodeContainer.getChildCount();
                nodeContainer.addView(taskSlot.itemView, iIndexOfChild);
                // Cached under the node id, so the next reduce reuses this row instead of building
                // it again.
                map.put(uuid, taskSlot);
            }
            // Rebinds only when the node differs from the one the row last showed.
            if (!ObjectEquality.equalsNullSafe(taskSlot.boundNode, timerDistributionNodeModel)) {
                taskSlot.binder.invoke(timerDistributionNodeModel);
                taskSlot.boundNode = timerDistributionNodeModel;
            }
            // Becomes the anchor that the previous node's row is inserted before.
            view = taskSlot.itemView;
        }
        // Ids of the rows that should be visible after this pass.
        LinkedHashSet visibleIds = new LinkedHashSet();
        int size2 = arrayList2.size();
        int i7 = 0;
        while (i7 < size2) {
            Object object = arrayList2.get(i7);
            i7++;
            visibleIds.add(((TimerDistributionTreeNode) object).id);
        }
        // Moves each cached row toward visible or hidden; a row whose target already matches is
        // skipped, so an animation in progress is not restarted.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            UUID uuid2 = (UUID) entry.getKey();
            TimerDistributionItemView itemView = ((TimerDistributionRow) entry.getValue()).itemView;
            boolean contains = visibleIds.contains(uuid2);
            ValueAnimator animator = itemView.visibilityAnimator;
            if (itemView.targetVisible == contains) {
                continue;
            }
            itemView.targetVisible = contains;
            // When the policy allows no animation, the row jumps straight to its final visibility.
            if (itemView.animationController.resolveAnimationScale(new ScrollRequest(z3 ? ScrollSource.User : ScrollSource.Programmatic, z3 ? TransitionType.Continuity : TransitionType.InitialHydration), MotionTokens.contentResize).equals(NoAnimation.INSTANCE)) {
                itemView.completeVisibility();
                continue;
            }
            // Set VISIBLE (0) in both directions so the height change can be seen while the row
            // hides.
            itemView.setVisibility(0);
            if (!animator.isStarted()) {
                itemView.measureContentHeight();
                // Duration follows the content height in dp: 240 px at density 2.0 gives 120 dp
                // for getDurationForDistance. It is set only when idle, so a running animation
                // keeps its duration when it reverses.
                animator.setDuration(MotionTokens.getDurationForDistance(itemView.contentHeight / itemView.getResources().getDisplayMetrics().density));
            }
            // An idle row that should appear plays forward; an idle row that should hide, or any
            // row already animating, reverses, which for ValueAnimator plays an idle animator from
            // end to start and turns a running one around where it stands.
            if (!animator.isStarted() && itemView.targetVisible) {
                animator.start();
                continue;
            }
            animator.reverse();
        }
        // Stored only after the rows are synced, and then the toggler's visibility follows,
        // animating only for the same user actions.
        this.expandMode = newExpandMode;
        updateContentVisibility(z2);
    }

    /**
     * Shows the expand-all container only while the non-pro content is hidden and expandMode is
     * set; it animates only when asked, when the non-pro content is hidden and when this card is
     * shown and laid out.
     */
    public final void updateContentVisibility(boolean animate) {
        // 0 and 8 are View.VISIBLE and View.GONE; the value is also handed to VisibilityCallback.
        final int i = (((RelativeLayout) this.binding.nonProContent).getVisibility() != 0) && this.expandMode != null ? 0 : 8;
        boolean z = animate && ((RelativeLayout) this.binding.nonProContent).getVisibility() != 0 && isShown() && isLaidOut();
        ((TextView) this.binding.expandAllToggler).setEnabled(i == 0);
        this.contentAnimator.animateVisibility((ContentResizeLayout) this.binding.expandAllContainer, i == 0, z, z, null, null, new VisibilityCallback(this, z, i));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Calls completeVisibility on every cached row and clears the content animator before the
        // superclass handles the detach.
        Iterator it = ((LinkedHashMap) this.viewCache.cache).values().iterator();
        while (it.hasNext()) {
            ((TimerDistributionRow) it.next()).itemView.completeVisibility();
        }
        this.contentAnimator.clearAll();
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The snapshot goes through reduce, which applies it now, keeps it pending or drops it,
        // depending on admission, version and identity.
        reduce(new NodeActionRestore(savedState.pendingState));
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (superState == null) {
            // A null superclass state is reported as an error instead of being saved.
            CoroutineErrors.throwIllegalState("Required value was null.");
            return null;
        }
        TimerByGoalState timerByGoalState = this.state;
        TimerPlan plan = timerByGoalState.plan;
        // Saves the user's expanded ids merged with the plan's expandedIds, under version 1, the
        // only version restore accepts; with no plan the snapshot is null.
        return new SavedState(superState, plan == null ? null : new TimerByGoalRestoreSnapshot(1, (TimerByGoalDataIdentity) plan.identity, CollectionsKt.union(timerByGoalState.expandedIds, (LinkedHashSet) plan.expandedIds), timerByGoalState.showAll));
    }

    /**
     * data must be set before reduce runs, because reduce skips rendering while it is null. The
     * chart and total update directly, and the tree goes through a load action.
     */
    public final void setData(TimerDistributionData data) {
        this.data = data;
        ((RingPieChart) this.binding.timerDistributionChart).setSegments(data.segments);
        TextView textView = (TextView) this.binding.totalSeconds;
        Resources resources = getResources();
        textView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources, data.totalSeconds, "", true));
        reduce(new NodeActionLoad(data.tree));
    }

    public final void setOnUpgradeProClickListener(View.OnClickListener listener) {
        ((Button) this.binding.upgradeProButton).setOnClickListener(listener);
    }

    /**
     * Non-pro mode shows the non-pro block and hides the chart and list, and normal mode does the
     * reverse. The toggler is then checked again without animation, so it hides whenever the
     * non-pro block is visible.
     */
    public final void setShowNonProContent(boolean show) {
        ((RelativeLayout) this.binding.nonProContent).setVisibility(show ? 0 : 8);
        ((RelativeLayout) this.binding.timerDistributionChartContainer).setVisibility(show ? 8 : 0);
        ((LinearLayout) this.binding.timerDistributionList).setVisibility(!show ? 0 : 8);
        updateContentVisibility(false);
    }

    /**
     * Adds the restore snapshot to the view's base saved state; the Parcel constructor reads
     * fields in exactly the order writeToParcel writes them.
     */
    public static final class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public final TimerByGoalRestoreSnapshot pendingState;

        public SavedState(Parcel parcel) {
            super(parcel);
            TimerByGoalRestoreSnapshot timerByGoalRestoreSnapshot;
            // A leading 0 means no snapshot was written and nothing more follows.
            if (parcel.readInt() == 0) {
                timerByGoalRestoreSnapshot = null;
            } else {
                // Read order: version, start and end epoch days, node count and nodes, expanded id
                // count and ids, then the show-all flag.
                int i = parcel.readInt();
                LocalDate localDateOfEpochDay = LocalDate.ofEpochDay(parcel.readLong());
                LocalDate localDateOfEpochDay2 = LocalDate.ofEpochDay(parcel.readLong());
                int i2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(i2);
                for (int i3 = 0; i3 < i2; i3++) {
                    int companion = TimerDistributionByGoalCard.COMPANION;
                    UUID uuid = new UUID(parcel.readLong(), parcel.readLong());
                    // Each UUID is read as two longs, so AppUtils4.writeUuid must write the
                    // same pair in the same order. A parent is present only when its flag is
                    // non-zero.
                    UUID parentUuid = parcel.readInt() == 0 ? null : new UUID(parcel.readLong(), parcel.readLong());
                    arrayList.add(new TimerGoalIdentity(uuid, parentUuid, parcel.readInt()));
                }
                TimerByGoalDataIdentity timerByGoalDataIdentity = new TimerByGoalDataIdentity(localDateOfEpochDay, localDateOfEpochDay2, arrayList);
                int i4 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i4);
                for (int i5 = 0; i5 < i4; i5++) {
                    int companion2 = TimerDistributionByGoalCard.COMPANION;
                    arrayList2.add(new UUID(parcel.readLong(), parcel.readLong()));
                }
                // The expanded ids become a set, so any duplicate ids in the parcel merge into
                // one.
                timerByGoalRestoreSnapshot = new TimerByGoalRestoreSnapshot(i, timerByGoalDataIdentity, CollectionsKt.toSet(arrayList2), parcel.readInt() != 0);
            }
            this.pendingState = timerByGoalRestoreSnapshot;
        }

        @Override // android.view.AbsSavedState, android.os.Parcelable
        public final void writeToParcel(Parcel dest, int flags) {
            // Base state comes first, because the Parcel constructor calls super(parcel) before it
            // reads the snapshot.
            super.writeToParcel(dest, flags);
            TimerByGoalRestoreSnapshot timerByGoalRestoreSnapshot = this.pendingState;
            // The presence flag lets the reader stop and return null without reading further.
            dest.writeInt(timerByGoalRestoreSnapshot == null ? 0 : 1);
            if (timerByGoalRestoreSnapshot != null) {
                TimerByGoalDataIdentity identity = timerByGoalRestoreSnapshot.identity;
                List nodes = identity.nodes;
                dest.writeInt(timerByGoalRestoreSnapshot.version);
                // Dates are stored as epoch-day longs and rebuilt with LocalDate.ofEpochDay.
                dest.writeLong(identity.startDate.toEpochDay());
                dest.writeLong(identity.endDate.toEpochDay());
                dest.writeInt(nodes.size());
                for (TimerGoalIdentity timerGoalIdentity : (List<TimerGoalIdentity>) nodes) {
                    int companion = TimerDistributionByGoalCard.COMPANION;
                    UUID goalId = timerGoalIdentity.goalId;
                    UUID parentId = timerGoalIdentity.parentId;
                    AppUtils4.writeUuid(dest, goalId);
                    // The parent flag is 0 for a node without a parent, and then no parent UUID
                    // follows.
                    dest.writeInt(parentId == null ? 0 : 1);
                    if (parentId != null) {
                        AppUtils4.writeUuid(dest, parentId);
                    }
                    dest.writeInt(timerGoalIdentity.level);
                }
                // Turned into a list to get a count and a fixed writing order; the reader turns it
                // back into a set.
                List list = CollectionsKt.toList(timerByGoalRestoreSnapshot.expandedIds);
                dest.writeInt(list.size());
                for (UUID uuid : (List<UUID>) list) {
                    int companion2 = TimerDistributionByGoalCard.COMPANION;
                    AppUtils4.writeUuid(dest, uuid);
                }
                dest.writeInt(timerByGoalRestoreSnapshot.showAll ? 1 : 0);
            }
        }

        /**
         * Used by onSaveInstanceState; a null snapshot is written as a single 0 flag.
         */
        public SavedState(Parcelable parcelable, TimerByGoalRestoreSnapshot timerByGoalRestoreSnapshot) {
            super(parcelable);
            this.pendingState = timerByGoalRestoreSnapshot;
        }
    }
}
