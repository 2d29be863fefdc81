/*
 * Static helpers for a task and goal app. They build a JSON codec config, encrypt or decrypt bytes
 * with Triple DES, pick one plan by name, count yearly summary items and build the initial yearly
 * state. They also flatten goals into task rows, check byte ranges, mask bit groups, build
 * calendar views, show a help dialog, convert between two loop-schedule models in both directions,
 * and map a stored goal model to a `GoalDetail`. `createCalendarView` sizes its root through
 * `applyLayoutParams`. The only shared state is the constant `EASING_TYPES`.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.kizitonwose.calendar.view.Binder;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import unnamed.CalendarUtilsTypes.CalendarSettings;
import unnamed.CalendarUtilsTypes.DayCell;
import unnamed.CalendarUtilsTypes.WeekRow;
import unnamed.JsonCodecTypes.AppUtils3;
import unnamed.JsonCodecTypes.DiscriminatorMode;
import unnamed.JsonCodecTypes.JsonConfig;

public abstract class CalendarUtils {
	/**
	 * Four easing names, filled in by the static initializer at the end of the class.
	 */
	public static final String[] EASING_TYPES;

	/**
	 * Builds a codec config starting from `JsonCodec.DEFAULT`. Indent, discriminator,
	 * discriminator mode and the alternative-names flag are read before `builderAction` runs. Only
	 * the two flags written into `builder` can therefore differ from the default config.
	 */
	public static SessionInitializerImpl buildConfig(ResultMapper builderAction) {
		JsonCodec codec = JsonCodec.DEFAULT;
		codec.getClass();
		BooleanFlags builder = new BooleanFlags();
		JsonConfig settings = codec.config;
		builder.isEnabled = settings.prettyPrint;
		builder.isVisible = settings.explicitNulls;
		String indent = (String) settings.prettyPrintIndent;
		String prefix = (String) settings.classDiscriminator;
		DiscriminatorMode mode = (DiscriminatorMode) settings.classDiscriminatorMode;
		boolean flag = settings.useAlternativeNames;
		AppUtils3 module = codec.module;
		builderAction.invoke(builder);
		// The result exists only when the captured indent equals four spaces; any other value goes
		// to `CoroutineErrors.fail`.
		if (ObjectEquality.equalsNullSafe(indent, "    ")) {
			settings = new JsonConfig(builder.isEnabled, builder.isVisible, indent, prefix, flag, mode);
			return new SessionInitializerImpl(settings, Objects.requireNonNull(module));
		} else {
			CoroutineErrors.fail("Indent should not be specified when default printing mode is used");
			return null;
		}
	}

	/**
	 * Decrypts with DESede in CBC mode with PKCS5 padding. The key is the platform-default bytes
	 * of `key`, and the IV comes from `Dialogs.deriveIv`. Any exception, such as a bad key length
	 * or bad padding, yields null instead of throwing.
	 */
	public static byte[] decryptDesede(byte[] data, String key, String iv) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
			Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			IvParameterSpec ivSpec = new IvParameterSpec(Dialogs.deriveIv(cipher, iv));
			// Mode 2 is `Cipher.DECRYPT_MODE`; `encryptDesede` uses 1, `Cipher.ENCRYPT_MODE`.
			cipher.init(2, keySpec, ivSpec);
			byte[] result = cipher.doFinal(data);
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Collects every plan whose name matches, with null-safe comparison, then decides on the count
	 * of matches.
	 */
	public static final PlanResult findSingleByName(String name, List plans) {
		ArrayList matches = new ArrayList();
		Iterator iterator = plans.iterator();

		while (iterator.hasNext()) {
			Object plan = iterator.next();
			if (ObjectEquality.equalsNullSafe(((Plan) plan).name, name)) {
				matches.add(plan);
			}
		}

		// Zero matches gives a `Failed2` with `MissingRequiredPlan`, one gives `FoundPlanResult`,
		// and two or more give a `Failed2` with `DuplicateRequiredPlan`.
		int size = matches.size();
		if (size != 0) {
			if (size != 1) {
				return new Failed2(new DuplicateRequiredPlan(name));
			} else {
				Plan plan = (Plan) CollectionsKt.single(matches);
				return new FoundPlanResult(plan);
			}
		} else {
			MissingRequiredPlan missing = new MissingRequiredPlan(name);
			return new Failed2(missing);
		}
	}

	/**
	 * Total is the sum of the monthly done-goal counts plus, for each daily record, checked-in +
	 * skipped + unchecked, plus one if it has focus time. A day with 2 checked, 1 skipped, 0
	 * unchecked and 30 focus seconds adds 4.
	 */
	public static final int countItems(YearlyUiState state) {
		int monthlyTotal = CollectionsKt.sumOfInt(state.summaryData.monthlyDoneGoalsCount);
		Iterator iterator = state.summaryData.dailySummaryList.iterator();
		int dailyTotal = 0;

		while (iterator.hasNext()) {
			DailyRecord summary = (DailyRecord) iterator.next();
			int extra;
			if (summary.focusSeconds > 0) {
				extra = 1;
			} else {
				extra = 0;
			}

			dailyTotal += summary.checkedInCount + summary.skippedCount + summary.uncheckedCount + extra;
		}

		return monthlyTotal + dailyTotal;
	}

	public static byte[] encryptDesede(byte[] data, String key, String iv) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
			Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			IvParameterSpec ivSpec = new IvParameterSpec(Dialogs.deriveIv(cipher, iv));
			cipher.init(1, keySpec, ivSpec);
			byte[] result = cipher.doFinal(data);
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	public static final String emptyRangeMessage(Number from, Number until) {
		StringBuilder message = new StringBuilder("Random range is empty: [");
		message.append(from);
		message.append(", ");
		message.append(until);
		message.append(").");
		return message.toString();
	}

	/**
	 * Produces one `TaskRow` per root task, goal by goal, keeping the input order. Titles go
	 * through `titleMapper`, the colour is the goal theme's ARGB or null, and the node count
	 * covers the whole task tree.
	 */
	public static ArrayList flattenTasks(List details, ResultMapper titleMapper) {
		details.getClass();
		ArrayList rows = new ArrayList();
		Iterator detailIterator = details.iterator();

		while (detailIterator.hasNext()) {
			GoalDetail detail = (GoalDetail) detailIterator.next();
			final Iterable rootTasks = detail.getRootTasks();
			Collection goalRows = new ArrayList(CollectionSizes.collectionSizeOrDefault(rootTasks, 10));
			Iterator taskIterator = rootTasks.iterator();

			while (taskIterator.hasNext()) {
				DetailTaskTree tree = (DetailTaskTree) taskIterator.next();
				Task task = tree.task;
				UUID id = task.getId();
				String title = (String) titleMapper.invoke(task.getTitle());
				GoalThemeColor themeColor = detail.goal.getThemeColor();
				Integer argb;
				if (themeColor != null) {
					argb = themeColor.getArgb();
				} else {
					argb = null;
				}

				int nodeCount = TaskDecoderBase.countTaskNodes(tree);
				goalRows.add(new TaskRow(id, title, argb, nodeCount, task.getUserId()));
			}

			CollectionsKt.addAll(rows, goalRows);
		}

		return rows;
	}

	public static final void checkBounds(long size, long offset, long byteCount) {
		// OR-ing the two longs is negative if either is negative, so one test rejects both.
		// Comparing `size - offset` instead of adding `offset + byteCount` avoids overflow. For
		// size=10, offset=8, byteCount=3, the remaining 2 is less than 3, so it throws.
		if ((offset | byteCount) >= 0L && offset <= size && size - offset >= byteCount) {
		} else {
			StringBuilder message = new StringBuilder("size=");
			message.append(size);
			message.append(" offset=");
			message.append(offset);
			message.append(" byteCount=");
			message.append(byteCount);
			throw new ArrayIndexOutOfBoundsException(message.toString());
		}
	}

	/**
	 * Bits outside `BitFlags.MASK` are kept. When no masked bit is set, the input is returned
	 * unchanged.
	 */
	public static int swapBitGroups(int flags, int mode) {
		int mask = BitFlags.MASK;
		int masked = flags & mask;
		if (masked == 0) {
			return flags;
		}

		int kept;
		int shifted;
		// Mode 0 clears the masked bits and puts them back two positions lower.
		if (mode == 0) {
			kept = flags & ~masked;
			shifted = masked >> 2;
		} else {
			// Other modes shift the masked bits down one. Bits that land outside the mask are
			// OR-ed in, and bits still inside the mask move two more positions down.
			int half = masked >> 1;
			kept = flags & ~masked | ~mask & half;
			shifted = (half & mask) >> 2;
		}

		return kept | shifted;
	}

	/**
	 * The initial yearly state has twelve zero monthly counts and no daily records. The timer
	 * distribution holds an empty list and uses today for both range ends and the selected date.
	 */
	public static YearlyUiState createInitialState() {
		LocalDate today = LocalDate.now();
		today.getClass();
		ArrayList monthlyCounts = new ArrayList(12);

		for (int month = 0; month < 12; ++month) {
			monthlyCounts.add(0);
		}

		SummaryData summary = new SummaryData(monthlyCounts, EmptyList.INSTANCE);
		TimerDistributionByGoalData distribution = new TimerDistributionByGoalData(EmptyList.INSTANCE, new ObjectPair(today, today), today, new SingletonFactory(7));
		return new YearlyUiState(summary, distribution);
	}

	/**
	 * Builds one calendar item as a vertical `LinearLayout`: an optional header, `rowCount` week
	 * rows of seven day views, and an optional footer. The result may be wrapped in a custom root
	 * class. The returned `ItemContent` holds the root, header, footer and week binders, so the
	 * caller can bind days later.
	 */
	public static final ItemContent createCalendarView(CalendarSettings settings, WidgetSize daySize, Context context, int dayViewRes, int headerRes, int footerRes, int rowCount, String rootClassName, Binder dayBinder) {
		settings.getClass();
		daySize.getClass();
		LinearLayout rootLayout = new LinearLayout(context);
		ViewGroup root = rootLayout;
		rootLayout.setOrientation(1);
		View headerView;
		// A resource id of 0 means there is no header; the footer follows the same rule.
		if (headerRes != 0) {
			headerView = WidgetRenderUtils.inflateView(rootLayout, headerRes);
			root.addView(headerView);
		} else {
			headerView = null;
		}

		DayConfig dayConfig = new DayConfig(daySize, dayViewRes, dayBinder);
		// All day cells share one `DayConfig`, so every cell inflates the same layout and uses the
		// same binder.
		ArrayList weeks = new ArrayList(rowCount);

		for (int row = 0; row < rowCount; ++row) {
			ArrayList days = new ArrayList(7);

			for (int column = 0; column < 7; ++column) {
				days.add(new DayCell(dayConfig));
			}

			weeks.add(new WeekdayPickerBinder(dayConfig.daySize, days));
		}

		for (final WeekdayPickerBinder week : (Iterable<WeekdayPickerBinder>) weeks) {
			ArrayList dayViews = week.dayViews;
			WeekRow weekRow = new WeekRow(Objects.requireNonNull(root.getContext()));
			week.weekContainer = weekRow;
			WidgetSize size = week.owner;
			size.getClass();
			WidgetSize rectangle = WidgetSize.Rectangle;
			WidgetSize square = WidgetSize.Square;
			int width;
			// Square, SeventhWidth and Rectangle rows fill the width (-1, MATCH_PARENT); other
			// sizes wrap (-2). Only Rectangle rows also fill the height and take weight 1.
			if (size != square && size != WidgetSize.SeventhWidth && size != rectangle) {
				width = -2;
			} else {
				width = -1;
			}

			int height;
			if (size == rectangle) {
				height = -1;
			} else {
				height = -2;
			}

			float weight;
			if (size == rectangle) {
				weight = 1.0F;
			} else {
				weight = 0.0F;
			}

			weekRow.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
			weekRow.setOrientation(0);
			// Each day view gets weight 1, so a weight sum equal to the cell count (7) splits the
			// row evenly.
			weekRow.setWeightSum((float) dayViews.size());

			int columnCount;
			// Only Square rows record a column count; other sizes store 0.
			if (size == square) {
				columnCount = dayViews.size();
			} else {
				columnCount = 0;
			}

			weekRow.columnCount = columnCount;

			for (final DayCell cell : (Iterable<DayCell>) dayViews) {
				cell.getClass();
				DayConfig config = cell.config;
				View dayView = WidgetRenderUtils.inflateView(weekRow, config.dayViewRes);
				cell.view = dayView;
				// The inflated params are converted to `LinearLayout` params, keeping margins when
				// present, so that a weight can be set.
				ViewGroup.LayoutParams current = dayView.getLayoutParams();
				current.getClass();
				LinearLayout.LayoutParams params;
				if (current instanceof ViewGroup.MarginLayoutParams) {
					params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) current);
				} else {
					params = new LinearLayout.LayoutParams(current);
				}

				params.weight = 1.0F;
				// Ordinals 0 and 1 fill both dimensions, and ordinal 2 fills only the width. Other
				// sizes keep the inflated height and width.
				switch (config.daySize.ordinal()) {
					case 0:
					case 1:
						params.width = -1;
						params.height = -1;
						break;
					case 2:
						params.width = -1;
					default:
						break;
				}

				dayView.setLayoutParams(params);
				weekRow.addView(dayView);
			}

			root.addView(weekRow);
		}

		View footerView;
		if (footerRes != 0) {
			footerView = WidgetRenderUtils.inflateView(rootLayout, footerRes);
			root.addView(footerView);
		} else {
			footerView = null;
		}

		// When a class name is given, it is built reflectively through its `Context` constructor,
		// and the calendar layout is nested inside it.
		if (rootClassName != null) {
			Object result;
			try {
				// A missing class or constructor, or an instance that is not a `ViewGroup`
				// (ClassCastException), is caught and becomes a `Result.Failure`.
				Object instance = Class.forName(rootClassName).getDeclaredConstructor(Context.class).newInstance(root.getContext());
				instance.getClass();
				result = (ViewGroup) instance;
			} catch (Throwable e) {
				result = new kotlin.Result.Failure(e);
			}

			Throwable error = CommonUtils5.exceptionOrNull(result);
			if (error != null) {
				// A failure is only logged; the plain `LinearLayout` is then used as the root.
				Log.e("CalendarView", "failure loading custom class", error);
			}

			ViewGroup customRoot;
			if (!(result instanceof kotlin.Result.Failure)) {
				customRoot = (ViewGroup) result;
			} else {
				customRoot = null;
			}

			// With a custom root, the wrapper gets the outer size params and the inner layout
			// keeps its own.
			if (customRoot != null) {
				applyLayoutParams(daySize, settings, customRoot);
				customRoot.addView(root);
			} else {
				customRoot = null;
			}

			if (customRoot != null) {
				root = customRoot;
			} else {
				applyLayoutParams(daySize, settings, root);
			}
		} else {
			applyLayoutParams(daySize, settings, root);
		}

		return new ItemContent(root, headerView, footerView, weeks);
	}

	/**
	 * Gives `view` margin params with the same width and height rules as the week rows, and sets
	 * all four margins to zero. `settings` is only null-checked, so it never changes the result.
	 */
	public static final void applyLayoutParams(WidgetSize daySize, CalendarSettings settings, ViewGroup view) {
		daySize.getClass();
		WidgetSize square = WidgetSize.Square;
		WidgetSize rectangle = WidgetSize.Rectangle;
		int width;
		if (daySize != square && daySize != WidgetSize.SeventhWidth && daySize != rectangle) {
			width = -2;
		} else {
			width = -1;
		}

		int height;
		if (daySize == rectangle) {
			height = -1;
		} else {
			height = -2;
		}

		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
		settings.getClass();
		params.bottomMargin = 0;
		params.topMargin = 0;
		params.setMarginStart(0);
		params.setMarginEnd(0);
		view.setLayoutParams(params);
	}

	/**
	 * Shows an alert titled with the help-action string and the given message. Button -2 is given
	 * null text and no listener, and button -1 shows the platform OK string with no listener.
	 */
	public static final void showHelpDialog(Context context, int messageRes) {
		SharedAlertDialog dialog = new SharedAlertDialog(context);
		String title = context.getString(R.string.notification_device_help_action);
		title.getClass();
		dialog.setTitleAndMessage(title, context.getString(messageRes));
		dialog.setButton(-2, null, null);
		dialog.setButton(-1, context.getString(android.R.string.ok), null);
		dialog.show();
	}

	/**
	 * Converts a stored `LoopSchedule` to a `LoopInfoDraft` by enum ordinal. Loop type, every-X
	 * unit and frequency each have a fixed table, and any other ordinal goes to
	 * `ErrorThrower.throwDefault`.
	 */
	public static LoopInfoDraft toTaskLoop(LoopSchedule schedule) {
		schedule.getClass();
		LoopType loopType = schedule.loopType;
		TaskLoopType type;
		switch (loopType.ordinal()) {
			case 0:
				type = TaskLoopType.None;
				break;
			case 1:
				type = TaskLoopType.Everyday;
				break;
			case 2:
				type = TaskLoopType.WorkDays;
				break;
			case 3:
				type = TaskLoopType.Weekends;
				break;
			case 4:
				type = TaskLoopType.WeekdayOptions;
				break;
			case 5:
				type = TaskLoopType.MonthDay;
				break;
			case 6:
				type = TaskLoopType.EveryX;
				break;
			case 7:
				type = TaskLoopType.Ebbinghaus;
				break;
			case 8:
				type = TaskLoopType.CustomFrequency;
				break;
			case 9:
				type = TaskLoopType.MonthDays;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		int count = schedule.count;
		Iterable dayValues;
		// MonthDay schedules use their single `monthDay`; every other type parses `monthDaysText`.
		if (loopType == LoopType.MonthDay) {
			dayValues = TaskSupport.listOf(schedule.monthDay);
		} else {
			dayValues = TaskUtils.parseDayList(schedule.monthDaysText);
		}

		// -1 becomes the placeholder day, 1 to 31 become `DayOfMonth`, and anything else is
		// dropped. The linked set removes duplicates and keeps first-seen order, so values 3, 3,
		// 40, -1 give {DayOfMonth(3), placeholder}.
		LinkedHashSet days = new LinkedHashSet();
		Iterator iterator = dayValues.iterator();

		while (iterator.hasNext()) {
			int value = ((Number) iterator.next()).intValue();
			Object day;
			if (value == -1) {
				day = PlaceholderItem.INSTANCE;
			} else if (1 <= value && value < 32) {
				day = new DayOfMonth(value);
			} else {
				day = null;
			}

			if (day != null) {
				days.add(day);
			}
		}

		TaskLoopEveryXType everyXType;
		switch (schedule.everyXUnit.ordinal()) {
			case 0:
				everyXType = TaskLoopEveryXType.None;
				break;
			case 1:
				everyXType = TaskLoopEveryXType.InDays;
				break;
			case 2:
				everyXType = TaskLoopEveryXType.InWeeks;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		int everyX = schedule.everyX;
		TaskLoopFrequencyType frequency;
		switch (schedule.frequency.ordinal()) {
			case 0:
				frequency = TaskLoopFrequencyType.None;
				break;
			case 1:
				frequency = TaskLoopFrequencyType.Everyday;
				break;
			case 2:
				frequency = TaskLoopFrequencyType.EveryWeek;
				break;
			case 3:
				frequency = TaskLoopFrequencyType.EveryMonth;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		int first = schedule.first;
		int second = schedule.second;
		return new LoopInfoDraft(type, count, days, everyXType, everyX, frequency, first, second);
	}

	/**
	 * Reverse of `toTaskLoop`: maps the draft's enums back by name. Days are stored either as a
	 * single month day or as comma-separated text.
	 */
	public static LoopSchedule fromTaskLoop(LoopInfoDraft draft) {
		draft.getClass();
		Iterable days = draft.monthDays;
		TaskLoopType type = draft.loopType;
		LoopType loopType;
		switch (type) {
			case None:
				loopType = LoopType.None;
				break;
			case Everyday:
				loopType = LoopType.Everyday;
				break;
			case WorkDays:
				loopType = LoopType.WorkDays;
				break;
			case Weekends:
				loopType = LoopType.Weekends;
				break;
			case WeekdayOptions:
				loopType = LoopType.WeekdayOptions;
				break;
			case MonthDay:
				loopType = LoopType.MonthDay;
				break;
			case EveryX:
				loopType = LoopType.EveryX;
				break;
			case Ebbinghaus:
				loopType = LoopType.Ebbinghaus;
				break;
			case CustomFrequency:
				loopType = LoopType.CustomFrequency;
				break;
			case MonthDays:
				loopType = LoopType.MonthDays;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		// The draft's `weekdays` field becomes the schedule's `count`, matching how `toTaskLoop`
		// fills it.
		int count = draft.weekdays;
		TaskLoopType monthDayType = TaskLoopType.MonthDay;
		PlaceholderItem placeholder = PlaceholderItem.INSTANCE;
		int monthDay = 0;
		// For MonthDay, only the first day is used: its value, -1 for the placeholder, or 0 if
		// there are no days. Any other day kind goes to `ErrorThrower.throwDefault`.
		if (type == monthDayType) {
			Rankable firstDay = (Rankable) CollectionsKt.firstOrNull(days);
			if (firstDay != null) {
				if (firstDay instanceof DayOfMonth) {
					monthDay = ((DayOfMonth) firstDay).value;
				} else {
					if (!ObjectEquality.equalsNullSafe(firstDay, placeholder)) {
						ErrorThrower.throwDefault();
						return null;
					}

					monthDay = -1;
				}
			}
		}

		String monthDaysText;
		if (type != monthDayType) {
			Collection dayNumbers = new ArrayList(CollectionSizes.collectionSizeOrDefault(days, 10));

			int dayNumber;
			for (final Rankable day : (Iterable<Rankable>) days) {
				if (day instanceof DayOfMonth) {
					dayNumber = ((DayOfMonth) day).value;
				} else {
					if (!ObjectEquality.equalsNullSafe(day, placeholder)) {
						ErrorThrower.throwDefault();
						return null;
					}

					dayNumber = -1;
				}

				dayNumbers.add(dayNumber);
			}

			// Days become numbers, with the placeholder as -1, are joined with commas and no
			// limit, and are re-parsed by `TaskUtils.parseDayList` before being joined again.
			// {DayOfMonth(5), placeholder} starts as "5,-1".
			List parsedDays = TaskUtils.parseDayList(CollectionsKt.joinToString(dayNumbers, ",", "", "", -1, "...", null));
			// An empty parse result stores null text rather than an empty string.
			if (parsedDays.isEmpty()) {
				parsedDays = null;
			}

			if (parsedDays != null) {
				monthDaysText = CollectionsKt.joinToString(parsedDays, ",", "", "", -1, "...", null);
			} else {
				monthDaysText = null;
			}
		} else {
			monthDaysText = null;
		}

		TaskLoopEveryXType everyXType = draft.everyXType;
		EveryXUnit everyXUnit;
		switch (everyXType) {
			case None:
				everyXUnit = EveryXUnit.None;
				break;
			case InDays:
				everyXUnit = EveryXUnit.InDays;
				break;
			case InWeeks:
				everyXUnit = EveryXUnit.InWeeks;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		int everyX = draft.everyXCount;
		TaskLoopFrequencyType frequency = draft.frequencyType;
		FrequencyKindEnum frequencyKind;
		switch (frequency) {
			case None:
				frequencyKind = FrequencyKindEnum.None;
				break;
			case Everyday:
				frequencyKind = FrequencyKindEnum.Everyday;
				break;
			case EveryWeek:
				frequencyKind = FrequencyKindEnum.EveryWeek;
				break;
			case EveryMonth:
				frequencyKind = FrequencyKindEnum.EveryMonth;
				break;
			default:
				ErrorThrower.throwDefault();
				return null;
		}

		int first = draft.frequencyDays;
		int second = draft.frequencyTimes;
		return new LoopSchedule(loopType, count, monthDay, monthDaysText, everyXUnit, everyX, frequencyKind, first, second);
	}

	/**
	 * Maps a stored goal model into a `GoalDetail`. The goal entity is converted, the status is
	 * copied only when present, root projections become task aggregates, and paused periods and
	 * task order ids are copied in source order.
	 */
	public static GoalDetail toTaskWithDetails(GoalModel source) {
		source.getClass();
		GoalModel model = source.getModel();
		Goal goal = AppUtils4.toGoal(model.goalEntity);
		GoalStatusEntity statusEntity = (GoalStatusEntity) model.status.getValue();
		GoalDoneStatus status;
		if (statusEntity != null) {
			status = new GoalDoneStatus(statusEntity.userId, statusEntity.id, statusEntity.goalId, statusEntity.createdAt, statusEntity.lastUpdatedAt, statusEntity.doneDate, statusEntity.doneReviewEmoji, statusEntity.doneReviewWords);
		} else {
			status = null;
		}

		Iterable projections = (List) model.rootProjections.getValue();
		Collection rootTasks = new ArrayList(CollectionSizes.collectionSizeOrDefault(projections, 10));
		Iterator projectionIterator = projections.iterator();

		while (projectionIterator.hasNext()) {
			DetailTaskTreeProjection projection = (DetailTaskTreeProjection) projectionIterator.next();
			rootTasks.add(TaskUtils.toTaskAggregate(projection));
		}

		Iterable pausedEntities = model.pausedPeriods;
		Collection pausedPeriods = new ArrayList(CollectionSizes.collectionSizeOrDefault(pausedEntities, 10));
		Iterator pausedIterator = pausedEntities.iterator();

		while (pausedIterator.hasNext()) {
			PausedPeriodEntity entity = (PausedPeriodEntity) pausedIterator.next();
			entity.getClass();
			pausedPeriods.add(new PausedPeriod(entity.userId, entity.id, entity.goalId, entity.createdAt, entity.startDate, entity.endDate, entity.dataType));
		}

		Iterable orderEntities = model.taskData;
		Collection orderIndexes = new ArrayList(CollectionSizes.collectionSizeOrDefault(orderEntities, 10));
		Iterator orderIterator = orderEntities.iterator();

		while (orderIterator.hasNext()) {
			TaskData taskData = (TaskData) orderIterator.next();
			// Only the `orderID` of each task is kept, one per task entry.
			orderIndexes.add(taskData.task.orderID);
		}

		return new GoalDetail(goal, status, (List) rootTasks, (List) pausedPeriods, (List) orderIndexes);
	}

	static {
		EASING_TYPES = new String[]{"standard", "accelerate", "decelerate", "linear"};
	}

	/**
	 * The fragment lifecycle hooks are empty no-ops.
	 */
	public void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment) {}

	public void onFragmentCreated(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment) {}

	public void onFragmentDestroyed(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment) {}

	public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, View view) {}
}
