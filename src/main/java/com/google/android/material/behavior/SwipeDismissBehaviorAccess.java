package com.google.android.material.behavior;

/**
 * Accessor for SwipeDismissBehavior package-private members read by the app's copied code.
 */
public final class SwipeDismissBehaviorAccess {

    private SwipeDismissBehaviorAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
