/*
 * Wraps the JSON "journey_items" array as a list of PJJourney entries.
 */
package com.obvavan.mobile.datamodule.data.privateJet

import com.google.gson.annotations.SerializedName

data class PrivateJetConfig(
    @SerializedName("journey_items")
    var destinations: List<PJJourney>? = null
)
