package com.obvavan.mobile.datamodule.domain.offersrepository.model

data class ValidDate(
    val startDate: String,
    val endDate: String
)
