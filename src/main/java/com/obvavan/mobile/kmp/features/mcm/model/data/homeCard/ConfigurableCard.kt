/*
 * Contract for a home card that exposes an id and an enabled flag.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

interface ConfigurableCard {
    val cardId: String
    val isEnabled: Boolean
}
