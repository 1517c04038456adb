/*
 * Lazily builds a Koin parameter holder containing only the isVisible flag, fixed when the
 * provider was created, for a lookup that takes one Boolean.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class BooleanParamsProvider implements Function0 {
    public final boolean isVisible;

    public BooleanParamsProvider(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(this.isVisible);
    }
}
