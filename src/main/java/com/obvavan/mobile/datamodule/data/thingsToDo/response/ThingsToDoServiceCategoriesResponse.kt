/*
 * Gson-mapped service category holding a nullable list of SpaService entries read from the
 * "services" JSON key.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.response

import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.google.gson.annotations.SerializedName

data class ThingsToDoServiceCategoriesResponse(
    @SerializedName("services") val services: List<SpaService>?
)
