/*
 * Provides the check-in screen's composable bodies, chosen by id, with the type of captured
 * depending on the body. Id 0 applies the app theme with dark mode off around a remembered id 1
 * instance that takes the same fragment. Id 1 renders VoyageCheckinPage with the fragment's view
 * model and an action handler that wraps the fragment. Other ids draw a checkbox bound to a
 * MutableState. Each body uses the same skip test before composing.
 */
package com.obvavan.mobile.redesign.voyageCheckin;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoyageCheckinLambda implements Function2 {
    // Selects which composable body invoke runs; captured depends on it
    public final int id;
    public final Object captured;

    public VoyageCheckinLambda(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                int changed = ((Number) changedArg).intValue();
                // Composition is skipped only when the low two bits of the changed flags equal 2
                // and the composer can skip; skipToGroupEnd then keeps the earlier output.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // captured is cast to VoyageCheckinFragment, so id 0 must be built with the
                    // fragment, which is passed on to the id 1 body.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1587816076, true, new VoyageCheckinLambda((VoyageCheckinFragment) captured, 1), composer, 54), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    VoyageCheckinFragment voyageCheckinFragment = (VoyageCheckinFragment) captured;
                    // A new VoyageCheckinActionHandler wrapping the fragment is created each time
                    // this body composes.
                    VoyageCheckinPageKtKt.VoyageCheckinPage(voyageCheckinFragment.getViewModel(), new VoyageCheckinActionHandler(voyageCheckinFragment), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The checkbox shows the captured state's current value and gets a null change
                    // callback, so tapping it here never writes back to that state. Reading
                    // getValue lets a change to the state recompose this body.
                    CheckboxKt.Checkbox((Boolean) ((MutableState) captured).getValue(), null, null, false, null, null, composer, 48, 60);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
