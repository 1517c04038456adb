package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

/**
 * Action triggered from a home card, identified by its [value].
 */
enum class HomeConfigurableCardAction(val value: String) {
    BookRoom("bookRoom"),
    ExploreHotels("exploreHotels"),
    ExploreResidences("exploreResidences"),
    ExplorePrivateRetreats("explorePrivateRetreats"),
    ExplorePrivateJet("explorePrivateJet"),
    /**
     * The value spells "obvavan" in lowercase, unlike the entry name; from() must receive it
     * exactly.
     */
    ShopObvaVan("shopObvavan"),
    OpenWebUrl("openWebUrl"),
    OpenProperty("openProperty"),
    Unknown("");

    companion object {
        /**
         * Find the corresponding [HomeConfigurableCardAction] from the given [findValue].
         *
         * @return The corresponding [HomeConfigurableCardAction] if found, otherwise [Unknown][HomeConfigurableCardAction.Unknown].
         */
        fun from(findValue: String?) = HomeConfigurableCardAction.entries.firstOrNull {
            // Comparison is exact and case-sensitive; a null findValue matches no entry and falls
            // back to Unknown.
            it.value == findValue
        } ?: Unknown
    }
}
