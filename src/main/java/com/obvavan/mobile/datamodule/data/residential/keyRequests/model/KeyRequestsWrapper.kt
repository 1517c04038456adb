/*
 * Wraps the key request list, which is empty by default.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.model

data class KeyRequestsWrapper(
    val requests: List<KeyRequest> = ArrayList()
)
