/*
 * Protobuf-lite message with four repeated fields: two long lists and two object lists. Each
 * addAll method first replaces an immutable list with a mutable copy and then appends, and each
 * clear method swaps in the runtime's empty list. dynamicMethod answers the runtime's generic
 * requests for message info, new instances, builders, the default instance and the parser. The
 * static block creates and registers the default instance that newBuilder and the parser start
 * from.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ListMessage extends GeneratedMessageLite {
    private Internal.ProtobufList fourthList;
    private static final ListMessage defaultInstance;
    private Internal.ProtobufList thirdList;
    private Internal.LongList primaryList;
    private static volatile Parser parser;
    private Internal.LongList secondaryList;

    public static TimerActionHandler newBuilder() {
        return (TimerActionHandler) defaultInstance.createBuilder();
    }

    public static ListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final int getFourthCount() {
        return fourthList.size();
    }

    public final void addAllPrimary(Iterable values) {
        if (!primaryList.isModifiable()) {
            Internal.LongList list = primaryList;
            int size = list.size();
            // Lists start as the runtime's immutable empty list, so the first add must copy. The
            // copy gets twice the current size as capacity; for example, 3 elements give room for
            // 6.
            primaryList = list.mutableCopyWithCapacity(size + size);
        }
        addAll(values, primaryList);
    }

    public final void clearPrimary() {
        primaryList = emptyLongList();
    }

    public final void addAllSecondary(List values) {
        if (!secondaryList.isModifiable()) {
            Internal.LongList list = secondaryList;
            int size = list.size();
            secondaryList = list.mutableCopyWithCapacity(size + size);
        }
        addAll(values, secondaryList);
    }

    public final void clearSecondary() {
        secondaryList = emptyLongList();
    }

    public final void addAllThird(ArrayList values) {
        if (!thirdList.isModifiable()) {
            // Same copy-on-first-write step as the long lists, using the runtime's mutableCopy.
            thirdList = mutableCopy(thirdList);
        }
        addAll(values, thirdList);
    }

    public final void clearThird() {
        thirdList = emptyProtobufList();
    }

    public final void addAllFourth(Iterable values) {
        if (!fourthList.isModifiable()) {
            fourthList = mutableCopy(fourthList);
        }
        addAll(values, fourthList);
    }

    public final void clearFourth() {
        fourthList = emptyProtobufList();
    }

    // Generated-message operations, dispatched by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser1;
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 returns the memoized initialized
        // flag as 1, 2 the message info, 3 a new instance, 4 a builder, 5 the default instance and
        // 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ThirdListItem.class, "", MetricSample.class});
            case 3:
                return new ListMessage();
            case 4:
                return new TimerActionHandler(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read again inside the lock, so
                // only one parser is created and published.
                parser1 = parser;
                if (parser1 == null) {
                    synchronized (ListMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
        }
        throw null;
    }

    /**
     * Returns the field itself. After an addAll that had to copy, lists returned earlier no longer
     * reflect this message.
     */
    public final List getPrimaryList() {
        return primaryList;
    }

    public final int getPrimaryCount() {
        return primaryList.size();
    }

    public final List getSecondaryList() {
        return secondaryList;
    }

    public final int getSecondaryCount() {
        return secondaryList.size();
    }

    public final Internal.ProtobufList getThirdList() {
        return thirdList;
    }

    public final int getThirdCount() {
        return thirdList.size();
    }

    public final Internal.ProtobufList getFourthList() {
        return fourthList;
    }

    public ListMessage() {
        // Each list begins as the runtime's empty list, which is what the isModifiable checks
        // detect.
        primaryList = emptyLongList();
        secondaryList = emptyLongList();
        thirdList = emptyProtobufList();
        fourthList = emptyProtobufList();
    }

    static {
        defaultInstance = new ListMessage();
        // Registration lets the protobuf runtime find this instance by class when building or
        // parsing.
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, ListMessage.defaultInstance);
    }
}
