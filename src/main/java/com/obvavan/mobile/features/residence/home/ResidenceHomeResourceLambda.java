/*
 * Implements a one-argument Kotlin function that casts its argument to Resource and returns Unit,
 * doing nothing else with it.
 */
package com.obvavan.mobile.features.residence.home;

import com.obvavan.mobile.datamodule.data.architecture.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResidenceHomeResourceLambda implements Function1 {
    // The resource is accepted and ignored.
    @Override
    public final Object invoke(Object resource) {
        Resource it = (Resource) resource;
        return Unit.INSTANCE;
    }
}
