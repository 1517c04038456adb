/*
 * Describes one guest's arrival checklist state, pairing a required id and completion flag with
 * optional names, pass permission and checklist data.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * completedByPrimary is private, so it is decoded but cannot be read outside this class.
 */
@Serializable
public class ArrivalChecklistGuestResponse(
    public val guestId: String,
    public val complete: Boolean,
    public val firstName: String?,
    public val lastName: String?,
    public val canGeneratePass: Boolean?,
    private val completedByPrimary: Boolean?,
    public val data: ArrivalChecklistDataResponse?,
)
