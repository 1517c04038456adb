/*
 * Describes a request form parsed by Gson: its name, confirmation message, codes, lead time and
 * the FieldConfig list for its fields.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestForm(
    @SerializedName("name")
    val name: String?,
    @SerializedName("confirmationMessage")
    val confirmationMessage: String?,
    @SerializedName("hotSosCode")
    val hotSosCode: String?,
    @SerializedName("analyticsId")
    val analyticsId: String?,
    @SerializedName("leadTime")
    val leadTime: Int?,
    @SerializedName("fields")
    val fields: List<FieldConfig>?,
) : Parcelable {

    companion object {
        /**
         * All six properties are null; this one companion value is shared by every caller, and its
         * properties are all val.
         */
        val EMPTY = RequestForm(null, null, null, null, null, null)
    }
}
