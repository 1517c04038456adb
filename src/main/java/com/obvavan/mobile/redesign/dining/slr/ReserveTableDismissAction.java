/*
 * Wraps a dismiss callback so that the view model's slot lock is cleared before the caller's
 * dismiss handler runs.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReserveTableDismissAction implements Function0<Unit> {
    public final int $kind;
    public final ReserveTableViewModel $viewModel;
    public final Function0<Unit> $onDismiss;

    public ReserveTableDismissAction(ReserveTableViewModel reserveTableViewModel, Function0<Unit> function0, int kind) {
        this.$kind = kind;
        this.$viewModel = reserveTableViewModel;
        this.$onDismiss = function0;
    }

    @Override
    public final Unit invoke() {
        // Every kind runs the same two steps in the same order: clearSlotLockIfPresent first, then
        // onDismiss, so the kind value never changes the outcome.
        switch (this.$kind) {
            case 0:
                this.$viewModel.clearSlotLockIfPresent();
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.clearSlotLockIfPresent();
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.$viewModel.clearSlotLockIfPresent();
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
