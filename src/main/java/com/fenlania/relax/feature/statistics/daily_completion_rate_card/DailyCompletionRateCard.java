package com.fenlania.relax.feature.statistics.daily_completion_rate_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsDailyCompletionRateCardBinding;

import java.time.LocalDate;

/**
 * The weekly and monthly statistics pages' completion-rate card: a line chart of each day's rate
 * and an upgrade prompt for users without Pro. A chart entry's x is a day offset from startDate.
 */
public final class DailyCompletionRateCard extends FrameLayout {
    public static final int DEFAULT_DAYS = 0;
    public static final int DEFAULT_VALUE = 0;
    public final ActivityMainFragmentStatisticsDailyCompletionRateCardBinding binding;
    public LocalDate startDate = LocalDate.now();

    public DailyCompletionRateCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.binding = ActivityMainFragmentStatisticsDailyCompletionRateCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setOnUpgradeProClickListener(View.OnClickListener listener) {
        this.binding.upgradeProButton.setOnClickListener(listener);
    }
}
