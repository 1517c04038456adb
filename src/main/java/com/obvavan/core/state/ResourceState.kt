/*
 * Three-way status for a resource: loading, succeeded or failed.
 */
package com.obvavan.core.state

enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
