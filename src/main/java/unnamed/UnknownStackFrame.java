package unnamed;

public final class UnknownStackFrame extends StackFrameInfo {
    @Override
    public String className() {
        return "<unknown class>";
    }

    @Override
    public String methodName() {
        return "<unknown method>";
    }

    @Override
    public int lineNumber() {
        return 0;
    }

    @Override
    public String fileName() {
        // Callers must handle a null file name here.
        return null;
    }
}
