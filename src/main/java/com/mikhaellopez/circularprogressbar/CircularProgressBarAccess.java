package com.mikhaellopez.circularprogressbar;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Accessor for the CircularProgressBar members (private, no public route) read by the app's copied
 * code: the indeterminate mode's handler, its repeating step and its current direction.
 */
public final class CircularProgressBarAccess {

    private CircularProgressBarAccess() {
    }

    /** The handler the indeterminate step is posted on (null until indeterminate mode starts). */
    public static Handler indeterminateModeHandler(CircularProgressBar bar) {
        return (Handler) read(bar, "indeterminateModeHandler");
    }

    /** The indeterminate mode's repeating step. */
    public static Runnable indeterminateModeRunnable(CircularProgressBar bar) {
        return (Runnable) read(bar, "indeterminateModeRunnable");
    }

    /** The direction the indeterminate mode currently runs in. */
    public static CircularProgressBar.ProgressDirection progressDirectionIndeterminateMode(CircularProgressBar bar) {
        return (CircularProgressBar.ProgressDirection) read(bar, "progressDirectionIndeterminateMode");
    }

    /** Sets the indeterminate mode's direction through the bar's own setter (which redraws it). */
    public static void setProgressDirectionIndeterminateMode(CircularProgressBar bar, CircularProgressBar.ProgressDirection direction) {
        try {
            Method method = CircularProgressBar.class.getDeclaredMethod("setProgressDirectionIndeterminateMode", CircularProgressBar.ProgressDirection.class);
            method.setAccessible(true);
            method.invoke(bar, direction);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the direction runs to the right (clockwise). */
    public static boolean isToRight(CircularProgressBar.ProgressDirection direction) {
        return direction == CircularProgressBar.ProgressDirection.TO_RIGHT;
    }

    private static Object read(CircularProgressBar bar, String name) {
        try {
            Field field = CircularProgressBar.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
