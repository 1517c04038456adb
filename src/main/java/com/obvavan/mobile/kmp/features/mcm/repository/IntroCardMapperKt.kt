package com.obvavan.mobile.kmp.features.mcm.repository

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardConfig

/**
 * Substitutes name for the placeholder in the looked-up text; the constant comparison always picks
 * "{name}".
 */
fun localize(config: IntroCardConfig, key: String, name: String?): String {
    // TODO: Should not we have some extension method here instead?
    // The name placeholder format depends on the platform; this build is Android
    val nameKey = if ("Android" == "Android")
        "{name}"
    else
        "name"
    return config.getString(key, nameKey, name)
}
