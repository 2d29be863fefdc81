/*
 * Protobuf-lite message with an optional int pageSize, whose presence is tracked in bit 0 of
 * bitField0, and a repeated long list named pages. The protobuf runtime calls dynamicMethod to
 * create instances, builders, the default instance and the shared parser. The static block
 * registers the default instance before any of these are needed.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Parser;

import java.util.List;

public final class LongListMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final LongListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int pageSize;
    private LongList pages = emptyLongList();

    static {
        LongListMessage defaultInstance = new LongListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, defaultInstance);
    }

    /**
     * Despite its name, this returns a new builder created from the default instance, cast to
     * WidgetCommandFailure.
     */
    public static WidgetCommandFailure getDefaultInstance() {
        return (WidgetCommandFailure)DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllPages(List values) {
        LongList current;
        // An unmodifiable list, such as the shared empty one assigned at construction, is replaced
        // by a mutable copy before the values are appended.
        if(!this.pages.isModifiable()) {
            current = this.pages;
            // Grow to twice the current size before appending
            this.pages = current.mutableCopyWithCapacity(current.size() + current.size());
        }

        addAll(values, this.pages);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the MethodToInvoke ordinals: 0 reports the message as always initialized, 2
        // builds the message info, 3 makes a new instance, 4 a builder, 5 returns the default
        // instance and 6 the parser.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(LongListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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
                // Double-checked locking: because PARSER is volatile, the lazily created parser is
                // published once and then reused by later calls.
                Parser parser = LongListMessage.PARSER;
                if(parser == null) {
                    synchronized(LongListMessage.class) {
                        parser = LongListMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser(LongListMessage.DEFAULT_INSTANCE);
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
        // Only setPageSize sets bit 0, so an unset field reads false here while getPageSize
        // returns 0.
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
        return this.pages.size();
    }

    public final long getPages(int index) {
        return this.pages.getLong(index);
    }

    public final void setPageSize(int value) {
        this.bitField0 |= 1;
        this.pageSize = value;
    }
}
