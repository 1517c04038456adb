/*
 * Holds a spa listing: an optional icon and its spa items.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageSpa(val icon: String?, val items: List<VoyageSpaItem>)
