package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class ListMessage extends GeneratedMessage {
    private IntCollection fourthList;
    private static final ListMessage defaultInstance;
    private IntCollection thirdList;
    private ProtoLongList primaryList;
    private static volatile ProtoParser parser;
    private ProtoLongList secondaryList;

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) defaultInstance.createBuilder();
    }

    public static ListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final int getFourthCount() {
        return fourthList.size();
    }

    public final void addAllPrimary(Iterable values) {
        if (!((ProtoListBase) primaryList).isMutable) {
            ProtoLongListImpl list = (ProtoLongListImpl) primaryList;
            int size = list.size;
            primaryList = list.mutableCopyWithCapacity(size + size);
        }
        ProtoListHelper.addAll(values, primaryList);
    }

    public final void clearPrimary() {
        primaryList = ProtoLongListImpl.EMPTY;
    }

    public final void addAllSecondary(List values) {
        if (!((ProtoListBase) secondaryList).isMutable) {
            ProtoLongListImpl list = (ProtoLongListImpl) secondaryList;
            int size = list.size;
            secondaryList = list.mutableCopyWithCapacity(size + size);
        }
        ProtoListHelper.addAll(values, secondaryList);
    }

    public final void clearSecondary() {
        secondaryList = ProtoLongListImpl.EMPTY;
    }

    public final void addAllThird(ArrayList values) {
        if (!((ProtoListBase) thirdList).isMutable) {
            thirdList = StringBuilderUtil.mutableCopy(thirdList);
        }
        ProtoListHelper.addAll(values, thirdList);
    }

    public final void clearThird() {
        thirdList = EmptyList.INSTANCE;
    }

    public final void addAllFourth(Iterable values) {
        if (!((ProtoListBase) fourthList).isMutable) {
            fourthList = StringBuilderUtil.mutableCopy(fourthList);
        }
        ProtoListHelper.addAll(values, fourthList);
    }

    public final void clearFourth() {
        fourthList = EmptyList.INSTANCE;
    }

    // Generated-message operations, dispatched by ordinal.
    @Override
    public final Object dynamicMethod(int method) {
        ProtoParser parser1;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ClassProvider(defaultInstance, "", new Object[]{"", "", "", ThirdListItem.class, "", MetricSample.class});
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                parser1 = parser;
                if (parser1 == null) {
                    synchronized (ListMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new ProtoDefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
        }
        throw null;
    }

    public final List getPrimaryList() {
        return primaryList;
    }

    public final int getPrimaryCount() {
        return ((ProtoLongListImpl) primaryList).size();
    }

    public final List getSecondaryList() {
        return secondaryList;
    }

    public final int getSecondaryCount() {
        return ((ProtoLongListImpl) secondaryList).size();
    }

    public final IntCollection getThirdList() {
        return thirdList;
    }

    public final int getThirdCount() {
        return thirdList.size();
    }

    public final IntCollection getFourthList() {
        return fourthList;
    }

    public ListMessage() {
        primaryList = ProtoLongListImpl.EMPTY;
        secondaryList = ProtoLongListImpl.EMPTY;
        thirdList = EmptyList.INSTANCE;
        fourthList = EmptyList.INSTANCE;
    }

    static {
        defaultInstance = new ListMessage();
        GeneratedMessage.registerDefaultInstance(ListMessage.class, ListMessage.defaultInstance);
    }
}
