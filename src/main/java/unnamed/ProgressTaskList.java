package unnamed;

import java.util.List;

public final class ProgressTaskList extends pb7 {
    private static final ProgressTaskList DEFAULT_INSTANCE;
    private static volatile rc7 PARSER;
    private ac7 entries = uc7.e;

    static {
        ProgressTaskList progressTaskList = new ProgressTaskList();
        DEFAULT_INSTANCE = progressTaskList;
        pb7.o(ProgressTaskList.class, progressTaskList);
    }

    public static ProgressTaskList parseFrom(byte[] data, ib7 extensionRegistry) {
        return (ProgressTaskList) pb7.e(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object s(int method) {
        int dataModel = method - 1;
        if (dataModel != 0) {
            if (dataModel == 2) {
                return new vc7(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            if (dataModel == 3) {
                return new ProgressTaskList();
            }
            if (dataModel == 4) {
                return new hj7(DEFAULT_INSTANCE);
            }
            if (dataModel != 5) {
                if (dataModel != 6) {
                    throw null;
                }
                rc7 parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (ProgressTaskList.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new ob7(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    public final List getEntries() {
        return this.entries;
    }
}
