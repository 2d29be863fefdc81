/*
 * Runs one of several actions for a create/edit goal screen, chosen by caseId, always against the
 * bound activity. Case 0 builds a ViewModel factory that can create only ExecutorHost, using
 * dependencies from the application. Case 1 inflates the progress-calculation popup and shows it
 * above the footer. Case 2 works out the editor route from the launching intent, and case 3 builds
 * the effect runner. Cases 4 to 6 dispatch one event each to the view model, and case 7 and the
 * default each show a bottom-sheet dialog; action cases return Unit.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class CreateEditGoalInvoker implements Function0 {
    public final int caseId;
    public final CreateEditGoalActivity activity;

    public CreateEditGoalInvoker(CreateEditGoalActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreateEditGoalActivity activity = this.activity;

        switch (this.caseId) {
            case 0:
                String key = CreateEditGoalActivity.goalEditorResultKey;
                Context application = activity.getApplication();
                Context applicationContext = application.getApplicationContext();
                // The application context must implement ForegroundEntryPoint to supply
                // goalEditorDependencies; otherwise control goes to throwIllegalState with a
                // message stating that requirement.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    GoalEditorDependencies dependencies = ((ForegroundEntryPoint) applicationContext).foregroundComponent().goalEditorDependencies;
                    ArrayList initializers = new ArrayList<>();
                    // A single initializer maps ExecutorHost's Java class to a ViewModelCreator
                    // over the dependencies, so the factory can create that one view model type.
                    ViewModelCreator creator = new ViewModelCreator(dependencies, 0);
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExecutorHost.class);
                    initializers.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(viewModelClass), creator));
                    ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]);
                    // copyOf hands the initializers over as the varargs array the factory
                    // constructor expects.
                    return new InitializerViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            case 1:
                String layoutKey = CreateEditGoalActivity.goalEditorResultKey;
                final View contentView = LayoutInflater.from(activity).inflate(R.layout.feature_create_edit_goal_progress_calc_type_popup_menu_content, null, false);
                // missingId is advanced before each lookup, so if any lookup returns null the
                // error below names that view. For example, if auto is found but autoIcon is not,
                // the message gives autoIcon's resource name.
                int missingId = R.id.auto;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.auto);
                if (linearLayout != null) {
                    missingId = R.id.autoIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(contentView, R.id.autoIcon);
                    if (imageView != null) {
                        missingId = R.id.custom;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.custom);
                        if (linearLayout2 != null) {
                            missingId = R.id.customIcon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(contentView, R.id.customIcon);
                            if (imageView2 != null) {
                                LinearLayout linearLayout3 = (LinearLayout) contentView;
                                AnchoredPopup anchoredPopup = new AnchoredPopup(activity.getWindow(), linearLayout3);
                                // In the initial state the auto icon is VISIBLE (0) and the custom
                                // icon INVISIBLE (4), which hides it but keeps its space in the
                                // row.
                                imageView.setVisibility(0);
                                imageView2.setVisibility(4);
                                // Only the auto row gets a listener here, an IndexedClickListener
                                // with index 4 that holds the popup.
                                linearLayout.setOnClickListener(new IndexedClickListener(4, anchoredPopup));
                                ViewSet viewSet = activity.binding;
                                // binding must already be set on the activity; if it is null,
                                // throwUninitialized reports "binding" and the popup is not shown.
                                if (viewSet != null) {
                                    // The popup is anchored to the footer, placed above it and
                                    // right-aligned.
                                    anchoredPopup.showRelativeTo(viewSet.footerLayout, TooltipPlacement.ABOVE, AnchorHorizontalAlign.ALIGN_RIGHT);
                                    return unit;
                                }
                                ObjectEquality.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
                // Reached when any of the four required child views is absent from the inflated
                // layout.
                String resourceName = contentView.getResources().getResourceName(missingId);
                ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(resourceName));
                return null;
            case 2:
                String routeKey = CreateEditGoalActivity.goalEditorResultKey;
                RouteNavigator routeNavigator = GoalEditorRoutes.ROUTE;
                Intent intent = activity.getIntent();
                intent.getClass();
                // The intent is first parsed against GoalEditorRoutes.ROUTE; a successful parse
                // returns its payload as the route.
                ParseResult parseRoute = MiscHelpers.parseRoute(intent, routeNavigator);
                if (parseRoute instanceof ParseSuccess) {
                    return (GoalEditorRoute) ((ParseSuccess) parseRoute).payload;
                }
                // With no route in the intent, separate extras are used. A non-null goalId gives
                // an Edit route for that id, and title and themeColor are ignored. Otherwise a
                // Create route carries title and themeColor, which defaults to 0. For example,
                // goalId "g1" with title "Run" gives Edit for "g1" without the title.
                if (parseRoute instanceof RouteMissing) {
                    String stringExtra = activity.getIntent().getStringExtra("goalId");
                    String stringExtra2 = activity.getIntent().getStringExtra("title");
                    int intExtra = activity.getIntent().getIntExtra("themeColor", 0);
                    if (stringExtra != null) {
                        return new GoalEditorRoute(EditorMode.Edit, stringExtra, null, 0, 12);
                    }
                    return new GoalEditorRoute(EditorMode.Create, null, stringExtra2, intExtra, 2);
                }
                // Any other parse result is treated as an unmatched branch and routed to
                // noWhenBranchMatched.
                ErrorReporter2.noWhenBranchMatched();
                return null;
            case 3:
                String key2 = CreateEditGoalActivity.goalEditorResultKey;
                // The runner reads from the view model's effectSink and is given the
                // activity-bound effect handler, an error reporter and the UI action function.
                return new EffectBatchRunner(activity.getViewModel3().effectSink, new ActivityEffectHandler(activity, 1), new EffectErrorReporter(17), new MultiCaseFunction2(13), new UiActionFunction(11, activity));
            case 4:
                String key3 = CreateEditGoalActivity.goalEditorResultKey;
                ExecutorHost viewModel = activity.getViewModel3();
                ViewRequest primaryAction = ViewRequest.INSTANCE;
                // The event is wrapped by the view model's eventFactory before dispatch; cases 5
                // and 6 do the same for the start and end picker requests.
                viewModel.dispatch(viewModel.eventFactory.wrap(primaryAction));
                return unit;
            case 5:
                String key4 = CreateEditGoalActivity.goalEditorResultKey;
                ExecutorHost viewModel2 = activity.getViewModel3();
                ShowStartPicker secondaryAction = ShowStartPicker.INSTANCE;
                viewModel2.dispatch(viewModel2.eventFactory.wrap(secondaryAction));
                return unit;
            case 6:
                String key5 = CreateEditGoalActivity.goalEditorResultKey;
                ExecutorHost viewModel3 = activity.getViewModel3();
                ShowEndPicker tertiaryAction = ShowEndPicker.INSTANCE;
                viewModel3.dispatch(viewModel3.eventFactory.wrap(tertiaryAction));
                return unit;
            case 7:
                String key6 = CreateEditGoalActivity.goalEditorResultKey;
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                // Each call creates a new dialog instance; the string tag lets the fragment
                // manager identify the shown sheet.
                SmartPrinciplesDialog smartPrinciplesDialog = new SmartPrinciplesDialog();
                smartPrinciplesDialog.show(fragmentManager, "SmartPrincipleBottomSheetDialog");
                return unit;
            default:
                String key7 = CreateEditGoalActivity.goalEditorResultKey;
                androidx.fragment.app.FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                fragmentManager2.getClass();
                GoalProgressCalcTypeDialog progressCalcTypeDialog = new GoalProgressCalcTypeDialog();
                progressCalcTypeDialog.show(fragmentManager2, "GoalProgressCalcTypeBottomSheetDialog");
                return unit;
        }
    }
}
