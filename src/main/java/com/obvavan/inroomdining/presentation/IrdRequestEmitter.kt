/*
 * Turns an order request into a Completable. On each subscribe it launches a coroutine on the IO
 * dispatcher that subscribes to the view model's send call, Iris for case 0 and Otalio otherwise,
 * and passes completion or error to the emitter. If the emitter is already disposed, tryOnError
 * drops the error rather than reporting it globally.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdOrderRequest
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IrdRequestEmitter(
    val viewModel: ConfirmOrderViewModel,
    val request: IrdOrderRequest,
    val caseIndex: Int,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        when (caseIndex) {
            0 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.sendIrisOrderRequest(request).subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
                }
            }

            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.sendOtalioOrderRequest(request).subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
                }
            }
        }
    }
}
