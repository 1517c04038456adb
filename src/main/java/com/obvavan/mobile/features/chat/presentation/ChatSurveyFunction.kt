/*
 * Builds survey Singles for a reactive chain, with kind choosing both the dependency type and the
 * expected event. Kind 0 ignores its event and runs the chat survey check inside rxSingle. Other
 * kinds load reservations and map them through a SwitchLambda that carries the star rating and the
 * event.
 */
package com.obvavan.mobile.features.chat.presentation

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyViewModelAction
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import io.reactivex.internal.operators.single.SingleMap
import kotlinx.coroutines.rx2.rxSingle

internal class ChatSurveyFunction(
    private val dependency: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? { return when (kind) {
            0 -> { val cdsuc = dependency as CanDisplaySurveyUseCase
                        val event = p1 as ViewModelAction
                        // The event is only cast, which still checks that it is a ViewModelAction.
                        rxSingle { cdsuc.execute(SurveyType.CHAT, false, "") }
                    }
            else -> {
                val gruc = dependency as GetReservationUseCase
                val event = p1 as OpenSurveyViewModelAction
                // linkedMapOf keeps insertion order, so StarRating stays the first entry of the
                // extras.
                val extras = linkedMapOf("StarRating" to event.rating)

                // Falls back to an empty reservation list when loading fails
                SingleMap(
                    gruc.getAllReservationForDisplaySingle().onErrorReturnItem(emptyList()),
                    RxFunctionAdapter(SwitchLambda(25, extras, event), 6)
                )
            }
    }}
}
