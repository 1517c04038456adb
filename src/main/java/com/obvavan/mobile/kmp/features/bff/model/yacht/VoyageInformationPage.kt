/*
 * Holds three required strings: a page name, its icon and an external site.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageInformationPage(
    val name: String,
    val icon: String,
    val externalSite: String
)
