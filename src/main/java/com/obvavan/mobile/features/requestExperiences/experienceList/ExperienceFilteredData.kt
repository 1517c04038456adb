/*
 * Pairs the category names shown as tabs with the card lists the experience list shows for them.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperienceCardList

class ExperienceFilteredData(
    val categories: ArrayList<String>,
    val listItems: List<UiExperienceCardList>
)
