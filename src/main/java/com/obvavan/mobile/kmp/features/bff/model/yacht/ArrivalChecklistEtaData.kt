package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * A guest's submitted arrival time; null while none is stored.
 */
class ArrivalChecklistEtaData(
    val arrivalTime: String?,
) : ArrivalChecklistData
