package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.fenlania.relax.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.UUID;

import unnamed.ActionDispatcher5Types.GoalItem;
import unnamed.ActionDispatcher5Types.GoalListHost;

/**
 * The loop-day action sheet that LoopDataActionClickListener opens for a tapped calendar day: one
 * or two action rows, a divider and a cancel row. Its arguments are read back with RowActionCodec;
 * a bundle that does not parse, or whose rows no longer match the day's plan, closes the sheet.
 * ActionDispatcher5 case 12 binds the rows; a chosen row's action goes to the activity's
 * TaskTreeViewModel.submitCommand (GoalClickListener), the cancel row closes (ClickDispatcher 21).
 */
public final class LoopDataActionBottomSheet extends BottomSheetFragment implements GoalListHost, DetailsSheetDialog {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    public Binding binding;

    public LoopDataActionBottomSheet() {
        super(null, 2);
    }

    /** The sheet's views that case 12 binds. */
    public static final class Binding {
        public final LinearLayout root;
        public final View firstRow;
        public final View secondRow;
        public final View divider;
        public final View cancelRow;

        public Binding(LinearLayout root, View firstRow, View secondRow, View divider, View cancelRow) {
            this.root = root;
            this.firstRow = firstRow;
            this.secondRow = secondRow;
            this.divider = divider;
            this.cancelRow = cancelRow;
        }
    }

    /** RawArgumentReaderRef's source: the raw value under key, or null without arguments. */
    public final Object readRawArgument(String key) {
        BaseBundle arguments = getArguments();
        return arguments != null ? arguments.get(key) : null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View contentView = layoutInflater.inflate(R.layout.feature_task_details_loop_data_action_sheet_content, (ViewGroup) null, false);
        this.binding = new Binding((LinearLayout) contentView, contentView.findViewById(R.id.firstRow), contentView.findViewById(R.id.secondRow),
                contentView.findViewById(R.id.divider), contentView.findViewById(R.id.cancelRow));
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Parses the arguments the click listener wrote. A missing or mistyped value, an unknown name
     * or rows that fail RowActionCodec's checks leave the sentinel, and the sheet closes.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Object parsed = InvalidRouteSentinel.INSTANCE;
        try {
            RawArgumentReaderRef ref = new RawArgumentReaderRef(this);
            UUID taskId = UUID.fromString((String) requireArgument(ref, "taskId", String.class));
            LocalDate date = LocalDate.parse((String) requireArgument(ref, "date", String.class), (DateTimeFormatter) DateTimeUtils.DATE_FORMATTER.getValue());
            TaskScheduleStatus state = TaskScheduleStatus.valueOf((String) requireArgument(ref, "state", String.class));
            boolean isCustomFrequency = (Boolean) requireArgument(ref, "isCustomFrequency", Boolean.class);
            int frequencyTimes = (Integer) requireArgument(ref, "frequencyTimes", Integer.class);
            int checkInCount = (Integer) requireArgument(ref, "checkInCount", Integer.class);
            WeekStartSnapshot weekStartSnapshot = new WeekStartSnapshot(DayOfWeek.valueOf((String) requireArgument(ref, "weekStartValue", String.class)),
                    (Long) requireArgument(ref, "weekStartRevision", Long.class));
            SharedActionFacts facts = RowActionCodec.readRoot(ref, taskId, date, weekStartSnapshot);
            ArrayList rowActions = new ArrayList();
            rowActions.add(RowActionCodec.readRowAction(ref, RowActionCodec.primaryRowAction, facts));
            RowAction secondary = RowActionCodec.readSecondaryRowAction(ref, facts);
            if (secondary != null) {
                rowActions.add(secondary);
            }
            RowActionCodec.validateRowActions(state, isCustomFrequency, frequencyTimes, checkInCount, rowActions);
            parsed = new Success(new LoopDataActionArguments(taskId, date, state, isCustomFrequency, frequencyTimes, checkInCount, weekStartSnapshot, rowActions));
        } catch (Exception unused) {
        }
        if (!(parsed instanceof Success)) {
            dismiss();
            return;
        }
        new ActionDispatcher5(1, this, LoopDataActionBottomSheet.class, "render", "render(Lunnamed/LoopDataActionArguments;)V", 0, 12)
                .invoke(((Success) parsed).arguments);
    }

    /** The value under key when it has the given type; otherwise throws, as RowActionCodec does. */
    private static Object requireArgument(RawArgumentReaderRef ref, String key, Class<?> type) {
        Object value = ref.getRawArgument(key);
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** One row: its label, the tone's text colour and the shape's card background. */
    public final void bindRow(TextView row, LoopDataActionRowState state, boolean isCancel) {
        Context context = row.getContext();
        row.setText(state.textRes);
        row.setTextColor(ContextCompat.getColor(context, state.tone == ActionTone.DANGER ? R.color.danger_text_color : R.color.main_text_button_color));
        int background;
        switch (state.shape) {
            case TOP:
                background = R.drawable.card_background_top;
                break;
            case BOTTOM:
                background = R.drawable.card_background_bottom;
                break;
            default:
                background = R.drawable.card_background;
                break;
        }
        row.setBackgroundResource(background);
        row.setTypeface(null, isCancel ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Submits the chosen row's action through the activity's TaskTreeViewModel, which checks the
     * token against the current load and session before TaskActionCoordinator runs it. The sheet
     * closes right after, so the follow-ups hold the activity, not the sheet.
     */
    @Override
    public void onItemSelected(GoalItem item) {
        RowAction rowAction = (RowAction) item;
        TaskTreeViewModel vm = (TaskTreeViewModel) this.viewModel.getValue();
        Context context = requireActivity();
        RootInfo target = rowAction.action.target;
        TaskActionKey key = new TaskActionKey(target.goalId, target.rootCreatedAt, target.routeGeneration);
        // Still valid while the shown tree holds the day's task with the same creation time.
        kotlin.jvm.functions.Function0<Boolean> isStillValid = () -> vm.isValidTarget(key);
        kotlin.jvm.functions.Function1<ActionConfirmation, Unit> onDialog = request -> {
            TaskAppUtils.showDialog(context, request, vm.getSessionStore());
            return Unit.INSTANCE;
        };
        // A turned-down action leaves nothing to roll back here: the sheet shows no state of its own.
        kotlin.jvm.functions.Function1<ActionRejection, Unit> onCompleted = rejection -> Unit.INSTANCE;
        vm.submitCommand(rowAction.action, new ActionCheck(isStillValid, onDialog, onCompleted, null, null));
    }

    /** The cancel row (ClickDispatcher 21). */
    @Override
    public void close() {
        dismiss();
    }
}
