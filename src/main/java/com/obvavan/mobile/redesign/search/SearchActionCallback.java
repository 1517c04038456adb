package com.obvavan.mobile.redesign.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback given to the search screen. Each instance sends one fixed action to the
 * handler.
 */
public final class SearchActionCallback implements Function0 {

    // Selects which action invoke() sends to the handler.
    public final int action;

    public final SearchScreenFragment$onCreateView$1$1$1$1 handler;

    public SearchActionCallback(SearchScreenFragment$onCreateView$1$1$1$1 handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        SearchScreenFragment$onCreateView$1$1$1$1 handler = this.handler;
        // 0 sends retry. Every other value, not only 1, navigates back.
        switch (action) {
            case 0:
                handler.handleAction(SearchViewModel.OnRetryActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.handleAction(SearchViewModel.OnNavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
