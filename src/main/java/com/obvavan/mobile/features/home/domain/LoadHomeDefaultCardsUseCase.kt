/*
 * Builds the fixed set of home screen cards from the remote settings and localized texts. execute
 * reads the settings and passes them to createDefaultCards, which always adds the booking, all
 * hotels, private retreats, all residences and private jet cards. It adds the lead-with-care,
 * featured property, shop and fitness cards only when their settings hold a usable value. Card
 * texts come from the "home" section of TextRepository. Image addresses come from the settings, or
 * from fixed fallbacks, or for shop and fitness from SettingsRepository directly.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import io.reactivex.Single

class LoadHomeDefaultCardsUseCase(
    private val textProvider: TextRepository,
    private val schedulersProvider: SchedulersProvider,
    private val settingsRepository: SettingsRepository
) {
    /**
     * Any error while loading or mapping the settings yields an empty card list instead of
     * failing. The work is subscribed on the IO scheduler and delivered on the main thread
     * scheduler.
     */
    fun execute(): Single<List<StringIdRecyclerItem>> {
        return settingsRepository.settings
            .map { createDefaultCards(it) }
            .onErrorReturn { emptyList() }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    /**
     * The insertion order here does not decide the display order, because HomeCardsSorter reorders
     * cards by type.
     */
    private fun createDefaultCards(setting: RemoteSetting): List<StringIdRecyclerItem> {
        return mutableListOf<StringIdRecyclerItem>()
            .apply {
                add(createUiBooking())
                add(createUiAllHotels(setting))
                add(createUiPrivateRetreats(setting))
                add(createUiAllResidences(setting))
                add(createUiPrivateJet(setting))
                createCovid19(setting)?.let { add(it) }
                createFeaturedProperty(setting)?.let { add(it) }
                createUiShopCard(setting)?.let { add(it) }
                createUiFitness(setting)?.let { add(it) }
            }
    }

    private fun createUiBooking (): UiBooking {
        return UiBooking(
            id = "booking",
            addBookingText = textProvider.getText("home", "addBookingCTA"),
            makeBookingText = textProvider.getText("home", "bookNowCTA"),
        )
    }

    /**
     * When allHotelsImageUrl is null, a fixed fallback image address is used. An empty string is
     * not replaced.
     */
    private fun createUiAllHotels(setting: RemoteSetting): UiAllHotels {
        return UiAllHotels(
            id = "allHotels",
            titleText = textProvider.getText("home", "discover"),
            allHotelsText = textProvider.getText("home", "allHotelsCTA"),
            cardBackgroundImageUrl = setting.allHotelsImageUrl ?: "https://media.example/content/dam/images/web/PUD/PUD_132_1080x1920.jpg"

        )
    }

    private fun createUiAllResidences(setting: RemoteSetting): UiAllResidences {
        return UiAllResidences(
            id = "allResidences",
            titleText = textProvider.getText("home", "discover"),
            allResidencesText = textProvider.getText("home", "allResidencesCTA"),
            cardBackgroundImageUrl = setting.allResidencesImageUrl ?: "https://media.example/content/dam/images/web/GSP/GSP_004_1080x1920.jpg"
        )
    }

    private fun createUiPrivateJet(setting: RemoteSetting): UiPrivateJet {
        return UiPrivateJet(
            id = "privateJet",
            titleText = textProvider.getText("home", "discover"),
            privateJetText = textProvider.getText("home", "privateJet"),
            cardBackgroundImageUrl = setting.privateJetImageUrl ?: "https://media.example/content/dam/images/web/JTT/JTT_142_1080x1920.jpg",
        )
    }

    /**
     * The card is produced only when covid19Url is non-null and non-empty. Its image falls back to
     * an empty string.
     */
    private fun createCovid19(setting: RemoteSetting): UiLeadWithCareCard? {
        return setting.covid19Url?.takeIf { it.isNotEmpty() }?.let {
                UiLeadWithCareCard(
                    id = "covid19",
                    titleText = textProvider.getText("home", "covid19Discover"),
                    subTitle = textProvider.getText("home", "covid19"),
                    url = it,
                    cardBackgroundImageUrl = setting.covid19ImageUrl ?: ""
                )
            }
    }

    /**
     * The card is shown only when fitnessUrl is set and non-empty. Its image comes from
     * settingsRepository.fitnessImageUrl, not from the setting argument.
     */
    private fun createUiFitness(setting: RemoteSetting): UiFitness? {
        return setting.fitnessUrl?.takeIf { it.isNotEmpty() }?.let {
            UiFitness(
                id = "HomeUiFitness",
                title = textProvider.getText("home", "discover"),
                subtitle = textProvider.getText("home", "fitness"),
                webUrl = it,
                cardBackgroundImageUrl = settingsRepository.fitnessImageUrl
            )
        }
    }

    /**
     * The card is shown only when shopUrl is set and non-empty. The image is read from
     * settingsRepository.shopImageUrl.
     */
    private fun createUiShopCard(setting: RemoteSetting): UiShopCard? {
        return setting.shopUrl?.takeIf { it.isNotEmpty() }?.let {
            UiShopCard(
                id = "HomeUiShop",
                titleText = textProvider.getText("home", "discover"),
                shopText = textProvider.getText("home", "shop"),
                shopUrl = it,
                cardBackgroundImageUrl = settingsRepository.shopImageUrl
            )
        }
    }

    private fun createUiPrivateRetreats(setting: RemoteSetting): UiPrivateRetreats {
        return UiPrivateRetreats(
            id = "HomeUiPrivateRetreats",
            titleText = textProvider.getText("home", "discover"),
            privateRetreatsText = textProvider.getText("home", "privateRetreats"),
            cardBackgroundImageUrl = setting.privateRetreatsUrl ?: "https://media.example/content/dam/images/web/SEY/SEY_1061_1020x1920.jpg"
        )
    }

    private fun createFeaturedProperty(setting: RemoteSetting): UiFeaturedProperty? {
        // A null URL or code becomes an empty string, so the card can carry one value without the
        // other.
        val featuredPropertyUrl = setting.featuredPropertyUrl ?: ""
        val featuredPropertyCode = setting.featuredPropertyCode ?: ""
        // The card is shown if either value is present. For example, code "X" with a null URL
        // shows a card whose webUrl is empty.
        val show = featuredPropertyCode.isNotEmpty() || featuredPropertyUrl.isNotEmpty()
        return if (show) {
            UiFeaturedProperty(
                id = "HomeUiFeaturedProperty",
                title = textProvider.getText("home", "featuredTopText"),
                subtitle = textProvider.getText("home", "featuredBottomText"),
                webUrl = featuredPropertyUrl,
                propertyCode = featuredPropertyCode,
                cardBackgroundImageUrl = setting.featuredPropertyImageUrl ?: ""
            )
        } else {
            null
        }
    }
}
