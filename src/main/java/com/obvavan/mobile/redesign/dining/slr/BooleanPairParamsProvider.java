/*
 * Builds Koin injection parameters holding canEdit and then isNew, in that order. Consumers read
 * them by position, so swapping the two fields would swap their meaning.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class BooleanPairParamsProvider implements Function0 {
    public final boolean canEdit;
    public final boolean isNew;

    public BooleanPairParamsProvider(boolean canEdit, boolean isNew) {
        this.canEdit = canEdit;
        this.isNew = isNew;
    }

    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(this.canEdit, this.isNew);
    }
}
