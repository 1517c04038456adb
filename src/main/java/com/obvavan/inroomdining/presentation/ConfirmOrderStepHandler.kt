/*
 * Applies one step of the order-confirmation flow to ConfirmOrderViewModel, with caseIndex
 * choosing how the untyped value is read. Some branches push inputs into viewModel.inputSubject
 * (cart result, reservation loaded, outlet loaded) and others store loaded data on the view model.
 * The last two return a Completable that does nothing until subscribed: one clears the cart
 * through RxCallbackAdapter.run(), the other sends the order through IrdRequestEmitter. A value of
 * the wrong type throws ClassCastException, and branches run only for their effects return Unit.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.Completable
import kotlin.jvm.functions.Function1

class ConfirmOrderStepHandler(
    val viewModel: ConfirmOrderViewModel,
    val caseIndex: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> {
            // true becomes BASKET_SENT and false becomes BASKET_FAILED.
            val state = if (value as Boolean) SendState.BASKET_SENT else SendState.BASKET_FAILED
            viewModel.inputSubject.onNext(OnCartSubmittedInput(state))
            Unit
        }

        1 -> {
            // The cast only checks the type, because the action is not read; the returned
            // Completable clears the cart for viewModel.shoppingCart's outlet code, if there is a
            // cart.
            value as ClearCartViewModelAction
            Completable.fromAction(
                RxCallbackAdapter(viewModel, 12),
            )
        }

        2 -> {
            val stays = value as List<DomainStay>
            with(viewModel) {
                // Unless the guest is flagged as in-house, only in-house stays are kept
                val filteredStays = if (encryptedSharedPrefManager.getBoolean("IRD_GUEST_IS_IN_HOUSE", false)) {
                    stays
                } else {
                    stays.filter { it.isInHouse }
                }

                // Example: two in-house stays whose first element is a DomainReservation set stay
                // to that first one, while two plain stays are kept together in stays. One stay
                // always sets stay, and an empty list ends the subject with an error.
                if (filteredStays.isNotEmpty()) {
                    when {
                        filteredStays.size == 1 ->
                            this.stay = filteredStays.firstOrNull() as DomainStay

                        filteredStays.size > 1 -> if (filteredStays.firstOrNull() is DomainReservation) {
                            this.stay = filteredStays.firstOrNull() as DomainStay
                        } else {
                            this.stays = filteredStays
                        }
                    }
                    inputSubject.onNext(OnReservationLoadedInput())
                } else {
                    // After onError the subject delivers no further inputs.
                    inputSubject
                        .onError(Throwable("Cant find any reservations or checkedIn reservation for this property"))
                }
            }
            Unit
        }

        3 -> {
            value as Outlet
            with(viewModel) {
                this.outlet = value
                inputSubject.onNext(
                    OnOutletLoadedInput(),
                )
            }
            Unit
        }

        4 -> {
            viewModel.user = value as DomainUser
            Unit
        }

        else -> {
            val action = value as SendOrderViewModelAction
            val shoppingCart = viewModel.shoppingCart
            // A null cart fails this check, so it also goes to emitter case 0, the Iris request;
            // only OTALIO carts use case 1.
            if (shoppingCart?.type == IrdProvider.OTALIO) {
                Completable.create(
                    IrdRequestEmitter(
                        viewModel,
                        action.request,
                        1,
                    ),
                )
            } else {
                Completable.create(
                    IrdRequestEmitter(
                        viewModel,
                        action.request,
                        0,
                    ),
                )
            }
        }
    }
}
