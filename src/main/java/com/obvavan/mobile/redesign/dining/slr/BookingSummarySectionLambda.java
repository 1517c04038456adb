/*
 * Renders one part of a booking summary page in Compose, with the part chosen by the mode fixed at
 * construction. Mode 0 shows the contact details section, 3 the reservation details, and any other
 * value except 1 or 2 the credit card details. Modes 1 and 2 both re-run BookingSummaryDetails on
 * the whole content. Compose calls invoke with a Composer and an Integer of change flags.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingSummarySectionLambda implements Function2 {
    public final int mode;
    public final UiReserveTableBookingSummaryPageContent content;

    public BookingSummarySectionLambda(UiReserveTableBookingSummaryPageContent content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    public BookingSummarySectionLambda(UiReserveTableBookingSummaryPageContent content, int unused, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        UiReserveTableBookingSummaryPageContent content = this.content;
        switch (mode) {
            case 0:
                // Skips when the low two change bits equal 2 and the composer reports a skipping
                // pass. For example, changed = 2 skips on such a pass, while 0 or 3 renders the
                // section.
                if ((changed.intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ReserveTableBookingSummaryPageKt.SummarySection(content.contactDetails, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                // getClass only forces a NullPointerException when the flags argument is null, and
                // the value itself is not used. updateChangedFlags(1) passes just the force bit,
                // so BookingSummaryDetails is called rather than skipped.
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTableBookingSummaryPageKt.BookingSummaryDetails(content, composer, flags);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTableBookingSummaryPageKt.BookingSummaryDetails(content, composer, flags2);
                return Unit.INSTANCE;
            case 3:
                if ((changed.intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ReserveTableBookingSummaryPageKt.SummarySection(content.reservationDetails, composer, 0);
                }
                return Unit.INSTANCE;
            // Catches mode 4 and every other unmatched value, including negatives.
            default:
                if ((changed.intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ReserveTableBookingSummaryPageKt.SummarySection(content.creditCardDetails, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
