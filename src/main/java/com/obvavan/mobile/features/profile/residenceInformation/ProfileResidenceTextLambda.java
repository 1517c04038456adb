/*
 * Draws a title and value pair from two stored strings, with the variant choosing the composable:
 * variants 0 and 1 draw TitledValue, and 2 or any other value draws TitledValueWithDivider. Both
 * strings reach every variant unchanged.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileResidenceTextLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final String title;
    public final String value;

    /**
     * The variant is the last argument, and 2 or above selects the divider form. Example: a call
     * ending in 0, 3 draws TitledValueWithDivider.
     */
    public ProfileResidenceTextLambda(String str, String str2, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ProfileResidenceInformationScreenKt.TitledValue(this.title, this.value, composer, RecomposeScopeImplKt.a(1));
                break;
            case 1:
                ProfileResidenceInformationScreenKt.TitledValue(this.title, this.value, composer, RecomposeScopeImplKt.a(1));
                break;
            case 2:
                ProfileResidenceInformationScreenKt.TitledValueWithDivider(this.title, this.value, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                ProfileResidenceInformationScreenKt.TitledValueWithDivider(this.title, this.value, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
