/*
 * Holds things-to-do content keyed by property code and confirmation number; restaurants and spa
 * services are ThingsToDoExperience lists, while experiences and dining stay as SACategoryProduct
 * lists.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

data class ThingsToDo(
    val propertyCode: String,
    val confirmationNumber: String,
    val reservationType: ReservationType,
    val featuredExperiences: List<FeaturedExperience>,
    val restaurants: List<ThingsToDoExperience>,
    val spaServices: List<ThingsToDoExperience>,
    val experiences: List<SACategoryProduct>,
    val diningExperiences: List<SACategoryProduct>,
)
