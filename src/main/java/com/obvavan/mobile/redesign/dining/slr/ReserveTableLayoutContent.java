/*
 * Holds every argument of one of two composable calls and replays them when invoked. Variant 0
 * renders the credit card page's SuccessContent, and variant 1 renders the private jet
 * LandingPageContent. Each constructor fixes the variant, so the casts in invoke always meet the
 * types that constructor stored. Fields are typed loosely because the same slot holds different
 * kinds of value per variant, so a field's name says little about its content. Adding a field
 * means keeping both constructors and both branches in step.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse;
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse;
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetLandingPageScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReserveTableLayoutContent implements Function2 {
    public final int variant;
    /**
     * Holds the summary response in variant 1 and the credit card page content in variant 0.
     */
    public final Object primary;
    /**
     * Holds the journeys response in variant 1 and a Function1 in variant 0. tertiary likewise
     * holds the availability labels or a Function1.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onDismiss;
    public final Function1 onPrimaryChange;
    /**
     * Holds a Function0 in variant 1 and a Function1 in variant 0. onSecondaryExtra follows the
     * same rule.
     */
    public final Function onPrimaryExtra;
    public final Function onSecondaryExtra;
    public final Function1 onSecondaryChange;
    public final Function1 onTertiaryChange;
    /**
     * Stores the changed bitmasks from the caller. invoke sets the lowest bit of changedFlags,
     * then passes both masks through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    public final int changedFlagsAlt;

    /**
     * Variant 1 constructor. The summary, journeys and availability labels fill primary, secondary
     * and tertiary.
     */
    public ReserveTableLayoutContent(PrivateJetSummaryResponse privateJetSummaryResponse,
            PrivateJetAllJourneysResponse privateJetAllJourneysResponse, AvailabilityLabels availabilityLabels,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onDismiss, Function1 onPrimaryChange,
            Function0 onPrimaryExtra, Function0 onSecondaryExtra, Function1 onSecondaryChange,
            Function1 onTertiaryChange, int changedFlags, int changedFlagsAlt) {
        this.variant = 1;
        this.primary = privateJetSummaryResponse;
        this.secondary = privateJetAllJourneysResponse;
        this.tertiary = availabilityLabels;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onPrimaryChange = onPrimaryChange;
        this.onPrimaryExtra = onPrimaryExtra;
        this.onSecondaryExtra = onSecondaryExtra;
        this.onSecondaryChange = onSecondaryChange;
        this.onTertiaryChange = onTertiaryChange;
        this.changedFlags = changedFlags;
        this.changedFlagsAlt = changedFlagsAlt;
    }

    /**
     * Variant 0 constructor. Its parameters named secondary and tertiary are callbacks, not data.
     */
    public ReserveTableLayoutContent(UiReserveTableCreditCardPageContent uiReserveTableCreditCardPageContent,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onPrimaryChange,
            Function1 onSecondaryChange, Function1 onTertiaryChange, Function1 secondary, Function1 tertiary,
            Function1 onPrimaryExtra, Function1 onSecondaryExtra, Function0 onDismiss, int changedFlags,
            int changedFlagsAlt) {
        this.variant = 0;
        this.primary = uiReserveTableCreditCardPageContent;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryChange = onPrimaryChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onTertiaryChange = onTertiaryChange;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.onPrimaryExtra = onPrimaryExtra;
        this.onSecondaryExtra = onSecondaryExtra;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlagsAlt = changedFlagsAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are ever assigned, and the default branch handles variant 1.
        switch (this.variant) {
            case 0: {
                UiReserveTableCreditCardPageContent pageContent = (UiReserveTableCreditCardPageContent) this.primary;
                Function1 secondaryCallback = (Function1) this.secondary;
                Function1 tertiaryCallback = (Function1) this.tertiary;
                Function1 primaryExtra = (Function1) this.onPrimaryExtra;
                Function1 secondaryExtra = (Function1) this.onSecondaryExtra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int changed1 = RecomposeScopeImplKt.a(this.changedFlagsAlt);
                // The arguments run in this order: page content, the two Function0 actions, the
                // three Function1 change handlers, secondary, tertiary, the two extras, and
                // onDismiss last. Reordering here passes a callback to the wrong slot whenever the
                // types happen to match.
                ReserveTableCreditCardPageKt.SuccessContent(pageContent, this.onPrimaryAction, this.onSecondaryAction, this.onPrimaryChange, this.onSecondaryChange, this.onTertiaryChange, secondaryCallback, tertiaryCallback, primaryExtra, secondaryExtra, this.onDismiss, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            default: {
                PrivateJetSummaryResponse summary = (PrivateJetSummaryResponse) this.primary;
                PrivateJetAllJourneysResponse journeys = (PrivateJetAllJourneysResponse) this.secondary;
                AvailabilityLabels labels = (AvailabilityLabels) this.tertiary;
                Function0 primaryExtra = (Function0) this.onPrimaryExtra;
                Function0 secondaryExtra = (Function0) this.onSecondaryExtra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // intValue, like getClass in variant 0, throws on a null argument. Otherwise the
                // passed flags are not used.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int changed1 = RecomposeScopeImplKt.a(this.changedFlagsAlt);
                // Here onDismiss comes sixth, right after the two actions, and the extras sit
                // between onPrimaryChange and onSecondaryChange. This differs from the order used
                // in variant 0.
                PrivateJetLandingPageScreenKt.LandingPageContent(summary, journeys, labels, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, this.onPrimaryChange, primaryExtra, secondaryExtra, this.onSecondaryChange, this.onTertiaryChange, composer2, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
