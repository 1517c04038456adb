package com.obvavan.mobile.redesign.home.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * Returns pagerState.getCurrentPage() boxed as an Integer. It is read each time invoke runs, not when the
 * provider is built.
 */
public final class PagerCurrentPageProvider implements Function0 {
    // Selects which call site this provider serves
    public final int type;
    public final PagerState pagerState;

    public PagerCurrentPageProvider(PagerState pagerState, int type) {
        this.type = type;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        PagerState pagerState = this.pagerState;
        int currentPage;
        switch (type) {
            case 0:
                currentPage = pagerState.getCurrentPage();
                break;
            default:
                currentPage = pagerState.getCurrentPage();
                break;
        }
        return currentPage;
    }
}
