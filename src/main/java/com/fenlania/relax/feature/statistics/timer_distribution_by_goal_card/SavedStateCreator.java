/*
 * Rebuilds TimerDistributionByGoalCard.SavedState objects from a Parcel through its Parcel
 * constructor, and allocates typed arrays of them; SavedState uses it as its CREATOR.
 */
package com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new TimerDistributionByGoalCard.SavedState(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimerDistributionByGoalCard.SavedState[size];
    }
}
