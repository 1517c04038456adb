/*
 * Holds digital key details; with all defaults, FSDigitalKey() has haveKey false and every string
 * empty.
 */
package com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model

data class FSDigitalKey(
        val haveKey: Boolean = false,
        val roomNo: String = "",
        val resNo: String = "",
        val propertyCode: String = "",
        val checkoutDate: String = ""
)
