/*
 * Holds three untyped slots (source, owner, value) and a loaded flag whose meaning depends on
 * which constructor built the instance: a web-view callback, a task-tree action router, a cached
 * preference string, mapper pairs, confirm/cancel callbacks, a remote call with features, or
 * atomic references around a KeyMap. Each method casts the slots to what its matching constructor
 * stored. dispatchResult pairs with the (JsBridgeHost, String, String) constructor, processActions
 * with the TaskTreeViewModel one, and loadValue and saveValue with the SessionState2 one.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.Feature;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import unnamed.PostedActionTypes.KeyMap;
import unnamed.PostedActionTypes.MoveContext;
import unnamed.BridgeCallbackHolderTypes.AppDispatchersKt;
import unnamed.BridgeCallbackHolderTypes.JsBridgeHost;
import unnamed.BridgeCallbackHolderTypes.RemoteCallRunner;
import unnamed.BridgeCallbackHolderTypes.SessionState2;
import unnamed.BridgeCallbackHolderTypes.uu0;
import unnamed.PhenotypeCallbackStubTypes.FlagUpdateListenerHolder;

public final class BridgeCallbackHolder {
    public boolean loaded;
    public final Object source;
    public final Object owner;
    public Object value;

    public void dispatchResult(JSONObject result) {
        // At most one script is sent per holder: loaded is set just before the script is built, so
        // later results are ignored.
        if (this.loaded) {
            return;
        }
        // The host is held weakly. If it has been collected, nothing is sent and loaded stays
        // false.
        Reference reference = (WeakReference) this.owner;
        JsBridgeHost host = (JsBridgeHost) (reference == null ? null : reference.get());
        if (host == null) {
            return;
        }
        this.loaded = true;
        // Single quotes are stripped so the values stay inside the quoted JavaScript arguments.
        String callbackId = (String) this.source;
        if (TextUtils.isEmpty(callbackId)) {
            callbackId = "";
        } else {
            callbackId = callbackId.replace("'", "");
        }
        String payload = result.toString();
        if (!TextUtils.isEmpty(payload)) {
            payload = payload.replace("'", "");
        } else {
            payload = "";
        }
        // Calls the page's callback with the id and JSON as single-quoted string arguments. For
        // example, id abc and {"a":1} give callBackFromNativeFunc('abc','{"a":1}').
        host.loadUrl("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + callbackId + "','" + payload + "');");
    }

    /**
     * Routes each TaskTreeActionEvent to the task or failure handler and skips RestoreSnapshotEvent; any
     * other event or action ends the loop through ErrorThrower.throwDefault.
     */
    public void processActions(List actions, boolean loaded) {
        this.loaded = loaded;
        ActionHandlers handlers = (ActionHandlers) this.source;
        // These getClass calls are null checks: a null handler set or list throws
        // NullPointerException before any action runs.
        handlers.getClass();
        actions.getClass();
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            TaskTreeEvent event = (TaskTreeEvent) it.next();
            if (event instanceof TaskTreeActionEvent) {
                TaskTreeAction action = ((TaskTreeActionEvent) event).action;
                if (action instanceof ResetExpandedCardAction) {
                    ((MultiActionFunction) handlers.taskHandler).invoke(((ResetExpandedCardAction) action).taskId);
                } else {
                    if (!(action instanceof FailureAction)) {
                        ErrorThrower.throwDefault();
                        return;
                    }
                    ((ReceiverDispatch) handlers.failureHandler).invoke(GenericFailure.INSTANCE);
                }
            } else if (!(event instanceof RestoreSnapshotEvent)) {
                ErrorThrower.throwDefault();
                break;
            }
        }
    }

    public String loadValue() {
        // Preferences are read only once. A missing key caches null, and that null is returned
        // without rereading.
        if (!this.loaded) {
            this.loaded = true;
            this.value = ((SessionState2) this.source).getPreferences().getString((String) this.owner, null);
        }
        return (String) this.value;
    }

    public void saveValue(String value) {
        SharedPreferences.Editor editor = ((SessionState2) this.source).getPreferences().edit();
        editor.putString((String) this.owner, value);
        // apply() writes to disk in the background. The cached value is updated at once, so
        // loadValue returns the new string.
        editor.apply();
        this.value = value;
    }

    public BridgeCallbackHolder(TaskTreeViewModel viewModel) {
        viewModel.getClass();
        this.owner = viewModel;
        this.value = new LinkedHashMap();
        // Task actions are routed to a MultiActionFunction bound to this holder, and failures to
        // the view model's reportFailure. value starts as an empty map.
        this.source = new ActionHandlers(new MultiActionFunction(2, this), new ReceiverDispatch(1, viewModel, TaskTreeViewModel.class, "reportFailure", "reportFailure$app(Lcom/fenlania/relax/core/task/details/TaskDetailsFailure;)V", 0, 20), 16, false);
    }

    public BridgeCallbackHolder(JsBridgeHost host, String value, String callbackId) {
        this.loaded = false;
        this.owner = new WeakReference(host);
        this.value = value;
        this.source = callbackId;
    }

    public BridgeCallbackHolder(ReceiverFunction receiverFunction) {
        this.owner = receiverFunction;
        this.source = new AppDispatchersKt(7, this);
    }

    public BridgeCallbackHolder(SessionState2 sessionState, String key) {
        this.source = sessionState;
        uu0.f(key);
        this.owner = key;
    }

    public BridgeCallbackHolder(MappingSource mappingSource, ResultMapper resultMapper, ResultMapper otherResultMapper) {
        mappingSource.getClass();
        this.owner = mappingSource;
        this.value = resultMapper;
        this.source = otherResultMapper;
    }

    /** A task action confirm dialog (TaskAppUtils.showDialog): DialogActionLambda answers owner once with confirm or cancel. */
    public BridgeCallbackHolder(Object owner, kotlin.jvm.functions.Function1<?, ?> confirm, kotlin.jvm.functions.Function1<?, ?> cancel) {
        this.owner = owner;
        this.value = confirm;
        this.source = cancel;
    }

    public BridgeCallbackHolder(RemoteCallRunner callRunner, FlagUpdateListenerHolder flagUpdateListenerHolder, Feature[] features, boolean loaded) {
        this.source = callRunner;
        this.owner = flagUpdateListenerHolder;
        this.value = features;
        this.loaded = loaded;
    }

    public BridgeCallbackHolder(MoveContext moveContext, boolean loaded) {
        this.source = moveContext;
        this.value = new AtomicReference((Object) null);
        this.loaded = loaded;
        // The KeyMap is created with size 8192 when loaded is true and 1024 otherwise. It starts
        // unmarked in the AtomicMarkableReference, and value starts as an empty AtomicReference.
        KeyMap keyMap = new KeyMap(loaded ? 8192 : 1024);
        this.owner = new AtomicMarkableReference(keyMap, false);
    }
}
