/*
 * Bridges an RxJava Single to coroutines. Subscribing launches SendNewMobileKeyRequest on the view
 * model's scope with the Default dispatcher and hands it the emitter.
 */
package com.obvavan.mobile.redesign.stay

import androidx.lifecycle.viewModelScope

import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MobileKeyRequestSubscriber(
    private val viewModel: StayPageViewModel,
    private val keyRequest: KeyRequestModel,
    private val requestId: String) : SingleOnSubscribe<ReservationMobileKey> {

    override fun subscribe(emitter: SingleEmitter<ReservationMobileKey>) {
        // launch returns at once, so subscribe never blocks. The job is bound to viewModelScope
        // and ends when that scope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            SendNewMobileKeyRequest(viewModel, keyRequest, requestId, emitter).invoke()
        }
    }
}
