/*
 * Callback that either locks the chosen time slot through the view model or moves the bottom sheet
 * to its next page; which one it does depends on the constructor that built it.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReserveTableSheetStateAction implements Function0<Unit> {
    public final int $kind;
    public final Function1 $onStateChange;
    public final ReserveTableViewModel $viewModel;
    public final boolean $isCreditCard;

    public ReserveTableSheetStateAction(Function1 onStateChange, ReserveTableViewModel viewModel, boolean isCreditCard) {
        this.$kind = 1;
        this.$onStateChange = onStateChange;
        this.$viewModel = viewModel;
        this.$isCreditCard = isCreditCard;
    }

    /**
     * Passing the boolean first selects kind 0, the slot-locking branch; the other argument order
     * selects kind 1.
     */
    public ReserveTableSheetStateAction(boolean isCreditCard, ReserveTableViewModel viewModel, Function1 onStateChange) {
        this.$kind = 0;
        this.$isCreditCard = isCreditCard;
        this.$viewModel = viewModel;
        this.$onStateChange = onStateChange;
    }

    @Override
    public final Unit invoke() {
        switch (this.$kind) {
            case 0:
                // Both branches hand lockTimeSlot two callbacks built over the same onStateChange;
                // only in the true branch does the first callback also get the view model.
                if (this.$isCreditCard) {
                    ReserveTableViewModel reserveTableViewModel = this.$viewModel;
                    reserveTableViewModel.lockTimeSlot(new ReserveTableActionCallback(reserveTableViewModel, this.$onStateChange, 3), new LegalLinkHandler(4, this.$onStateChange));
                } else {
                    ReserveTableViewModel reserveTableViewModel2 = this.$viewModel;
                    reserveTableViewModel2.lockTimeSlot(new LegalLinkHandler(5, this.$onStateChange), new LegalLinkHandler(6, this.$onStateChange));
                }
                return Unit.INSTANCE;
            default:
                // The card page appears only when the view model requires a card and $isCreditCard
                // is false; a required card with true, or no requirement at all, leads to
                // BookingSummaryPage.
                BottomSheetState state = this.$viewModel.isCreditCardRequired() && !this.$isCreditCard ? BottomSheetState.CreditCardPage.INSTANCE
                        : BottomSheetState.BookingSummaryPage.INSTANCE;
                this.$onStateChange.invoke(state);
                return Unit.INSTANCE;
        }
    }
}
