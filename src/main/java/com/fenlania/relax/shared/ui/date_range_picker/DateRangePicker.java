/*
 * Shows two tappable cards for the start and end of a date range and opens a date picker for
 * whichever card is tapped. The constructor inflates both cards, checks that each has its required
 * child views, builds a DatePickerViews binding for each, then wires the click listeners and the
 * lazy result key. The current range is read from the selection LiveData as a pair of LocalDates,
 * and optional start and end filters turn that pair into options for the picker. The
 * ChartLifecycleHelpers made for the two cards are released when the view detaches.
 */
package com.fenlania.relax.shared.ui.date_range_picker;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

import java.time.LocalDate;
import java.util.Objects;

import unnamed.ChartLifecycleHelper;
import unnamed.CommonUtils;
import unnamed.DateCardClickListener;
import unnamed.DateOptionsProvider;
import unnamed.DatePickerViews;
import unnamed.DateRangePickerAction;
import unnamed.ErrorHelper;
import unnamed.NamedEntity;
import unnamed.ObjectPair;
import unnamed.UiActionFunction;
import unnamed.WidgetUtils;

public final class DateRangePicker extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public final DatePickerViews endDateBinding;
    /**
     * Optional; when set, it maps the current selection pair to the NamedEntity array passed to
     * the end date picker.
     */
    public DateOptionsProvider endDateFilter;
    public final ChartLifecycleHelper endCardHelper;
    public final UiActionFunction onCalendarResult;
    /**
     * Computed once, on first use, by DateRangePickerAction and passed to both pickers this view
     * opens.
     */
    public final Lazy resultRequestKey;
    /**
     * Holds an ObjectPair of start and end LocalDate; while it or its value is null, tapping a
     * card opens nothing.
     */
    public MutableLiveData selection;
    /**
     * Same role as endDateFilter, for the start date picker.
     */
    public DateOptionsProvider startDateFilter;
    public final DatePickerViews startDateBinding;
    public final ChartLifecycleHelper startCardHelper;

    public DateRangePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is false, so the card itself is returned and then added explicitly.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.shared_date_range_picker_start_date_card, this, false);
        this.addView(viewInflate);
        // missingId holds the id of the lookup about to run, so when a lookup returns null the
        // error names exactly that view.
        int missingId = R.id.startDate;
        TextView textView1 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.startDate);
        if (textView1 != null) {
            ConstraintLayout startCard = (ConstraintLayout) viewInflate;
            missingId = R.id.startDateDayOfWeek;
            TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.startDateDayOfWeek);
            if (textView2 != null) {
                missingId = R.id.startDateSubText;
                TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.startDateSubText);
                if (textView3 != null) {
                    missingId = R.id.startDateTitle;
                    // The title and value container are only checked for presence; they are not
                    // kept in the binding.
                    if ((TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.startDateTitle) != null) {
                        missingId = R.id.startDateValueContainer;
                        if ((FlexboxLayout) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.startDateValueContainer) != null) {
                            this.startDateBinding = new DatePickerViews(textView1, startCard, textView2, textView3);
                            View viewInflate2 = LayoutInflater.from(context).inflate(R.layout.shared_date_range_picker_end_date_card, this, false);
                            this.addView(viewInflate2);
                            int missingEndId = R.id.endDate;
                            TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate2, R.id.endDate);
                            if (textView4 != null) {
                                ConstraintLayout endCard = (ConstraintLayout) viewInflate2;
                                missingEndId = R.id.end_date_day_of_week;
                                TextView textView5 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate2, R.id.end_date_day_of_week);
                                if (textView5 != null) {
                                    missingEndId = R.id.endDateSubText;
                                    TextView textView6 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate2, R.id.endDateSubText);
                                    if (textView6 != null) {
                                        missingEndId = R.id.endDateTitle;
                                        if ((TextView) WidgetUtils.findViewByIdInChildren(viewInflate2, R.id.endDateTitle) != null) {
                                            missingEndId = R.id.endDateValueContainer;
                                            if ((FlexboxLayout) WidgetUtils.findViewByIdInChildren(viewInflate2, R.id.endDateValueContainer) != null) {
                                                this.endDateBinding = new DatePickerViews(textView4, endCard, textView5, textView6);
                                                // Each helper wraps one card and is released in
                                                // onDetachedFromWindow.
                                                this.startCardHelper = new ChartLifecycleHelper(Objects.requireNonNull(startCard));
                                                this.endCardHelper = new ChartLifecycleHelper(Objects.requireNonNull(endCard));
                                                this.resultRequestKey = LazyKt.lazy(new DateRangePickerAction(this, 0));
                                                // The start card's listener is built with 0 and the
                                                // end card's with 1.
                                                startCard.setOnClickListener(new DateCardClickListener(this, 0));
                                                endCard.setOnClickListener(new DateCardClickListener(this, 1));
                                                this.onCalendarResult = new UiActionFunction(17, this);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any end-card lookup failed; the id recorded in
                            // missingEndId is turned into its resource name for the message.
                            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingEndId)));
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any start-card lookup failed, reporting the id recorded in missingId.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Opens the picker for the start date. CommonUtils.showDatePicker gets the start date as its
     * second argument, null as its third and the end date as its fourth, plus the start filter's
     * options or null and the shared request key.
     */
    public static void openStartDatePicker(DateRangePicker picker) {
        ObjectPair selectionPair;
        MutableLiveData observable = picker.selection;
        if (observable == null || (selectionPair = (ObjectPair) observable.getValue()) == null) {
            return;
        }
        Context context = picker.getContext();
        // The view's context must itself be the FragmentActivity, because a wrapped context makes this
        // cast fail. The getClass call fails fast if the manager is null.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        fragmentManager.getClass();
        LocalDate localDateFirst = (LocalDate) selectionPair.first;
        LocalDate localDateSecond = (LocalDate) selectionPair.second;
        DateOptionsProvider filter = picker.startDateFilter;
        // The filter runs on every open, so its options reflect the selection at that moment.
        CommonUtils.showDatePicker(fragmentManager, localDateFirst, null, localDateSecond, filter != null ? (NamedEntity[]) filter.invoke(selectionPair) : null, picker.getResultRequestKey());
    }

    /**
     * Mirror of openStartDatePicker: the end date goes second, the start date third and null
     * fourth, with the end filter's options.
     */
    public static void openEndDatePicker(DateRangePicker picker) {
        ObjectPair selectionPair;
        MutableLiveData observable = picker.selection;
        if (observable == null || (selectionPair = (ObjectPair) observable.getValue()) == null) {
            return;
        }
        Context context = picker.getContext();
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        fragmentManager.getClass();
        LocalDate localDateSecond = (LocalDate) selectionPair.second;
        LocalDate localDateFirst = (LocalDate) selectionPair.first;
        DateOptionsProvider filter = picker.endDateFilter;
        CommonUtils.showDatePicker(fragmentManager, localDateSecond, localDateFirst, null, filter != null ? (NamedEntity[]) filter.invoke(selectionPair) : null, picker.getResultRequestKey());
    }

    private final String getResultRequestKey() {
        return (String) this.resultRequestKey.getValue();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Both card helpers are released before the base class finishes detaching.
        this.startCardHelper.release();
        this.endCardHelper.release();
        super.onDetachedFromWindow();
    }
}
