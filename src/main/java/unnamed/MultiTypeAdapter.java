/*
 * Adapts one RecyclerView ListAdapter to four lists, selected by the constructor and stored in
 * kind: goal picker, completed-goals timeline, month task list and widget gallery. Each
 * constructor picks an item comparator and stores two collaborators in the untyped first and
 * second fields, and later methods cast them back by kind. getItemViewType maps item subclasses to
 * numbers, onCreateViewHolder inflates a matching layout for each number, and onBindViewHolder
 * switches on kind again to fill the holder. onViewRecycled releases per-holder state for kinds 1
 * and 2. A collaborator or item of the wrong class fails with ClassCastException at its cast.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.fenlania.relax.utils.StringUtils;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public final class MultiTypeAdapter extends ListAdapter {
    // Selects which list this adapter serves: 0 goal picker, 1 completed goals, 2 month tasks, 3 widget gallery.
    public final int kind;
    /**
     * Stores the first collaborator: the selected goal id for kind 0, the activity for kind 1, the
     * Window for kind 2 and the click callback for kind 3.
     */
    public Object first;
    /**
     * Stores the second collaborator: the page listener for kind 0, the handler for kind 1 and the
     * task card callbacks for kind 2. For kind 3 it holds the gallery state, which starts as
     * GalleryStateLoading and is cast to GalleryState on every gallery bind.
     */
    public Object second;

    /**
     * Only kinds 1 and 2 turn on stable ids. The goal picker and gallery constructors do not.
     */
    public MultiTypeAdapter(CompletedGoalsActivity activity, DelegatingHandler handler) {
        // Each constructor hands ListAdapter its own comparator for list diffing; the gallery uses
        // the shared ItemComparator.BY_GOAL.
        super(new ItemComparator(8));
        this.kind = 1;
        // getClass() throws a NullPointerException for a null handler before anything is stored.
        handler.getClass();
        this.first = activity;
        this.second = handler;
        // getItemId then returns CompletedGoalsListItem.getStableId. RecyclerView only accepts
        // this switch before an observer is registered, which is why it is made in the
        // constructor.
        setHasStableIds(true);
    }

    /**
     * No stable ids are set for the goal picker. The selected id is later compared with each
     * goal's id to decide which radio button is checked.
     */
    public MultiTypeAdapter(UUID selectedId, PageSelectionListener listener) {
        super(new ItemComparator(5));
        this.kind = 0;
        this.first = selectedId;
        this.second = listener;
    }

    public MultiTypeAdapter(Window window, TaskCardCallbacks taggedHolder2) {
        super(new ItemComparator(12));
        this.kind = 2;
        this.first = window;
        this.second = taggedHolder2;
        // Stable ids for month task rows come from AnswerItem.getStableId.
        setHasStableIds(true);
    }

    public MultiTypeAdapter(MultiActionFunction multiActionFunction) {
        super(ItemComparator.BY_GOAL);
        this.kind = 3;
        this.first = multiActionFunction;
        // The gallery starts in the loading state, so locked items show the loading content
        // description until second is replaced.
        this.second = GalleryStateLoading.INSTANCE;
    }

    @Override
    public long getItemId(int i) {
        // Only kinds 1 and 2 return item-provided ids. The other kinds use RecyclerView's default,
        // which is NO_ID while stable ids are off.
        switch (this.kind) {
            case 1:
                return ((CompletedGoalsListItem) getItem(i)).getStableId();
            case 2:
                return ((AnswerItem) getItem(i)).getStableId();
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        int i2;
        // Kind 1 maps year titles to 0, goal cards (TimedSlot) to 1 and day titles to 2. Kind 2
        // maps day titles to 0 and task rows (CheckAnswer) to 1. These numbers must match the
        // view-type branches in onCreateViewHolder, and any other subclass goes to
        // ErrorThrower.throwDefault.
        switch (this.kind) {
            case 1:
                CompletedGoalsListItem completedGoalsListItem = (CompletedGoalsListItem) getItem(i);
                if (completedGoalsListItem instanceof TimedSlot) {
                    i2 = 1;
                } else if (completedGoalsListItem instanceof DayTitleItem) {
                    i2 = 2;
                } else if (completedGoalsListItem instanceof YearTitleItem) {
                    i2 = 0;
                } else {
                    ErrorThrower.throwDefault();
                    return 0;
                }
                return i2;
            case 2:
                AnswerItem monthTaskListItem = (AnswerItem) getItem(i);
                if (monthTaskListItem instanceof CheckAnswer) {
                    i2 = 1;
                } else if (monthTaskListItem instanceof DayTitle2) {
                    i2 = 0;
                } else {
                    ErrorThrower.throwDefault();
                    return 0;
                }
                return i2;
            default:
                // Kinds 0 and 3 have a single row layout, so RecyclerView's default type of 0 is
                // used.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        switch (this.kind) {
            case 0: {
                GoalRadioViewHolder goalRadioViewHolder = (GoalRadioViewHolder) viewHolderBase;
                GoalDetail goalDetail = (GoalDetail) getItem(i);
                // getClass() fails fast with a NullPointerException on a null list item.
                goalDetail.getClass();
                UUID uuid = (UUID) this.first;
                Goal goal = goalDetail.goal;
                // The radio button is checked only for the goal whose id equals the selected id
                // given to the constructor.
                boolean areEqualNullSafe = ObjectEquality.areEqual(uuid, goal.getId());
                Context context = goalRadioViewHolder.context;
                // Today's date is read on every bind and is used only by the paused check below.
                LocalDate now = LocalDate.now();
                GoalRadioItemBinding goalRadioItemBinding = goalRadioViewHolder.binding;
                CompoundButton compoundButton = (RadioButton) goalRadioItemBinding.radioButton;
                View root = (LinearLayout) goalRadioItemBinding.root;
                compoundButton.setChecked(areEqualNullSafe);
                TextView textView4 = (TextView) goalRadioItemBinding.title;
                String str;
                // The label has three forms, and completed wins over paused, which wins over the
                // plain title. For example, a completed goal titled Run shows R.string.x_completed
                // formatted with Run.
                if (goalDetail.isCompleted()) {
                    Resources resources = root.getResources();
                    resources.getClass();
                    String nameOrUnnamed = goal.getTitle();
                    // A null or empty title falls back to R.string.unnamed in all three branches.
                    // Only length 0 counts, so a title made only of spaces is shown as it is.
                    if (nameOrUnnamed == null || nameOrUnnamed.length() == 0) {
                        nameOrUnnamed = resources.getString(R.string.unnamed);
                        nameOrUnnamed.getClass();
                    }
                    str = context.getString(R.string.x_completed, nameOrUnnamed);
                } else {
                    now.getClass();
                    if (goalDetail.isPaused(now)) {
                        Resources resources = root.getResources();
                        resources.getClass();
                        String nameOrUnnamed2 = goal.getTitle();
                        if (nameOrUnnamed2 == null || nameOrUnnamed2.length() == 0) {
                            nameOrUnnamed2 = resources.getString(R.string.unnamed);
                            nameOrUnnamed2.getClass();
                        }
                        str = context.getString(R.string.x_paused, nameOrUnnamed2);
                    } else {
                        Resources resources = root.getResources();
                        resources.getClass();
                        str = goal.getTitle();
                        if (str == null || str.length() == 0) {
                            str = resources.getString(R.string.unnamed);
                            str.getClass();
                        }
                    }
                }
                textView4.setText(str);
                // The bar's background must be a GradientDrawable, or the cast fails;
                // GoalColors.tint recolors it to the goal's theme color.
                Drawable background = ((View) goalRadioItemBinding.bar).getBackground();
                background.getClass();
                GoalColors.tint((GradientDrawable) background, goal.getThemeColor());
                return;
            }
            case 1: {
                CompletedGoalsListItem completedGoalsListItem = (CompletedGoalsListItem) getItem(i);
                // Goal cards carry the most per-holder state: the previously bound goal id, the
                // bound item, an optional popup and cancellable work.
                if (completedGoalsListItem instanceof TimedSlot) {
                    GoalCardViewHolder goalCardViewHolder = (GoalCardViewHolder) viewHolderBase;
                    TimedSlot goalCardItem = (TimedSlot) completedGoalsListItem;
                    Context context2 = goalCardViewHolder.context;
                    GoalCardBinding goalCardBinding = goalCardViewHolder.binding;
                    CompletedGoalCardContent stableContent = goalCardItem.content;
                    // boundGoalId still holds the goal the holder showed before this bind.
                    // Rebinding to a different goal cancels that earlier work, while a null value
                    // (a fresh or recycled holder) skips the cancel.
                    UUID boundGoalId = goalCardViewHolder.boundGoalId;
                    UUID goalId = goalCardItem.goalId;
                    if (boundGoalId != null && !boundGoalId.equals(goalId)) {
                        goalCardViewHolder.cancelable.cancel();
                    }
                    PopupWindow popupWindow = goalCardViewHolder.popup;
                    // An open popup is dismissed only when the goal id, the content or the content
                    // key differs from the bound item. Rebinding the same item after a diff
                    // therefore leaves the popup open.
                    boolean popupShowing = popupWindow != null && popupWindow.isShowing();
                    TimedSlot goalCardItem2 = goalCardViewHolder.boundItem;
                    if (popupShowing && goalCardItem2 != null && (!ObjectEquality.areEqual(goalCardItem2.goalId, goalId) || !goalCardItem2.content.equals(stableContent) || !goalCardItem2.contentKey.equals(goalCardItem.contentKey))) {
                        AnchoredPopup taskDialog = goalCardViewHolder.popup;
                        if (taskDialog != null) {
                            taskDialog.dismiss();
                        }
                        // Cleared so that the next bind and onViewRecycled see no popup.
                        goalCardViewHolder.popup = null;
                    }
                    // The activity's stateHolder is told about the move from the old goal id to
                    // the new one before the holder records the new values, so it still receives
                    // the previous id here.
                    DelegatingHandler delegatingHandler = goalCardViewHolder.handler;
                    delegatingHandler.getClass();
                    ((CompletedGoalsActivity) delegatingHandler.stubBinding).stateHolder.updateSelection(goalCardViewHolder, boundGoalId, goalId);
                    // The holder records the new goal and item, which the next bind compares
                    // against.
                    goalCardViewHolder.boundGoalId = goalId;
                    goalCardViewHolder.boundItem = goalCardItem;
                    TextView title = (TextView) goalCardBinding.title;
                    TextView reviewText = (TextView) goalCardBinding.reviewText;
                    ImageView emojiPlaceholder = (ImageView) goalCardBinding.emojiPlaceholder;
                    View reviewButton = (FrameLayout) goalCardBinding.reviewButton;
                    TextView totalTimer = (TextView) goalCardBinding.totalTimer;
                    TextView emoji = (TextView) goalCardBinding.emoji;
                    Resources resources = ((FrameLayout) goalCardBinding.root).getResources();
                    resources.getClass();
                    String str4 = stableContent.title;
                    String str5 = stableContent.doneReviewWords;
                    String str6 = stableContent.doneReviewEmoji;
                    GoalThemeColor goalThemeColor = stableContent.themeColor;
                    title.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resources, str4));
                    TextView totalDaysCount = (TextView) goalCardBinding.totalDaysCount;
                    // The day count both selects the plural form of R.plurals.total_x_days and
                    // fills its placeholder.
                    int i2 = stableContent.doneGoalTotalDays;
                    totalDaysCount.setText(context2.getResources().getQuantityString(R.plurals.total_x_days, i2, Integer.valueOf(i2)));
                    int i3 = stableContent.totalTimeLogSeconds;
                    // The timer row shows only for a positive logged time; with 0 seconds it is
                    // set to GONE (8) rather than showing an empty duration. Visibility 0 is
                    // VISIBLE.
                    if (i3 > 0) {
                        totalTimer.setVisibility(0);
                        Resources resources2 = context2.getResources();
                        resources2.getClass();
                        totalTimer.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources2, i3, " ", true));
                    } else {
                        totalTimer.setVisibility(8);
                    }
                    // The bar and the review button both take the content's theme color, so both
                    // backgrounds must be GradientDrawables.
                    Drawable gradientDrawable2 = ((View) goalCardBinding.bar).getBackground();
                    gradientDrawable2.getClass();
                    GoalColors.tint((GradientDrawable) gradientDrawable2, goalThemeColor);
                    Drawable gradientDrawable3 = reviewButton.getBackground();
                    gradientDrawable3.getClass();
                    GoalColors.tint((GradientDrawable) gradientDrawable3, goalThemeColor);
                    // Alpha 77 of 255 leaves the review button background at about 30 percent
                    // opacity. It is applied after tinting, which sets the color.
                    reviewButton.getBackground().setAlpha(77);
                    // Blank emoji text counts as none, so whitespace-only emoji shows the tinted
                    // placeholder instead.
                    if (str6 == null || StringsKt.isBlank(str6)) {
                        str6 = null;
                    }
                    if (str6 != null) {
                        emojiPlaceholder.setVisibility(8);
                        emoji.setVisibility(0);
                        emoji.setText(str6);
                    } else {
                        emojiPlaceholder.setVisibility(0);
                        // The placeholder takes the theme color, or rgb(108, 140, 255) when the
                        // content has no theme color.
                        emojiPlaceholder.setColorFilter(goalThemeColor != null ? goalThemeColor.getArgb() : Color.rgb(108, 140, 255));
                        emoji.setVisibility(8);
                    }
                    // Review words get the same blank-to-none rule; without words the text view is
                    // GONE.
                    if (str5 == null || StringsKt.isBlank(str5)) {
                        str5 = null;
                    }
                    if (str5 != null) {
                        reviewText.setText(str5);
                        reviewText.setVisibility(0);
                        return;
                    } else {
                        reviewText.setVisibility(8);
                        return;
                    }
                }
                if (completedGoalsListItem instanceof DayTitleItem) {
                    DayTitleViewHolder dayTitleViewHolder = (DayTitleViewHolder) viewHolderBase;
                    DayTitleItem dayTitleItem = (DayTitleItem) completedGoalsListItem;
                    TextView dayTitle = dayTitleViewHolder.binding.root;
                    StringBuilder sb = new StringBuilder();
                    LocalDate localDate = dayTitleItem.date;
                    String obj;
                    // monthDay chooses month-and-day formatting with the default locale's language
                    // tag; otherwise formatDefault is used.
                    if (dayTitleItem.monthDay) {
                        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                        String languageTag = Locale.getDefault().toLanguageTag();
                        languageTag.getClass();
                        obj = DateTimeUtils.formatMonthDay(languageTag, localDate);
                    } else {
                        DateTimeUtils dateTimeUtils2 = DateTimeUtils.INSTANCE;
                        obj = DateTimeUtils.formatDefault(localDate);
                    }
                    // For today, the localized word for today wrapped by R.string.parentheses is
                    // appended after the date; other days append an empty string.
                    dayTitle.setText(sb.append(obj).append(dayTitleItem.isToday ? dayTitle.getContext().getString(R.string.parentheses, dayTitle.getContext().getString(R.string.today)) : "").toString());
                    return;
                }
                if (completedGoalsListItem instanceof YearTitleItem) {
                    YearTitleViewHolder yearTitleViewHolder = (YearTitleViewHolder) viewHolderBase;
                    YearTitleItem yearTitleItem = (YearTitleItem) completedGoalsListItem;
                    YearTitleBinding yearTitleBinding = yearTitleViewHolder.binding;
                    TextView year = (TextView) yearTitleBinding.year;
                    View root = (LinearLayout) yearTitleBinding.root;
                    // The current year shows R.string.this_year in place of the number; any other
                    // year shows its number as text, and the count line shows
                    // R.string.total_x_completed.
                    year.setText(yearTitleItem.isCurrentYear ? root.getContext().getString(R.string.this_year) : String.valueOf(yearTitleItem.year));
                    ((TextView) yearTitleBinding.count).setText(root.getContext().getString(R.string.total_x_completed, Integer.valueOf(yearTitleItem.completedCount)));
                    return;
                }
                // Any other list item subclass goes to ErrorThrower.throwDefault.
                ErrorThrower.throwDefault();
                return;
            }
            case 2: {
                AnswerItem monthTaskListItem = (AnswerItem) getItem(i);
                // Task rows hand their wrapped item to TaskCardBinder.bindTaskState, which does
                // all of their binding.
                if (monthTaskListItem instanceof CheckAnswer) {
                    ((TaskCardBinder) viewHolderBase).bindTaskState(((CheckAnswer) monthTaskListItem).item);
                    return;
                }
                if (monthTaskListItem instanceof DayTitle2) {
                    MonthDayTitleViewHolder monthDayTitleViewHolder = (MonthDayTitleViewHolder) viewHolderBase;
                    DayTitle2 monthTaskDayItem = (DayTitle2) monthTaskListItem;
                    MonthDayTitleData monthTaskDayState = monthTaskDayItem.data;
                    LocalDate localDate2 = monthTaskDayState.date;
                    TextView textView5 = monthDayTitleViewHolder.binding.root;
                    StringBuilder sb2 = new StringBuilder();
                    LocalDate localDate3 = monthTaskDayItem.today;
                    // Takes the first locale of the view's resources configuration, unlike the
                    // completed-goals day title, which uses Locale.getDefault().
                    String languageTag = monthDayTitleViewHolder.itemView.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                    languageTag.getClass();
                    localDate3.getClass();
                    DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                    // Dates in the same year as today are formatted with formatMonthDay, and
                    // others with formatDefault. Only the row equal to today gets the
                    // parenthesized today suffix.
                    textView5.setText(sb2.append(DateTimeUtils.isSameYear(localDate2, localDate3) ? DateTimeUtils.formatMonthDay(languageTag, localDate2) : DateTimeUtils.formatDefault(localDate2))
                            .append(localDate2.equals(localDate3) ? textView5.getContext().getString(R.string.parentheses, textView5.getContext().getString(R.string.today)) : "")
                            .toString());
                    int textColor;
                    // Disabled days use the fixed gray rgb(142, 152, 174); enabled days resolve
                    // the theme attribute mainTitleColor.
                    if (monthTaskDayState.disabled) {
                        textColor = Color.rgb(142, 152, 174);
                    } else {
                        Context context3 = textView5.getContext();
                        context3.getClass();
                        TypedValue typedValue = new TypedValue();
                        // With resolveRefs set to true, resolveAttribute follows resource
                        // references, so typedValue.data holds the final value that is used as the
                        // color.
                        context3.getTheme().resolveAttribute(R.attr.mainTitleColor, typedValue, true);
                        textColor = typedValue.data;
                    }
                    textView5.setTextColor(textColor);
                    return;
                }
                ErrorThrower.throwDefault();
                return;
            }
            default: {
                // Reached for kind 3, the only kind without its own case.
                GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) viewHolderBase;
                Object item = getItem(i);
                item.getClass();
                GalleryItem galleryItem = (GalleryItem) item;
                // The gallery state is read again on each bind, so replacing second changes
                // descriptions only for rows bound after the change.
                GalleryState galleryState = (GalleryState) this.second;
                View view2 = galleryItemViewHolder.titleRow;
                View previewContainer = galleryItemViewHolder.previewContainer;
                galleryState.getClass();
                galleryItemViewHolder.preview.setImageResource(galleryItem.imageRes);
                TextView galleryTitle = galleryItemViewHolder.title;
                galleryTitle.setText(galleryItem.title);
                boolean locked = galleryItem.isPro;
                // Pro items show the title icon; the others hide it with GONE.
                galleryItemViewHolder.titleIcon.setVisibility(locked ? 0 : 8);
                String str;
                // The aspect ordinal picks a ConstraintLayout dimensionRatio, where H means the
                // height is derived from the width. For example, ordinal 3 gives H,2:1, so a
                // preview 300 px wide is 150 px tall. Reordering the enum changes this mapping.
                switch (galleryItem.aspect.ordinal()) {
                    case 0:
                        str = "H,1:1";
                        break;
                    case 1:
                        str = "H,1430:679";
                        break;
                    case 2:
                        str = "H,1432:685";
                        break;
                    case 3:
                        str = "H,2:1";
                        break;
                    case 4:
                        str = "H,1301:1360";
                        break;
                    // Ordinals above 4 go to ErrorThrower.throwDefault before any layout params
                    // are touched.
                    default:
                        ErrorThrower.throwDefault();
                        return;
                }
                ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();
                layoutParams.getClass();
                ConstraintLayout.LayoutParams layoutParamsTarget = (ConstraintLayout.LayoutParams) layoutParams;
                // The params are reassigned only when the ratio changes, because setLayoutParams
                // requests a new layout each time.
                if (!ObjectEquality.areEqual(layoutParamsTarget.dimensionRatio, str)) {
                    layoutParamsTarget.dimensionRatio = str;
                    previewContainer.setLayoutParams(layoutParamsTarget);
                }
                Context context4 = galleryItemViewHolder.itemView.getContext();
                int descriptionRes;
                // Free items always use the free description. Locked items use the loading
                // description while the state is GalleryStateLoading, and otherwise the unlocked
                // or locked description chosen by GalleryToggle.unlocked. Any other state goes to
                // throwDefault.
                if (!locked) {
                    descriptionRes = R.string.widget_gallery_item_free_content_description;
                } else if (galleryState.equals(GalleryStateLoading.INSTANCE)) {
                    descriptionRes = R.string.widget_gallery_item_loading_content_description;
                } else {
                    if (!(galleryState instanceof GalleryToggle)) {
                        ErrorThrower.throwDefault();
                        return;
                    }
                    descriptionRes = ((GalleryToggle) galleryState).unlocked ? R.string.widget_gallery_item_unlocked_content_description
                            : R.string.widget_gallery_item_locked_content_description;
                }
                // The title text that was just set is formatted into the description, and the same
                // string goes on both the preview and the title row.
                String string = context4.getString(descriptionRes, galleryTitle.getText());
                string.getClass();
                previewContainer.setContentDescription(string);
                view2.setContentDescription(string);
                // New listeners replace the old ones on every bind, so a recycled holder always
                // reports its current item.
                previewContainer.setOnClickListener(new GalleryItemClickListener(galleryItemViewHolder, galleryItem, 0));
                view2.setOnClickListener(new GalleryItemClickListener(galleryItemViewHolder, galleryItem, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
                View inflate = HashCombiner.inflate(viewGroup, R.layout.feature_create_edit_task_change_goal_dialog_goal_item, viewGroup, false);
                // Required children are looked up in the order bar, radioButton, title, and
                // missingId ends up naming the first one absent. It starts as R.id.title because
                // that is the only lookup without its own else branch.
                int missingId = R.id.title;
                View viewFindViewById = ViewBindings.findChildViewById(inflate, R.id.bar);
                if (viewFindViewById != null) {
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton);
                    if (radioButton != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView3 != null) {
                            return new GoalRadioViewHolder(new GoalRadioItemBinding((LinearLayout) inflate, viewFindViewById, radioButton, textView3), new UiActionFunction(27, this));
                        }
                    } else {
                        missingId = R.id.radioButton;
                    }
                } else {
                    missingId = R.id.bar;
                }
                // Reached only when a required child is missing, with the resource name of that id
                // in the message.
                CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            case 1:
                // View type 0 inflates a year title, 1 a goal card and 2 a day title. Any other
                // type goes to CoroutineErrors.illegalState with the type in the message.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            View inflate2 = HashCombiner.inflate(viewGroup, R.layout.feature_completed_goals_day_title, viewGroup, false);
                            if (inflate2 != null) {
                                return new DayTitleViewHolder(new TextViewBinding((TextView) inflate2));
                            }
                            CoroutineErrors.throwNullPointer("rootView");
                        } else {
                            CoroutineErrors.illegalState("Unsupported completed goal list view type: " + i);
                        }
                    } else {
                        CompletedGoalsActivity completedGoalsActivity = (CompletedGoalsActivity) this.first;
                        View viewInflate = HashCombiner.inflate(viewGroup, R.layout.feature_completed_goals_goal_card, viewGroup, false);
                        int missingId;
                        // Children are checked in the order actionArea, bar, editButton, emoji,
                        // emojiPlaceholder, mainContainer, reviewButton, reviewText, title,
                        // totalDaysCount, totalTimer. Each missing one records its own id for the
                        // error message.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.actionArea);
                        if (linearLayout != null) {
                            View viewFindViewById2 = ViewBindings.findChildViewById(viewInflate, R.id.bar);
                            if (viewFindViewById2 != null) {
                                Button button = (Button) ViewBindings.findChildViewById(viewInflate, R.id.editButton);
                                if (button != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.emoji);
                                    if (textView4 != null) {
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.emojiPlaceholder);
                                        if (imageView != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.mainContainer);
                                            if (constraintLayout != null) {
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.reviewButton);
                                                if (frameLayout != null) {
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.reviewText);
                                                    if (textView5 != null) {
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                                        if (textView6 != null) {
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.totalDaysCount);
                                                            if (textView7 != null) {
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.totalTimer);
                                                                if (textView8 != null) {
                                                                    GoalCardBinding goalCardBinding = new GoalCardBinding();
                                                                    goalCardBinding.root = (FrameLayout) viewInflate;
                                                                    goalCardBinding.actionArea = linearLayout;
                                                                    goalCardBinding.bar = viewFindViewById2;
                                                                    goalCardBinding.editButton = button;
                                                                    goalCardBinding.emoji = textView4;
                                                                    goalCardBinding.emojiPlaceholder = imageView;
                                                                    goalCardBinding.mainContainer = constraintLayout;
                                                                    goalCardBinding.reviewButton = frameLayout;
                                                                    goalCardBinding.reviewText = textView5;
                                                                    goalCardBinding.title = textView6;
                                                                    goalCardBinding.totalDaysCount = textView7;
                                                                    goalCardBinding.totalTimer = textView8;
                                                                    DelegatingHandler delegatingHandler = (DelegatingHandler) this.second;
                                                                    // The holder gets the activity from first and the
                                                                    // handler from second; only the kind 1 constructor
                                                                    // sets both in that shape.
                                                                    return new GoalCardViewHolder(completedGoalsActivity, goalCardBinding, delegatingHandler);
                                                                }
                                                                missingId = R.id.totalTimer;
                                                            } else {
                                                                missingId = R.id.totalDaysCount;
                                                            }
                                                        } else {
                                                            missingId = R.id.title;
                                                        }
                                                    } else {
                                                        missingId = R.id.reviewText;
                                                    }
                                                } else {
                                                    missingId = R.id.reviewButton;
                                                }
                                            } else {
                                                missingId = R.id.mainContainer;
                                            }
                                        } else {
                                            missingId = R.id.emojiPlaceholder;
                                        }
                                    } else {
                                        missingId = R.id.emoji;
                                    }
                                } else {
                                    missingId = R.id.editButton;
                                }
                            } else {
                                missingId = R.id.bar;
                            }
                        } else {
                            missingId = R.id.actionArea;
                        }
                        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    }
                } else {
                    View inflate3 = HashCombiner.inflate(viewGroup, R.layout.feature_completed_goals_year_title, viewGroup, false);
                    // missingId is moved on before each lookup, so it always names the view being
                    // checked: count first, then year.
                    int missingId = R.id.count;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.count);
                    if (textView9 != null) {
                        missingId = R.id.year;
                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.year);
                        if (textView10 != null) {
                            return new YearTitleViewHolder(new YearTitleBinding((LinearLayout) inflate3, textView9, textView10));
                        }
                    }
                    CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
                }
                return null;
            case 2:
                // View type 1 inflates a task card through TaskCardViewHolder.inflate and wraps it
                // with the window and callbacks, and 0 inflates the day title. Other types go to
                // CoroutineErrors.illegalState.
                if (i != 0) {
                    if (i == 1) {
                        Window window = (Window) this.first;
                        TaskCardViewHolder taskCardViewHolderInflate = TaskCardViewHolder.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                        TaskCardCallbacks taggedHolder2 = (TaskCardCallbacks) this.second;
                        return new TaskCardBinder(window, taskCardViewHolderInflate, taggedHolder2);
                    }
                    CoroutineErrors.illegalState("Unsupported month task list view type: " + i);
                } else {
                    View inflate4 = HashCombiner.inflate(viewGroup, R.layout.feature_main_fragment_tasks_month_task_list_dialog_day_title, viewGroup, false);
                    if (inflate4 != null) {
                        return new MonthDayTitleViewHolder(new TextViewBinding((TextView) inflate4));
                    }
                    CoroutineErrors.throwNullPointer("rootView");
                }
                return null;
            default: {
                // Every gallery row uses one layout, and the holder gets the click callback stored
                // in first.
                View view = HashCombiner.inflate(viewGroup, R.layout.feature_widget_gallery_item, viewGroup, false);
                view.getClass();
                MultiActionFunction multiActionFunction = (MultiActionFunction) this.first;
                return new GalleryItemViewHolder(view, multiActionFunction);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolderBase) {
        switch (this.kind) {
            case 1:
                viewHolderBase.getClass();
                // Only goal cards hold per-bind state; year and day titles need no cleanup.
                if (viewHolderBase instanceof GoalCardViewHolder) {
                    GoalCardViewHolder goalCardViewHolder = (GoalCardViewHolder) viewHolderBase;
                    DelegatingHandler delegatingHandler = goalCardViewHolder.handler;
                    delegatingHandler.getClass();
                    TrackerRegistry stateHolder = ((CompletedGoalsActivity) delegatingHandler.stubBinding).stateHolder;
                    stateHolder.getClass();
                    // Passes both the holder's state key and the holder itself to
                    // stateHolder.clearIfMatches before the holder's work is cancelled.
                    stateHolder.clearIfMatches(goalCardViewHolder.getStateKey(), goalCardViewHolder);
                    goalCardViewHolder.cancelable.cancel();
                    // Nulling boundItem and boundGoalId lets the next bind start clean: a null
                    // boundGoalId skips the cancel check, and a null boundItem skips the popup
                    // comparison.
                    goalCardViewHolder.boundItem = null;
                    goalCardViewHolder.boundGoalId = null;
                    AnchoredPopup taskDialog = goalCardViewHolder.popup;
                    if (taskDialog != null) {
                        taskDialog.dismiss();
                    }
                    goalCardViewHolder.popup = null;
                    // The card is marked inactive last, after its work and popup have been
                    // released.
                    goalCardViewHolder.setActive(false);
                }
                return;
            case 2:
                viewHolderBase.getClass();
                // Task rows release their binding through TaskCardBinder.unbind; day titles have
                // nothing to release.
                if (viewHolderBase instanceof TaskCardBinder) {
                    ((TaskCardBinder) viewHolderBase).unbind();
                }
                return;
            // The goal picker and gallery rows keep no per-bind state, so nothing is released.
            default:
                return;
        }
    }
}
