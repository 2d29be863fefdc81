package unnamed;

/**
 * The work scheduler an AppComponent hands out; closing it stops its work.
 */
public interface WorkerScheduler {
    void close();
}
