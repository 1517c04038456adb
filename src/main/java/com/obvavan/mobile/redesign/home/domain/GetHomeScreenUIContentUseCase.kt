/*
 * Assembles the home screen model from the reservation, user, language, property, background image
 * and promo card sources, and picks the intro card to show. fetchContent refreshes reservations
 * first, builds the intro card on Dispatchers.Default and tries fresh promo cards before falling
 * back to cached ones. fetchContentFallback skips the refresh, builds the intro card on the
 * caller's context and reads only cached cards, using an empty list if that read throws. Both wrap
 * every step in runCatching, so any other exception yields a failed Result instead of propagating.
 * getIntroCard sorts stays by arrival, sorts each into current, upcoming or future by the current
 * time, and maps the highest-priority non-empty group to a card state.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.GroupStayState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardConfig
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardMessage
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.StayState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.UserStay
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.addDaysFromCheckIn
import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase
import com.obvavan.mobile.redesign.home.IntroCardConfigMapper
import com.obvavan.mobile.redesign.home.IntroCardTextResolver
import com.obvavan.mobile.redesign.home.model.HomeContentModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class GetHomeScreenUIContentUseCase(
    private val getHomeScreenUIContentUseCase: GetHomeConfigurableCardsUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    getIntroCardUseCase: GetIntroCardUseCase,
    private val getUserUseCase: GetDomainUserUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val introCardConfigMapper: IntroCardConfigMapper,
    private val mobileKeyManager: FSMobileKeyManager,
    private val refreshReservationUseCase: RefreshReservationsUseCase,
    private val getDomainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    private val getHomeScreenBackgroundImagesUseCase: GetHomeScreenBackgroundImagesUseCase,
) : HomeScreenContentUseCase {

    override suspend fun fetchContent(): Result<HomeContentModel> = runCatching {
        // Awaited before any read below, so whatever it stores is in place before language, user
        // and reservations are fetched.
        refreshReservationUseCase.executeCoroutine()
        val language = getCurrentLanguageUseCase.execute()

        val user = getUserUseCase.getUser()
        val ownedProperties = getOwnedPropertiesUseCase.getOwnedProperties()
        val reservationResult = getDomainReservationsUseCase.getDomainReservations()
        // Maps each reservation type to its reservations; a type with no reservations has no key,
        // so the lookups further down return null and that field ends up null.
        val digitalReservationDataModel = reservationResult.groupBy {
            it.reservationType
        }
        val homeScreenBackgroundImages = getHomeScreenBackgroundImagesUseCase.getBackgroundImages()

        // forceRefresh is false, so the mobile key check inside getIntroCard does not force a
        // refresh.
        val introCardSate = withContext(Dispatchers.Default) {
            getIntroCard(user, language, false)
        }

        // Any Exception from the fresh fetch falls back to the cache, but an exception thrown by
        // getCachedCards here is not caught and fails the whole Result.
        val homeConfigurableCards = try {
            getHomeScreenUIContentUseCase.getHomeConfigurableCards(language.localeCode)
        } catch (e: Exception) {
            getHomeScreenUIContentUseCase.getCachedCards(language.localeCode)
        }

        HomeContentModel(
            cardState = introCardSate,
            promoCardList = homeConfigurableCards,
            domainUser = user,
            ownedProperties = ownedProperties,
            reservation = digitalReservationDataModel[ReservationType.HOTEL]?.minByOrNull {
                // Picks the earliest arrival, e.g. arrivals of 500 and 1000 millis give the 500
                // one; on a tie the first in list order wins.
                sortKeySelector(it)
            },
            reservationResidence = digitalReservationDataModel[ReservationType.YACHT]?.minByOrNull {
                sortKeySelector(it)
            },
            backgroundImage = homeScreenBackgroundImages,
        )
    }

    /**
     * Same assembly as fetchContent without the reservation refresh, and with promo cards taken
     * only from the cache.
     */
    override suspend fun fetchContentFallback(): Result<HomeContentModel> = runCatching {
        val language = getCurrentLanguageUseCase.execute()
        val user = getUserUseCase.getUser()
        val ownedProperties = getOwnedPropertiesUseCase.getOwnedProperties()
        val reservationResult = getDomainReservationsUseCase.getDomainReservations()
        val digitalReservationDataModel = reservationResult.groupBy {
            it.reservationType
        }
        val homeScreenBackgroundImages = getHomeScreenBackgroundImagesUseCase.getBackgroundImages()
        val introCard = getIntroCard(user, language, false)
        val homeConfigurableCards = try {
            getHomeScreenUIContentUseCase.getCachedCards(language.localeCode)
        } catch (e: Exception) {
            emptyList()
        }

        HomeContentModel(
            cardState = introCard,
            promoCardList = homeConfigurableCards,
            domainUser = user,
            ownedProperties = ownedProperties,
            reservation = digitalReservationDataModel[ReservationType.HOTEL]?.minByOrNull {
                sortKeySelector(it)
            },
            reservationResidence = digitalReservationDataModel[ReservationType.YACHT]?.minByOrNull {
                sortKeySelector(it)
            },
            backgroundImage = homeScreenBackgroundImages,
        )
    }

    /**
     * Reads every displayable reservation itself rather than using the ones fetched by the
     * callers, so its stays can differ from the reservation fields of the model.
     */
    suspend fun getIntroCard(
        user: DomainUser,
        language: Language,
        forceRefresh: Boolean,
    ): IntroCardState {
        val reservations = getReservationUseCase.getAllReservationsForDisplay()
        val haveKey = mobileKeyManager.refreshKeyCoroutine(forceRefresh).haveKey

        // Sorting here by arrival keeps each StayState group below in ascending arrival order,
        // since groupBy preserves input order.
        val orderedUserStays =
            reservations.sortedBy { it.arrivalDate.millis }.map { userStay ->
                UserStay(
                    userStay.propertyName, userStay.propertyCode,
                    userStay.irdPropertyCode,
                    userStay.confirmationNumber,
                    userStay.propertyTimeZone,
                    userStay.arrivalDate.millis,
                    userStay.departureDate.millis,
                    if (introCardConfigMapper.cacheRepository.isReservationStateOverridden()) {
                        // When an override is set, it replaces every stay's own canCheckIn: all
                        // become true only if the overridden state is CHECK_IN_OPEN, otherwise all
                        // false.
                        introCardConfigMapper.cacheRepository.getOverriddenReservationState() == ReservationState.CHECK_IN_OPEN
                    } else {
                        userStay.canCheckIn
                    },
                    userStay.reservationType,
                )
            }

        // signedIn depends on user being the noUser sentinel, and residenceCount counts
        // user.ownedProperties, not the list from getOwnedPropertiesUseCase.
        val introCardConfig = IntroCardConfig(
            language.code,
            signedIn = user != noUser,
            firstName = user.firstName,
            userStays = ArrayList(orderedUserStays),
            residenceCount = user.ownedProperties.size,
            hasDigitalKey = haveKey,
            getString = IntroCardTextResolver(introCardConfigMapper),
        )
        val groupedStays = orderedUserStays.groupBy { stay ->
            val threshold = stay.addDaysFromCheckIn(3)
            val checkInBoundary = stay.addDaysFromCheckIn(1)
            // Read separately for each stay, so stays are classified against slightly different
            // instants.
            val now = Clock.System.now()
            // A stay is current from the check-in boundary until 18:00 local time on the departure day
            val finalCheckInBoundary = if (now >= checkInBoundary) {
                val departureInstant = Instant.fromEpochMilliseconds(stay.endTimeMillis)
                val localTime = departureInstant.toLocalDateTime(TimeZone.of(stay.timeZoneId))
                // Builds 18:00 on the departure's local calendar day in the stay's zone; a
                // departure at 11:00 local gives a cutoff seven hours later that same day.
                // TimeZone.of throws for an unknown zone id, which fails the caller's Result.
                LocalDateTime(localTime.year, localTime.month.number, localTime.dayOfMonth, 18, 0)
                    .toInstant(TimeZone.of(stay.timeZoneId))
            } else {
                null
            }

            when {
                // Checked first, so when now equals checkInBoundary and the departure cutoff has
                // not passed, the stay is CURRENT rather than UPCOMING. Once the cutoff passes,
                // now is past checkInBoundary, so the stay falls through to FUTURE.
                finalCheckInBoundary != null && now <= finalCheckInBoundary -> StayState.CURRENT
                // The range is closed at both ends; if threshold were later than checkInBoundary,
                // it would be empty and nothing would match.
                now in threshold..checkInBoundary -> StayState.UPCOMING
                else -> StayState.FUTURE
            }
        }

        // Missing groups become empty lists, so the isNotEmpty checks below never see null.
        val groupStayState = GroupStayState(
            current = groupedStays[StayState.CURRENT] ?: listOf(),
            upcoming = groupedStays[StayState.UPCOMING] ?: listOf(),
            future = groupedStays[StayState.FUTURE] ?: listOf(),
        )

        val shouldShowIntroCardSecondaryCard = groupStayState.shouldShowIntroSecondaryCard()
        // A digital key wins over every residence case; zero residences, or
        // shouldShowIntroSecondaryCard being false, gives NONE.
        val introSecondaryCardType = when {
            introCardConfig.hasDigitalKey -> SecondaryIntroCardType.MOBILE_KEY
            shouldShowIntroCardSecondaryCard && introCardConfig.residenceCount == 1 -> SecondaryIntroCardType.SINGLE_RESIDENCE
            shouldShowIntroCardSecondaryCard && introCardConfig.residenceCount > 1 -> SecondaryIntroCardType.MULTIPLE_RESIDENCES
            else -> SecondaryIntroCardType.NONE
        }

        // Priority is current, then upcoming, then future; the future branch is also taken when
        // there are no stays at all, producing the default group with an empty list.
        return when {
            groupStayState.current.isNotEmpty() -> {
                IntroCardMapper().createIntroCardState(
                    config = introCardConfig,
                    reservations = groupStayState.current,
                    localizationKeys = IntroCardMessage.currentStayGroup,
                    secondaryIntroCardState = introSecondaryCardType,
                    filter = StayState.CURRENT,
                )
            }

            groupStayState.upcoming.isNotEmpty() -> {
                IntroCardMapper().createIntroCardState(
                    config = introCardConfig,
                    reservations = groupStayState.upcoming,
                    localizationKeys = IntroCardMessage.upcomingStayGroup,
                    secondaryIntroCardState = introSecondaryCardType,
                    filter = StayState.UPCOMING,
                )
            }

            else -> IntroCardMapper().createIntroCardState(
                config = introCardConfig,
                reservations = groupStayState.future,
                localizationKeys = IntroCardMessage.defaultGroup,
                secondaryIntroCardState = introSecondaryCardType,
                filter = StayState.FUTURE,
            )
        }
    }

    /**
     * Orders reservations by arrival millis for minByOrNull; as a property it is set during
     * construction, before either fetch method can run.
     */
    private val sortKeySelector: (DomainReservation) -> Long = { it.arrivalDate.millis }
}
