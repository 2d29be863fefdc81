/*
 * RecyclerView list adapter for the week task screen with three row kinds, chosen by the item's
 * class: task cards, a header with done and skipped switch buttons, and a today title with
 * placeholders. onCreateViewHolder builds the holder for a view type, and onBindViewHolder casts
 * the holder back by item class, so both must agree with the numbers from getItemViewType. Row
 * identity comes from stableId and ItemComparator. The task card binder gets the task callbacks,
 * and the header gets an action handler built on this adapter.
 */
package unnamed

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.fenlania.relax.R

class WeekTaskListAdapter(
    val window: Window,
    val taskCallbacks: TaskCardCallbacks,
    val inactiveTaskCallbacks: InactiveTaskCallbacks,
    val weekTaskCallbacks: WeekTaskCallbacks
) : ListAdapter<ActionItem, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST")
    (ItemComparator(13) as DiffUtil.ItemCallback<ActionItem>)
) {
    init {
        // Set in init because RecyclerView rejects a change of stable-id mode once observers are
        // registered, which happens when the adapter is attached.
        setHasStableIds(true)
    }

    /**
     * stableId must be unique across all three item kinds, since RecyclerView uses it to match
     * rows across list updates.
     */
    override fun getItemId(position: Int): Long = getItem(position).stableId

    // View types: 0 = task card, 1 = inactive tasks head, 2 = today's title.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is TaskSnapshot2 -> 0
            is InactiveHeader2 -> 1
            is ActionStopped -> 2
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Each branch casts the holder to the class onCreateViewHolder made for that type, and an item
     * of any other class throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TaskSnapshot2 -> (holder as TaskCardBinder).bindTaskState(item.model)
            is InactiveHeader2 -> {
                val headHolder = holder as InactiveHeadViewHolder
                val state = item.data
                val context = headHolder.context
                val binding = headHolder.binding
                val doneCount = state.doneTasksCount
                val skippedCount = state.skippedTasksCount
                val activePage = state.selectedTab
                val done = binding.done
                val root = binding.root
                val skipped = binding.quit
                // A count of 0 hides its button, but both buttons still get their formatted text;
                // a done count of 3, for example, fills R.string.done_x with 3.
                done.visibility = if (doneCount > 0) View.VISIBLE else View.GONE
                skipped.visibility = if (skippedCount <= 0) View.GONE else View.VISIBLE
                done.text = root.resources.getString(R.string.done_x, doneCount)
                skipped.text = root.resources.getString(R.string.skipped_x, skippedCount)
                // Page 0 highlights the done button, any other page the skipped one.
                if (activePage == 0) {
                    done.background = loadDrawable(context, R.drawable.switch_button_active_background)
                    val activeColor = TypedValue()
                    context.theme.resolveAttribute(R.attr.switchButtonActiveColor, activeColor, true)
                    done.setTextColor(activeColor.data)
                    skipped.background = loadDrawable(context, R.drawable.switch_button_inactive_background)
                    val inactiveColor = TypedValue()
                    context.theme.resolveAttribute(R.attr.switchButtonInactiveColor, inactiveColor, true)
                    skipped.setTextColor(inactiveColor.data)
                } else {
                    skipped.background = loadDrawable(context, R.drawable.switch_button_active_background)
                    val activeColor = TypedValue()
                    context.theme.resolveAttribute(R.attr.switchButtonActiveColor, activeColor, true)
                    skipped.setTextColor(activeColor.data)
                    done.background = loadDrawable(context, R.drawable.switch_button_inactive_background)
                    val inactiveColor = TypedValue()
                    context.theme.resolveAttribute(R.attr.switchButtonInactiveColor, inactiveColor, true)
                    done.setTextColor(inactiveColor.data)
                }
                // A scaleY of -1 flips the fold icon upside down while the tab is folded.
                binding.fold.scaleY = if (state.tabFolded) -1.0f else 1.0f
            }
            is ActionStopped -> {
                val titleHolder = holder as TodayTitleViewHolder
                val state = item.data
                val allTasksDone = state.allDone
                val binding = titleHolder.binding
                val title = binding.third as TextView
                val noTasks = state.isEmpty
                // The third view shows only when there are tasks and not all are done, the second
                // only when empty, and the first only when all are done. For example, isEmpty
                // false with allDone true leaves only the first visible.
                title.visibility = if (!noTasks && !allTasksDone) View.VISIBLE else View.GONE
                (binding.second as TextView).visibility = if (noTasks) View.VISIBLE else View.GONE
                (binding.first as TextView).visibility = if (!allTasksDone) View.GONE else View.VISIBLE
                val root = binding.root as FrameLayout
                val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                // An empty list makes the title row fill the parent so its placeholder takes the
                // whole list. The params are assigned back so the new height is applied.
                layoutParams.height = if (noTasks) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                root.layoutParams = layoutParams
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = TaskCardViewHolder.inflate(LayoutInflater.from(parent.context), parent)
                return TaskCardBinder(window, binding, taskCallbacks)
            }
            1 -> {
                val view = HashCombiner.inflate(
                    parent,
                    R.layout.feature_main_fragment_tasks_week_task_list_inactive_tasks_head,
                    parent,
                    false
                )
                // missingId follows the lookups in order (done, fold, skipped), so the exception
                // names the first child that is absent.
                var missingId = R.id.done
                val done = ViewBindings.findChildViewById<View>(view, R.id.done) as Button?
                if (done != null) {
                    missingId = R.id.fold
                    val fold = ViewBindings.findChildViewById<View>(view, R.id.fold) as ImageButton?
                    if (fold != null) {
                        missingId = R.id.skipped
                        val skipped = ViewBindings.findChildViewById<View>(view, R.id.skipped) as Button?
                        if (skipped != null) {
                            val binding = InactiveHeadBinding(view as LinearLayout, done, fold, skipped)
                            return InactiveHeadViewHolder(binding, ItemActionHandler(4, this))
                        }
                    }
                }
                // Reached only when one of the three required children is missing from the
                // inflated layout.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view = HashCombiner.inflate(
                    parent,
                    R.layout.feature_main_fragment_tasks_week_task_list_tasks_of_today_title,
                    parent,
                    false
                )
                // Same pattern: missingId names the first absent child among
                // allTasksDonePlaceholder, emptyTasksPlaceholder and title.
                var missingId = R.id.allTasksDonePlaceholder
                val allTasksDonePlaceholder = ViewBindings.findChildViewById<View>(view, R.id.allTasksDonePlaceholder) as TextView?
                if (allTasksDonePlaceholder != null) {
                    missingId = R.id.emptyTasksPlaceholder
                    val emptyTasksPlaceholder = ViewBindings.findChildViewById<View>(view, R.id.emptyTasksPlaceholder) as TextView?
                    if (emptyTasksPlaceholder != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                        if (title != null) {
                            val binding = QuadViewBinding(view as FrameLayout, allTasksDonePlaceholder, emptyTasksPlaceholder, title)
                            return TodayTitleViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> error("Unsupported week task list view type: $viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only task card holders are unbound; header and title holders are left as they are.
        if (holder is TaskCardBinder) holder.unbind()
    }
}
