package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * One labelled detail of a checklist step, such as an allowed payment method or a boarding time.
 */
class ArrivalChecklistItemDetail(
    val label: String,
    val value: String,
)
