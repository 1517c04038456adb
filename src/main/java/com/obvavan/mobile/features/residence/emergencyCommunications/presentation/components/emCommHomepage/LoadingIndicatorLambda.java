/*
 * Replays one of two loader composables when Compose restarts their scope; both take a modifier
 * and two packed colors. kind 0 calls ResiLoaderKt.backgroundLoader and any other value calls
 * FullScreenLoading. Both branches cast the first argument to the Composer and pass flags rebuilt
 * from the constant 1.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorLambda implements Function2 {

    // Selects which composable this lambda restarts
    public final int kind;

    public final Modifier modifier;
    /**
     * Colors are held as long, the packed form Compose uses for Color values, and are passed
     * through without conversion.
     */
    public final long primaryColor;
    public final long secondaryColor;


    public LoadingIndicatorLambda(Modifier modifier, long primaryColor, long secondaryColor, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        // Only 0 is matched explicitly, so kind 1 or any other number, including a negative one,
        // reaches FullScreenLoading.
        switch (kind){
            case 0:
                Modifier modifier = this.modifier;
                long primaryColor = this.primaryColor;
                long secondaryColor = this.secondaryColor;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The constant 1 sets only bit 0, the force flag Compose reads on a restarted
                // call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ResiLoaderKt.backgroundLoader(modifier, primaryColor, secondaryColor, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                long primaryColor2 = this.primaryColor;
                long secondaryColor2 = this.secondaryColor;
                Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FullScreenLoadingKt.FullScreenLoading(modifier2, primaryColor2, secondaryColor2, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }

    }
}
