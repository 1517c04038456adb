/*
 * Holds the parameters of a button composable so Compose can call it again with a Composer. The
 * variant picks which button is drawn: the delete-account continue button, the verification
 * continue button, or an outlined action button from the table reservation page. Each receives the
 * same modifier, text, click callback and enabled flag.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationScreenKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountComposableLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;

    /**
     * The leading int is not stored; invoke always passes updateChangedFlags(1) rather than caller
     * flags.
     */
    public DeleteAccountComposableLambda(int i, int variant, Modifier modifier, String str, Function0 onClick, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.text = str;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * This overload fixes the variant at 2, so instances built through it always draw the outlined
     * action button.
     */
    public DeleteAccountComposableLambda(Modifier modifier, boolean enabled, String str, Function0 onClick, int i) {
        this.variant = 2;
        this.text = str;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedFlags) {
        // The second invoke argument is never read; only the Composer cast from the first argument
        // is used.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                DeleteAccountEnterCodeScreenKt.ContinueButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                DeleteAccountVerificationScreenKt.VerificationContinueButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            // Variant 2 and any value other than 0 or 1 land here.
            default: {
                Composer composer = (Composer) obj;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                ReserveTablePageKt.OutlinedActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.text, onClick, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
