/*
 * Model that Gson decodes for the statuses object. It carries one overall PropertyCareStatus and a
 * summary list of them, and both can be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareStatus
import com.google.gson.annotations.SerializedName

data class HotelStatusStatusesResponse(
    @SerializedName("overall")
    val overall: PropertyCareStatus?,
    @SerializedName("summary")
    val summary: List<PropertyCareStatus>?
)
