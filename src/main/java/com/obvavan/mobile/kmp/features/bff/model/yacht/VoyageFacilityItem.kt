/*
 * One facility entry: nullable title, description, location and hours text, plus a mutable images
 * list.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageFacilityItem(
    val availableHours: String?,
    val description: String?,
    val images: ArrayList<String>,
    val location: String?,
    val title: String?
)
