/*
 * Replays either the error content or the full error screen when Compose restarts the scope; both
 * are built from the same content and the retry and dismiss callbacks. kind 0 calls
 * ResiErrorContent and every other value calls ResiErrorScreen. Both branches OR bit 0 into the
 * stored flags and pass the result through updateChangedFlags.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResiErrorScreenLambda implements Function2 {

    // Selects which composable this lambda restarts
    public final int kind;

    public final UiEmCommResidenceInformationContent content;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    /**
     * The original call's flags; e.g. 4 is replayed as 4 | 1 = 5 before updateChangedFlags adjusts
     * it.
     */
    public final int changedFlags;


    public ResiErrorScreenLambda(UiEmCommResidenceInformationContent content, Function0 onRetry, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {


        // Only kind 0 is matched explicitly, so 1 or any other value renders the full screen.
        switch (kind){
            case 0:

                int updatedFlags;
                UiEmCommResidenceInformationContent content2;
                Function0 onDismiss;
                Function0 onRetry;
                ((Integer) o2).getClass();

                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                onDismiss = this.onDismiss;
                Composer primary = (Composer) o;
                onRetry = this.onRetry;
                content2 = this.content;
                // Both calls take retry before dismiss, matching the constructor order, so
                // swapping the callbacks in one signature must be mirrored in both branches.
                ResiErrorScreenKt.ResiErrorContent(content2, onRetry, onDismiss, primary, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2;
                Composer composer;
                UiEmCommResidenceInformationContent errorContent;
                Function0 onRetry2;
                Function0 onDismiss2;
                ((Integer) o2).intValue();

                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                composer = (Composer) o;
                onRetry2 = this.onRetry;
                onDismiss2 = this.onDismiss;
                errorContent = this.content;
                ResiErrorScreenKt.ResiErrorScreen(errorContent, onRetry2, onDismiss2, composer, updatedFlags2);
                return Unit.INSTANCE;
        }

    }
}
