package com.obvavan.mobile.features.residence.myfinance.presentation;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the filter type to FilterType.ALL and the year to the current year (resetFilters), then
 * calls onDone. Both variant values run exactly the same steps.
 */
public final class ResetFiltersAction implements Function0 {
    public final int variant;
    public final MyFinanceViewModel myFinanceViewModel;
    public final Function0 onDone;

    public ResetFiltersAction(MyFinanceViewModel myFinanceViewModel, Function0 onDone, int variant) {
        this.variant = variant;
        this.myFinanceViewModel = myFinanceViewModel;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MyFinanceViewModel myFinanceViewModel = this.myFinanceViewModel;
        switch (this.variant) {
            case 0:
                Function0 onDone = this.onDone;
                // The year is read from the system clock in the default time zone each time the
                // action runs.
                myFinanceViewModel.resetFilters();
                // onDone runs only after the filter and the year are reset, so it sees the cleared state.
                onDone.invoke();
                return unit;
            default:
                Function0 onDone2 = this.onDone;
                myFinanceViewModel.resetFilters();
                onDone2.invoke();
                return unit;
        }
    }
}
