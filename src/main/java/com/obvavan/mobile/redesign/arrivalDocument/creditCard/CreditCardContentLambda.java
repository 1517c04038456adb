/*
 * Holds off drawing one of two detail-row composables until Compose calls back with a Composer,
 * and carries the row's modifier, label, value and default flags. The constructor used decides
 * which row is drawn. The modifier-first signature sets classId 0 for CreditCardDetailRow, and the
 * label-first signature sets classId 1 for JourneyDetailRow. Both rows receive the same stored
 * values in the same argument order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditCardContentLambda implements Function2 {
    // Selects which composable this restart lambda recomposes
    public final int classId;
    public final Modifier modifier;
    public final String label;
    public final String value;
    /**
     * Taken from the last constructor argument and passed through unchanged as the second argument
     * of either row composable.
     */
    public final int defaultFlags;

    public CreditCardContentLambda(Modifier modifier, String str, String str2, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.label = str;
        this.value = str2;
        this.defaultFlags = i2;
    }

    public CreditCardContentLambda(String str, String str2, Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.label = str;
        this.value = str2;
        this.modifier = modifier;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects CreditCardDetailRow; every other value, including the 1 set by the
        // label-first constructor, draws JourneyDetailRow.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 is never read in either branch; the first argument of each row comes from
                // RecomposeScopeImplKt.a(1).
                int changedFlags = RecomposeScopeImplKt.a(1);
                CreditCardDetailsPageContentKt.CreditCardDetailRow(changedFlags, this.defaultFlags, composer, this.modifier, this.label, this.value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                JourneySectionKt.JourneyDetailRow(RecomposeScopeImplKt.a(1), this.defaultFlags, composer2, this.modifier, this.label, this.value);
                return Unit.INSTANCE;
        }
    }
}
