/*
 * Builds the book transport fragment's composable content in two levels chosen by lambdaId. Id 0
 * wraps a nested instance with id 1 in ProvideFSThemeWithDarkMode, passing false as its first
 * argument. Any other id renders SeamlessBookTransportScreen with the fragment's view model, six
 * strings looked up in the fragment's text repository and an ActivityActionHandler built around
 * the fragment. Both levels unbox the changed flags and may skip instead of emitting, then return
 * Unit.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeamlessBookTransportContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Shared by both levels: the outer instance passes it to the inner one, so the screen reads
     * the same fragment.
     */
    public final SeamlessBookTransportFragment fragment;

    public SeamlessBookTransportContentLambda(SeamlessBookTransportFragment seamlessBookTransportFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = seamlessBookTransportFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composerImpl;
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Each case unboxes the changed flags itself. skipToGroupEnd() runs only when the low
                // two bits equal 2 and getSkipping() returns true.
                int intValue = ((Integer) changedObject).intValue();
                if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Wraps the screen content in the app theme
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-100878778, true, new SeamlessBookTransportContentLambda(this.fragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                if ((intValue2 & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SeamlessBookTransportFragment seamlessBookTransportFragment = this.fragment;
                    // Six labels are fetched by section and key pairs, for example
                    // "seamlessArrival" with "arrivalTransportTitle", each time this branch runs.
                    // Their order must match the screen's parameter order, because all six are
                    // plain Strings and a swap would not fail to compile.
                    SeamlessBookTransportScreenComposableKt.SeamlessBookTransportScreen(seamlessBookTransportFragment.getViewModel(), seamlessBookTransportFragment.getTextRepository().getPlain("stay", "bookTransport"), seamlessBookTransportFragment.getTextRepository().getPlain("seamlessArrival", "arrivalTransportTitle"), seamlessBookTransportFragment.getTextRepository().getPlain("seamlessArrival", "arrivalTransportMessage"), seamlessBookTransportFragment.getTextRepository().getPlain("stay", "departureTransportation"), seamlessBookTransportFragment.getTextRepository().getPlain("stay", "departureSubtitle"), seamlessBookTransportFragment.getTextRepository().getPlain("global", "request"), new ActivityActionHandler(seamlessBookTransportFragment), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
