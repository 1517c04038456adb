/*
 * ViewModel action carrying an order request to be sent.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.inroomdining.domain.IrdOrderRequest

data class SendOrderViewModelAction(val request: IrdOrderRequest) : ViewModelAction
