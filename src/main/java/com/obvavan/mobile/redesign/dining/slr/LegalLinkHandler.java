/*
 * Feeds one fixed value to a single-argument callback per invoke. Variants 0 to 2 pass a web
 * address string, and the rest pass a BottomSheetState page singleton, so the callback must accept
 * both kinds of value.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LegalLinkHandler implements Function0 {
    public final int variant;
    public final Function1 callback;

    public LegalLinkHandler(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 each carry a different fixed address. The values are plain
                // strings and are not parsed or checked here.
                this.callback.invoke("https://www.opentable.com/legal/terms-and-conditions");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("https://www.opentable.com/legal/privacy-policy");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("https://www.resort.example/privacy/");
                return Unit.INSTANCE;
            case 3:
                // Variants 3 and 5, and any value outside 0 to 7, select ContactDetailsPage.
                // Variants 4 and 6 select ReservationDetailsPage, and 7 selects
                // BookingSummaryPage.
                this.callback.invoke(BottomSheetState.ContactDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(BottomSheetState.ReservationDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(BottomSheetState.ContactDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(BottomSheetState.ReservationDetailsPage.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(BottomSheetState.BookingSummaryPage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(BottomSheetState.ContactDetailsPage.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
