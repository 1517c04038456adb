package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import kotlinx.serialization.Serializable

/**
 * List of cards that will be shown in the Home Section
 */
fun defaultCards(): List<HomeConfigurableCard> {
    // List order follows the ids, 1 through 5.
    return listOf(
        hotelCard(),
        residenceCard(),
        privateRetreatsCard(),
        shopCard(),
        privateJetCard(),
    )
}

fun hotelCard(): HomeConfigurableCard {
    // Only this card sets mainCtaTitle and mainCta; the other cards use the constructor defaults
    // for both.
    return HomeConfigurableCard(
        id = 1,
        title = "Hotel & Resorts",
        backgroundUrl = "https://www.resort-brand.example/content/dam/video/hotels_ambient_9x16.mp4",
        isVideo = true,
        topIconTitle = "Explore",
        secondaryTitle = "Discover",
        mainCtaTitle = "Book Now",
        mainCta = HomeConfigurableCardAction.BookRoom,
        rightFloatingActionTitle = HomeConfigurableCardAction.ExploreHotels,
    )
}

fun residenceCard(): HomeConfigurableCard {
    // Sets neither mainUrl nor mainCta, so the floating action is this card's only action.
    return HomeConfigurableCard(
        id = 2,
        title = "Residences",
        backgroundUrl = "https://www.resort-brand.example/content/dam/video/residences_ambient_9x16.mp4",
        isVideo = true,
        topIconTitle = "Explore",
        secondaryTitle = "Discover",
        rightFloatingActionTitle = HomeConfigurableCardAction.ExploreResidences,
    )
}

fun privateRetreatsCard(): HomeConfigurableCard {
    return HomeConfigurableCard(
        id = 3,
        title = "Private Retreats",
        backgroundUrl = "https://www.resort-brand.example/content/dam/video/retreats_ambient_9x16.mp4",
        isVideo = true,
        topIconTitle = "Explore",
        secondaryTitle = "Discover",
        rightFloatingActionTitle = HomeConfigurableCardAction.ExplorePrivateRetreats,
    )
}

fun shopCard(): HomeConfigurableCard {
    // isVideo is false because backgroundUrl points at a still image; mainUrl holds the shop
    // address.
    return HomeConfigurableCard(
        id = 4,
        title = "Shop at Resort Brand",
        backgroundUrl = "https://www.resort-brand.example/content/dam/images/shop_1080x1920.jpg",
        isVideo = false,
        topIconTitle = "Explore",
        secondaryTitle = "Discover",
        mainUrl = "https://shop.resort-brand.example",
        rightFloatingActionTitle = HomeConfigurableCardAction.ShopObvaVan,
    )
}

fun privateJetCard(): HomeConfigurableCard {
    // Uses the generic OpenWebUrl action rather than ExplorePrivateJet, so the target comes from
    // mainUrl.
    return HomeConfigurableCard(
        id = 5,
        title = "Private Jet",
        backgroundUrl = "https://www.resort-brand.example/content/dam/images/jet_1080x1920.jpg",
        isVideo = false,
        topIconTitle = "Explore",
        secondaryTitle = "Discover",
        mainUrl = "https://www.resort-brand.example/privatejet/",
        rightFloatingActionTitle = HomeConfigurableCardAction.OpenWebUrl,
    )
}

/**
 * Only order and backgroundAssetUrl must be present when decoding; missing fields take their
 * defaults, so CTA actions fall back to Unknown and CTAs stay unavailable.
 */
@Serializable
data class HomeConfigurableCard(
    override val order: Int,
    override val backgroundAssetUrl: String,
    override val isVideo: Boolean = false,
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
) : ConfigurableCard
