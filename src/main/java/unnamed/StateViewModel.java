package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class StateViewModel extends ViewModel {
    public final Function0 defaultState;
    public final Function0 reducer;
    public final androidx.lifecycle.MutableLiveData uiState;
    public final androidx.lifecycle.MutableLiveData events;
    public final EventQueue queue;
    public RetryingErrorHandler jobHandle;
    public final CompletedGoalsRepository stateHandle;
    public final TaggedDelegate store;

    public StateViewModel(CompletedGoalsRepository emojiRepository) {
        super();
        DefaultUiState defaultState = DefaultUiState.INSTANCE;
        SingletonFactory reducer = new SingletonFactory(8);
        this.stateHandle = emojiRepository;
        this.defaultState = defaultState;
        this.reducer = reducer;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.uiState = new androidx.lifecycle.MutableLiveData(new CompletedGoalsListPlan(emptyList, 0, 0, true));
        this.events = new androidx.lifecycle.MutableLiveData(null);
        this.queue = new EventQueue(0);
        TaggedDelegate taggedDelegate = new TaggedDelegate('\u0000', 11);
        taggedDelegate.delegate = new CompletedGoalsState(null, 0L, 127);
        this.store = taggedDelegate;
    }

    public final void handleEvents(List list) {
        for (SideEffect effect : (List<SideEffect>) list) {
            if (effect instanceof AsyncEffect) {
                CompletedGoalsWork request = ((AsyncEffect) effect).request;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskLambda(this, request, null, 8));
                continue;
            }
            if (!(effect instanceof UiEventEffect)) {
                ErrorThrower.throwDefault();
                break;
            }
            UiEvent action = ((UiEventEffect) effect).event;
            EventQueue eventQueue = this.queue;
            // Only publish right away when nothing else is waiting.
            boolean wasEmpty = eventQueue.items.firstOrNull() == null;
            long id = eventQueue.lastId + 1;
            eventQueue.lastId = id;
            QueuedEvent queuedEvent = new QueuedEvent(id, action);
            kotlin.collections.ArrayDeque appUtils6 = eventQueue.items;
            appUtils6.addLast(queuedEvent);
            if (wasEmpty) {
                this.events.setValue(queuedEvent);
            }
        }
    }

    public final void publishState() {
        this.uiState.setValue(((CompletedGoalsState) this.store.delegate).listPlan);
    }

    public final void dispatch(UserAction action) {
        ActionRequested actionRequested = new ActionRequested(action);
        handleEvents(this.store.reduceState(actionRequested).sideEffects);
    }
}
