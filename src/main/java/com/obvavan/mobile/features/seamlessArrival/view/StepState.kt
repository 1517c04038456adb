/*
 * Three step states whose ordinals run from 0 for Current to 2 for Done.
 */
package com.obvavan.mobile.features.seamlessArrival.view

enum class StepState {
    Current,
    Next,
    Done
}
