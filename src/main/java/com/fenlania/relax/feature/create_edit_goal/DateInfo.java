/*
 * Immutable triple of an enabled flag and a start and end LocalDate. A class-wide Gson is built
 * once, with DateInfoTypeAdapter registered for DateInfo, so everything obtained through getGson
 * serializes and parses via that adapter. equals and hashCode cover all three fields. copy builds
 * a new instance in which each bit of mask picks the existing value over the passed argument.
 */
package com.fenlania.relax.feature.create_edit_goal;

import java.time.LocalDate;

import unnamed.DateInfoCompanion;
import unnamed.DateInfoTypeAdapter;
import unnamed.ObjectEquality;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class DateInfo {

    public final static DateInfoCompanion Companion = new DateInfoCompanion();

    private final static Gson gson;

    private final boolean enabled;

    private final LocalDate startDate;

    private final LocalDate endDate;

    public static final Gson getGson() {
        return gson;
    }

    static {
        // Runs once when the class is initialized, so every getGson call returns this same
        // instance.
        GsonBuilder gsonBuilder = new GsonBuilder();
        DateInfoTypeAdapter adapter = new DateInfoTypeAdapter();
        gsonBuilder.registerTypeAdapter(
                DateInfo.class,
                adapter
        );
        gson = gsonBuilder.create();
    }

    public DateInfo(boolean enabled, LocalDate startDate, LocalDate endDate) {
        this.enabled = enabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static DateInfo copy(DateInfo instance, boolean enabled, LocalDate startDate, LocalDate endDate, int mask) {
        // Bit 1 keeps enabled, bit 2 keeps startDate and bit 4 keeps endDate from instance; a
        // clear bit uses the argument instead. For example, mask 6 takes enabled from the argument
        // and both dates from instance.
        if ((mask & 1) != 0)
            enabled = instance.enabled;
        if ((mask & 2) != 0)
            startDate = instance.startDate;
        if ((mask & 4) != 0)
            endDate = instance.endDate;
        return new DateInfo(enabled, startDate, endDate);
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final LocalDate getEndDate() {
        return endDate;
    }

    public final LocalDate getStartDate() {
        return startDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateInfo)) return false;
        DateInfo dateInfo = (DateInfo) other;
        if (enabled != dateInfo.enabled) return false;
        if (!ObjectEquality.areEqual(startDate, dateInfo.startDate)) return false;
        if (!ObjectEquality.areEqual(endDate, dateInfo.endDate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(enabled) * 31 + h(startDate)) * 31 + h(endDate), in the same field order
        // that equals uses. Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = Boolean.hashCode(enabled) * 31;
        result = (startDate.hashCode() + result) * 31;
        return endDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DateInfo(enabled=" + enabled + ", startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
