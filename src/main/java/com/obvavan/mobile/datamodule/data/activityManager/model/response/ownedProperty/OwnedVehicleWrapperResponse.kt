/*
 * Wraps an OwnedVehicleResponse under the Vehicle__c key together with its profilePhoto
 * attachment; either may be null when the JSON omits it.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import androidx.annotation.Keep
import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

@Keep
data class OwnedVehicleWrapperResponse(

    @SerializedName("Vehicle__c")
    val ownedVehicle: OwnedVehicleResponse?,

    @SerializedName("profilePhoto")
    val profilePhoto: AttachmentsResponse?
)
