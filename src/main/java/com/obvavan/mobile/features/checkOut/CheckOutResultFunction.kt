/*
 * Handles results of the check-out streams, with the action code choosing the handling. Action 0
 * unpacks a pair, keeps its second part as the domain user on the view model and passes the first
 * part on, wrapped in a Single. Action 1 clears the loading flag, and any other action logs the
 * failure; both return Unit.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.Single
import kotlin.Pair
import kotlin.jvm.functions.Function1

class CheckOutResultFunction(
    private val model: CheckOutConfirmationViewModel,
    private val action: Int,
) : Function1<Any?, Any> {
    override fun invoke(response: Any?): Any {
        when (action) {
            0 -> {
                val pair = response as Pair<*, *>
                model.domainUser = pair.second as DomainUser?
                return Single.just(pair.first)
            }
            1 -> {
                response as Throwable
                model.isLoading = false
                return kotlin.Unit
            }
            else -> {
                response as Throwable
                model.logger.logError(model, "fail to send web checkout request ${response.toString()}")
                return kotlin.Unit
            }
        }
    }
}
