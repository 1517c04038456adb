/*
 * Models the sections of a things-to-do screen as a closed set. A section is either a hero
 * carousel bound to a property and a video state, or an experience section holding an untyped item
 * list with optional title and action text.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.exoPlayer.VideoState

sealed class ThingsToDoExperienceUiModel {
    data class HeroCarousel(
        val propertyCode: String,
        val videoState: VideoState
    ) : ThingsToDoExperienceUiModel()

    data class Experience(
        val propertyCode: String,
        val experienceType: PrimaryExperienceType,
        val items: List<Any?>,
        val title: String = "",
        val actionText: String = "",
    ) : ThingsToDoExperienceUiModel() {
        /**
         * Returns a copy that changes only the item list and keeps every other field. The receiver
         * itself stays unchanged.
         */
        fun withItems(items: List<Any?>) = copy(items = items)
    }
}
