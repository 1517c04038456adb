/*
 * Gson-read middle layer between FitnessResponse's "data" key and the partnership payload.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("fitnessVideoPartnership")
    val fitnessVideoPartnership: FitnessVideoPartnership?
)
