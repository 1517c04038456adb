/*
 * Gson model of one dining outlet: an id, a name, an overall status and a summary list of statuses
 * whose entries may be null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.google.gson.annotations.SerializedName

data class PropertyCareDiningOutlet(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("overall")
    val overall: PropertyCareStatus?,
    @SerializedName("summary")
    val summary: List<PropertyCareStatus?>?
)
