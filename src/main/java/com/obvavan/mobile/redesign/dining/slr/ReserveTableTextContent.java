/*
 * Renders one text-only piece of the reservation flow from a stored string. Variant 0 shows the
 * credit card page header, and any other value shows the powered-by footer.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReserveTableTextContent implements Function2 {
    public final int variant;
    public final String text;

    public ReserveTableTextContent(String str, int i, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only null-checked. Both branches instead pass
        // RecomposeScopeImplKt.a applied to 1.
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.a(1);
                ReserveTableCreditCardPageKt.PageHeader(this.text, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.a(1);
                ReserveTablePageKt.PoweredByFooter(this.text, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
