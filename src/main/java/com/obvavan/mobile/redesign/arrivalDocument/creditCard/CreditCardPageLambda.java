/*
 * Wraps one credit-card input field so that Compose can draw it again later from a stored
 * modifier, label, value, error message, error flag and change handler. A single integer, classId,
 * chooses among ten field composables drawn from two page sets. Values 0 to 4 go to
 * CreditCardInputPageContentKt's card number, holder name, expiry date, security code and postal
 * code fields. Values 5 to 8 and the default go to the same five fields in
 * ReserveTableCreditCardPageKt. Every branch gives its field the same stored values in the same
 * order, followed by the Composer and a flags value.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreditCardPageLambda implements Function2 {
    // Selects which input field composable this restart lambda recomposes
    public final int classId;
    public final Modifier modifier;
    public final String label;
    public final String value;
    /**
     * Forwarded unchanged to whichever field is drawn, together with showError.
     */
    public final String errorMessage;
    public final boolean showError;
    /**
     * Passed through untouched, so input events go straight to the caller-supplied Function1 and
     * never through this class.
     */
    public final Function1 onValueChange;

    /**
     * The last argument picks the field; for example, 7 draws
     * ReserveTableCreditCardPageKt.ExpiryDateField and 2 draws
     * CreditCardInputPageContentKt.ExpiryDateField.
     */
    public CreditCardPageLambda(Modifier modifier, String str, String str2, String str3, boolean z, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.label = str;
        this.value = str2;
        this.errorMessage = str3;
        this.showError = z;
        this.onValueChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Each case casts obj to Composer, does not read obj2, and passes the result of
            // RecomposeScopeImplKt.a(1) as the final flags argument.
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.a(1);
                Function1 function1 = this.onValueChange;
                CreditCardInputPageContentKt.CardNumberField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function1, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                Function1 function12 = this.onValueChange;
                CreditCardInputPageContentKt.CardHolderNameField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function12, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = RecomposeScopeImplKt.a(1);
                Function1 function13 = this.onValueChange;
                CreditCardInputPageContentKt.ExpiryDateField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function13, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changedFlags4 = RecomposeScopeImplKt.a(1);
                Function1 function14 = this.onValueChange;
                CreditCardInputPageContentKt.SecurityCodeField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function14, composer4, changedFlags4);
                return Unit.INSTANCE;
            // This is the last CreditCardInputPageContentKt field; from 5 onward the same
            // five-field order repeats against ReserveTableCreditCardPageKt.
            case 4:
                Composer composer5 = (Composer) obj;
                int changedFlags5 = RecomposeScopeImplKt.a(1);
                Function1 function15 = this.onValueChange;
                CreditCardInputPageContentKt.PostalCodeField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function15, composer5, changedFlags5);
                return Unit.INSTANCE;
            // Adding 5 to a CreditCardInputPageContentKt selector gives the matching reserve-table
            // field, so 0 maps to 5 and 3 maps to 8. Postal code does not follow this pattern,
            // because it has no number of its own and sits in the default branch.
            case 5:
                Composer composer6 = (Composer) obj;
                int changedFlags6 = RecomposeScopeImplKt.a(1);
                Function1 function16 = this.onValueChange;
                ReserveTableCreditCardPageKt.CardNumberField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function16, composer6, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changedFlags7 = RecomposeScopeImplKt.a(1);
                Function1 function17 = this.onValueChange;
                ReserveTableCreditCardPageKt.CardHolderNameField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function17, composer7, changedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changedFlags8 = RecomposeScopeImplKt.a(1);
                Function1 function18 = this.onValueChange;
                ReserveTableCreditCardPageKt.ExpiryDateField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function18, composer8, changedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changedFlags9 = RecomposeScopeImplKt.a(1);
                Function1 function19 = this.onValueChange;
                ReserveTableCreditCardPageKt.SecurityCodeField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function19, composer9, changedFlags9);
                return Unit.INSTANCE;
            // Value 9 lands here, and so does any value outside 0 to 8, including negatives, so an
            // unexpected id still draws the reserve-table postal code field and raises no error.
            default:
                Composer composer10 = (Composer) obj;
                int changedFlags10 = RecomposeScopeImplKt.a(1);
                Function1 function110 = this.onValueChange;
                ReserveTableCreditCardPageKt.PostalCodeField(this.modifier, this.label, this.value, this.errorMessage, this.showError, function110, composer10, changedFlags10);
                return Unit.INSTANCE;
        }
    }
}
