/*
 * Bundles many small deferred actions into one Function0. The constructor stores a branch number
 * and two payloads, and invoke switches on that number, casts the payloads to the types that
 * branch expects and runs only that branch. Branches 0 and 1 read and remove legacy notification
 * preference records through a shared removal journal, and both stop early while that journal's
 * state holds a blocker or a pending key. Branch 3 rebuilds a progress details card's rows and its
 * copy text. The other branches open screens, show toasts, pass ticks or events to state holders,
 * or publish widget snapshots; branches that only act return UnitValue, and the rest return the
 * value they compute.
 */
package unnamed;

import com.fenlania.relax.utils.InteractionEffectManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.utils.StringUtils;
import com.fenlania.relax.utils.UiUtils;
import com.fenlania.relax.domain.model.GoalThemeColor;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.core.notification.effects.LegacyNotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import unnamed.DispatchLambdaTypes.GoalDetailState;
import unnamed.DispatchLambdaTypes.TaggedHolder;
import unnamed.DispatchLambdaTypes.TaskItemOwner;
import unnamed.DispatchLambdaTypes.TimerSnapshot;

/**
 * Each instance is one call waiting to happen: kind selects the branch in invoke, and first and
 * second carry its two inputs. Every branch casts them without checking, so building an instance
 * with payloads that do not match its kind makes invoke throw ClassCastException.
 */
public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order puts the selector in the middle: obj becomes first, i becomes kind and
     * obj2 becomes second.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 2 and swaps the usual order: the descriptor name is stored in second and the list
     * holder in first, which is where case 2 reads them.
     */
    public DispatchLambda(String name, ListHolder source) {
        this.kind = 2;
        this.second = name;
        this.first = source;
    }

    @Override
    public final Object invoke() {
        // Which value comes back depends on the branch. Case 0 returns a records result, cases 1
        // and 14 a Boolean, case 2 a descriptor and case 4 a match holder or null. Case 11 returns
        // a publication, cases 12 and 16 whatever the mapper or the selection gives, and the rest
        // return UnitValue. Several branches return null right after calling
        // ErrorReporter2.throwDefault for an unexpected enum value or subtype.
        switch (this.kind) {
            case 0:
                RecordReplayer recordReplayer = (RecordReplayer) this.first;
                String str = (String) this.second;
                RemovalJournal journalHolder = recordReplayer.removalJournal;
                Object obj = RecordsNone.INSTANCE;
                // Forces a null check on the category name before it is used as the preference
                // store key.
                str.getClass();
                RemovalClaim journalState = journalHolder.state;
                // While another removal is blocked or pending, no snapshot is taken at all and
                // RecordsNone is returned, so callers never see records read in the middle of a
                // removal.
                if (journalState.blocker != null || journalState.pendingKey != null) {
                    return obj;
                }
                // The provider maps the category name to its preference store. The keys are copied
                // into a new list first, so the loop walks a fixed snapshot of the key set even if
                // the store changes.
                SharedPrefsStore prefsHolder = (SharedPrefsStore) journalHolder.prefsProvider.invoke(str);
                ArrayList arrayList = new ArrayList();
                for (String str2 : (List<String>) CollectionsKt.toList(prefsHolder.keys())) {
                    String rawValue = prefsHolder.getString(str2);
                    // One key whose getString result is null ends the whole read with RecordsNone.
                    // That key is not skipped, so a returned list never silently leaves out an
                    // entry.
                    if (rawValue == null) {
                        return obj;
                    }
                    AndroidNotificationPlatformIdentity androidNotificationPlatformIdentity = null;
                    // Two key formats carry a notification identity: notification-v2- followed by
                    // URL-safe Base64 text, and notification_ followed by a decimal id. Any other
                    // key still becomes a record, with a null identity.
                    if (StringsKt.startsWith(str2, "notification-v2-", false)) {
                        String encoded = StringsKt.removePrefix(str2, "notification-v2-");
                        Object decoded;
                        // Invalid Base64 throws inside decode. The exception is caught and stored
                        // as a Result.Failure, which the next steps turn into a null tag and
                        // therefore a null identity.
                        try {
                            byte[] decode = Base64.getUrlDecoder().decode(encoded);
                            decode.getClass();
                            decoded = new String(decode, kotlin.text.Charsets.UTF_8);
                        } catch (Throwable th) {
                            decoded = new kotlin.Result.Failure(th);
                        }
                        Object decodedText = null;
                        if (!(decoded instanceof kotlin.Result.Failure)) {
                            decodedText = decoded;
                        }
                        String str3 = (String) decodedText;
                        // Only accept tags whose unpadded URL-safe Base64 form re-encodes to the same text
                        if (str3 != null) {
                            // Example: a suffix written with padding, such as YQ==, decodes to the
                            // text a, but that text re-encodes without padding as YQ. The two
                            // differ, so the key gets no identity. Bytes that are not valid UTF-8
                            // fail the same way, because the decoded replacement characters
                            // re-encode differently.
                            if (!Base64.getUrlEncoder().withoutPadding().encodeToString(str3.getBytes(kotlin.text.Charsets.UTF_8)).equals(encoded)) {
                                str3 = null;
                            }
                        }
                        if (str3 != null) {
                            androidNotificationPlatformIdentity = ScheduleSupport.Companion.buildNotificationIdentity(str3);
                        }
                    } else if (StringsKt.startsWith(str2, "notification_", false)) {
                        // toIntOrNull gives null for non-digit text and for values outside the int
                        // range. For example, notification_12 yields id 12, while notification_abc
                        // yields no identity but is still recorded.
                        Number notificationId = StringsKt.toIntOrNull(StringsKt.removePrefix(str2, "notification_"), 10);
                        if (notificationId != null) {
                            androidNotificationPlatformIdentity = ScheduleSupport.Companion.buildNotificationIdentity(notificationId.intValue());
                        }
                    }
                    // Every key that reaches this point becomes exactly one record, holding the
                    // category, the key, the raw value and a possibly-null identity.
                    arrayList.add(new LegacyNotificationEffectRecord(str, str2, rawValue, androidNotificationPlatformIdentity));
                }
                return new RecordsFound(arrayList);
            case 1:
                RecordReplayer recordReplayer2 = (RecordReplayer) this.first;
                LegacyNotificationEffectRecord legacyNotificationEffectRecord = (LegacyNotificationEffectRecord) this.second;
                RemovalJournal journalHolder2 = recordReplayer2.removalJournal;
                RemovalClaim journalState2 = journalHolder2.state;
                boolean z = false;
                // Uses the same early gate as case 0: while a removal is blocked or pending, the
                // answer is false and nothing is touched.
                if (journalState2.blocker != null || journalState2.pendingKey != null) {
                    return Boolean.valueOf(z);
                }
                String category = legacyNotificationEffectRecord.getCategory();
                SharedPrefsStore prefsHolder2 = (SharedPrefsStore) journalHolder2.prefsProvider.invoke(category);
                Boolean result;
                // If the key is already gone from the store, there is nothing left to remove, so
                // this counts as success without touching the journal.
                if (!prefsHolder2.keys().contains(legacyNotificationEffectRecord.getPreferenceKey())) {
                    result = Boolean.TRUE;
                } else if (!ObjectEquality.equalsNullSafe(prefsHolder2.getString(legacyNotificationEffectRecord.getPreferenceKey()), legacyNotificationEffectRecord.getRawValue())) {
                    result = Boolean.FALSE;
                } else {
                    JournalRecordKey journalRecordKey = new JournalRecordKey(legacyNotificationEffectRecord.getCategory(), legacyNotificationEffectRecord.getPreferenceKey(), legacyNotificationEffectRecord.getRawValue());
                    RemovalClaim journalState3 = journalHolder2.state;
                    boolean z2;
                    // The claim is taken under the state's lock, because the unlocked check above
                    // can race with other callers. It fails if a blocker is set. It succeeds if no
                    // key is pending, and then stores this key. If a key is already pending, it
                    // succeeds only when that key equals this one, so a retry of the same record
                    // can continue while a different record is refused.
                    synchronized (journalState3) {
                        if (journalState3.blocker != null) {
                            z2 = false;
                        } else {
                            JournalRecordKey journalRecordKey2 = journalState3.pendingKey;
                            if (journalRecordKey2 != null) {
                                z2 = journalRecordKey2.equals(journalRecordKey);
                            } else {
                                journalState3.pendingKey = journalRecordKey;
                                z2 = true;
                            }
                        }
                    }
                    // Only a successful claim reaches replay, and the journal's replay result
                    // becomes the answer; a lost claim answers false.
                    if (z2) {
                        result = Boolean.valueOf(journalHolder2.replay(journalRecordKey));
                    } else {
                        result = Boolean.FALSE;
                    }
                }
                z = result.booleanValue();
                return Boolean.valueOf(z);
            case 2:
                // Builds a descriptor for the given name with no type arguments, plus a
                // builder step that hands it the source's list as its annotations (an object's descriptor).
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) this.second, kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> { builder.setAnnotations((List) ((ListHolder) this.first).items); return kotlin.Unit.INSTANCE; });
            case 3:
                ProgressDetailsCard progressDetailsCard = (ProgressDetailsCard) this.first;
                ProgressDetailsData progressData = (ProgressDetailsData) this.second;
                ViewModelLazy cardBinding = progressDetailsCard.baz;
                DateTimeUtils.INSTANCE.getClass();
                ObjectPair dateRange = progressData.dateRange;
                ArrayList arrayList2 = progressData.details;
                // The period comes from the day count between the range's two dates. A count of
                // exactly 1 is DAILY; any count up to 7, including 0 or a negative count, is
                // WEEKLY; anything above 7 is MONTHLY. For example, 7 gives WEEKLY and 30 gives
                // MONTHLY.
                int days = DateTimeUtils.daysBetween((LocalDate) dateRange.first, (LocalDate) dateRange.second);
                ProgressPeriod progressPeriod = days == 1 ? ProgressPeriod.DAILY : days <= 7 ? ProgressPeriod.WEEKLY : ProgressPeriod.MONTHLY;
                TextView textView = (TextView) cardBinding.fifth;
                LinearLayout linearLayout = (LinearLayout) cardBinding.fourth;
                LinearLayout linearLayout2 = (LinearLayout) cardBinding.third;
                // The ordinal picks the heading string: 0 uses the daily heading, 1 the weekly and
                // 2 the monthly. Any other ordinal reports an error and returns null before the
                // card is touched further.
                int ordinal = progressPeriod.ordinal();
                String str4;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            str4 = progressDetailsCard.getContext().getString(R.string.statistics_monthly_progress_details);
                        } else {
                            ErrorReporter2.throwDefault();
                            return null;
                        }
                    } else {
                        str4 = progressDetailsCard.getContext().getString(R.string.statistics_weekly_progress_details);
                    }
                } else {
                    str4 = progressDetailsCard.getContext().getString(R.string.statistics_daily_progress_details);
                }
                textView.setText(str4);
                // The copy text is reset before rebuilding. An empty detail list therefore leaves
                // an empty copy text, which hides the copy button at the end of this branch.
                progressDetailsCard.copyText = "";
                // With details present, the list container (third) is shown and the empty-state
                // view (fourth) is hidden. Old rows are removed before new ones are added, so
                // running this again does not duplicate rows.
                if (!arrayList2.isEmpty()) {
                    linearLayout2.setVisibility(0);
                    linearLayout.setVisibility(8);
                    StringBuilder sb = new StringBuilder();
                    linearLayout2.removeAllViews();
                    int size = arrayList2.size();
                    int i = 0;
                    // For each goal, its title is added to the copy text, a tinted title row is
                    // added to the list, and then one row follows for each of its tasks.
                    while (i < size) {
                        Object next = arrayList2.get(i);
                        i++;
                        ProgressDetailsGoalItem progressDetailsGoalItem = (ProgressDetailsGoalItem) next;
                        Resources resources = progressDetailsCard.getContext().getResources();
                        resources.getClass();
                        String goalTitle = progressDetailsGoalItem.detailGoal.goal.getTitle();
                        // A null or empty title falls back to the unnamed string, in both the row
                        // and the copy text.
                        if (goalTitle == null || goalTitle.length() == 0) {
                            goalTitle = resources.getString(R.string.unnamed);
                        }
                        sb.append(goalTitle);
                        sb.append("\n");
                        View inflate = LayoutInflater.from(progressDetailsCard.getContext()).inflate(R.layout.feature_main_fragment_statistics_progress_details_card_goal_title, linearLayout2, false);
                        // A null inflated view is reported through the null-pointer helper, and
                        // the branch returns null.
                        if (inflate == null) {
                            ErrorHelper.throwNullPointer("rootView");
                            return null;
                        }
                        TextView titleView = (TextView) inflate;
                        titleView.setText(goalTitle);
                        Drawable background = titleView.getBackground();
                        background.getClass();
                        GoalThemeColor themeColor = progressDetailsGoalItem.detailGoal.goal.getThemeColor();
                        // A goal without a theme colour passes null as the colour to
                        // setDrawableColor.
                        UiUtils.INSTANCE.setDrawableColor((GradientDrawable) background, themeColor != null ? android.graphics.Color.valueOf(themeColor.getArgb()) : null);
                        linearLayout2.addView(titleView);
                        Iterator it2 = progressDetailsGoalItem.taskItems.iterator();
                        int i2 = 0;
                        while (it2.hasNext()) {
                            ProgressDetailsTaskViewItem progressDetailsTaskViewItem = (ProgressDetailsTaskViewItem) it2.next();
                            // i3 is the 1-based task number shown before each title, so the first
                            // task reads "1. ". The i2 < 0 check catches the int counter wrapping
                            // past its maximum.
                            int i3 = i2 + 1;
                            if (i2 < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            Resources resources2 = progressDetailsCard.getContext().getResources();
                            resources2.getClass();
                            String str5 = i3 + ". " + com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resources2, progressDetailsTaskViewItem.taskTitle);
                            Context context = progressDetailsCard.getContext();
                            context.getClass();
                            Integer num = progressDetailsTaskViewItem.customFrequencyTimes;
                            boolean z3 = progressDetailsTaskViewItem.isCustomFrequencyTask;
                            // A completion date in the current year is formatted as month and day,
                            // using the language tag of the first configured locale; a date in
                            // another year uses the default format. A loop task uses the
                            // all-completed wording.
                            LocalDate now = LocalDate.now();
                            Configuration configuration = context.getResources().getConfiguration();
                            LocaleList locales = configuration.getLocales();
                            String languageTag = locales.get(0).toLanguageTag();
                            LocalDate localDate = progressDetailsTaskViewItem.doneDate;
                            String completedText;
                            if (localDate != null) {
                                int i4 = progressDetailsTaskViewItem.isLoopTask ? R.string.all_completed_on_x : R.string.completed_on_x;
                                DateTimeUtils.INSTANCE.getClass();
                                completedText = context.getString(i4, DateTimeUtils.isSameYear(localDate, now) ? DateTimeUtils.formatMonthDay(languageTag, localDate) : DateTimeUtils.formatDefault(localDate));
                            } else {
                                completedText = null;
                            }
                            // A quantity change becomes signed text. A positive value gets a
                            // leading '+', a negative value keeps its own minus and zero gets no
                            // sign. For example, a delta of 2.5 with a percentage delta of 10
                            // gives +2.5 with the unit, then ' (+10%)'; the exact number text
                            // comes from formatTrimmedDecimal. Without a percentage, the bracketed
                            // part is empty.
                            Number number = progressDetailsTaskViewItem.quantityProgressDelta;
                            String progressText = null;
                            if (number != null) {
                                double doubleValue = number.doubleValue();
                                Number number2 = progressDetailsTaskViewItem.quantityProgressPercentageDelta;
                                String percentText;
                                if (number2 != null) {
                                    float floatValue = number2.floatValue();
                                    StringBuilder sb2 = new StringBuilder(" (");
                                    sb2.append(floatValue > 0.0f ? "+" : "");
                                    sb2.append(AppHelpers.formatTrimmedDecimal(floatValue, null));
                                    sb2.append("%)");
                                    percentText = sb2.toString();
                                } else {
                                    percentText = null;
                                }
                                if (percentText == null) {
                                    percentText = "";
                                }
                                StringBuilder progressBuilder = HashCombiner.newBuilder(doubleValue > 0.0d ? "+" : "");
                                progressBuilder.append(AppHelpers.formatTrimmedDecimal(doubleValue, progressDetailsTaskViewItem.quantityProgressUnit));
                                progressBuilder.append(percentText);
                                progressText = progressBuilder.toString();
                            }
                            Number num2 = progressDetailsTaskViewItem.loopNonQuantityTaskCheckInTimes;
                            String checkInText;
                            // The check-in count shows for the weekly and monthly periods. In the
                            // daily period it shows only for a custom-frequency task whose
                            // customFrequencyTimes is above 1, and a null count is treated as 0.
                            // Any other ordinal reports an error and returns null.
                            if (num2 != null) {
                                int ordinal2 = progressPeriod.ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1 && ordinal2 != 2) {
                                        ErrorReporter2.throwDefault();
                                        return null;
                                    }
                                } else if (!z3 || (num != null ? num.intValue() : 0) <= 1) {
                                    num2 = null;
                                }
                                checkInText = num2 != null ? context.getString(R.string.check_in_x, Integer.valueOf(num2.intValue())) : null;
                            } else {
                                checkInText = null;
                            }
                            Number num3 = progressDetailsTaskViewItem.loopNonQuantityTaskCheckInRatePercentage;
                            String checkInRateText;
                            // The check-in rate hides in the daily period unless the task is
                            // custom-frequency with customFrequencyTimes above 1. It hides in the
                            // weekly period for custom-frequency every-week tasks and in the
                            // monthly period for every-month tasks. The shown value is cut to an
                            // int, so 66.7 becomes 66%.
                            if (num3 != null) {
                                int ordinal3 = progressPeriod.ordinal();
                                if (ordinal3 != 0) {
                                    if (ordinal3 != 1) {
                                        if (ordinal3 == 2) {
                                            if (z3 && progressDetailsTaskViewItem.isCustomFrequencyTaskEveryMonth) {
                                                num3 = null;
                                            }
                                        } else {
                                            ErrorReporter2.throwDefault();
                                            return null;
                                        }
                                    } else if (z3 && progressDetailsTaskViewItem.isCustomFrequencyTaskEveryWeek) {
                                        num3 = null;
                                    }
                                } else if (!z3 || (num != null ? num.intValue() : 0) <= 1) {
                                    num3 = null;
                                }
                                if (num3 != null) {
                                    Object[] objArr = new Object[1];
                                    float rate = num3.floatValue();
                                    objArr[0] = HashCombiner.appendAndClose(new StringBuilder(), (int) rate, '%');
                                    checkInRateText = context.getString(R.string.check_in_rate_of_x, objArr);
                                } else {
                                    checkInRateText = null;
                                }
                            } else {
                                checkInRateText = null;
                            }
                            Number number3 = progressDetailsTaskViewItem.timerSeconds;
                            String timerText;
                            // A timer value is read as whole seconds and passed to
                            // getTimeDurationText with an empty separator and true, then wrapped
                            // in the timer-duration string.
                            if (number3 != null) {
                                int intValue2 = number3.intValue();
                                Resources resources3 = context.getResources();
                                resources3.getClass();
                                timerText = context.getString(R.string.timer_for_duration, com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources3, intValue2, "", true));
                            } else {
                                timerText = null;
                            }
                            // Null parts are dropped and the rest are joined with the localized
                            // comma. A limit of -1 means nothing is cut off, so the "..." marker
                            // is never used here.
                            ArrayList filterNotNull = CollectionUtils.filterNotNull(new String[]{completedText, progressText, checkInText, checkInRateText, timerText});
                            String string = context.getString(R.string.comma);
                            string.getClass();
                            String joined = CollectionsKt.joinToString(filterNotNull, string, "", "", -1, "...", null);
                            // With no detail text, the line is just the numbered title. Otherwise
                            // the localized colon and the joined details follow it, as in "1.
                            // Read" + colon + the details.
                            String lineText = joined.length() == 0 ? str5 : HashCombiner.newBuilder(str5).append(progressDetailsCard.getContext().getString(R.string.colon)).append(joined).toString();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lineText);
                            if (joined.length() > 0) {
                                // The details start at the line's length minus the details'
                                // length. Only that tail gets the theme's subText2Color and 14sp
                                // text, with 14sp measured against the system display metrics;
                                // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow
                                // when text is inserted at their edges.
                                int length = lineText.length() - joined.length();
                                Context context2 = progressDetailsCard.getContext();
                                context2.getClass();
                                TypedValue typedValue = new TypedValue();
                                context2.getTheme().resolveAttribute(R.attr.subText2Color, typedValue, true);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(typedValue.data), length, lineText.length(), 33);
                                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(2, 14.0f, Resources.getSystem().getDisplayMetrics())), length, lineText.length(), 33);
                            }
                            // Appending to a StringBuilder keeps only the characters, so the copy
                            // text is plain while the row shows the styled spans.
                            sb.append(spannableStringBuilder);
                            sb.append("\n");
                            View inflate2 = LayoutInflater.from(progressDetailsCard.getContext()).inflate(R.layout.feature_main_fragment_statistics_progress_details_card_task_item, linearLayout2, false);
                            if (inflate2 == null) {
                                ErrorHelper.throwNullPointer("rootView");
                                return null;
                            }
                            ((TextView) inflate2).setText(spannableStringBuilder);
                            linearLayout2.addView(inflate2);
                            i2 = i3;
                        }
                        // A blank line separates one goal's block from the next in the copy text.
                        sb.append("\n");
                    }
                    progressDetailsCard.copyText = sb.toString();
                } else {
                    // With no details, the list is emptied and hidden and the empty-state view is
                    // shown; copyText stays empty from the reset above.
                    linearLayout2.removeAllViews();
                    linearLayout2.setVisibility(8);
                    linearLayout.setVisibility(0);
                }
                Button button = (Button) cardBinding.first;
                // The copy button (first) shows only when some copy text was built.
                if (progressDetailsCard.copyText.length() == 0) {
                    button.setVisibility(8);
                } else {
                    button.setVisibility(0);
                }
                return UnitValue.INSTANCE;
            case 4:
                kotlin.text.Regex routeExtras = (kotlin.text.Regex) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                // The search starts at index 0 using the regex's Java pattern. The first match is
                // wrapped together with the input text; when there is no match, the result is
                // null.
                Matcher matcher2 = routeExtras.toPattern().matcher(charSequence);
                if (matcher2.find(0)) {
                    return new MatchResultHolder(matcher2, charSequence);
                }
                return null;
            case 5:
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.first;
                VerificationCodeCooldown signUpTask = (VerificationCodeCooldown) this.second;
                PasswordResetController passwordResetController = calendarViewModel2.calendarRepository;
                long j2 = signUpTask.deadlineMillis;
                // The current time comes from the view model's own time provider. It is sent with
                // the cooldown deadline as a tick to the repository's dispatch, and the returned
                // update is applied back to the view model.
                long longValue = ((Number) calendarViewModel2.currentTimeProvider.invoke()).longValue();
                calendarViewModel2.applyUpdate(passwordResetController.dispatch(new CooldownTick(j2, longValue)));
                return UnitValue.INSTANCE;
            case 6:
                SettingsFragment settingsFragment = (SettingsFragment) this.first;
                AcceptedPromotion acceptedPromotion = (AcceptedPromotion) this.second;
                HomeViewModel promotionViewModel = settingsFragment.getSettingsViewModel();
                acceptedPromotion.getClass();
                GuardedValue promotionState = promotionViewModel.promotionState;
                promotionState.getClass();
                // Under the promotion state's lock, the accepted promotion is kept only if it
                // still equals the promotion in the current snapshot. If the state has moved on,
                // nothing opens.
                synchronized (promotionState.lock) {
                    if (!ObjectEquality.equalsNullSafe(((PromotionStore) promotionState.value).snapshot().promotion, acceptedPromotion)) {
                        acceptedPromotion = null;
                    }
                }
                if (acceptedPromotion != null) {
                    Context context5 = settingsFragment.requireContext();
                    String str7 = acceptedPromotion.activityName;
                    String str8 = acceptedPromotion.detailUrl;
                    str7.getClass();
                    str8.getClass();
                    RouteNavigator activityKey = NavigationRouter.defaultRoute;
                    // Builds a FREE_PRO route carrying the activity name and the detail URL. A
                    // null intent means no activity is started.
                    Intent freeProIntent = NavigationRouter.createIntentForRoute(context5, RouteKeys.FREE_PRO, new FreeProRoute(str7, str8));
                    if (freeProIntent != null) {
                        context5.startActivity(freeProIntent, null);
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                SettingsFragment settingsFragment2 = (SettingsFragment) this.first;
                ReminderState reminderState = (ReminderState) this.second;
                HomeViewModel settingsViewModel = settingsFragment2.getSettingsViewModel();
                // The tap counts only if the reminder state belongs to the current refresh count
                // and still equals the pending live value. Otherwise it is dropped, so a tap on
                // outdated data opens nothing.
                if (reminderState.refreshCount != settingsViewModel.refreshCount || !ObjectEquality.equalsNullSafe(settingsViewModel.pendingLive.getValue(), reminderState)) {
                    reminderState = null;
                }
                if (reminderState != null) {
                    boolean z4 = AnalyticsUtils.initialized;
                    Context analyticsContext = settingsFragment2.requireContext();
                    Map singletonMap = Collections.singletonMap("activityName", reminderState.activityName);
                    // The tap is logged with the activity name before the page opens.
                    AnalyticsUtils.logEvent(analyticsContext, "tap_setting_list_activity", singletonMap);
                    Context webContext = settingsFragment2.requireContext();
                    String str9 = reminderState.url;
                    RouteSpec routeSpec = NavRoutes.webViewRoute;
                    WebViewRoute webViewRoute = new WebViewRoute(str9, null);
                    routeSpec.getClass();
                    // The web view activity is targeted by explicit class name inside this app's
                    // package. The route, tagged as opened in-app, is serialized into the route
                    // envelope extra, and NEW_TASK is added before starting.
                    Intent intent = new Intent().setClassName(webContext.getPackageName(), "com.fenlania.relax.feature.web_view.WebViewActivity");
                    kotlin.text.Regex routeExtras2 = RouteParser.EMPTY_CODEC;
                    Intent putExtra = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(routeSpec.buildEnvelope(webViewRoute, RouteSource.InApp, null)));
                    webContext.startActivity(putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return UnitValue.INSTANCE;
            case 8:
                SignUpState signUpState = (SignUpState) this.first;
                VerificationCodeCooldown signUpTask2 = (VerificationCodeCooldown) this.second;
                AuthSession authSession = signUpState.session;
                long j3 = signUpTask2.deadlineMillis;
                long longValue2 = ((Number) signUpState.clock.invoke()).longValue();
                // The tick carries the cooldown's deadline and the current time from the
                // session's clock, not the system clock.
                signUpState.applyUpdate(authSession.handleEvent(new CooldownTick2(j3, longValue2)));
                return UnitValue.INSTANCE;
            case 9:
                SubscriptionCheckoutCoordinator subscriptionCheckoutCoordinator = (SubscriptionCheckoutCoordinator) this.first;
                SessionInfo sessionInfo = (SessionInfo) this.second;
                // Passes the session info straight to the coordinator's scope callback and returns
                // nothing of its own.
                subscriptionCheckoutCoordinator.scope.invoke(sessionInfo);
                return UnitValue.INSTANCE;
            case 10:
                SubscriptionCheckoutHostController subscriptionCheckoutHostController = (SubscriptionCheckoutHostController) this.first;
                SessionInfo sessionInfo2 = (SessionInfo) this.second;
                Context context3 = subscriptionCheckoutHostController.activity;
                sessionInfo2.getClass();
                // Analytics events show nothing. Checkout success shows a long toast, and lookup
                // failures choose a message by failure kind. Any other session info type reports
                // an error and returns null.
                if (!(sessionInfo2 instanceof TrackSubscribeAnalytics)) {
                    if (sessionInfo2 instanceof CheckoutSucceeded) {
                        Toast.makeText(context3, context3.getString(R.string.pro_subscription_success), 1).show();
                    } else if (sessionInfo2 instanceof LookupRequest) {
                        PaymentContext paymentContext = ((LookupRequest) sessionInfo2).failure;
                        // These two reasons both fall back to the generic failure message, shown
                        // as a long toast.
                        if (paymentContext.equals(SuccessReason.INSTANCE) || paymentContext.equals(FailureReason.INSTANCE)) {
                            Toast.makeText(context3, context3.getString(R.string.pro_subscription_failed), 1).show();
                        } else if (paymentContext instanceof CountedScheduler) {
                            // A network failure is logged with its cause and shows the short
                            // network-unavailable toast.
                            AppLog.logErrorFormatted("ProSubscription - checkout failed, network unavailable", ((CountedScheduler) paymentContext).cause);
                            Toast.makeText(context3, context3.getString(R.string.error_network_unavailable), 0).show();
                        } else if (paymentContext instanceof UntilScheduler) {
                            UntilScheduler untilScheduler = (UntilScheduler) paymentContext;
                            AppLog.logErrorFormatted("ProSubscription - checkout failed", new Object[]{untilScheduler.error});
                            int messageRes = R.string.pro_subscription_failed;
                            // Reason ordinal 0 uses the promotion error message and 1 the
                            // payment-request message. Ordinal 2 keeps the generic failure
                            // message, and any other ordinal reports an error and returns null
                            // without a toast.
                            int reasonOrdinal = untilScheduler.reason.ordinal();
                            if (reasonOrdinal == 0) {
                                messageRes = R.string.error_subscription_promotion;
                            } else if (reasonOrdinal == 1) {
                                messageRes = R.string.error_subscription_payment_request;
                            } else if (reasonOrdinal != 2) {
                                ErrorReporter2.throwDefault();
                                return null;
                            }
                            Toast.makeText(context3, context3.getString(messageRes), 0).show();
                        } else {
                            ErrorReporter2.throwDefault();
                            return null;
                        }
                    } else {
                        ErrorReporter2.throwDefault();
                        return null;
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                SubscriptionPlanState stateHolder = (SubscriptionPlanState) this.first;
                kotlinx.coroutines.flow.StateFlow stateItem = (kotlinx.coroutines.flow.StateFlow) this.second;
                SubscriptionPublication publication = (SubscriptionPublication) ((MutableStateFlow) stateHolder.getFirst()).getValue();
                SessionIdentity sessionIdentity = (SessionIdentity) stateItem.getValue();
                // The current publication is returned only while its owner matches the current
                // session identity. On a mismatch, a new publication for the new identity carrying
                // a SessionError is returned instead, so data from another session is not handed
                // out.
                if (!ObjectEquality.equalsNullSafe(publication.ownerIdentity, sessionIdentity)) {
                    SessionError sessionError = new SessionError(sessionIdentity);
                    publication = new SubscriptionPublication(sessionIdentity, null, sessionError);
                }
                return publication;
            case 12:
                // The holder's value is read when invoke runs, not when the instance is built, and
                // then passed through the mapper.
                return ((ValueMapper) this.first).apply(((FlowBackedValue) this.second).getValue());
            case 13:
                ComponentContainerHelper componentContainerHelper = (ComponentContainerHelper) this.first;
                DetailTaskTree entryItem = (DetailTaskTree) this.second;
                TaggedHolder taggedHolder = (TaggedHolder) componentContainerHelper.tertiaryField;
                // Opens the task's route fragment in the host activity's fragment manager. The
                // Boolean flag is computed by quinaryField at call time rather than fixed.
                WidgetHelper.openRouteFragment(taggedHolder.controller.requireActivity().getSupportFragmentManager(), entryItem.task.getId(), (Boolean) ((TaggedHolder) componentContainerHelper.quinaryField).invoke(), new SingletonFactory(7));
                return UnitValue.INSTANCE;
            case 14:
                TaskDetailDelegate taskDetailDelegate = (TaskDetailDelegate) this.first;
                GoalEventsBus.Slot longBitSetChain = (GoalEventsBus.Slot) this.second;
                // Passes the slot to pendingUndo.completeTask and returns its boolean result.
                return Boolean.valueOf(taskDetailDelegate.pendingUndo.completeTask(longBitSetChain));
            case 15:
                FeedbackAnchor taskAction = (FeedbackAnchor) this.first;
                TaskDetailDelegate taskDetailDelegate2 = (TaskDetailDelegate) this.second;
                InteractionEffectManager.Companion feedbackSink = InteractionEffectManager.Companion;
                // The anchor type picks the feedback on its view: check, skip or quit. Any other
                // anchor type reports an error and returns null.
                if (taskAction instanceof ViewAnchor) {
                    feedbackSink.getInstance(taskDetailDelegate2.getContext()).checkTask(((ViewAnchor) taskAction).view);
                } else if (taskAction instanceof SkipAnchor) {
                    feedbackSink.getInstance(taskDetailDelegate2.getContext()).skipTask(((SkipAnchor) taskAction).view);
                } else if (taskAction instanceof QuitAnchor) {
                    InteractionEffectManager binder = feedbackSink.getInstance(taskDetailDelegate2.getContext());
                    View view = ((QuitAnchor) taskAction).view;
                    // The quit sound with the CONFIRM haptic.
                    binder.quitTask(view);
                } else {
                    ErrorReporter2.throwDefault();
                    return null;
                }
                return UnitValue.INSTANCE;
            case 16:
                GoalDetailHost goalDetailHost = (GoalDetailHost) this.first;
                LongBitSetChain longBitSetChain2 = (LongBitSetChain) this.second;
                // True when the host's current selection contains this chain.
                return goalDetailHost.selection.contains(longBitSetChain2);
            case 17:
                InteractionEffectManager.Companion feedbackSink2 = InteractionEffectManager.Companion;
                GoalDetailState goalDetailState = (GoalDetailState) this.first;
                GoalDetailHost goalDetailHost2 = (GoalDetailHost) this.second;
                TimerViewBinding timerViewBinding = goalDetailHost2.binding;
                Context context4 = goalDetailHost2.context;
                ItemCheckMode itemCheckMode = goalDetailState.checkMode;
                // Enum switch lookup table; -1 when no mode is set
                int checkModeCase = itemCheckMode == null ? -1 : ItemCheckModeSwitchMap.$SwitchMap$unnamed$ItemCheckMode[itemCheckMode.ordinal()];
                // Case 1 plays check feedback on the frame container and case 2 plays skip
                // feedback; -1 (no mode) or any other value reports an error and returns null.
                if (checkModeCase == 1) {
                    context4.getClass();
                    InteractionEffectManager binder2 = feedbackSink2.getInstance(context4);
                    FrameLayout frameLayout = timerViewBinding.frameContainer;
                    frameLayout.getClass();
                    binder2.checkTask(frameLayout);
                } else if (checkModeCase != 2) {
                    ErrorReporter2.throwDefault();
                    return null;
                } else {
                    context4.getClass();
                    InteractionEffectManager binder3 = feedbackSink2.getInstance(context4);
                    FrameLayout frameLayout2 = timerViewBinding.frameContainer;
                    frameLayout2.getClass();
                    binder3.skipTask(frameLayout2);
                }
                return UnitValue.INSTANCE;
            case 18:
                TimerSnapshot timerSnapshot = (TimerSnapshot) this.first;
                SelectedTask taskEventPayload = (SelectedTask) this.second;
                TaskItemOwner taskItemOwner = (TaskItemOwner) timerSnapshot.owner;
                UUID taskId = taskEventPayload.item.task.getId();
                taskItemOwner.getClass();
                taskId.getClass();
                // Same route opening as case 13, but the flag is fixed at false and the fragment
                // manager comes from the owner's dispatcher activity.
                WidgetHelper.openRouteFragment(taskItemOwner.host.repository.dispatcher.requireActivity().getSupportFragmentManager(), taskId, false, new SingletonFactory(7));
                return UnitValue.INSTANCE;
            case 19:
                CrashReportManager crashReportManager = (CrashReportManager) this.first;
                TaskCardView taskCardView = (TaskCardView) this.second;
                TaskCardCallbacks taggedHolder2 = (TaskCardCallbacks) crashReportManager.baseDir;
                UUID goalId = taskCardView.tree.task.getId();
                taggedHolder2.getClass();
                goalId.getClass();
                // Same route opening again, with the flag fixed at true and the fragment manager
                // taken from the callbacks holder.
                WidgetHelper.openRouteFragment(taggedHolder2.fragmentManager, goalId, true, new SingletonFactory(7));
                return UnitValue.INSTANCE;
            case 20:
                ((DeviceInfoHandler) this.first).startRecoveryFlow((Function0) this.second);
                return UnitValue.INSTANCE;
            case 21:
                WidgetRequest widgetRequest = (WidgetRequest) this.first;
                WidgetTodayTasksUpdateSnapshot widgetTodayTasksUpdateSnapshot = (WidgetTodayTasksUpdateSnapshot) this.second;
                // The widget's static state is replaced only when the request was not cancelled,
                // so a cancelled request's snapshot never overwrites it.
                if (!widgetRequest.isCancelled()) {
                    WidgetTodayTasks.widgetState = widgetTodayTasksUpdateSnapshot;
                }
                return UnitValue.INSTANCE;
            default:
                WidgetRequest widgetRequest2 = (WidgetRequest) this.first;
                TodayTodoUpdateSnapshot todayTodoUpdateSnapshot = (TodayTodoUpdateSnapshot) this.second;
                if (!widgetRequest2.isCancelled()) {
                    WidgetTodayTodoTasks.widgetState = todayTodoUpdateSnapshot;
                }
                return UnitValue.INSTANCE;
        }
    }
}
