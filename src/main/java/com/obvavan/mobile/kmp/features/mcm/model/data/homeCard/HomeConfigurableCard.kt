/*
 * Builds the default cards for the home section and defines the serializable card model they use.
 * defaultCards calls five factory functions. Each fills in a fixed order, title, background asset,
 * video flag and call-to-action actions, and leaves every other field at the constructor default.
 * None of the factories sets isPrimaryCtaAvailable or isSecondaryCtaAvailable, so both flags stay
 * false on every default card. The card implements ConfigurableCard by exposing backgroundAssetUrl
 * as cardId and enabled as isEnabled.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import kotlinx.serialization.Serializable

/**
 * List of cards that will be shown in the Home Section
 */
fun defaultCards(): List<HomeConfigurableCard> {
    // The list order matches each card's order field, 1 through 5, and every call builds new card
    // instances.
    return listOf(
        hotelCard(),
        residenceCard(),
        privateRetreatsCard(),
        shopCard(),
        privateJetCard(),
    )
}

/**
 * This is the only default card that sets primaryCtaText and a secondaryCtaAction: "Book Now" maps
 * to BookRoom and "Discover" to ExploreHotels.
 */
fun hotelCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        order = 1,
        title = "Hotel & Resorts",
        backgroundAssetUrl = "https://www.resort-brand.example/content/dam/video/hotels_ambient_9x16.mp4",
        isVideo = true,
        header = "Explore",
        secondaryCtaText = "Discover",
        primaryCtaText = "Book Now",
        primaryCtaAction = HomeConfigurableCardAction.BookRoom,
        secondaryCtaAction = HomeConfigurableCardAction.ExploreHotels,
    )
}

/**
 * No primaryCtaText or secondaryCtaAction is given, so the primary text stays empty and the
 * "Discover" button keeps the Unknown action.
 */
fun residenceCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        order = 2,
        title = "Residences",
        backgroundAssetUrl = "https://www.resort-brand.example/content/dam/video/residences_ambient_9x16.mp4",
        isVideo = true,
        header = "Explore",
        secondaryCtaText = "Discover",
        primaryCtaAction = HomeConfigurableCardAction.ExploreResidences,
    )
}

/**
 * Like residenceCard, this card leaves the primary text empty and the secondary action Unknown.
 */
fun privateRetreatsCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        order = 3,
        title = "Private Retreats",
        backgroundAssetUrl = "https://www.resort-brand.example/content/dam/video/retreats_ambient_9x16.mp4",
        isVideo = true,
        header = "Explore",
        secondaryCtaText = "Discover",
        primaryCtaAction = HomeConfigurableCardAction.ExplorePrivateRetreats,
    )
}

/**
 * The card uses a still image, so isVideo is false, and its target URL goes in primaryCtaContent
 * for the ShopObvaVan action.
 */
fun shopCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        order = 4,
        title = "Shop at Resort Brand",
        backgroundAssetUrl = "https://www.resort-brand.example/content/dam/images/shop_1080x1920.jpg",
        isVideo = false,
        header = "Explore",
        secondaryCtaText = "Discover",
        primaryCtaContent = "https://shop.resort-brand.example",
        primaryCtaAction = HomeConfigurableCardAction.ShopObvaVan,
    )
}

/**
 * This card uses the generic OpenWebUrl action with its URL in primaryCtaContent, not the
 * ExplorePrivateJet entry.
 */
fun privateJetCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        order = 5,
        title = "Private Jet",
        backgroundAssetUrl = "https://www.resort-brand.example/content/dam/images/jet_1080x1920.jpg",
        isVideo = false,
        header = "Explore",
        secondaryCtaText = "Discover",
        primaryCtaContent = "https://www.resort-brand.example/privatejet/",
        primaryCtaAction = HomeConfigurableCardAction.OpenWebUrl,
    )
}

/**
 * Every property except order and backgroundAssetUrl has a default, so both constructors and
 * serialized input may omit them. header is the only var: it can change after construction, and
 * because it is a constructor property it takes part in equals and hashCode.
 */
@Serializable
data class HomeConfigurableCard(
    val order: Int,
    val backgroundAssetUrl: String,
    val isVideo: Boolean = false,
    var header: String = "",
    val title: String = "",
    val primaryCtaText: String = "",
    val primaryCtaAction: HomeConfigurableCardAction = HomeConfigurableCardAction.Unknown,
    val primaryCtaContent: String = "",
    val isPrimaryCtaAvailable: Boolean = false,
    val secondaryCtaText: String = "",
    val secondaryCtaAction: HomeConfigurableCardAction = HomeConfigurableCardAction.Unknown,
    val secondaryCtaContent: String = "",
    val isSecondaryCtaAvailable: Boolean = false,
    val enabled: Boolean = true,
) : ConfigurableCard {
    /**
     * The background asset identifies the card, as the video player keys its items by it.
     */
    override val cardId: String
        get() = backgroundAssetUrl

    /**
     * Reports the constructor's enabled flag, which defaults to true.
     */
    override val isEnabled: Boolean
        get() = enabled
}
