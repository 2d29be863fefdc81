package unnamed;

public final class GoalMessage extends pb7 {
    private int bitField;
    private boolean active;
    private String name = "";
    private ac7 items = uc7.e;
    private static final GoalMessage defaultInstance;
    private static volatile rc7 defaultParser;

    static {
        GoalMessage defaultInstance_local = new GoalMessage();
        defaultInstance = defaultInstance_local;
        o(GoalMessage.class, defaultInstance_local);
    }

    @Override
    public final Object s(int mode) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects_local = {"", "", "", ModelMessage.class, ""};
                return new vc7(defaultInstance, "", objects_local);
            case 3:
                return new GoalMessage();
            case 4:
                return new SavedStateWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                rc7 localParser = defaultParser;
                if (localParser != null) {
                    return localParser;
                } else {
                    Class localClass = GoalMessage.class;
                    Class localClass2 = localClass;
                    synchronized (localClass2) {
                        rc7 localParser2 = defaultParser;
                        localParser = localParser2;
                        if (localParser2 == null) {
                            localParser = new ob7(defaultInstance);
                            defaultParser = localParser;
                        }
                    }
                    return localParser;
                }
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }
}
