/*
 * Produces a value on demand from a source object chosen by mode. Mode 0 builds Koin parameters
 * from a boarding pass fragment's navigation data and its navigation object, and any other mode
 * returns the size of a list.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class BoardingPassArgsProvider implements Function0 {
    public final int mode;
    public final Object source;

    public BoardingPassArgsProvider(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                BoardingPassFragment boardingPassFragment = (BoardingPassFragment) source;
                return ParametersHolderKt.parametersOf(boardingPassFragment.getNavArgs$main().getData(), boardingPassFragment.getNavigation$main());
            default:
                // The source must be a List here: an empty list gives 0, and a null source throws
                // NullPointerException at size().
                return Integer.valueOf(((List) source).size());
        }
    }
}
