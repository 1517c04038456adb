package com.obvavan.mobile.redesign.arrivalDocument.boardingPass;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Mode 0 builds view-model parameters from the fragment's nav args. Any other mode treats source
 * as a List and returns its size, which is 0 for an empty list.
 */
public final class BoardingPassArgsProvider implements Function0 {
    public final int mode;
    public final Object source;

    public BoardingPassArgsProvider(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                BoardingPassFragment boardingPassFragment = (BoardingPassFragment) obj;
                return ParametersHolderKt.parametersOf(boardingPassFragment.getNavArgs$main().getData(), boardingPassFragment.getNavigation$main());
            default:
                return Integer.valueOf(((List) obj).size());
        }
    }
}
