/*
 * Binds an arrival checklist view model to a no-argument Kotlin function whose mode chooses the
 * work. Mode 0 reports a dismissed snackbar. The other modes mark the screen as loading and then
 * call loadData().
 */
package com.obvavan.mobile.redesign.arrivalChecklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChecklistViewModelAction implements Function0 {
    public final ArrivalChecklistViewModel model;
    public final int mode;

    public ChecklistViewModelAction(ArrivalChecklistViewModel arrivalChecklistViewModel, int mode) {
        this.mode = mode;
        this.model = arrivalChecklistViewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ArrivalChecklistViewModel arrivalChecklistViewModel = this.model;
        switch (mode) {
            case 0:
                arrivalChecklistViewModel.onSnackBarDismissed();
                return Unit.INSTANCE;
            case 1:
                // The loading-screen flag is set before loadData() runs, so the flag is already
                // true while loading starts.
                arrivalChecklistViewModel._showLoadingScreen.setValue(Boolean.TRUE);
                arrivalChecklistViewModel.loadData();
                return Unit.INSTANCE;
            default:
                // Unlike mode 1, this replaces the whole UI state with Loading rather than setting
                // only the loading-screen flag.
                arrivalChecklistViewModel._uiState.setValue(UiState.Loading.INSTANCE);
                arrivalChecklistViewModel.loadData();
                return Unit.INSTANCE;
        }
    }
}
