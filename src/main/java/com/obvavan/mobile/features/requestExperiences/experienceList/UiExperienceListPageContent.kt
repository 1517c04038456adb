/*
 * Carries the mapped page for both sections: toggle labels, tab names and card lists, with the
 * experiences and culinary values in matching pairs.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperienceCardList

class UiExperienceListPageContent(
    val experiencesName: String,
    val culinaryExperiencesName: String,
    val experienceCategories: ArrayList<String>,
    val culinaryExperienceCategories: ArrayList<String>,
    val experiences: List<UiExperienceCardList>,
    val culinaryExperiences: List<UiExperienceCardList>
)
