/*
 * Continuation that drives StayPageViewModel.requestPreArrivalPreferences: on resume,
 * invokeSuspend saves the result, flags label and calls that function again with itself as the
 * continuation. The file-level suppression allows subclassing ContinuationImpl, which the standard
 * library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obvavan.mobile.redesign.stay

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("FunctionName")
internal class PreArrivalPreferencesContinuation(
    private val viewModel: StayPageViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Slots that requestPreArrivalPreferences works with through this object; nothing in this
     * class reads them.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the state machine to resume with this continuation
        label = label or Int.MIN_VALUE
        return StayPageViewModel.requestPreArrivalPreferences(viewModel, null, this)
    }
}
