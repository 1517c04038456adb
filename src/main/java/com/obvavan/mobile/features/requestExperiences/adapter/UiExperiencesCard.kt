/*
 * Describes one experience card row for a recycler list, keyed by a string id and tagged with the
 * ExperienceCard view type.
 */
package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Only id, imageUrl, name, both availability fields, durationIcon and clickAction have to be
 * passed. The other text fields default to empty strings, isComplimentary defaults to false and
 * rawExperience defaults to RawExperience.Undefined, while durationIcon may be null.
 */
data class UiExperiencesCard(
    override val id: String,
    val imageUrl: String,
    val landscapeImageUrl: String = "",
    val name: String,
    val availabilityText: String,
    val availabilityColor: SAIconColorType,
    val durationIcon: ContentIconType?,
    val duration: String = "",
    val from: String = "",
    val price: String = "",
    val isComplimentary: Boolean = false,
    val note: String = "",
    val location: String = "",
    val clickAction: ClickAction,
    val rawExperience: RawExperience = RawExperience.Undefined,
) : StringIdRecyclerItem(id, RecyclerViewType.ExperienceCard)
