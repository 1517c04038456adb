/*
 * Holds a modifier and two strings, a title and a description, and forwards them to one of seven
 * composables when invoked with a Composer. The caller supplies kind in both constructors, and
 * kind selects the target. The constructors differ only in parameter order, so the stored fields
 * are identical whichever one built the instance. Every branch passes the fields in the same
 * order: modifier, title, description.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.profile.home.ProfileResidenceItemKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.NoRecentActivityContentKt;
import com.obvavan.mobile.fragments.spa.service.SpaServicePageKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.JourneyHighlightsSectionKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestStatusSectionContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String description;

    public RequestStatusSectionContent(Modifier modifier, String title, String description, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
    }

    /**
     * Same values as the other constructor, taken title-first; kind still steers invoke.
     */
    public RequestStatusSectionContent(String title, String description, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer it = (Composer) obj;
        // Kinds 0 to 5 map to one composable each. Any other value, negatives included, falls to
        // JourneyInfoRow.
        switch (i) {
            case 0:
                DeleteAccountRequestStatusScreenKt.StatusSection(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, description);
                return Unit.INSTANCE;
            case 1:
                ProfileResidenceItemKt.ResidenceItem(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, description);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 pass 7 through updateChangedFlags where the other branches pass 1.
                NoRecentActivityContentKt.NoRecentActivityContent(RecomposeScopeImplKt.updateChangedFlags(7), it, modifier, title, description);
                return Unit.INSTANCE;
            case 3:
                SpaServicePageKt.SpaServiceDetailButton(RecomposeScopeImplKt.updateChangedFlags(7), it, modifier, title, description);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 both call into JourneyHighlightsSectionKt with the same title and
                // description pair: one renders an item, the other the section header.
                JourneyHighlightsSectionKt.HighlightItem(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, description);
                return Unit.INSTANCE;
            case 5:
                JourneyHighlightsSectionKt.HighlightsHeader(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, description);
                return Unit.INSTANCE;
            default:
                JourneySectionKt.JourneyInfoRow(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, description);
                return Unit.INSTANCE;
        }
    }
}
