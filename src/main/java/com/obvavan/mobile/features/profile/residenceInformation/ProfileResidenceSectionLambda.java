/*
 * Draws one of the two residence sections from a stored content model: variant 0 draws
 * SecondarySection, and any other variant draws PrimarySection, both given the same
 * UiProfileResidenceInformationContent.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileResidenceSectionLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final UiProfileResidenceInformationContent content;

    /**
     * Only the last int selects the variant; both branches share the content, so a single model
     * can back either section.
     */
    public ProfileResidenceSectionLambda(UiProfileResidenceInformationContent uiProfileResidenceInformationContent, int i, int i2) {
        this.variant = i2;
        this.content = uiProfileResidenceInformationContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UiProfileResidenceInformationContent uiProfileResidenceInformationContent = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ProfileResidenceInformationScreenKt.SecondarySection(uiProfileResidenceInformationContent, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                ProfileResidenceInformationScreenKt.PrimarySection(uiProfileResidenceInformationContent, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
