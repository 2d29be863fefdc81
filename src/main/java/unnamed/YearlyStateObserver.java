package unnamed;

import android.view.View;

import java.time.Year;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * YearlyStatisticsFragment's observers: kind 0 the Pro access state (the report is rendered again
 * for it), kind 1 the period projection (a yearly one shows its year and loads its report), kind 2
 * the report state (rendered), kind 3 the parent's goal content (the shown year is loaded again
 * from the goals that came in; kind 1 starts observing it for the view's lifetime).
 */
public final class YearlyStateObserver implements Function1 {
    public final YearlyStatisticsFragment fragment;
    public final int kind;
    /** Kind 1's observer of the parent's goal content, registered once per view. */
    public ObserverAdapter goalsObserver;

    public YearlyStateObserver(YearlyStatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        YearlyReportViewModel reports = (YearlyReportViewModel) this.fragment.yearlyViewModelLazy.getValue();
        switch (this.kind) {
            case 0:
                this.fragment.renderState((TimestampProvider) reports.reportState.getValue());
                break;
            case 1: {
                StatisticsPeriodAnchorProjection projection = (StatisticsPeriodAnchorProjection) value;
                // The projection is the active page's; other pages' anchors leave this page as it is.
                if (projection != null && projection.anchor instanceof Year) {
                    Year year = (Year) projection.anchor;
                    this.fragment.binding.dateRangeText.setText(String.valueOf(year.getValue()));
                    this.fragment.binding.dateRangeNextButton.setVisibility(projection.canNavigateNext ? View.VISIBLE : View.INVISIBLE);
                    reports.load(year, goalsOf(this.fragment.getViewModel()));
                    if (this.goalsObserver == null) {
                        this.goalsObserver = new ObserverAdapter(23, new YearlyStateObserver(this.fragment, 3));
                        this.fragment.getViewModel().anchorFlow.observe(this.fragment.getViewLifecycleOwner(), this.goalsObserver);
                    }
                }
                break;
            }
            case 3: {
                StatisticsPeriodViewModel parent = this.fragment.getViewModel();
                if (value instanceof ContentReady && parent.currentSelection.periodType == StatisticsPeriod.YEARLY) {
                    reports.load(selectedYear(parent), ((ContentReady) value).entries);
                }
                break;
            }
            default:
                this.fragment.renderState((TimestampProvider) value);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The goals the parent statistics model holds for the signed-in identity; none until loaded. */
    public static List goalsOf(StatisticsPeriodViewModel parent) {
        Object content = parent.anchorFlow.getValue();
        return content instanceof ContentReady ? ((ContentReady) content).entries : CollectionsKt.emptyList();
    }

    /** The selected year, for a reload of its report. */
    public static Year selectedYear(StatisticsPeriodViewModel parent) {
        return parent.currentSelection.anchors.yearly;
    }
}
