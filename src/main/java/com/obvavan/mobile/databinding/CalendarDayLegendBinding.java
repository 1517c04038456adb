/*
 * Abstract data binding base for the calendar day legend, exposing its legendContainer
 * LinearLayout.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayLegendBinding extends ViewDataBinding {
    public final LinearLayout legendContainer;

    public CalendarDayLegendBinding(DataBindingComponent component, View root, LinearLayout legendContainer) {
        // Passes 0 as the number of observable local fields, so no fields are watched.
        super(component, root, 0);
        this.legendContainer = legendContainer;
    }
}
