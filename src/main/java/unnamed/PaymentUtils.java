/*
 * Collects unrelated static helpers: storing and reading encrypted strings in the vkeyid_settings
 * preferences, pulling a trade token out of a result string and saving it, building component
 * descriptions, recomputing a list after a selection, and turning a Status into a Task result.
 * Both preference helpers lock on the class itself, so within this class a read never overlaps a
 * write. Subclasses supply the two font callbacks, and notifyOnMainThread queues a result for the
 * main thread.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;
import unnamed.PaymentUtilsTypes.ClockAdapter;
import unnamed.PaymentUtilsTypes.ComponentBuilder;
import unnamed.PaymentUtilsTypes.ComponentEntry;
import unnamed.PaymentUtilsTypes.ComponentInfo;
import unnamed.PaymentUtilsTypes.ComponentInitializer;
import unnamed.PaymentUtilsTypes.Dependency;

public abstract class PaymentUtils {
    public static final DeviceInfoHandler COMPLETING_ALREADY_STATE = new DeviceInfoHandler(3, "COMPLETING_ALREADY");
    public static final DeviceInfoHandler COMPLETING_WAITING_CHILDREN_STATE = new DeviceInfoHandler(3, "COMPLETING_WAITING_CHILDREN");
    public static final DeviceInfoHandler COMPLETING_RETRY_STATE = new DeviceInfoHandler(3, "COMPLETING_RETRY");
    public static final DeviceInfoHandler TOO_LATE_TO_CANCEL_STATE = new DeviceInfoHandler(3, "TOO_LATE_TO_CANCEL");
    public static final DeviceInfoHandler SEALED_STATE = new DeviceInfoHandler(3, "SEALED");
    public static final BooleanResult FALSE_RESULT = new BooleanResult(false);
    public static final BooleanResult TRUE_RESULT = new BooleanResult(true);

    /**
     * Returns the decrypted value stored under key, or null in any of these cases: the context is
     * null, the key is empty, nothing non-empty is stored, or anything throws, including
     * decryption.
     */
    public static String readEncryptedPref(Context ctx, String key) {
        synchronized (PaymentUtils.class) {
            if (ctx == null || TextUtils.isEmpty("vkeyid_settings") || TextUtils.isEmpty(key)) {
                return null;
            }
            try {
                SharedPreferences sp = ctx.getSharedPreferences("vkeyid_settings", 0);
                String data = sp.getString(key, "");
                if (TextUtils.isEmpty(data)) {
                    return null;
                }
                // The stored value is hex text. It is decrypted with a key string that
                // CommonUtils2 builds on each call, in the same way saveEncryptedPref builds it.
                String keyString = CommonUtils2.buildKeyString();
                return CommonUtils2.decryptFromHex(keyString, data);
            } catch (Throwable th) {
                return null;
            }
        }
    }

    /**
     * Finds the trade token in a ';'-separated result string. Only parts shaped like result={...}
     * are searched; their inner text is split on '&', the first trade_token entry is taken, and
     * any surrounding quotes are removed. Example:
     * resultStatus={9000};result={a=1&trade_token="abc"} yields abc. A later matching result part
     * overrides an earlier one, and null is returned when nothing matches.
     */
    public static String parseTradeToken(String resultStr) {
        if (TextUtils.isEmpty(resultStr)) {
            return null;
        }
        String tradeToken = null;
        String[] arr = resultStr.split(";");
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].startsWith("result={") && arr[i].endsWith("}")) {
                // 8 is the length of result={, and the last character, }, is dropped too.
                String sub = arr[i].substring(8, arr[i].length() - 1);
                String[] subArr = sub.split("&");
                for (int j = 0; j < subArr.length; j++) {
                    if (subArr[j].startsWith("trade_token=\"") && subArr[j].endsWith("\"")) {
                        // 13 is the length of trade_token=" and the closing quote is dropped. The
                        // unquoted form below skips only the 12-character trade_token=.
                        tradeToken = subArr[j].substring(13, subArr[j].length() - 1);
                        break;
                    }
                    if (subArr[j].startsWith("trade_token=")) {
                        tradeToken = subArr[j].substring(12);
                        break;
                    }
                }
            }
        }
        return tradeToken;
    }
    
    /**
     * Parses the token and stores it encrypted under pref_trade_token. The tracking event records
     * only whether a token was found, never the token itself. Every error is reported and
     * swallowed, so callers never see an exception.
     */
    public static void saveTradeToken(TradeContext tc, Context ctx, String resultStr) {
        try {
            String tradeToken = parseTradeToken(resultStr);
            ViewDragCallback.trackEvent("mspl", "trade token: " + (TextUtils.isEmpty(tradeToken) ? "empty" : "present"));
            if (!TextUtils.isEmpty(tradeToken)) {
                CommonUtils3.setEncryptedPreference(tc, ctx, "pref_trade_token", tradeToken);
            }
        } catch (Throwable e) {
            ResultUnwrapper.logException(tc, "biz", "SaveTradeTokenError", e);
            ViewDragCallback.logStackTrace(e);
        }
    }

    /**
     * Encrypts value to hex and writes it as a one-entry map into vkeyid_settings. A null context
     * or an empty key skips the write. Any failure is dropped silently, so callers cannot tell
     * whether the value was stored.
     */
    public static void saveEncryptedPref(Context ctx, String key, String value) {
        synchronized (PaymentUtils.class) {
            if (TextUtils.isEmpty("vkeyid_settings") || TextUtils.isEmpty(key) || ctx == null) {
                return;
            }
            try {
                String keyString = CommonUtils2.buildKeyString();
                String encrypted = CommonUtils2.encryptToHex(keyString, value);
                HashMap hm = new HashMap();
                hm.put(key, encrypted);
                AppUtilsKt.saveStringMap(ctx, "vkeyid_settings", hm);
            } catch (Throwable th) {
            }
        }
    }

    public static final SyncResourceKey convertKeyPair(SyncEntityResource input) {
        return new SyncResourceKey(input.type, input.uuid);
    }
    
    /**
     * Describes a component of type ComponentEntry with kind 1, whose factory is a
     * ComponentInitializer in mode 0 wrapping the entry built from key and value.
     */
    public static ComponentInfo createComponent(String key, String value) {
        ComponentEntry entry = new ComponentEntry(key, value);
        ComponentBuilder builder = ComponentInfo.builder(ComponentEntry.class);
        builder.kind = 1;
        builder.factory = new ComponentInitializer(0, entry);
        return builder.build();
    }

    /**
     * Converts dp using the system display density, adding 0.5 so that truncating the float rounds
     * to the nearest value. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0.
     */
    public static float dpToPx(int i) {
        return i * Resources.getSystem().getDisplayMetrics().density + 0.5F;
    }

    /**
     * Like createComponent, except the component declares a required Context dependency and its
     * factory is a ClockAdapter built from tag, the code 4 and the error reporter.
     */
    public static ComponentInfo createContextComponent(String tag, ErrorReporter2 errorReporter2) {
        ComponentBuilder componentBuilder = ComponentInfo.builder(ComponentEntry.class);
        componentBuilder.kind = 1;
        componentBuilder.addDependency(Dependency.required(Context.class));
        componentBuilder.factory = new ClockAdapter(tag, 4, errorReporter2);
        return componentBuilder.build();
    }

    public static final CoroutineScope getViewModelScope(ViewModel baseViewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(baseViewModel);
    }

    /**
     * True only when the error has a cause and its message contains getsockname failed, matched
     * case-sensitively; a null message counts as no match.
     */
    public static final boolean isSockNameError(AssertionError th) {
        if (th.getCause() != null) {
            String message = th.getMessage();
            if (message != null ? StringsKt.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list in which the item whose task id equals selectedId gets level
     * targetParallelism, and reports which other items changed. It works in three passes: mark
     * positions, copy the items with new levels and marks, then compare against the old list.
     */
    public static SelectionResult computeSelection(ArrayList oldItems, UUID selectedId, int targetParallelism) {
        Set<Integer> positionsToUpdate = new LinkedHashSet<>();

        // Holds the index of the latest metadata item whose mark is still undecided. That index is
        // marked when a plain item follows, when the next metadata item's new level is 0, or at
        // the end of the list. Example: [level 1, level 0, plain] marks positions 0 and 1.
        Number potentiallyUnmatchedLastIndex = null;

        int index = 0;
        Iterator oldItemIter = oldItems.iterator();
        while (oldItemIter.hasNext()) {
            int i = index + 1;
            // The index turns negative only through int overflow, which is reported as an error
            // instead of wrapping around.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ItemElement oldItem = (ItemElement) oldItemIter.next();
            ItemWithMetadata oldItemWithMetaData;
            if (oldItem instanceof ItemWithMetadata) {
                oldItemWithMetaData = (ItemWithMetadata) oldItem;
            } else {
                oldItemWithMetaData = null;
            }

            if (oldItemWithMetaData == null) {
                // Flush the pending index when an element without metadata follows it
                if (potentiallyUnmatchedLastIndex != null) {
                    positionsToUpdate.add(potentiallyUnmatchedLastIndex.intValue());
                }
                potentiallyUnmatchedLastIndex = null;
            } else {
                ItemInfo oldItemInfo = oldItemWithMetaData.info;

                int newPosition = 0;
                if (Intrinsics.areEqual(oldItemInfo.tree.task.getId(), selectedId)) {
                    newPosition = targetParallelism;
                } else {
                    newPosition = oldItemInfo.level;
                }

                if (newPosition == 0 && potentiallyUnmatchedLastIndex != null) {
                    positionsToUpdate.add(potentiallyUnmatchedLastIndex.intValue());
                }
                potentiallyUnmatchedLastIndex = index;
            }
            index = i;
        }

        if (potentiallyUnmatchedLastIndex != null) {
            positionsToUpdate.add(potentiallyUnmatchedLastIndex.intValue());
        }

        ArrayList<ItemElement> newItems = new ArrayList<>(CollectionSizes.collectionSize(oldItems, 10));

        int index2 = 0;
        Iterator oldItemIter2 = oldItems.iterator();
        while (oldItemIter2.hasNext()) {
            int i = index2 + 1;
            if (index2 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ItemElement element = (ItemElement) oldItemIter2.next();
            if (element instanceof ItemWithMetadata) {
                ItemWithMetadata withMetadata = (ItemWithMetadata) element;
                ItemInfo info = withMetadata.info;
                boolean isSelected = Intrinsics.areEqual(info.tree.task.getId(), selectedId);
                // The copy takes the new level and whether this position was marked in the first
                // pass.
                ItemInfo newInfo = ItemInfo.copy(info, (isSelected ? targetParallelism : info.level), positionsToUpdate.contains(index2), false, 989);
                element = new ItemWithMetadata(newInfo);
            }
            newItems.add(element);
            index2 = i;
        }

        ArrayList<Integer> selectionChanges = new ArrayList<>();
        Integer selectionChangeIndex = null;

        int index3 = 0;
        Iterator iterator = newItems.iterator();
        while (iterator.hasNext()) {
            int i = index3 + 1;
            if (index3 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ItemElement newElement = (ItemElement) iterator.next();
            ItemWithMetadata newWithMetadata;
            if (newElement instanceof ItemWithMetadata) {
                newWithMetadata = (ItemWithMetadata) newElement;
            } else {
                newWithMetadata = null;
            }
            if (newWithMetadata != null) {
                ItemInfo newItemInfo = newWithMetadata.info;
                boolean isSelected = Intrinsics.areEqual(newItemInfo.tree.task.getId(), selectedId);
                if (!isSelected) {
                    // Changes are sought only among unselected items. For each, the first old
                    // metadata item with the same task id is found, and the position is recorded
                    // when its info differs from the new info; an item with no old match is never
                    // recorded.
                    ArrayList<ItemWithMetadata> oldWithMetadataElements = new ArrayList<>();
                    Iterator oldElementIter = oldItems.iterator();
                    while (oldElementIter.hasNext()) {
                        Object oldElement = oldElementIter.next();
                        if (oldElement instanceof ItemWithMetadata) {
                            oldWithMetadataElements.add((ItemWithMetadata) oldElement);
                        }
                    }

                    Iterator oldWithMetadataElementsIter = oldWithMetadataElements.iterator();
                    ItemWithMetadata oldElementWithMetadata = null;
                    while (oldWithMetadataElementsIter.hasNext()) {
                        ItemWithMetadata element2 = (ItemWithMetadata) oldWithMetadataElementsIter.next();
                        if (Intrinsics.areEqual(element2.info.tree.task.getId(), newItemInfo.tree.task.getId())) {
                            oldElementWithMetadata = element2;
                            break;
                        }
                    }
                    ItemWithMetadata element3 = oldElementWithMetadata;
                    if (element3 != null) {
                        if (!Intrinsics.areEqual(element3.info, newItemInfo)) {
                            selectionChangeIndex = index3;
                        }
                    }
                }
            }
            if (selectionChangeIndex != null) {
                selectionChanges.add(selectionChangeIndex);
            }

            // Reset on every round so that a position is recorded at most once.
            selectionChangeIndex = null;
            index3 = i;
        }

        return new SelectionResult(newItems, selectionChanges);
    }

    /**
     * A status code of 0 or below completes the task with o. A positive code fails it, with a
     * ResolvableApiException when the status carries a resolution and a plain ApiException
     * otherwise.
     */
    public static void completeWithStatus(Status status, Object o, TaskCompletionSource phenotypeCallback) {
        if (status.getStatusCode() <= 0) {
            phenotypeCallback.setResult(o);
        } else {
            ApiException statusException = status.hasResolution() ? new ResolvableApiException(status) : new
                    ApiException(status);
            phenotypeCallback.setException(statusException);
        }
    }

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Posts a FontResultRunnable carrying result and this to the main looper, so it runs later on
     * the main thread rather than inside this call.
     */
    public void notifyOnMainThread(final int result) {
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new FontResultRunnable(result, 0, this));
    }

    public static final okio.Source createStreamReader(InputStream stream) {
        return okio.Okio.source(stream);
    }

    /**
     * Returns the state held by a ValueWrapper when that state is non-null. Anything else,
     * including a wrapper whose state is null, is returned as given.
     */
    public static final Object unwrapValue(Object o) {
        ValueWrapper valueWrapper;
        if (o instanceof ValueWrapper) {
            valueWrapper = (ValueWrapper) o;
        } else {
            valueWrapper = null;
        }
        if (valueWrapper != null) {
            IncompleteState state = valueWrapper.state;
            if (state != null) {
                return state;
            }
        }
        return o;
    }
}
