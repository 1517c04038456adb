/*
 * Two states of a load: still in progress, or failed.
 */
package com.obvavan.mobile.adapters.dining

enum class IrdLoadingState {
    LOADING,
    FAILED
}
