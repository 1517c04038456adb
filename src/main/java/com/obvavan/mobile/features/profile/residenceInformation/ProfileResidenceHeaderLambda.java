/*
 * Draws a title with a labelled action from stored arguments, using the variant to pick the
 * composable. Variant 0 uses the residence screen's TextWithButton, and any other value uses
 * SectionHeader from the private jet landing page. Both receive the same title, label and click
 * action.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetLandingPageSectionHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileResidenceHeaderLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final String title;
    public final String label;
    public final Function0 onClick;

    /**
     * The variant is the last constructor argument; the title, label and click action are reused
     * on every call of invoke.
     */
    public ProfileResidenceHeaderLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.label = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ProfileResidenceInformationScreenKt.TextWithButton(this.title, this.label, function0, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                PrivateJetLandingPageSectionHeaderKt.SectionHeader(this.title, this.label, function0, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
