/*
 * Wraps one int color value for a goal; equality and hashing depend only on that int, so two
 * instances built from the same value are interchangeable, including as map or set keys.
 */
package com.fenlania.relax.domain.model;

public final class GoalThemeColor {
    private final int argb;

    public GoalThemeColor(int argb) {
        super();
        this.argb = argb;
    }

    public final int getArgb() {
        return this.argb;
    }

    public String toString() {
        return "GoalThemeColor(argb=" + this.argb + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.argb);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoalThemeColor) {
                GoalThemeColor color = (GoalThemeColor) other;
                if (this.argb == color.argb) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
