/*
 * Replays a circularSpinner call with the stored size, packed color and int variant when Compose
 * restarts the scope. The flags come from a fixed constant.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResiLoaderLambda implements Function2 {

    public final float size;
    public final long color;
    public final int variant;


    public ResiLoaderLambda(float size, long color, int variant, int changed) {
        this.size = size;
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        float particleSize = this.size;
        long highlightColor = this.color;
        int dotCount = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The constant is passed as given, so the restart does not depend on the flags of the
        // original call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
        ResiLoaderKt.circularSpinner(particleSize, highlightColor, dotCount, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
