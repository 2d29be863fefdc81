/*
 * Protobuf-lite style message with a revision plus presence bit, repeated item and entry lists,
 * and two flags. dispatch serves runtime requests by code, including the default instance created
 * at class load and a lazily built shared parser. The list setters copy a non-mutable list before
 * writing.
 */
package unnamed;

import java.util.List;

public final class ProtoScheduleMessage extends GeneratedMessageBase {
    @Override
    public final Object dispatch(int i) {
        // Codes are shifted by one: 1 gives byte 1, 3 a ClassProvider over the default instance, 4
        // a new empty message, 5 a builder, 6 the default instance and 7 the parser. Code 2 and
        // any other code throw NullPointerException through throw null.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 3: return new ProtoScheduleMessage();
            case 2:  return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoScheduleItem.class, "", ProtoScheduleEntry.class, "", ""});
            case 4: return new ProtoScheduleMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser with double-checked locking
                ProtoParser current = parser;
                if (current == null) {
                    synchronized (ProtoScheduleMessage.class) {
                        // Re-read under the lock so a thread that lost the race returns the parser
                        // already published instead of building a second one.
                        current = parser;
                        if (current == null) {
                            current = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            parser = current;
                        }
                    }
                }
                return current;
            }
            default: throw null;
        }
    }

    public final boolean hasRevision() {
        // revision reads 0 when unset, so this bit tells an explicit 0 apart from an absent value.
        return (this.bitField0 & 1) != 0;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final List getItemsList() {
        return this.itemsList;
    }

    public final int getItemsCount() {
        return this.itemsList.size();
    }

    public final ProtoScheduleItem getItem(int index) {
        return (ProtoScheduleItem) this.itemsList.get(index);
    }

    public final RandomAccessList getEntriesList() {
        return this.entriesList;
    }

    public final int getEntriesCount() {
        return this.entriesList.size();
    }

    public final ProtoScheduleEntry getEntry(int i) {
        return (ProtoScheduleEntry) this.entriesList.get(i);
    }

    public final void setItem(int i, ProtoScheduleItem protoScheduleItem) {
        RandomAccessList list = this.itemsList;
        // Lists start as the shared ProtoBooleanFlag.EMPTY. A list not flagged mutable is replaced
        // by a StringBuilders.mutableCopy before set, so the shared list is not written in place.
        if (!((BaseRandomAccessList) list).mutable) {
            this.itemsList = StringBuilders.mutableCopy(list);
        }
        this.itemsList.set(i, protoScheduleItem);
    }

    public final void setEntry(int i, ProtoScheduleEntry protoScheduleEntry) {
        RandomAccessList list = this.entriesList;
        if (!((BaseRandomAccessList) list).mutable) {
            this.entriesList = StringBuilders.mutableCopy(list);
        }
        this.entriesList.set(i, protoScheduleEntry);
    }

    static {
        ProtoScheduleMessage defaultInstance = new ProtoScheduleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefault(ProtoScheduleMessage.class, defaultInstance);
    }

    private int bitField0;
    private int revision;
    private RandomAccessList itemsList = ProtoBooleanFlag.EMPTY;
    private RandomAccessList entriesList = ProtoBooleanFlag.EMPTY;
    private boolean isLocked;
    private boolean isEnabled;

    private static final ProtoScheduleMessage DEFAULT_INSTANCE;

    /**
     * volatile lets the double-checked init in dispatch publish a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser parser;
}
