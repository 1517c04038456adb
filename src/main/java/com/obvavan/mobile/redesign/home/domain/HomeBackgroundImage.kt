/*
 * Holds the light-theme and dark-theme home background URLs, which may be empty.
 */
package com.obvavan.mobile.redesign.home.domain

data class HomeBackgroundImage(
    val lightImageUrl: String,
    val darkImageUrl: String
)
