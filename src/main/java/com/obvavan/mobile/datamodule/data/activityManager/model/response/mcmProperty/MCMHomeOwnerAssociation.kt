/*
 * Holds a homeowners association's display texts and image URL, as Gson maps them from snake_case
 * JSON keys. Each value is kept as the string the response sends.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

/**
 * Documents and connectWithHoa are single strings, not lists, and any key missing from the
 * response leaves its property null.
 */
data class MCMHomeOwnerAssociation(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("documents")
    val documents: String?,

    @SerializedName("connect_with_hoa")
    val connectWithHoa: String?,

    @SerializedName("events_short_title")
    val eventsShortTitle: String?,

    @SerializedName("events_description")
    val eventsDescription: String?,

    @SerializedName("events_button_string")
    val eventsButtonString: String?,

    @SerializedName("board_description")
    val boardDescription: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("board_members_title")
    val boardMembersTitle: String?,
)
