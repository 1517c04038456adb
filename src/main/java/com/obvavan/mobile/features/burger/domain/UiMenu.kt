/*
 * Holds the side-drawer menu state; the defaults give empty URLs, a signed-out user and no WRO
 * contact option.
 */
package com.obvavan.mobile.features.burger.domain

data class UiMenu(
    val shopUrl: String = "",
    val fitnessUrl: String = "",
    val welcomeBackUrl: String = "",
    val covid19Url: String = "",
    val isSignedIn: Boolean = false,
    val contactWroAvailable: Boolean = false,
)
