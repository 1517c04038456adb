/*
 * Sealed state type; LoadingState is a field-less singleton data object.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class UiReserveTableSuccessState {
    data object LoadingState : UiReserveTableSuccessState()
}
