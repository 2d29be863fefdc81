/*
 * Exception tagged with an int code, where code 2 turns off stack-trace capture and gets an empty
 * trace.
 */
package unnamed;

public final class LightweightException extends Exception {
    public LightweightException(int code) {
        // Throwable's constructor calls fillInStackTrace only for writable traces, and it does so
        // before code is assigned, so that call takes the default path.
        super(null, null, true, code != 2);
        this.code = code;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.code) {
            case 2:
                synchronized (this) {
                    this.setStackTrace(new StackTraceElement[0]);
                    return this;
                }
        }
        return super.fillInStackTrace();
    }

    public final int code;
}
