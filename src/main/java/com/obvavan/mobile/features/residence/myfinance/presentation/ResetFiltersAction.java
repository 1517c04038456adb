package com.obvavan.mobile.features.residence.myfinance.presentation;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets filterType to FilterType.ALL and selectedYear to the current year, clears filterResult,
 * then calls onDone. Both variant values run exactly the same steps.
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
                myFinanceViewModel.filterType.setValue(FilterType.ALL);
                // The year is read from the system clock in the default time zone each time the
                // action runs.
                myFinanceViewModel.selectedYear.setValue(LocalDate.now().getYear());
                myFinanceViewModel.filterResult = null;
                // onDone runs only after all three fields are reset, so it sees the cleared state.
                onDone.invoke();
                return unit;
            default:
                Function0 onDone2 = this.onDone;
                myFinanceViewModel.filterType.setValue(FilterType.ALL);
                myFinanceViewModel.selectedYear.setValue(LocalDate.now().getYear());
                myFinanceViewModel.filterResult = null;
                onDone2.invoke();
                return unit;
        }
    }
}
