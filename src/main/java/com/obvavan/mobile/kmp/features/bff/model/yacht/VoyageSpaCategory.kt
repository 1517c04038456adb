/*
 * Groups spa menu items under one category title and image.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageSpaCategory(val title: String,
                             val image: String,
                             val menuItems: List<VoyageSpaMenuItem>)
