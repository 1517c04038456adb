/*
 * Turns a sheet-header tap into an activity action sent through an ActivityActionCallback, with
 * kind choosing which action. Kind 0 sends the expand-filter-sheet action and every other kind
 * sends the navigate-back action.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAllActionLambda implements Function0 {
    /**
     * Only 0 is tested, so 1 or any other value ends up as navigate back.
     */
    public final int kind;
    /**
     * Shared by both kinds; each invoke makes exactly one onAction call on it.
     */
    public final ActivityActionCallback viewAllCallback;

    public ViewAllActionLambda(ActivityActionCallback callback, int kind) {
        this.kind = kind;
        this.viewAllCallback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // expand the filter sheet
                viewAllCallback.onAction(ExpandFilterBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // navigate back
                viewAllCallback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
