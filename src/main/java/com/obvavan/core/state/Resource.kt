package com.obvavan.core.state

/**
 * UI statuses to be mapped to resources
 */
class Resource<T>(
    val status: ResourceState,
    val data: @UnsafeVariance Any? = null
)
