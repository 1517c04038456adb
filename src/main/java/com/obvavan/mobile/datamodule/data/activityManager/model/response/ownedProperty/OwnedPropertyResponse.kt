/*
 * Holds one owned-property record parsed by Gson, pairing flat string fields with a nested
 * ContactResponse and a ResiAttributesResponse. Each property binds to its JSON key through
 * SerializedName, so Kotlin names may change but each key string must match the payload exactly.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import androidx.annotation.Keep
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, since Gson finds fields by
 * reflection.
 */
@Keep
data class OwnedPropertyResponse(

    @SerializedName("Home_Owner_Association__c")
    val homeOwnerAssociation: String?,

    @SerializedName("Home_Owner_Association_Name__c")
    val homeOwnerAssociationName: String?,

    @SerializedName("Preferred_Phone__c")
    val preferredPhone: String?,

    @SerializedName("Preferred_Email__c")
    val preferredEmail: String?,

    @SerializedName("Customer_Type__c")
    val customerType: String?,

    @SerializedName("Contact__c")
    val contactId: String?,

    @SerializedName("Id")
    val id: String?,

    @SerializedName("Contact__r")
    val contact: ContactResponse?,

    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?

)
