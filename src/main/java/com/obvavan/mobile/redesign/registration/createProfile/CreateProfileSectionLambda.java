/*
 * Draws one of two create-profile pieces that share a text value: variant 0, from the Modifier
 * constructor, shows InfoBanner, and variant 1, from the Function0 constructor, shows the
 * terms-and-conditions bottom sheet. content holds whichever of the modifier or dismiss callback
 * the variant needs and is cast back in invoke.
 */
package com.obvavan.mobile.redesign.registration.createProfile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateProfileSectionLambda implements Function2 {
    public final int variant;
    /** The banner modifier, or the dismiss callback for the terms bottom sheet. */
    public final Object content;
    public final String text;

    public CreateProfileSectionLambda(Modifier modifier, String text, int flags) {
        this.variant = 0;
        this.content = modifier;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // InfoBanner takes its flags first and the text last, and its flags come from
                // updateChangedFlags(7) instead of the 1 used by the sheet branch.
                CreateProfilePageKt.InfoBanner(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, this.text);
                return Unit.INSTANCE;
            default:
                Function0 onDismiss = (Function0) this.content;
                Composer sheetComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The text goes first and onDismiss second, so the sheet's dismiss action is
                // whatever Function0 the second constructor received.
                RegistrationTermsAndConditionsBottomSheetKt.TermsAndConditionsBottomSheet(this.text, onDismiss, sheetComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    public CreateProfileSectionLambda(String text, Function0 onDismiss, int flags) {
        this.variant = 1;
        this.text = text;
        this.content = onDismiss;
    }
}
