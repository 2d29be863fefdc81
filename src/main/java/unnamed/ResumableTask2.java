/*
 * A Kotlin suspend lambda that carries seven different bodies, picked by classId, and acts on the
 * object held in target. create makes a copy with the same classId and target for a new
 * continuation. invoke builds such a copy and runs invokeSuspend with Unit.INSTANCE. Every body
 * first passes its resume value to CommonUtils5.throwIfFailed and then runs without suspending.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

import com.fenlania.relax.Application;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// One suspend lambda class shared by several call sites; classId selects the body that runs.
public final class ResumableTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ids 0–5 select their own body, and any other value runs the default body. create turns any
     * such value into 6.
     */
    public final int classId;
    public final Object target;

    /**
     * Arity 2 matches the two arguments of Function2.invoke.
     */
    public ResumableTask2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ResumableTask2((BooleanSupplierHolder) this.target, continuation, 0);
            case 1:
                return new ResumableTask2((Application) this.target, continuation, 1);
            case 2:
                return new ResumableTask2((GoalsFragment) this.target, continuation, 2);
            case 3:
                return new ResumableTask2((ScreenHolder) this.target, continuation, 3);
            case 4:
                return new ResumableTask2((SyncController) this.target, continuation, 4);
            case 5:
                return new ResumableTask2((ControllerHolder) this.target, continuation, 5);
            default:
                return new ResumableTask2((SessionConfigSource) this.target, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ResumableTask2 resumableTask2 = (ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                resumableTask2.invokeSuspend(unit);
                return unit;
            case 2:
                ResumableTask2 resumableTask22 = (ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                resumableTask22.invokeSuspend(unit2);
                return unit2;
            case 3:
                ResumableTask2 resumableTask23 = (ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                resumableTask23.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ResumableTask2 resumableTask24 = (ResumableTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                resumableTask24.invokeSuspend(unit4);
                return unit4;
            default:
                return ((ResumableTask2) create((SessionConfigSource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CommonUtils5.throwIfFailed(obj);
                // Returns whatever the holder's callback produces, cast to Boolean.
                return (Boolean) ((BooleanSupplierHolder) this.target).callback.invoke();
            case 1:
                CommonUtils5.throwIfFailed(obj);
                Application application = (Application) this.target;
                // Clears leftover editor state; failures are ignored.
                try {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = application.getSharedPreferences("editor_terminal_effects", 0);
                    sharedPreferences.getClass();
                    Iterable listOfArgs = TaskSupport.listOfArgs(new String[]{"GoalUpdate", "GoalReview", "Task", "QuantityLog", "TimerLog"});
                    Iterable listOfArgs2 = TaskSupport.listOfArgs(new String[]{"goal", "goal-review", "task", "quantity-log", "timer-log"});
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(listOfArgs, 10));
                    Iterator it = listOfArgs.iterator();
                    while (it.hasNext()) {
                        // Builds ten prefixes, such as "editor-durable-operation-v2.Task." and
                        // "editor-terminal-effect.task.", with five from each list.
                        arrayList.add("editor-durable-operation-v2." + ((String) it.next()) + '.');
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(listOfArgs2, 10));
                    Iterator it2 = listOfArgs2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add("editor-terminal-effect." + ((String) it2.next()) + '.');
                    }
                    List prefixes = CollectionsKt.plus(arrayList, arrayList2);
                    Set<String> keySet = sharedPreferences.getAll().keySet();
                    ArrayList arrayList3 = new ArrayList();
                    for (String str : keySet) {
                        Object obj2 = (String) str;
                        if (!prefixes.isEmpty()) {
                            int size = prefixes.size();
                            for (int i = 0; i < size; i++) {
                                // Matches prefixes anywhere in the key (contains rather than
                                // startsWith), with case sensitivity. The break adds each key
                                // once, even if several prefixes match.
                                if (StringsKt.contains(str, (String) prefixes.get(i), false)) {
                                    arrayList3.add(obj2);
                                    break;
                                }
                            }
                        }
                    }
                    // An editor is opened only when some key matched. apply() saves the changes to
                    // disk in the background.
                    if (!arrayList3.isEmpty()) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.getClass();
                        int size2 = arrayList3.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            String str2 = (String) arrayList3.get(i2);
                            str2.getClass();
                            edit.remove(str2);
                        }
                        edit.apply();
                    }
                } catch (Throwable unused) {
                }
                // Each preference file has its own try block, so a failure in one file does not
                // stop the cleanup of the others.
                try {
                    SharedPreferences sharedPreferences2 = application.getSharedPreferences("recently_created_goal", 0);
                    sharedPreferences2.getClass();
                    List<String> listOfArgs3 = TaskSupport.listOfArgs(new String[]{"goal_create_operation", "id"});
                    if (!listOfArgs3.isEmpty()) {
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.getClass();
                        for (String str3 : listOfArgs3) {
                            str3.getClass();
                            edit2.remove(str3);
                        }
                        edit2.apply();
                    }
                } catch (Throwable unused2) {
                }
                try {
                    SharedPreferences sharedPreferences3 = application.getSharedPreferences("recently_creating_goal_draft", 0);
                    sharedPreferences3.getClass();
                    List<String> listOfArgs4 = TaskSupport.listOfArgs(new String[]{"description", "dateInfo"});
                    if (!listOfArgs4.isEmpty()) {
                        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        edit3.getClass();
                        for (String str4 : listOfArgs4) {
                            str4.getClass();
                            edit3.remove(str4);
                        }
                        edit3.apply();
                    }
                } catch (Throwable unused3) {
                }
                return Unit.INSTANCE;
            case 2:
                CommonUtils5.throwIfFailed(obj);
                boolean enabled = AnalyticsUtils.initialized;
                GoalsFragment goalsFragment = (GoalsFragment) this.target;
                AnalyticsUtils.logEvent(goalsFragment.requireContext(), "open_goal_list", null);
                GoalScreenController goalsViewModel = goalsFragment.getGoalsViewModel();
                LocalDate date = LocalDate.now();
                date.getClass();
                androidx.lifecycle.MediatorLiveData goals = goalsViewModel.goalsUpdates;
                // The week start becomes today's date in the system default time zone.
                goalsViewModel.selectedWeekStart = date;
                androidx.lifecycle.LiveData previousSource = goalsViewModel.goalsSource;
                // The previous source is detached first so the mediator stops receiving goal
                // updates from a stale source.
                if (previousSource != null) {
                    goals.removeSource(previousSource);
                }
                // Re-subscribes the goal list to a fresh source built from the repository.
                GoalListRepository repository = goalsViewModel.repository;
                androidx.lifecycle.LiveData newSource = goalsViewModel.goalsSource = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new FlowTransform(repository.goalsFlow, 19, repository));
                ViewModelAction action = new ViewModelAction(goalsViewModel, 3);
                goals.addSource(newSource, new ObserverAdapter(4, action));
                // Runs the reload callback only after the new source is attached.
                goalsViewModel.onReload.invoke();
                return Unit.INSTANCE;
            case 3:
                CommonUtils5.throwIfFailed(obj);
                ScreenHolder screenHolder = (ScreenHolder) this.target;
                // Detaches three observers and nulls their references. Every step is null-checked,
                // so a second run finds nothing to remove.
                ObservationSlot sessionSyncer = screenHolder.syncer;
                androidx.lifecycle.MutableLiveData bVar = (androidx.lifecycle.MutableLiveData) sessionSyncer.liveData;
                if (bVar != null) {
                    androidx.lifecycle.Observer lifecycleObserverHandle = (androidx.lifecycle.Observer) sessionSyncer.observer;
                    if (lifecycleObserverHandle != null) {
                        bVar.removeObserver(lifecycleObserverHandle);
                    }
                }
                sessionSyncer.liveData = null;
                sessionSyncer.observer = null;
                ObservationPair stateHolder = screenHolder.state;
                androidx.lifecycle.MutableLiveData bVar2 = (androidx.lifecycle.MutableLiveData) stateHolder.second;
                if (bVar2 != null) {
                    bVar2.removeObserver((CallbackDispatcher2) stateHolder.third);
                }
                stateHolder.second = null;
                ObservationLink bridgeCallbackHolder = screenHolder.bridge;
                androidx.lifecycle.MutableLiveData bVar3 = (androidx.lifecycle.MutableLiveData) bridgeCallbackHolder.loaded;
                if (bVar3 != null) {
                    bVar3.removeObserver((ObserverAdapter) bridgeCallbackHolder.owner);
                }
                bridgeCallbackHolder.loaded = null;
                // Resets the bridge's enabled flag along with dropping its LiveData.
                bridgeCallbackHolder.enabled = false;
                return Unit.INSTANCE;
            case 4:
                CommonUtils5.throwIfFailed(obj);
                SyncController syncController = (SyncController) this.target;
                // started is set and the action runs under the lock. CancellationException is
                // rethrown so cancellation still propagates. Any other exception goes to the
                // dispatcher, and the result becomes null instead of Unit.INSTANCE.
                synchronized (syncController.lock) {
                    syncController.started = true;
                    DispatchFunction action2 = new DispatchFunction(1, syncController);
                    try {
                        action2.invoke();
                        obj = Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        syncController.dispatcher.invoke(e2);
                        obj = null;
                    }
                }
                return obj;
            case 5:
                CommonUtils5.throwIfFailed(obj);
                // When the machine is not active nothing happens and the flag stays false, so a
                // later run can still fire the callback.
                PlatformStateMachine machine = ((ControllerHolder) this.target).machine;
                if (machine.isActive() && machine.isActive()) {
                    BooleanFlag flag = machine.flag;
                    // Fires the callback only once.
                    if (!flag.value) {
                        flag.value = true;
                        machine.onTriggered.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                CommonUtils5.throwIfFailed(obj);
                // Resumes with the target itself as the result.
                return (SessionConfigSource) this.target;
        }
    }
}
