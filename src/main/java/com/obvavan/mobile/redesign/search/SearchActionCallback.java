/*
 * Turns a stored code into a no-argument callback that forwards one search-screen action to an
 * ActivityActionCallback and returns Unit.
 */
package com.obvavan.mobile.redesign.search;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchActionCallback implements Function0 {

    // Selects which action invoke() sends to the handler.
    public final int action;

    public final ActivityActionCallback handler;

    public SearchActionCallback(ActivityActionCallback handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        ActivityActionCallback handler = this.handler;
        // Only code 0 retries. Every other value, such as 1 or 5, sends the navigate-back action,
        // so an unknown code navigates back rather than failing.
        switch (action) {
            case 0:
                handler.onAction(SearchViewModel.OnRetryActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.onAction(SearchViewModel.OnNavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
