/*
 * Assembles the home screen model by reading the user, owned properties, reservations and
 * background image in turn, then fetching the BFF overview and promotional cards concurrently and
 * merging them. fetchContent first refreshes reservations and the mobile key and then reads cached
 * cards, while fetchContentFallback skips both refreshes and fetches the cards instead. The BFF
 * response becomes at most one intro card: the first usable stay gives an informational card,
 * otherwise a generic card comes from the response's intro card, or there is none. Errors surface
 * as a failed Result, except promotional-card errors, which become an empty list.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse
import com.obvavan.mobile.kmp.features.bff.model.IntroCardType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.usecase.GetHomeOverviewUseCase
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.UserStay
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.redesign.home.mapper.StayPreviewMapper
import com.obvavan.mobile.redesign.home.model.HomeContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Builds the home screen content from local user, property and reservation data
 * combined with the BFF home overview and the configurable promotional cards.
 */
class GetHomeScreenUIContentFromBffUseCase(
    private val getHomeOverviewUseCase: GetHomeOverviewUseCase,
    private val getHomeConfigurableCardsUseCase: GetHomeConfigurableCardsUseCase,
    private val stayPreviewMapper: StayPreviewMapper,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getUserUseCase: GetDomainUserUseCase,
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val getDomainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val refreshReservationUseCase: RefreshReservationsUseCase,
    private val mobileKeyManager: FSMobileKeyManager,
    private val getHomeScreenBackgroundImagesUseCase: GetHomeScreenBackgroundImagesUseCase,
) : HomeScreenContentUseCase {

    /**
     * runCatching turns any failure, including one from the reservation or key refresh, into a
     * failed Result, so a refresh error stops this path from loading the screen. Both refreshes
     * finish before fetchHomeData starts reading local data.
     */
    override suspend fun fetchContent(): Result<HomeContentModel> = runCatching {
        refreshReservationUseCase.executeCoroutine()
        mobileKeyManager.refreshKeyCoroutine(true)
        fetchHomeData(refresh = true)
    }

    /**
     * Uses the same assembly as fetchContent, so a failure in the overview or in the local reads
     * still gives a failed Result here.
     */
    override suspend fun fetchContentFallback(): Result<HomeContentModel> = runCatching { fetchHomeData(refresh = false) }

    /**
     * coroutineScope ties the two async jobs to this call: if the overview request throws, its
     * await rethrows, the scope cancels the card job, and the exception reaches the caller's
     * runCatching.
     */
    private suspend fun fetchHomeData(refresh: Boolean): HomeContentModel = coroutineScope {
        val lang = getCurrentLanguageUseCase.execute()
        // The same locale code goes to both the BFF overview request and the card request.
        val localeCode = lang.localeCode

        // Local data, loaded one after another
        val user = getUserUseCase.getUser()
        val ownedProperties = getOwnedPropertiesUseCase.getOwnedProperties()

        // Collect reservations by type
        val reservationsByType = getDomainReservationsUseCase.getDomainReservations().groupBy { it.reservationType }

        val backgroundImage = getHomeScreenBackgroundImagesUseCase.getBackgroundImages()

        // BFF overview and configurable promotional cards load in parallel
        val overviewAsync = async { getHomeOverviewUseCase(localeCode) }

        val introCardsAsync = async {
            try {
                // A refresh reads the cached cards, while the fallback path fetches them. Any
                // exception yields an empty list, so card failures never fail the home screen.
                if (refresh) {
                    getHomeConfigurableCardsUseCase.getCachedCards(localeCode)
                } else {
                    getHomeConfigurableCardsUseCase.getHomeConfigurableCards(localeCode)
                }
            } catch (e: Exception) {
                emptyList()
            }
        }

        val overview = overviewAsync.await()
        val promotionalCards = introCardsAsync.await()
        // Mapping runs on Dispatchers.Default, and the reservation read inside it switches to
        // Dispatchers.IO.
        val introCard = withContext(Dispatchers.Default) { mapBffToIntroCardState(response = overview)}

        // Each reservation slot holds the smallest entry of its type by sortKeySelector, or null
        // when that type has no reservations; groupBy never creates empty lists, so minByOrNull
        // gives null only through the missing key.
        HomeContentModel(
            promoCardList = promotionalCards,
            cardState = introCard,
            domainUser = user,
            ownedProperties = ownedProperties,
            reservationResidence = reservationsByType[ReservationType.YACHT]?.minByOrNull(sortKeySelector),
            reservation = reservationsByType[ReservationType.HOTEL]?.minByOrNull(sortKeySelector),
            backgroundImage = backgroundImage,
        )
    }

    private suspend fun mapBffToIntroCardState(
        response: HomeOverviewResponse,
    ): IntroCardState? {
        // Stay previews: the first one with a confirmation number and property name wins
        response.stays?.let { stays ->
            val allReservations = withContext(Dispatchers.IO) {
                // Loaded once before the loop, so every stay is matched against the same list.
                getReservationUseCase.getAllReservationsForDisplay()
            }
            for (stay in stays) {
                // total counts every stay, including the ones skipped below. For example, with two
                // stays where the first lacks a confirmation number and the second has no local
                // match, the action is MultipleStay, not NoStay.
                val total = stays.size
                val hotelPrefix = stayPreviewMapper.mcmString
                val confirmationNumber = stay.confirmationNumber
                val propertyName = stay.propertyName
                // When every stay is skipped here, the loop ends without returning and the generic
                // intro card below is used instead.
                if (confirmationNumber == null || propertyName == null) continue

                // Matching uses the confirmation number only; the first equal reservation wins,
                // and no match leaves resMatch null.
                val resMatch = allReservations.firstOrNull { it.confirmationNumber == confirmationNumber }

                // Only an explicit true counts as current; null or false shows the upcoming label.
                val timePeriod = if (stay.isCurrent == true) {
                    hotelPrefix.home.currentStay()
                } else {
                    hotelPrefix.home.upcomingStay()
                }

                val startText = stay.startDate
                val endText = stay.endDate
                // When both dates are present they are parsed as yyyy-MM-dd and reformatted; a
                // failed cast or parse falls back to the raw strings joined by a dash. When either
                // date is missing, the interval is empty.
                val stayDates = if (startText != null && endText != null) {
                    try {
                        val utilImpl = (stayPreviewMapper.dateTimeFormatter as DateTimeFormatterImpl)
                        val startDate = utilImpl.parseDateTimeWithPattern(startText, "yyyy-MM-dd")
                        val endDate = utilImpl.parseDateTimeWithPattern(endText, "yyyy-MM-dd")

                        "${utilImpl.formatDateTime("MMM d, YYYY", startDate)} - ${utilImpl.formatDateTime("MMM d, YYYY", endDate)}"
                    } catch (_: Exception) {
                        "$startText - $endText"
                    }
                } else {
                    ""
                }

                // With a local match, the action carries the stay details from the local
                // reservation, and the check-in flag takes the BFF value unless it is null, in
                // which case the reservation's flag is used. Without a match, the action depends
                // only on how many stays the response lists.
                val stayAction = if (resMatch != null) {
                    IntroCardAction.Stay(
                        userStay = UserStay(
                            propertyName = resMatch.propertyName,
                            propertyCode = resMatch.propertyCode,
                            irisPropertyCode = resMatch.irdPropertyCode,
                            confirmationNumber = resMatch.confirmationNumber,
                            timeZoneId = resMatch.propertyTimeZone,
                            startTimeMillis = resMatch.arrivalDate.millis,
                            endTimeMillis = resMatch.departureDate.millis,
                            active = stay.canCheckIn ?: resMatch.canCheckIn,
                            reservationType = resMatch.reservationType,
                        ),
                    )
                } else if (total > 1) {
                    IntroCardAction.MultipleStay
                } else {
                    IntroCardAction.NoStay
                }

                // The key state comes from the shared mobile key manager, not from the stay, so
                // every informational card reports the same value. That value also selects the
                // MOBILE_KEY secondary type.
                val hasDigitalKey = stayPreviewMapper.mobileKeyManager.keyState.haveKey
                return IntroCardState.Informational(
                    stayKey = timePeriod,
                    propertyName = propertyName,
                    dateInterval = stayDates,
                    hasDigitalKey = hasDigitalKey,
                    secondaryIntroCardType = if (hasDigitalKey) {
                        SecondaryIntroCardType.MOBILE_KEY
                    } else {
                        SecondaryIntroCardType.NONE
                    },
                    action = stayAction,
                )
            }
        }

        // Generic intro card
        val introCard = response.introCard ?: return null
        // A missing intro card, a missing type or a null or blank message key gives no card at
        // all.
        val type = introCard.type ?: return null
        val messageKey = introCard.messageKey?.takeIf { it.isNotBlank() } ?: return null
        val action = when (type) {
            IntroCardType.NO_STAY -> IntroCardAction.NoStay
            IntroCardType.MULTIPLE_STAY -> IntroCardAction.MultipleStay
            IntroCardType.NOT_SIGNED_IN -> IntroCardAction.NotSignedIn
            IntroCardType.SINGLE_RESIDENCE -> IntroCardAction.SingleResidence
            IntroCardType.MULTIPLE_RESIDENCES -> IntroCardAction.MultipleResidences
            IntroCardType.MULTIPLE_VOYAGES -> IntroCardAction.MultipleVoyages
            IntroCardType.MIXED_TRIPS_STAY -> IntroCardAction.MixedTripsStay
            IntroCardType.MIXED_TRIPS_VOYAGE -> IntroCardAction.MixedTripsVoyage
            // These two types return null here, so a stay is shown only through the previews
            // above.
            IntroCardType.STAY, IntroCardType.VOYAGE -> return null
        }
        // Only the two residence types carry a secondary card type; every other type maps to NONE.
        val cardType = when (type) {
            IntroCardType.SINGLE_RESIDENCE -> SecondaryIntroCardType.SINGLE_RESIDENCE
            IntroCardType.MULTIPLE_RESIDENCES -> SecondaryIntroCardType.MULTIPLE_RESIDENCES
            else -> SecondaryIntroCardType.NONE
        }
        // Generic cards never show a digital key, whatever the key manager's state.
        return IntroCardState.Generic(
            messageKey = messageKey,
            hasDigitalKey = false,
            action = action,
            secondaryIntroCardType = cardType,
        )
    }

    /**
     * Joins the arrival and departure strings, so reservations compare lexicographically by
     * arrival first and by departure only on ties, as long as the arrival strings share one
     * length. The result matches chronological order only if the strings put the most significant
     * field first.
     */
    private val sortKeySelector: (DomainReservation) -> String = { it.arrivalString + it.departureString }
}
