package unnamed

import androidx.lifecycle.LiveData

/*
 * The types that WidgetHelper.apply's kinds 2, 12, 13 and the default read. Nothing builds
 * WidgetHelper with those kinds; each type holds only what apply reads. WidgetHelper imports
 * them under the names it uses (TaskHolder and HeaderState name other roles in the program).
 */

/** Kinds 2, 12 and the default: a period picker's chosen month, day and year. */
interface PeriodSelectionHolder {
    val monthState: LiveData<*>
    val dateState: LiveData<*>
    val yearState: LiveData<*>
}

/** Kind 13: a detail header's three texts. */
interface DetailHeaderSource {
    val title: CharSequence?
    val subtitle: CharSequence?
    val trailing: CharSequence?
}

/** Kind 13: the header's texts as the view shows them. */
class DetailHeaderPresentation(
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: CharSequence?,
    @JvmField val trailing: CharSequence?,
)
