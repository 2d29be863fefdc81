/*
 * Six sync activity states, where declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum SyncActivity {
    Idle,
    Ordinary,
    ManualRepair,
    Maintenance,
    Offline,
    Waiting;

    SyncActivity() {
    }
}
