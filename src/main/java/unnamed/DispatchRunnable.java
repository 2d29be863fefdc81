package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final AppLogger logger;
    public final TaskEditorDomainAdapter message;

    public DispatchRunnable(AppLogger appLogger, TaskEditorDomainAdapter message, int i) {
        this.kind = i;
        this.logger = appLogger;
        this.message = message;
    }

    @Override
    public final void run() {
        // Every kind value, including 0, makes the same logger.log call with the message.
        switch (this.kind) {
            case 0:
                this.logger.log(this.message);
                break;
            default:
                this.logger.log(this.message);
                break;
        }
    }
}
