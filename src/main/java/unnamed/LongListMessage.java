package unnamed;

import java.util.List;

public final class LongListMessage extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final LongListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int pageSize;
    private ProtoLongList pages = ProtoLongListImpl.EMPTY;

    static {
        LongListMessage defaultInstance = new LongListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(LongListMessage.class, defaultInstance);
    }

    public static WidgetCommandFailure getDefaultInstance() {
        return (WidgetCommandFailure)DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllPages(List values) {
        ProtoLongList current;
        if(!((AbstractProtoList)this.pages).isMutable) {
            current = this.pages;
            // Grow to twice the current size before appending
            this.pages = ((ProtoLongListImpl)current).mutableCopyWithCapacity(((ProtoLongListImpl)current).size + ((ProtoLongListImpl)current).size);
        }

        ProtoListHelper.addAll(values, this.pages);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new ClassProvider(LongListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new LongListMessage();
            }
            case 4: {
                return new WidgetCommandFailure(LongListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LongListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = LongListMessage.PARSER;
                if(parser == null) {
                    synchronized(LongListMessage.class) {
                        parser = LongListMessage.PARSER;
                        if(parser == null) {
                            parser = new ProtoDefaultParser(LongListMessage.DEFAULT_INSTANCE);
                            LongListMessage.PARSER = parser;
                        }

                        return parser;
                    }
                }

                return parser;
            }
            default: {
                throw new NullPointerException();
            }
        }
    }

    public final boolean hasPageSize() {
        boolean present;
        if((this.bitField0 & 1) == 0) {
            present = false;
        }
        else {
            present = true;
        }

        return present;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List getPagesList() {
        return this.pages;
    }

    public final int getPagesCount() {
        return ((ProtoLongListImpl)this.pages).size();
    }

    public final long getPages(int index) {
        return ((ProtoLongListImpl)this.pages).getLong(index);
    }

    public final void setPageSize(int value) {
        this.bitField0 |= 1;
        this.pageSize = value;
    }
}
