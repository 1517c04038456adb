/*
 * Finishes the view model's key load: caseIndex 0 is the success callback taking a UiMobileKey,
 * and any other value is the failure callback taking a Throwable. Both write reservationState,
 * which MobileKeyStateHandler observes to pick the screen.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey

internal class MobileKeyViewModelCallback(
    private val viewModel: MobileKeyViewModel, private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
       when(caseIndex){
           0 -> { run {
                   var it = p1 as UiMobileKey
                   val _this_ = viewModel
                   val state = _this_.reservationState
                   // currentKey is set before reservationState, so the handler's SUCCESS branch
                   // reads this key's reservation.
                   _this_.currentKey.value = it
                   val haveKey = _this_.keyManager.keyState.haveKey
                   // ERROR only when there is no key and no reservation. SUCCESS
                   // carries haveKey, which MobileKeyStateHandler uses to choose the
                   // start screen.
                   if(!haveKey && it.domainReservation == null){
                       state.value = Resource(ResourceState.ERROR, null)
                   }else{
                       state.value = Resource(ResourceState.SUCCESS, haveKey)
                   }
               }
           }
           else -> { run {
               var it = p1 as Throwable
               val _this_ = viewModel
               // The throwable is not inspected, so every failure becomes ERROR with no data.
               _this_.reservationState.value = Resource(ResourceState.ERROR, null)
           }
           }
       }
    }
}
