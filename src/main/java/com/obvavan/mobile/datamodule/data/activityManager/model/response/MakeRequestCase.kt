/*
 * Decodes the Id of a request case, which stays null when the key is absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

class MakeRequestCase(@SerializedName("Id") val requestId: String?)
