/*
 * Applies the chosen filter when invoked: it reads the current filter type and year from two
 * Compose states, hands them to onApply, then sets a third state to false. The year state must
 * hold a Number and the filter state a FilterType or null; otherwise a cast throws before onApply
 * runs and the visibility state stays unchanged.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterSubmitAction implements Function0 {
    public final Function2 onApply;
    public final MutableState filterTypeState;
    public final MutableState yearState;
    public final MutableState visibilityState;

    public FilterSubmitAction(Function2 onApply, MutableState filterTypeState, MutableState yearState, MutableState visibilityState) {
        this.onApply = onApply;
        this.filterTypeState = filterTypeState;
        this.yearState = yearState;
        this.visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onApply.invoke((FilterType) this.filterTypeState.getValue(), Integer.valueOf(((Number) this.yearState.getValue()).intValue()));
        // This runs only after onApply returns; if onApply throws, the visibility state keeps its
        // value.
        this.visibilityState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
