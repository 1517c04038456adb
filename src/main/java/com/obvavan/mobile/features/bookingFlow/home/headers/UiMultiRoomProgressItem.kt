/*
 * One room indicator: which of its lines show, and the state of its circle and of each line.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

data class UiMultiRoomProgressItem(
    val showStartLine: Boolean,
    val showEndLine: Boolean,
    val circleState: MultiRoomBookCircleState,
    val startLineState: MultiRoomBookLineState,
    val endLineState:  MultiRoomBookLineState
)
