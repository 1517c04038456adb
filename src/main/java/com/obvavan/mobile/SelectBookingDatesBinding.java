/*
 * Declares the date-selection screen's views and the mViewModel field. The views are a month title
 * and a calendar with dividers, an included day-legend binding, a selection hint and date summary,
 * an error text, a progress bar, an apply button, a footer text and a close button. inflate()
 * delegates to DataBindingUtil, which picks the implementing class for the layout and wires it up.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.databinding.CalendarDayLegendBinding;
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesViewModel;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.kizitonwose.calendarview.CalendarView;

public abstract class SelectBookingDatesBinding extends ViewDataBinding {

    public static final int defaultVariableId;
    public SelectBookingDatesViewModel mViewModel;
    public final Button applyButton;
    public final CalendarView calendar;
    public final View calendarDivider;
    public final TextView dateSummary;
    public final TextView errorText;
    public final View footerDivider;
    public final TextView footerText;
    public final View headerDivider;
    /**
     * A nested binding for an included layout, not a plain view, so its own views are reached
     * through its fields.
     */
    public final CalendarDayLegendBinding legend;
    public final TextView monthTitle;
    public final ProgressBar progress;
    public final TextView selectionHint;
    public final CloseButton upNavButton;

    static {
        defaultVariableId = 0;
    }

    /**
     * The parameter order differs from the assignment order below. Callers must pass views by
     * position as listed, starting with headerDivider right after root_.
     */
    public SelectBookingDatesBinding(DataBindingComponent dataBindingComponent, View root_, View headerDivider, TextView monthTitle, CalendarView calendar, View calendarDivider, CalendarDayLegendBinding legend, Button applyButton, ProgressBar progress, TextView selectionHint, TextView dateSummary, TextView errorText, View footerDivider, TextView footerText, CloseButton upNavButton) {
        // Local field count 3 reserves three observation slots for the implementing class.
        super(dataBindingComponent, root_, 3);
        this.applyButton = applyButton;
        this.calendar = calendar;
        this.calendarDivider = calendarDivider;
        this.dateSummary = dateSummary;
        this.errorText = errorText;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.headerDivider = headerDivider;
        this.legend = legend;
        this.monthTitle = monthTitle;
        this.progress = progress;
        this.selectionHint = selectionHint;
        this.upNavButton = upNavButton;
    }

    public static SelectBookingDatesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through, so DataBindingUtil does the attaching instead of the
        // code adding the root by hand.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_select_booking_dates, parent, attachToParent);
    }
}
