/*
 * Builds the home screen's single UI state from the signed-in user, the home overview response,
 * reservations, owned properties and localized texts. The suspend convert function does all the
 * work on Dispatchers.Default, in a fixed order: it settles sign-in first, turns overview stay
 * previews into stay cards enriched from matching reservations, then chooses the feature badges
 * and the generic intro card from the same sign-in, property and trip flags. createFeatureBadge
 * supplies the badge models. The inputs are only read, and a fresh HomeScreenUiState is returned
 * on every call.
 */
package com.obvavan.mobile.redesign.home.v2.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse
import com.obvavan.mobile.kmp.features.bff.model.IntroCardType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType
import com.obvavan.mobile.redesign.home.domain.HomeBackgroundImage
import com.obvavan.mobile.redesign.home.v2.model.HomeFeatureBadgeType
import com.obvavan.mobile.redesign.home.v2.model.HomeFeatureBadgeUiModel
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.home.v2.model.StayCardButton
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonAction
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonStyle
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.redesign.home.v2.model.StayCarouselUiModel
import com.obvavan.mobile.theme.surfaceInversePalette
import com.obvavan.mobile.utilities.formatDateRange
import com.obvavan.mobileapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the three injected mappers, so one instance can serve repeated convert
 * calls.
 */
class HomeScreenUiConverter(
        private val surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
        private val dateTimeFormatter: DateTimeFormatter,
        private val stayMediaUiMapper: StayMediaUiMapper,
    ) {
        /**
         * Decides which header elements of the home screen are visible.
         */
        internal object HomeHeaderVisibilityEngine {

            /**
             * Bundles sign-in, status, intro type and residence, trip and mobile-key flags into
             * one immutable value, with data-class equality for comparing two contexts.
             */
            data class VisibilityContext(
                val isSignedIn: Boolean,
                val hasEliteStatus: Boolean,
                val introCardType: IntroCardType?,
                val hasResidences: Boolean,
                val hasStaysOrVoyages: Boolean,
                val hasMobileKey: Boolean,
            )


    }

    /**
     * The when is an expression, so it must cover every HomeFeatureBadgeType. Both badges take an
     * uppercased label from mcmString and the base colour of surfaceInversePalette.
     */
    private fun createFeatureBadge(type: HomeFeatureBadgeType, mcmString: McmString): HomeFeatureBadgeUiModel =
        when (type) {
            HomeFeatureBadgeType.RESIDENCE -> HomeFeatureBadgeUiModel(
                R.drawable.ic_residence,
                mcmString.home.allResidencesCTA().uppercase(),
                HomeFeatureBadgeType.RESIDENCE,
                surfaceInversePalette.base,
            )
            HomeFeatureBadgeType.MOBILE_KEY -> HomeFeatureBadgeUiModel(
                R.drawable.ic_mobile_key,
                mcmString.mobileKey.mobileKey().uppercase(),
                HomeFeatureBadgeType.MOBILE_KEY,
                surfaceInversePalette.base,
            )
        }

    suspend fun convert(
        user: DomainUser?,
        overview: HomeOverviewResponse?,
        eliteCardMessage: String?,
        ownedProperties: List<OwnedPropertyWrapper>,
        hasMobileKey: Boolean,
        texts: Map<String, String>,
        promoCards: List<HomeConfigurableCard>,
        backgroundImage: HomeBackgroundImage,
        isInMaintenance: Boolean,
        allReservations: List<DomainReservation>,
        mcmString: McmString,
    ): HomeScreenUiState = withContext(Dispatchers.Default) {
        // A user with an empty goldenId or profileId counts as signed out, just like a null user.
        val isSignedIn = user != null && user.goldenId.isNotEmpty() && user.profileId.isNotEmpty()
        val surveyEmbeddedData = buildMap {
            // The phase is mapped with isCheckedIn = null, so it never depends on check-in status
            // here.
            put("Phase", surveyEmbeddedDataMapper.mapPhase(isCheckedIn = null))
        }

        // A null or empty stays list gives a null carousel. A non-empty list whose previews are
        // all dropped still yields a carousel with an empty stays list.
        val stayCarousel = overview?.stays
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { preview ->
                val name = preview.propertyName
                val start = preview.startDate
                val end = preview.endDate
                // Previews missing a name, start date or end date are skipped without error rather
                // than shown half-filled.
                if (name.isNullOrBlank() || start.isNullOrBlank() || end.isNullOrBlank()) return@mapNotNull null

                // Determine localized call-to-action text
                val planLabel = if (preview.reservationType == ReservationType.YACHT) texts["planVoyage"] else texts["planItinerary"]

                // A missing confirmation number becomes an empty string, and find then returns the
                // first reservation whose confirmationNumber equals that same string.
                val confNumber = preview.confirmationNumber ?: ""
                val tripMatch = allReservations.find { reservation -> reservation.confirmationNumber == confNumber }

                // The property code prefers the matched reservation, then the preview, then an
                // empty string.
                val pCode = tripMatch?.propertyCode ?: preview.propertyCode ?: ""
                // Image fallback order: the reservation background, then the mobile image, then
                // the 16x9 image. Blank URLs are skipped, and the result may be null.
                val resolvedImage = tripMatch?.propertyBackgroundImage?.takeIf { it.isNotBlank() }
                    ?: preview.images?.mobileImage?.url?.takeIf { it.isNotBlank() }
                    ?: preview.images?.image16x9?.url?.takeIf { it.isNotBlank() }

                val formatted = dateTimeFormatter.formatDateRange(
                    start,
                    end
                ).uppercase()

                val rawConf = texts["confirmationNumber"]
                // When the "confirmationNumber" text is absent or blank, the fixed label is used;
                // otherwise the text is uppercased.
                val confLabel = if (rawConf.isNullOrBlank()) "CONFIRMATION #" else rawConf.uppercase()

                val irisPCode = preview.irisPropertyCode

                // A preview without a reservation type is treated as HOTEL, and each card starts
                // on its first media item.
                StayCardUiModel(
                    propertyName = name,
                    dateRange = formatted,
                    confirmationNumber = confNumber,
                    confirmationLabel = confLabel,
                    propertyCode = pCode,
                    irisPropertyCode = irisPCode,
                    reservationType = preview.reservationType ?: ReservationType.HOTEL,
                    propertyMedia = stayMediaUiMapper.buildMediaItems(
                        stay = preview,
                        fallbackImageUrl = resolvedImage,
                    ),
                    currentMediaIndex = 0,
                    isUserSignedIn = isSignedIn,
                    buttons = if (planLabel != null) {
                        // Yacht stays use the "planVoyage" text but keep the PLAN_ITINERARY
                        // action, so only the label differs.
                        listOf(
                            StayCardButton(
                                text = planLabel,
                                actionType = StayCardButtonAction.PLAN_ITINERARY,
                                style = StayCardButtonStyle.FILLED,
                            )
                        )
                    } else {
                        // When the chosen plan text key is missing from texts, the card shows no
                        // button at all.
                        emptyList()
                    },
                )
            }
            ?.let { cards ->
                StayCarouselUiModel(
                    residenceBannerText = if (cards.any { it.reservationType == ReservationType.RESIDENCE }) texts["residences"] else null,
                    stays = cards
                )
            }

        val showEliteCardMessage = isSignedIn && eliteCardMessage != null
        val introType = overview?.introCard?.type

        val hasProperties = ownedProperties.isNotEmpty()
        // hasTrips looks at the raw overview stays, so previews dropped for missing fields still
        // count as trips.
        val hasTrips = overview?.stays?.isNotEmpty() == true

        // Determine whether the generic intro card is shown
        val showGenericIntroCard = when {
            // Hidden when the signed-in user has both properties and trips
            isSignedIn && hasProperties && hasTrips -> false
            // Branches are checked in order and the first match wins. For example, a signed-in
            // user with properties and trips gets false even for NO_STAY.
            introType == null -> false
            introType in listOf(
                IntroCardType.STAY,
                IntroCardType.VOYAGE,
                IntroCardType.MULTIPLE_STAY,
                IntroCardType.MULTIPLE_VOYAGES,
                IntroCardType.MIXED_TRIPS_STAY,
                IntroCardType.MIXED_TRIPS_VOYAGE
            ) -> false
            // For example, SINGLE_RESIDENCE with hasTrips true gives false, and with no stays
            // gives true.
            introType in listOf(IntroCardType.SINGLE_RESIDENCE, IntroCardType.MULTIPLE_RESIDENCES) -> !hasTrips // only show if no upcoming trip
            introType == IntroCardType.NO_STAY -> true
            // NOT_SIGNED_IN is shown only while isSignedIn is false.
            introType == IntroCardType.NOT_SIGNED_IN -> !isSignedIn
            else -> true
        }

        // This is the same condition as the first intro branch, so whenever the residence badge
        // appears the generic intro card is hidden.
        val showResidenceBadge = isSignedIn && hasProperties && hasTrips
        val showMobileKeyBadge = isSignedIn && hasMobileKey
        val eliteCardMsg = if (showEliteCardMessage) eliteCardMessage else null

        val badges = buildList {
            if (showResidenceBadge) add(createFeatureBadge(HomeFeatureBadgeType.RESIDENCE, mcmString))
            if (showMobileKeyBadge) add(createFeatureBadge(HomeFeatureBadgeType.MOBILE_KEY, mcmString))
        }

        // Given the branches above, only NOT_SIGNED_IN, NO_STAY, SINGLE_RESIDENCE and
        // MULTIPLE_RESIDENCES can reach this mapping with a true flag. The other arms keep the
        // when exhaustive.
        val introCardState = if (showGenericIntroCard && introType != null) {
            val actionType = when (introType) {
                IntroCardType.NOT_SIGNED_IN -> IntroCardAction.NotSignedIn
                IntroCardType.NO_STAY -> IntroCardAction.NoStay
                IntroCardType.SINGLE_RESIDENCE -> IntroCardAction.SingleResidence
                IntroCardType.MULTIPLE_RESIDENCES -> IntroCardAction.MultipleResidences
                IntroCardType.STAY -> null // Upcoming, do not show generic card
                IntroCardType.VOYAGE -> null // Upcoming
                IntroCardType.MULTIPLE_STAY -> IntroCardAction.MultipleStay
                IntroCardType.MULTIPLE_VOYAGES -> IntroCardAction.MultipleVoyages
                IntroCardType.MIXED_TRIPS_STAY -> IntroCardAction.MixedTripsStay
                IntroCardType.MIXED_TRIPS_VOYAGE -> IntroCardAction.MixedTripsVoyage
            }

            if (actionType != null) {
                // With no user, the name-based messages receive an empty name.
                val name = user?.firstName ?: ""
                val propertyCount = ownedProperties.size
                // Determine secondary line based on mobile key and property count
                val secondaryType = when {
                    hasMobileKey -> SecondaryIntroCardType.MOBILE_KEY
                    actionType is IntroCardAction.SingleResidence || actionType is IntroCardAction.MultipleResidences -> SecondaryIntroCardType.NONE
                    propertyCount > 1 -> SecondaryIntroCardType.MULTIPLE_RESIDENCES
                    propertyCount == 1 -> SecondaryIntroCardType.SINGLE_RESIDENCE
                    else -> SecondaryIntroCardType.NONE
                }
                // hasDigitalKey is true only when the mobile-key line was chosen, never for the
                // residence lines.
                val showSecondary = secondaryType == SecondaryIntroCardType.MOBILE_KEY
                val message = when (introType) {
                    IntroCardType.NOT_SIGNED_IN -> mcmString.home.notSignedIn()
                    IntroCardType.NO_STAY -> mcmString.home.noStay(name)
                    IntroCardType.SINGLE_RESIDENCE -> mcmString.home.residences(name)
                    // Both residence intro types share the same residences message.
                    IntroCardType.MULTIPLE_RESIDENCES -> mcmString.home.residences(name)
                    IntroCardType.STAY -> mcmString.home.upcomingStay()
                    IntroCardType.VOYAGE -> mcmString.home.upcomingVoyage()
                    IntroCardType.MULTIPLE_STAY -> mcmString.home.multipleStays(name)
                    IntroCardType.MULTIPLE_VOYAGES -> mcmString.home.multipleVoyages(name)
                    IntroCardType.MIXED_TRIPS_STAY,
                    IntroCardType.MIXED_TRIPS_VOYAGE -> mcmString.home.multipleTrips(name)
                }
                IntroCardState.Generic(
                    messageKey = message,
                    hasDigitalKey = showSecondary,
                    action = actionType,
                    secondaryIntroCardType = secondaryType
                )
            } else null
        } else null

        // surveyEmbeddedData is passed as a LinkedHashMap typed String to Any?, keeping insertion
        // order.
        HomeScreenUiState(
            texts = texts,
            eliteCardMessage = eliteCardMsg,
            featureBadges = badges,
            introCardState = introCardState,
            stayCarousel = stayCarousel,
            promoCards = promoCards,
            backgroundImage = backgroundImage,
            isUserSignedIn = isSignedIn,
            surveyEmbeddedData = LinkedHashMap<String, Any?>(surveyEmbeddedData),
            isInMaintenance = isInMaintenance,
            domainUser = user,
            // The owned properties travel as their property codes.
            ownedProperties = ownedProperties.map { it.domainProperty.propertyCode }
        )
    }
}
