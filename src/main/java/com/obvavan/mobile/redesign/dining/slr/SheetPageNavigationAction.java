/*
 * Maps an integer kind to a BottomSheetState page and pairs that navigation with closing a popup,
 * returning Unit so the object fits Kotlin's Function0.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses the popup and then navigates to the bottom sheet page selected by {@code $kind}.
 */
public final class SheetPageNavigationAction implements Function0<Unit> {
    public final int $kind;
    public final Function0 $onPopupDismiss;
    public final Function1 $onNavigate;

    public SheetPageNavigationAction(int kind, Function0 onPopupDismiss, Function1 onNavigate) {
        this.$kind = kind;
        this.$onPopupDismiss = onPopupDismiss;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 goes to ReservationDetailsPage, kind 1 to ContactDetailsPage, and any other value
        // to CreditCardPage; e.g. kind 2 and kind 7 both land on the credit card page.
        switch (this.$kind) {
            case 0:
                this.$onPopupDismiss.invoke();
                this.$onNavigate.invoke(BottomSheetState.ReservationDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onPopupDismiss.invoke();
                this.$onNavigate.invoke(BottomSheetState.ContactDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$onPopupDismiss.invoke();
                this.$onNavigate.invoke(BottomSheetState.CreditCardPage.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
