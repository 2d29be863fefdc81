/*
 * Pairs a TimerState with a user id under a version number that the constructor fixes at 1, and
 * defines equals, hashCode and toString over all three fields, where either object field may be
 * null.
 */
package com.fenlania.relax.feature.timer;

import unnamed.ObjectEquality;

final class TimerStateStore$PersistedTimerState {

    private final int version;

    private final TimerState timerState;

    private final String userId;

    public TimerStateStore$PersistedTimerState(TimerState timerState, String userId) {
        // Version is not a parameter, so every instance made by this constructor has version 1.
        this.version = 1;
        this.timerState = timerState;
        this.userId = userId;
    }

    public final TimerState getTimerState() {
        return this.timerState;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerStateStore$PersistedTimerState)) {
            return false;
        }
        TimerStateStore$PersistedTimerState timerStateStore$PersistedTimerState = (TimerStateStore$PersistedTimerState) obj;
        return this.version == timerStateStore$PersistedTimerState.version && ObjectEquality.areEqual(this.userId, timerStateStore$PersistedTimerState.userId) && ObjectEquality.areEqual(this.timerState, timerStateStore$PersistedTimerState.timerState);
    }

    public final int hashCode() {
        // Computes (version * 31 + userId hash) * 31 + timerState hash, counting null fields as 0;
        // with version 1 and both fields null this gives 31 * 31 = 961.
        return (this.timerState == null ? 0 : this.timerState.hashCode()) + ((Integer.hashCode(this.version) * 31) + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
    }

    public final String toString() {
        return "PersistedTimerState(version=" + this.version + ", userId=" + this.userId + ", timerState=" + this.timerState + ")";
    }
}
