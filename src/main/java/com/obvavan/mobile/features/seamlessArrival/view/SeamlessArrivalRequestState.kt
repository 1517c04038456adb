/*
 * Names four request states: data loaded, success, loading and failure.
 */
package com.obvavan.mobile.features.seamlessArrival.view

enum class SeamlessArrivalRequestState() {
    DataLoaded,
    Success,
    Loading,
    Failure
}
