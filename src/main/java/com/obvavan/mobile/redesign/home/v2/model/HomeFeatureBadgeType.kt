package com.obvavan.mobile.redesign.home.v2.model

/**
 * The feature badges the home screen can show.
 */
enum class HomeFeatureBadgeType {
    RESIDENCE,
    MOBILE_KEY,
}
