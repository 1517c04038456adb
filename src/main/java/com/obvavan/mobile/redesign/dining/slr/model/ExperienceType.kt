/*
 * Models the dining options a reservation can use. It is either a plain Standard seating that has
 * only an id and a name, or an Experience carrying the full pricing, add-on and type data.
 */
package com.obvavan.mobile.redesign.dining.slr.model

import com.obvavan.mobile.kmp.features.slr.model.response.AddOns
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnsSummary
import com.obvavan.mobile.kmp.features.slr.model.response.PricePerCover

sealed class ExperienceType {
    abstract val name: String

    data class Standard @JvmOverloads constructor(
        val experienceId: String = "standard",
        override val name: String
    ) : ExperienceType()

    data class Experience(
        val experienceId: String,
        override val name: String,
        val addOns: AddOns,
        val addOnsSummary: AddOnsSummary,
        val bookable: Boolean,
        val currency: String,
        val description: String,
        val pricePerCover: PricePerCover?,
        val rid: Long,
        val type: String,
        val typeEnum: String,
        val typeId: Int,
        val version: Int
    ) : ExperienceType()
}
