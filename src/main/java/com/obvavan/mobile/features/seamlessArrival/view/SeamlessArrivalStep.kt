/*
 * Three ordered steps, whose ordinals run from 0 for First to 2 for Third.
 */
package com.obvavan.mobile.features.seamlessArrival.view

enum class SeamlessArrivalStep {
    First,
    Second,
    Third
}
