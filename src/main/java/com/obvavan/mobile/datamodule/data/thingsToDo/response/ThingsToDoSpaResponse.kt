/*
 * Gson-mapped spa reply. SerializedName maps the JSON key serviceCategories onto the differently
 * named Kotlin property.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.google.gson.annotations.SerializedName

data class ThingsToDoSpaResponse(
    @SerializedName("serviceCategories") val serviceCategoriesResponse: List<ThingsToDoServiceCategoriesResponse>?
)
