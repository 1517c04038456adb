package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

// This class represents the main JSON object.

data class FitnessResponse(
    @SerializedName("data")
    val data: Data?
)
