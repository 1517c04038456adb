/*
 * Holds one user preference or interest entry as read from or written to JSON by Gson, with each
 * property bound to a snake_case key. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor that Gson can use, which leaves absent keys at null or
 * false.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false and every string to null; the annotations fix the JSON names, so
 * renaming a property does not change the wire format.
 */
data class UserPreferenceAndInterest(@SerializedName(value = "active")
                                     var active: Boolean = false,
                                     @SerializedName(value = "id")
                                     var id: String? = null,
                                     @SerializedName(value = "type")
                                     var type: String? = null,
                                     @SerializedName(value = "name")
                                     var name: String? = null,
                                     @SerializedName(value = "master_preference_id")
                                     var masterPreferenceId: String? = null,
                                     @SerializedName(value = "master_preference_code")
                                     var masterPreferenceCode: String? = null,
                                     @SerializedName(value = "global_or_local")
                                     var globalOrLocal: String? = null,
                                     @SerializedName(value = "confirmed_with_guest")
                                     var confirmedWithGuest: Boolean = false) {
    override fun toString(): String {
        return "UserPreferenceAndInterest(active=$active, id=$id, type=$type, name=$name, masterPreferenceId=$masterPreferenceId, masterPreferenceCode=$masterPreferenceCode, globalOrLocal=$globalOrLocal, confirmedWithGuest=$confirmedWithGuest)"
    }
}
