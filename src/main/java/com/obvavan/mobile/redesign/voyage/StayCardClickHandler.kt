/*
 * Adapts three card click shapes to one analytics callback: invoke receives untyped arguments, and
 * the branch fixed at construction decides how they are cast and which section and label are
 * reported.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.analyticsmodule.data.AnalyticsKeys
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText

/** Reports a stay card click to the analytics callback with the card's section and label. */
class StayCardClickHandler(
    private val callback: (AnalyticsKeys.StayCardSection, String, ActivityAction) -> Unit,
    private val branch: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(one: Any?, two: Any?) {
        // Branch 0 expects a UiExperiencesCard, 1 a String and any other value a
        // UiCardWithIconAndText, and the second argument must be an ActivityAction in every
        // branch; a mismatched type throws ClassCastException. For example, branch 5 reports
        // PerfectYourStay with the card's text.
        when (branch) {
            0 -> {
                val item = one as UiExperiencesCard
                val action = two as ActivityAction
                callback(
                    AnalyticsKeys.StayCardSection.Explore,
                    item.name,
                    action
                )
            }
            1 -> {
                val item = one as String
                val action = two as ActivityAction
                callback(
                    AnalyticsKeys.StayCardSection.ThingsToDo,
                    item,
                    action
                )
            }
            else -> {
                val item = one as UiCardWithIconAndText
                val action = two as ActivityAction
                callback(
                    AnalyticsKeys.StayCardSection.PerfectYourStay,
                    item.text,
                    action
                )
            }
        }
    }
}
