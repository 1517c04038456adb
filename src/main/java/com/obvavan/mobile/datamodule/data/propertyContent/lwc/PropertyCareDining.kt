/*
 * Gson model for the dining section of property care: a label, an overall status, the opened
 * counts and a list of outlets.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.google.gson.annotations.SerializedName

/**
 * Both the outlet list and each outlet inside it may be null, so callers must filter before use.
 */
data class PropertyCareDining(
    @SerializedName("label")
    val label: String?,
    @SerializedName("overall")
    val overall: PropertyCareStatus?,
    @SerializedName("openedCounts")
    val openedCounts: PropertyCareDiningOpenedCounts?,
    @SerializedName("outlets")
    val outlets: List<PropertyCareDiningOutlet?>?
)
