/*
 * Screen for adding a quantity entry to a task or editing an existing one. onCreate reads the
 * route arguments to choose a mode, builds a holder of the inflated views, wires the widget
 * listeners and asks the Presenter view model to load once; renderState then maps each ViewState
 * onto those widgets and decides whether back presses are intercepted. A valid task id with a
 * valid log id gives an Edit launch, and a valid task id without a log id gives a CreateLaunch
 * with an optional default date; an unparsable task or log id finishes the activity at once. User
 * input travels back as form-change objects passed to Presenter.dispatch. binding is only assigned
 * in onCreate, so every widget-touching method throws if it runs earlier, and valueSeeded and
 * focusRequested make the value reformat and the keyboard opening happen at most once per activity
 * instance.
 */
package com.fenlania.relax.feature.create_edit_quantity_log;

import unnamed.ObjectEquality;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import unnamed.ActivityResultOptions;
import unnamed.AcceptedLaunch;
import unnamed.AppHelpers;
import unnamed.RouteActivity;
import unnamed.CaptureLambda;
import unnamed.ClickAction;
import unnamed.DayLabelFormatter;
import unnamed.CommonUtils5;
import unnamed.CreateLaunch;
import unnamed.DateTimeUtils;
import unnamed.EditorDisplay;
import unnamed.Edit;
import unnamed.EffectBatchRunner;
import unnamed.ErrorHelper;
import unnamed.ErrorReporter;
import unnamed.ErrorThrower;
import unnamed.FieldTextWatcher;
import unnamed.ForegroundEntryPoint;
import unnamed.FocusListener;
import unnamed.IdleState;
import unnamed.InitialDateParams;
import unnamed.LaunchConfig;
import unnamed.QuantityLogLoadFailedState;
import unnamed.QuantityLogLoadingState;
import unnamed.CorrelationFormChange;
import unnamed.CorrelationResultListener;
import unnamed.NoopFormChange;
import unnamed.ParcelUtils2;
import unnamed.Presenter;
import unnamed.SaveMode;
import unnamed.QuantityLogCoroutine;
import unnamed.QuantityLogEditorDraft;
import unnamed.QuantityLogEditorRoute;
import unnamed.ReadyState3;
import unnamed.RejectedLaunch;
import unnamed.IdValidationError;
import unnamed.ShapeAppearanceState;
import unnamed.OwnerSupplier;
import unnamed.TextFormChange;
import unnamed.TitleFormChange;
import unnamed.UiEventTask;
import unnamed.QuantityLogEditorProducer;
import unnamed.ViewState;
import unnamed.ViewTransitionManager;
import unnamed.WeekStartSnapshot;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetUtils;

/**
 * Hosts the quantity editor on top of RouteActivity and receives correlated results through
 * onCorrelationResult, which forwards them to the Presenter.
 */
public final class CreateEditQuantityLogActivity extends RouteActivity implements CorrelationResultListener {
    public static final int DEFAULT_FLAG;
    /**
     * Cleared at the start of every ReadyState3 render and set again once all widgets have been
     * written. It therefore reads false exactly while renderState is pushing values into the
     * views. Idle, loading and failure states leave it unchanged.
     */
    public boolean contentReady;
    /**
     * Set the first time a ReadyState3 render finds the form editable. From then on renderState no
     * longer moves focus to the value field or opens the keyboard, so later renders do not pull
     * focus away from a widget the user is working in.
     */
    public boolean focusRequested;
    /**
     * Registered with the OnBackPressedDispatcher in onCreate. renderState turns it on or off
     * after every state, which decides whether this callback takes the back press or leaves it to
     * other handlers.
     */
    public final UiEventTask backCallback;
    public final ViewModelLazy viewModelLazy;
    /**
     * Opens or closes the date picker container from draft.datePickerExpanded on each ready
     * render, and is cleared in onDestroy.
     */
    public final ViewTransitionManager contentResizer;
    /**
     * Route arguments, read on first use in onCreate. Their taskId, quantityLogId and defaultDate
     * strings decide between create, edit and rejection.
     */
    public final Lazy navArgsLazy;
    /**
     * Built on the first onStart and resumed on every start after that.
     */
    public final Lazy lifecycleLazy;
    /**
     * View holder filled in onCreate under reused field names: topLeftCorner back button, topEdge
     * complete button, rightEdge current-date text, topRightCorner date picker, bottomLeftCorner
     * date picker container, topRightCornerSize date section head, bottomEdge progress text,
     * bottomRightCornerSize sign toggler, leftEdge title, bottomLeftCornerSize value input,
     * topLeftCornerSize value label, bottomRightCorner root layout. It is null until onCreate
     * assigns it.
     */
    public ShapeAppearanceState binding;
    /**
     * False until the first ReadyState3 render. That render may show an untouched baseline value
     * in reformatted form and send it back to the Presenter. Afterwards the draft's raw text is
     * always shown as is, so what the user types is never rewritten.
     */
    public boolean valueSeeded;

    public CreateEditQuantityLogActivity() {
        super(true);
        // AndroidX ViewModelLazy takes the class, then store, factory and creation-extras
        // producers in that order. The Presenter therefore lives in the store supplied by
        // OwnerSupplier(this, 0), and with it the loading flag that onCreate checks, across
        // activity instances that share that store.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Presenter.class), new OwnerSupplier(this, 0), new QuantityLogEditorProducer(this, 0), new OwnerSupplier(this, 1));
        this.navArgsLazy = LazyKt.lazy(new QuantityLogEditorProducer(this, 1));
        this.backCallback = new UiEventTask(2, this);
        this.lifecycleLazy = LazyKt.lazy(new QuantityLogEditorProducer(this, 2));
        this.contentResizer = new ViewTransitionManager(4);
    }

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Maps one ViewState onto the widgets. Idle and loading states lock the form. The load-failed
     * state locks it but leaves the complete button usable as retry. ReadyState3 fills every field
     * from its launch, display and draft parts, and any other state reaches throwDefault. Each
     * path that gets past the state branches ends by enabling or disabling backCallback. Every
     * binding null check throws through throwNotInitialized, so calling this before onCreate has
     * assigned binding fails.
     */
    public static final void renderState(CreateEditQuantityLogActivity this_, ViewState state) {
        boolean z = true;
        // Nothing is editable while there is no data. Texts and labels keep whatever they showed
        // before, because only the enabled flags change here.
        if (ObjectEquality.equalsNullSafe(state, IdleState.INSTANCE) || (state instanceof QuantityLogLoadingState)) {
            this_.setInputsEnabled(false);
        } else if (state instanceof QuantityLogLoadFailedState) {
            this_.setInputsEnabled(false);
            ShapeAppearanceState binding = this_.binding;
            if (binding != null) {
                // setInputsEnabled(false) has already disabled the complete button. Re-enabling
                // just that button and relabelling it leaves retry as the only active control.
                Button button = (Button) binding.topEdge;
                button.setEnabled(true);
                ShapeAppearanceState binding2 = this_.binding;
                if (binding2 != null) {
                    ((Button) binding2.topEdge).setText(this_.getString(R.string.retry));
                } else {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
            } else {
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            }
        } else if (state instanceof ReadyState3) {
            ReadyState3 readyState = (ReadyState3) state;
            // Stays false while the views below are written, and is set back to true after the
            // keyboard step near the end of this branch.
            this_.contentReady = false;
            LaunchConfig launch = readyState.launch;
            EditorDisplay display = readyState.display;
            QuantityLogEditorDraft draft = readyState.draft;
            String str = draft.rawValue;
            // Only a CreateLaunch picks the add title. An Edit launch, or any other LaunchConfig,
            // gets the edit title.
            boolean z2 = launch instanceof CreateLaunch;
            ShapeAppearanceState binding3 = this_.binding;
            if (binding3 != null) {
                ((TextView) binding3.leftEdge).setText(this_.getString(z2 ? R.string.add_quantity_data : R.string.edit_quantity_data));
                ShapeAppearanceState binding4 = this_.binding;
                if (binding4 != null) {
                    ((Button) binding4.topEdge).setText(this_.getString(R.string.complete));
                    // The comparison with the draft text is purely textual. A draft counts as
                    // untouched only when its raw text matches the String.valueOf form of
                    // baseline.value character for character.
                    String baselineText = String.valueOf(readyState.baseline.value);
                    Number parsedValue;
                    String str2;
                    // Until the field is seeded, an untouched default value is shown in its trimmed decimal form
                    if (this_.valueSeeded || !ObjectEquality.equalsNullSafe(str, baselineText) || (parsedValue = draft.parsedValue) == null || (str2 = AppHelpers.formatTrimmedDecimal(parsedValue.doubleValue(), null)) == null) {
                        // Fallback case. Once the field is seeded, when the text differs from the
                        // baseline, when there is no parsed number, or when formatting yields
                        // null, the draft's raw text is what the field shows.
                        str2 = str;
                    }
                    ShapeAppearanceState binding5 = this_.binding;
                    if (binding5 != null) {
                        // The EditText is rewritten only when its text differs. Renders caused by
                        // the user's own typing therefore leave the caret and selection alone.
                        // After a real rewrite, the caret is moved to the end of the new text.
                        if (!ObjectEquality.equalsNullSafe(((EditText) binding5.bottomLeftCornerSize).getText().toString(), str2)) {
                            ShapeAppearanceState binding6 = this_.binding;
                            if (binding6 != null) {
                                EditText editText = (EditText) binding6.bottomLeftCornerSize;
                                editText.setText(str2);
                                ShapeAppearanceState binding7 = this_.binding;
                                if (binding7 != null) {
                                    EditText editText2 = (EditText) binding7.bottomLeftCornerSize;
                                    editText2.setSelection(editText2.getText().length());
                                } else {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }
                            } else {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                        }
                        ShapeAppearanceState binding8 = this_.binding;
                        if (binding8 != null) {
                            SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) binding8.bottomRightCornerSize;
                            boolean z3 = draft.isPositive;
                            LocalDate localDate = draft.date;
                            // Position 0 stands for a positive draft and position 1 for a negative
                            // one. It is reapplied on every ready render, so the toggler always
                            // mirrors draft.isPositive.
                            segmentedButtonGroup.setPosition(z3 ? 0 : 1, false);
                            ViewTransitionManager viewTransitionManager = this_.contentResizer;
                            ShapeAppearanceState binding9 = this_.binding;
                            if (binding9 != null) {
                                // The expanded state is taken from the draft on every render, so
                                // it follows the Presenter rather than whatever the view last
                                // showed.
                                viewTransitionManager.updateVisibility((ContentResizeLayout) binding9.bottomLeftCorner, draft.datePickerExpanded);
                                ShapeAppearanceState binding10 = this_.binding;
                                if (binding10 != null) {
                                    DateTimePicker dateTimePicker = (DateTimePicker) binding10.topRightCorner;
                                    DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                                    ZoneId systemDefault = ZoneId.systemDefault();
                                    systemDefault.getClass();
                                    // The picker is set to the start of the draft date in the
                                    // device's current zone, so no time of day carries into the
                                    // selection.
                                    dateTimePicker.setDefaultMillisecond(DateTimeUtils.startOfDayMillis(localDate, systemDefault));
                                    ZoneId systemDefault2 = ZoneId.systemDefault();
                                    LocalDate now = LocalDate.now(systemDefault2);
                                    now.getClass();
                                    // The today marker compares the draft date with today's date
                                    // in the current default zone. For any other date the appended
                                    // suffix is the empty string, so the label shows only the
                                    // formatted date.
                                    String string = localDate.isEqual(now) ? this_.getString(R.string.parentheses, this_.getString(R.string.today)) : "";
                                    ShapeAppearanceState binding11 = this_.binding;
                                    if (binding11 != null) {
                                        TextView textView = (TextView) binding11.rightEdge;
                                        // The date is formatted with the language tag of the first
                                        // locale in the current configuration, then the today
                                        // marker is appended with TextUtils.concat.
                                        long startOfDayMillis = DateTimeUtils.startOfDayMillis(localDate, systemDefault2);
                                        String languageTag = this_.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                                        languageTag.getClass();
                                        textView.setText(TextUtils.concat(DateTimeUtils.formatDate(startOfDayMillis, systemDefault2, languageTag), string));
                                        ShapeAppearanceState binding12 = this_.binding;
                                        if (binding12 != null) {
                                            // The picker may have no number picker at index 2,
                                            // hence the null check. When it exists, it gets a new
                                            // DayLabelFormatter built from the current draft date
                                            // on every render, so its labels follow date changes.
                                            NumberPicker numberPicker = ((DateTimePicker) binding12.topRightCorner).getNumberPicker(2);
                                            if (numberPicker != null) {
                                                numberPicker.setFormatter(new DayLabelFormatter(localDate, 3, this_));
                                            }
                                            ShapeAppearanceState binding13 = this_.binding;
                                            if (binding13 != null) {
                                                TextView textView2 = (TextView) binding13.topLeftCornerSize;
                                                String progressLabel = "";
                                                // A null progressKind leaves the label empty. AddUp
                                                // and Update each choose their own string. Any other
                                                // SaveMode value aborts through throwDefault, and
                                                // the early return then skips the progress line, the
                                                // input flags and the backCallback update.
                                                SaveMode progressKind = display.progressKind;
                                                if (progressKind != null) {
                                                    switch (progressKind) {
                                                        case AddUp:
                                                            progressLabel = this_.getString(R.string.value_add_up);
                                                            break;
                                                        case Update:
                                                            progressLabel = this_.getString(R.string.value_update);
                                                            break;
                                                        default:
                                                            ErrorThrower.throwDefault();
                                                            return;
                                                    }
                                                }
                                                textView2.setText(progressLabel);
                                                Double d2 = display.currentValue;
                                                Double d3 = display.targetValue;
                                                // The progress line is written only when both the
                                                // current and the target value exist. Otherwise it
                                                // keeps its previous text rather than being cleared.
                                                if (d2 != null && d3 != null) {
                                                    ShapeAppearanceState binding14 = this_.binding;
                                                    if (binding14 != null) {
                                                        ((TextView) binding14.bottomEdge).setText(this_.getString(R.string.current_progress_x, AppHelpers.formatRatio(d2.doubleValue(), d3.doubleValue(), display.unit)));
                                                    } else {
                                                        WidgetRenderUtils.throwNotInitialized("binding");
                                                        throw null;
                                                    }
                                                }
                                                // The form is editable only when
                                                // display.requiresConfirm holds and the router is
                                                // not busy. For example, requiresConfirm true while
                                                // the router reports busy gives false, which locks
                                                // the inputs and the complete button alike.
                                                // handleBack tests this same condition.
                                                boolean inputsEnabled = display.requiresConfirm && !this_.getViewModel().router.isBusy();
                                                this_.setInputsEnabled(inputsEnabled);
                                                ShapeAppearanceState binding15 = this_.binding;
                                                if (binding15 != null) {
                                                    Button button2 = (Button) binding15.topEdge;
                                                    button2.setEnabled(inputsEnabled);
                                                    // Focus and the keyboard are requested only on the
                                                    // first render that finds the form editable. The
                                                    // flag is set before the request, so later renders
                                                    // skip this block.
                                                    if (inputsEnabled && !this_.focusRequested) {
                                                        this_.focusRequested = true;
                                                        ShapeAppearanceState binding16 = this_.binding;
                                                        if (binding16 != null) {
                                                            EditText editText3 = (EditText) binding16.bottomLeftCornerSize;
                                                            editText3.requestFocus();
                                                            Window window = this_.getWindow();
                                                            ShapeAppearanceState binding17 = this_.binding;
                                                            if (binding17 != null) {
                                                                EditText editText4 = (EditText) binding17.bottomLeftCornerSize;
                                                                // The soft keyboard is shown for the focused value field.
                                                                new WindowInsetsControllerCompat(window, editText4).show(WindowInsetsCompat.Type.ime());
                                                            } else {
                                                                WidgetRenderUtils.throwNotInitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            WidgetRenderUtils.throwNotInitialized("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    this_.contentReady = true;
                                                    // Runs on the first ready render only. If the text
                                                    // shown differs from the draft's raw text, which
                                                    // happens when the baseline was reformatted, the
                                                    // shown text is dispatched as a TextFormChange so
                                                    // that the Presenter's draft matches the field.
                                                    // Later renders skip this step, so the baseline is
                                                    // reformatted at most once.
                                                    if (!this_.valueSeeded) {
                                                        this_.valueSeeded = true;
                                                        if (!ObjectEquality.equalsNullSafe(str2, str)) {
                                                            this_.getViewModel().dispatch(new TextFormChange(str2));
                                                        }
                                                    }
                                                } else {
                                                    WidgetRenderUtils.throwNotInitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                WidgetRenderUtils.throwNotInitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            WidgetRenderUtils.throwNotInitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        WidgetRenderUtils.throwNotInitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }
                            } else {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                        } else {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                    } else {
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                } else {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
            } else {
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            }
        } else {
            ErrorThrower.throwDefault();
            return;
        }
        // Back interception is decided from the state alone. For ReadyState3, z5 is true when the
        // form is locked, either because requiresConfirm is false or because the router is busy.
        // The callback is enabled when z5 holds or the display is saveable, and every non-ready
        // state disables it. Example: ready, requiresConfirm true, router idle and isSaveable
        // false gives z5 false and a disabled callback.
        boolean z4 = state instanceof ReadyState3;
        ReadyState3 readyState3 = null;
        if (z4) {
            readyState3 = (ReadyState3) state;
        }
        boolean z5 = true;
        if (readyState3 == null || (readyState3.display.requiresConfirm && !this_.getViewModel().router.isBusy())) {
            z5 = false;
        }
        UiEventTask uiEventTask = this_.backCallback;
        // Example: a ready state while the router is busy gives z5 true, so the callback is
        // enabled whatever isSaveable says.
        if (!z5 && (readyState3 == null || !readyState3.display.isSaveable)) {
            z = false;
        }
        uiEventTask.setEnabled(z);
    }

    /**
     * Returns the Presenter, which viewModelLazy creates or looks up on first access.
     */
    public final Presenter getViewModel() {
        return (Presenter) this.viewModelLazy.getValue();
    }

    /** The discard dialog's answer: a confirmed discard under the pending token closes the editor; a decline changes nothing. */
    @Override
    public final void onCorrelationResult(String correlationId, boolean isLast) {
        // A result that is not marked last is ignored. Only the last one reaches the Presenter,
        // carrying its correlation id.
        if (isLast) {
            getViewModel().dispatch(new CorrelationFormChange(correlationId));
        }
    }

    /**
     * Reads the Presenter's current state. Before a ready state exists, the activity finishes with
     * its exit transition. With an editable ready form, it dispatches a TitleFormChange carrying a
     * fresh token from ErrorReporter.newToken. A ready form that is locked ignores the request
     * entirely.
     */
    public final void handleBack() {
        ViewState viewState = (ViewState) getViewModel().stateHolder.state.getValue();
        if (!(viewState instanceof ReadyState3)) {
            finishAfterTransition();
        } else if (((ReadyState3) viewState).display.requiresConfirm && !getViewModel().router.isBusy()) {
            getViewModel().dispatch(new TitleFormChange(ErrorReporter.newToken()));
        }
    }

    /**
     * Applies one flag to the value input, sign toggler, date section head, date picker and
     * complete button. The title, date text, labels and back button are not touched. It throws
     * through throwNotInitialized if binding is still null.
     */
    public final void setInputsEnabled(boolean z) {
        ShapeAppearanceState binding = this.binding;
        if (binding != null) {
            ((EditText) binding.bottomLeftCornerSize).setEnabled(z);
            ShapeAppearanceState shapeAppearanceState = this.binding;
            if (shapeAppearanceState != null) {
                ((SegmentedButtonGroup) shapeAppearanceState.bottomRightCornerSize).setEnabled(z);
                ShapeAppearanceState shapeAppearanceState2 = this.binding;
                if (shapeAppearanceState2 != null) {
                    ((RelativeLayout) shapeAppearanceState2.topRightCornerSize).setEnabled(z);
                    ShapeAppearanceState shapeAppearanceState3 = this.binding;
                    if (shapeAppearanceState3 != null) {
                        ((DateTimePicker) shapeAppearanceState3.topRightCorner).setEnabled(z);
                        ShapeAppearanceState shapeAppearanceState4 = this.binding;
                        if (shapeAppearanceState4 != null) {
                            ((Button) shapeAppearanceState4.topEdge).setEnabled(z);
                        } else {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                    } else {
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                } else {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
            } else {
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            }
        } else {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        QuantityLogEditorRoute navArgs = (QuantityLogEditorRoute) this.navArgsLazy.getValue();
        navArgs.getClass();
        String str2 = navArgs.taskId;
        Object parsedTaskId;
        // Any parse failure is captured as a kotlin Result.Failure instead of propagating, then
        // collapses to null below. This includes the NullPointerException that UUID.fromString
        // throws for a null taskId.
        try {
            parsedTaskId = UUID.fromString(str2);
        } catch (Throwable th) {
            parsedTaskId = new kotlin.Result.Failure(th);
        }
        UUID uuid2 = (UUID) (parsedTaskId instanceof kotlin.Result.Failure ? null : parsedTaskId);
        Object routeResult;
        // An unreadable or missing task id rejects the launch outright, whatever the other
        // arguments hold.
        if (uuid2 == null) {
            routeResult = new RejectedLaunch(IdValidationError.InvalidTaskId);
        } else {
            String str3 = navArgs.quantityLogId;
            // A log id selects edit mode. A log id that is present but unparsable rejects the
            // launch rather than falling back to create.
            if (str3 != null) {
                Object parsedLogId;
                try {
                    parsedLogId = UUID.fromString(str3);
                } catch (Throwable th2) {
                    parsedLogId = new kotlin.Result.Failure(th2);
                }
                UUID uuid3 = (UUID) (parsedLogId instanceof kotlin.Result.Failure ? null : parsedLogId);
                if (uuid3 == null) {
                    routeResult = new RejectedLaunch(IdValidationError.InvalidLogId);
                } else {
                    routeResult = new AcceptedLaunch(new Edit(uuid2, uuid3));
                }
            } else {
                // Without a log id the launch is a create. LocalDate.parse accepts only the ISO
                // year-month-day form. A missing or unparsable defaultDate becomes null instead of
                // rejecting the launch.
                String str4 = navArgs.defaultDate;
                LocalDate defaultDate;
                if (str4 != null) {
                    Object parsedDate;
                    try {
                        parsedDate = LocalDate.parse(str4);
                    } catch (Throwable th3) {
                        parsedDate = new kotlin.Result.Failure(th3);
                    }
                    defaultDate = (LocalDate) (parsedDate instanceof kotlin.Result.Failure ? null : parsedDate);
                } else {
                    defaultDate = null;
                }
                routeResult = new AcceptedLaunch(new CreateLaunch(uuid2, defaultDate));
            }
        }
        if (routeResult instanceof AcceptedLaunch) {
            LaunchConfig config = ((AcceptedLaunch) routeResult).config;
            // The layout is inflated without a parent. Each required view is looked up in turn
            // while i records the id being sought, so the NullPointerException at the end names
            // the first view that was missing.
            View inflate = getLayoutInflater().inflate(R.layout.feature_create_edit_quantity_log, null, false);
            int i = R.id.backButton;
            ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.backButton);
            if (imageButton != null) {
                i = R.id.completeButton;
                Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.completeButton);
                if (button != null) {
                    i = R.id.currentDate;
                    TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.currentDate);
                    if (textView != null) {
                        i = R.id.datePicker;
                        DateTimePicker dateTimePicker = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.datePicker);
                        if (dateTimePicker != null) {
                            i = R.id.datePickerContainer;
                            ContentResizeLayout contentResizeLayout = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.datePickerContainer);
                            if (contentResizeLayout != null) {
                                i = R.id.dateSectionHead;
                                RelativeLayout relativeLayout = (RelativeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.dateSectionHead);
                                if (relativeLayout != null) {
                                    i = R.id.mainCard;
                                    // mainCard is checked for presence only and is not stored in
                                    // the holder.
                                    if ((LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.mainCard) != null) {
                                        i = R.id.progress;
                                        TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.progress);
                                        if (textView2 != null) {
                                            i = R.id.signToggler;
                                            SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) WidgetUtils.findViewByIdInChildren(inflate, R.id.signToggler);
                                            if (segmentedButtonGroup != null) {
                                                i = R.id.title;
                                                TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.title);
                                                if (textView3 != null) {
                                                    i = R.id.valueInput;
                                                    EditText editText = (EditText) WidgetUtils.findViewByIdInChildren(inflate, R.id.valueInput);
                                                    if (editText != null) {
                                                        i = R.id.valueLabel;
                                                        TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.valueLabel);
                                                        if (textView4 != null) {
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            // Every view found above goes into a field of the
                                                            // holder. The holder becomes binding before
                                                            // setContentView, so the later wiring and
                                                            // renderState can reach the widgets.
                                                            ShapeAppearanceState shapeAppearanceState = new ShapeAppearanceState(0);
                                                            shapeAppearanceState.bottomRightCorner = linearLayout;
                                                            shapeAppearanceState.topLeftCorner = imageButton;
                                                            shapeAppearanceState.topEdge = button;
                                                            shapeAppearanceState.rightEdge = textView;
                                                            shapeAppearanceState.topRightCorner = dateTimePicker;
                                                            shapeAppearanceState.bottomLeftCorner = contentResizeLayout;
                                                            shapeAppearanceState.topRightCornerSize = relativeLayout;
                                                            shapeAppearanceState.bottomEdge = textView2;
                                                            shapeAppearanceState.bottomRightCornerSize = segmentedButtonGroup;
                                                            shapeAppearanceState.leftEdge = textView3;
                                                            shapeAppearanceState.bottomLeftCornerSize = editText;
                                                            shapeAppearanceState.topLeftCornerSize = textView4;
                                                            this.binding = shapeAppearanceState;
                                                            setContentView(linearLayout);
                                                            // finishActivityToHome receives the saved state and
                                                            // the Presenter's loading flag. When it returns
                                                            // true, the rest of the setup is skipped and
                                                            // onCreate returns with only the content view set.
                                                            if (!ParcelUtils2.finishActivityToHome(this, bundle, getViewModel().loading)) {
                                                                ShapeAppearanceState binding = this.binding;
                                                                if (binding != null) {
                                                                    LinearLayout root = (LinearLayout) binding.bottomRightCorner;
                                                                    root.getClass();
                                                                    applyEdgeToEdge(root, false);
                                                                    // Registered with this activity as lifecycle owner,
                                                                    // so the dispatcher ties the callback to the
                                                                    // activity's lifecycle. Whether it is enabled is
                                                                    // left to renderState.
                                                                    getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                                                                    ShapeAppearanceState binding2 = this.binding;
                                                                    if (binding2 != null) {
                                                                        ((ImageButton) binding2.topLeftCorner).setOnClickListener(new ClickAction(this, 0));
                                                                        ShapeAppearanceState binding3 = this.binding;
                                                                        if (binding3 != null) {
                                                                            ((Button) binding3.topEdge).setOnClickListener(new ClickAction(this, 1));
                                                                            ZoneId systemDefault = ZoneId.systemDefault();
                                                                            ShapeAppearanceState binding4 = this.binding;
                                                                            if (binding4 != null) {
                                                                                DateTimePicker dateTimePicker2 = (DateTimePicker) binding4.topRightCorner;
                                                                                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                                                                                LocalDate now = LocalDate.now(systemDefault);
                                                                                now.getClass();
                                                                                systemDefault.getClass();
                                                                                // Sets the earliest selectable date to January 1 of
                                                                                // the year two years back. A current year Y allows
                                                                                // dates from the start of Y−2, whatever today's
                                                                                // month and day are. withMonth(1) cannot produce an
                                                                                // invalid day because January has 31 days.
                                                                                LocalDate startOfMonth = now.minusYears(2L).withMonth(1).withDayOfMonth(1);
                                                                                startOfMonth.getClass();
                                                                                dateTimePicker2.setMinMillisecond(DateTimeUtils.startOfDayMillis(startOfMonth, systemDefault));
                                                                                ShapeAppearanceState binding5 = this.binding;
                                                                                if (binding5 != null) {
                                                                                    DateTimePicker dateTimePicker3 = (DateTimePicker) binding5.topRightCorner;
                                                                                    LocalDate localDate = DateTimeUtils.MAX_DATE;
                                                                                    localDate.getClass();
                                                                                    // Sets the latest selectable date to the start of
                                                                                    // DateTimeUtils.MAX_DATE in the zone read at
                                                                                    // onCreate.
                                                                                    dateTimePicker3.setMaxMillisecond(DateTimeUtils.startOfDayMillis(localDate, systemDefault));
                                                                                    ShapeAppearanceState binding6 = this.binding;
                                                                                    if (binding6 != null) {
                                                                                        ((DateTimePicker) binding6.topRightCorner).setDisplayType(new int[]{0, 1, 2});
                                                                                        ShapeAppearanceState binding7 = this.binding;
                                                                                        if (binding7 != null) {
                                                                                            ((RelativeLayout) binding7.topRightCornerSize).setOnClickListener(new ClickAction(this, 2));
                                                                                            ShapeAppearanceState binding8 = this.binding;
                                                                                            if (binding8 != null) {
                                                                                                ((DateTimePicker) binding8.topRightCorner).setOnDateTimeChangedListener(new CaptureLambda(this, 6, systemDefault));
                                                                                                ShapeAppearanceState binding9 = this.binding;
                                                                                                if (binding9 != null) {
                                                                                                    ((SegmentedButtonGroup) binding9.bottomRightCornerSize).setOnPositionChangedListener(new ActivityResultOptions(7, this));
                                                                                                    ShapeAppearanceState binding10 = this.binding;
                                                                                                    if (binding10 != null) {
                                                                                                        ((EditText) binding10.bottomLeftCornerSize).setOnFocusChangeListener(new FocusListener(1, this));
                                                                                                        ShapeAppearanceState binding11 = this.binding;
                                                                                                        if (binding11 != null) {
                                                                                                            ((EditText) binding11.bottomLeftCornerSize).addTextChangedListener(new FieldTextWatcher(this, 1));
                                                                                                            BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuantityLogCoroutine(this, null, 2));
                                                                                                            Context applicationContext = getApplicationContext();
                                                                                                            // The application object must implement
                                                                                                            // ForegroundEntryPoint. Otherwise throwIllegalState
                                                                                                            // is raised with the application's class name in the
                                                                                                            // message, before the load is ever dispatched.
                                                                                                            if (applicationContext instanceof ForegroundEntryPoint) {
                                                                                                                WeekStartSnapshot weekStartSnapshot = ((ForegroundEntryPoint) applicationContext).weekStartProvider().getSnapshot();
                                                                                                                Presenter viewModel = getViewModel();
                                                                                                                LocalDate now2 = LocalDate.now();
                                                                                                                now2.getClass();
                                                                                                                DayOfWeek dayOfWeek = weekStartSnapshot.weekStart;
                                                                                                                // Pairs today's date in the default zone with the
                                                                                                                // first day of the week taken from the week-start
                                                                                                                // snapshot.
                                                                                                                InitialDateParams value = new InitialDateParams(now2, dayOfWeek);
                                                                                                                // The loading flag makes the initial NoopFormChange
                                                                                                                // run once per Presenter. A recreated activity that
                                                                                                                // gets the same Presenter skips the dispatch and
                                                                                                                // relies on the state already held there.
                                                                                                                if (!viewModel.loading) {
                                                                                                                    viewModel.loading = true;
                                                                                                                    viewModel.dispatch(new NoopFormChange(config, value));
                                                                                                                    return;
                                                                                                                }
                                                                                                                return;
                                                                                                            }
                                                                                                            ErrorThrower.throwIllegalState(ErrorReporter.withClassName(applicationContext, "Application must implement ForegroundEntryPoint: "));
                                                                                                            return;
                                                                                                        }
                                                                                                        WidgetRenderUtils.throwNotInitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    WidgetRenderUtils.throwNotInitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                WidgetRenderUtils.throwNotInitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            WidgetRenderUtils.throwNotInitialized("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        WidgetRenderUtils.throwNotInitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    WidgetRenderUtils.throwNotInitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                WidgetRenderUtils.throwNotInitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            WidgetRenderUtils.throwNotInitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        WidgetRenderUtils.throwNotInitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    WidgetRenderUtils.throwNotInitialized("binding");
                                                                    throw null;
                                                                }
                                                                WidgetRenderUtils.throwNotInitialized("binding");
                                                                throw null;
                                                            }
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
                    }
                }
            }
            // Reached only when a required view is missing. At that point i holds the id of that
            // view.
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            return;
        } else if (routeResult instanceof RejectedLaunch) {
            // Rejected ids close the screen without inflating any layout or touching the
            // Presenter.
            finish();
        } else {
            // Any other route result kind reaches throwDefault.
            ErrorThrower.throwDefault();
        }
    }

    @Override
    public final void onDestroy() {
        // The transition manager is cleared before the superclass teardown runs.
        this.contentResizer.clearAll();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // After the superclass start, the lifecycle helper is resumed. This happens on every
        // start, and the first call also creates the helper through lifecycleLazy.
        super.onStart();
        ((EffectBatchRunner) this.lifecycleLazy.getValue()).resume();
    }
}
