/*
 * Captures a modifier and a string so that one of twenty-five small composables across several
 * screens can be called again with a Composer. The variant chosen at construction selects the
 * composable. Each one receives the flags, the Composer, the stored modifier and the stored
 * string, in that order. The Composer comes from the first argument of invoke, and the second
 * argument is never read.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingScreenKt;
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationScreenKt;
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOfferKt;
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarActivityItemKt;
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationsCarouselSkeletonKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.NoSearchResultFoundKt;
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentPageKt;
import com.obvavan.mobile.fragments.spa.service.SpaServicePageKt;
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardDetailsPageContentKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DayHeaderKt;
import com.obvavan.mobile.redesign.search.ui.NoResultItemKt;
import com.obvavan.mobile.redesign.stay.ExploreCarouselComposableKt;
import com.obvavan.mobile.redesign.stay.QuickLinksSectionComposableKt;
import com.obvavan.mobile.redesign.stay.StayPageThingsToDoComposableKt;
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPageKt;
import com.obvavan.mobile.widget.FSLoginOtpInputKt;
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenLambda implements Function2 {
    /**
     * Values 0 to 23 each name one composable; any other value, negative or above 23, falls
     * through to the timeline activity time header.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;

    /**
     * The leading int is not stored, so the flags later passed come only from the constants in
     * invoke.
     */
    public DeleteAccountScreenLambda(Modifier modifier, String str, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = str;
    }

    /**
     * Sets the same fields as the other constructor, with modifier and string swapped in the
     * parameter list, so callers with either argument order build an identical instance.
     */
    public DeleteAccountScreenLambda(String str, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedFlags) {
        // Declared once and assigned in every branch; it only carries the stored text into the
        // call.
        String str;
        int variant = this.variant;
        // A ClassCastException here means invoke was called with something other than a Composer
        // as its first argument.
        Composer composer = (Composer) obj;
        switch (variant) {
            // Variants 0 and 1 draw parts of the enter-code screen: its header and its
            // verification instruction.
            case 0:
                str = this.text;
                DeleteAccountEnterCodeScreenKt.Header(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 1:
                str = this.text;
                DeleteAccountEnterCodeScreenKt.VerificationInstruction(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 2 and 3 belong to the delete-account landing screen, and 4 and 5 to the
            // verification screen.
            case 2:
                str = this.text;
                DeleteAccountLandingScreenKt.DescriptionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 3:
                str = this.text;
                DeleteAccountLandingScreenKt.HeaderSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 4:
                str = this.text;
                DeleteAccountVerificationScreenKt.VerificationDescription(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 5:
                str = this.text;
                DeleteAccountVerificationScreenKt.VerificationHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 6 and 7 use the elite offer title and image composables with the same
            // stored string.
            case 6:
                str = this.text;
                EliteOfferKt.EliteOfferTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 7:
                str = this.text;
                EliteOfferKt.EliteOfferImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 8 to 10 belong to the itinerary feature: an activity time header, a circle
            // label and a titled carousel skeleton.
            case 8:
                str = this.text;
                ItineraryGuestCalendarActivityItemKt.TimeHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 9:
                str = this.text;
                ItineraryGuestCalendarActivityItemKt.CircleLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 10:
                str = this.text;
                ItineraryRecommendationsCarouselSkeletonKt.TitledCarouselSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variant 11 passes updateChangedFlags(7) rather than the (1) used by most branches;
            // variants 22 and 23 are the only other ones that do so.
            case 11:
                str = this.text;
                NoSearchResultFoundKt.NoSearchResultFound(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 12:
                str = this.text;
                SpaTreatmentPageKt.SpaTreatmentTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 12 to 14 serve the spa pages: treatment title, treatment description and
            // service description.
            case 13:
                str = this.text;
                SpaTreatmentPageKt.SpaTreatmentDescription(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 14:
                str = this.text;
                SpaServicePageKt.showDescription(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 15 to 17 draw a credit card info note, an itinerary day header and a search
            // no-result item.
            case 15:
                str = this.text;
                CreditCardDetailsPageContentKt.InfoNote(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 16:
                str = this.text;
                DayHeaderKt.DayHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 17:
                str = this.text;
                NoResultItemKt.NoResultItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variants 18 to 21 draw parts of the stay page: an experience label, a quick link
            // title, and the image and title of a things-to-do item.
            case 18:
                str = this.text;
                ExploreCarouselComposableKt.ExperienceLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 19:
                str = this.text;
                QuickLinksSectionComposableKt.QuickLinkTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 20:
                str = this.text;
                StayPageThingsToDoComposableKt.ExperienceImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 21:
                str = this.text;
                StayPageThingsToDoComposableKt.ExperienceTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Variant 22 draws the voyage check-in info banner, and variant 23 draws the text of
            // one digit in the login code input; both use the flag value 7.
            case 22:
                str = this.text;
                VoyageCheckinPageKt.InfoBanner(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, str);
                return Unit.INSTANCE;
            case 23:
                str = this.text;
                FSLoginOtpInputKt.digitText(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, str);
                return Unit.INSTANCE;
            // Reached for variant 24 and for every value outside 0 to 23.
            default:
                str = this.text;
                TimelineActivityCardComposableKt.TimelineActivityTimeHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, str);
                return Unit.INSTANCE;
        }
    }
}
