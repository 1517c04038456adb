package com.obvavan.mobile.redesign.myStays.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.redesign.home.domain.homeOverviewCacheScope
import com.obvavan.mobile.redesign.myStays.model.ButtonPosition
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiModel
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.myStays.model.SubTabsUiModel
import kotlinx.coroutines.rx2.await

/**
 * Builds the My Stays content: a card for each stay of the home overview, the yacht tab when one
 * of them is a voyage, and the guest's standalone requests (itinerary items attached to no stay)
 * grouped into a timeline.
 */
class GetMyStaysContentUseCase(
    private val getCachedStayOverviewUseCase: GetCachedStayOverviewUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getItineraryUseCase: GetItineraryUseCase,
    private val propertyRepository: PropertyRepository,
    private val myStaysUiConverter: MyStaysUiConverter,
    val standaloneRequestConverter: StandaloneRequestConverter,
    textRepository: TextRepository,
) {
    val mcmStrings = McmString(textRepository)

    /**
     * Error when the stays can't be loaded; the requests only fall back to none. With useCache the
     * cached overview of this user and language is used when there is one.
     */
    internal suspend fun execute(useCache: Boolean): MyStaysUiStatus {
        val stays = runCatching {
            val language = getCurrentLanguageUseCase.execute().localeCode
            val user = runCatching { getDomainUserUseCase.getUser() }.getOrNull()
            getCachedStayOverviewUseCase.getStayOverview(language, homeOverviewCacheScope(user), ignoreCacheRead = !useCache)
                .stays.orEmpty()
        }.getOrElse {
            return MyStaysUiStatus.Error(mcmStrings.global.error(), mcmStrings.global.failToLoadMessage())
        }
        val stayCards = stays.mapNotNull { stay ->
            val fallbackImage = stay.images?.mobileImage?.url?.takeIf { it.isNotBlank() }
                ?: stay.images?.image16x9?.url?.takeIf { it.isNotBlank() }
            myStaysUiConverter.toStayCardUiModel(stay, fallbackImage)
        }
        val yacht = stays.firstOrNull { it.reservationType == ReservationType.YACHT }

        val standaloneRequests = runCatching {
            val items = getItineraryUseCase().filter { it.stayInformation == null && it.requestDate != null }
            val properties = if (items.isEmpty()) emptyMap()
            else propertyRepository.getAllDomainProperties().await().associateBy { it.shortCode }
            groupIntoTimeline(items, properties)
        }.getOrDefault(emptyList())

        val myStaysNew = mcmStrings.myStaysNew
        val showEmptyState = stayCards.isEmpty() && yacht == null && standaloneRequests.isEmpty()
        return MyStaysUiStatus.Success(
            MyStaysUiModel(
                title = myStaysNew.title(),
                tabs = listOfNotNull(
                    SubTabsUiModel(mcmStrings.hamburgerMenu.myStays()),
                    yacht?.let { SubTabsUiModel(mcmStrings.hamburgerMenu.guestCalendar()) },
                ),
                stayCards = stayCards,
                hasYacht = yacht != null,
                yachtConfirmationNumber = yacht?.confirmationNumber,
                yachtPropertyCode = yacht?.propertyCode,
                yachtUnavailableMessage = mcmStrings.global.failToLoadMessage(),
                yachtEmptyMessage = myStaysNew.emptyStateText(),
                standaloneRequests = standaloneRequests,
                addReservationCta = myStaysNew.addExistingReservationButton(),
                bookStayCta = myStaysNew.bookStayButton(),
                confirmationClipboardLabel = mcmStrings.reservationDetail.confirmationNumber(),
                confirmationCopiedMessage = myStaysNew.confirmationCopied(),
                showEmptyState = showEmptyState,
                buttonsPosition = if (showEmptyState) ButtonPosition.CENTER else ButtonPosition.BOTTOM,
                requestsHeading = myStaysNew.requestsSectionTitle(),
                emptyStateTitle = myStaysNew.emptyStateTitle(),
                emptyStateMessage = myStaysNew.emptyStateText(),
            )
        )
    }
}
