/*
 * Wraps a phone-number save as a no-argument function: invoking the launcher starts a coroutine in
 * the given scope that runs resiPhoneNumberScreenSave with the captured arguments. The save builds
 * an opt-in request and fetches the use case from the global Koin container. It calls the use
 * case's API directly, then writes the outcome into the caller's MutableStates and the view model.
 * Each invoke launches a separate coroutine, so repeated invokes run repeated saves.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel.ToastType
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInRequest
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class ResiPhoneSaveLauncher(
    val coroutineScope: CoroutineScope,
    val lazyListState: LazyListState,
    val viewModel: EmergencyCommunicationsViewModel,
    val phoneNumber: String,
    val inputState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val onDone: () -> Unit,
    val resultState: MutableState<Any?>,
) : Function0<Unit> {
    /**
     * Returns at once. The launched Job is not kept, so only cancelling coroutineScope stops a
     * running save.
     */
    override fun invoke() {
        coroutineScope.launch {
            resiPhoneNumberScreenSave(
                lazyListState,
                viewModel,
                phoneNumber,
                inputState,
                errorState,
                onDone,
                resultState,
            )
        }
    }
}

/**
 * Saves phoneNumber as a new phone contact of the resident's home (viewModel.userId), as the
 * phone page's save does: inputState is true while the request runs, resultState holds the save
 * state (Loading, then Success or Error) and errorState whether the save failed. A success shows
 * the added-phone toast and calls onDone; a failure scrolls the list to the top, where its banner
 * is.
 */
internal suspend fun resiPhoneNumberScreenSave(
    lazyListState: LazyListState,
    viewModel: EmergencyCommunicationsViewModel,
    phoneNumber: String,
    inputState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    onDone: () -> Unit,
    resultState: MutableState<Any?>,
) {
    // With no userId it returns before any state is written, so inputState, errorState and
    // resultState keep their values and onDone is not called.
    val ownedId = viewModel.userId ?: return
    val request = ResiEmergencyCommunicationOptInRequest(
        propertyOwnedId = ownedId,
        contact = Contact(null, "phone", phoneNumber, null, emptyList())
    )
    inputState.value = true
    errorState.value = false
    resultState.value = ResiPhoneSaveUiState.Loading
    val result = runCatching {
        // The cast to the default implementation is what exposes resiBffApi. A missing
        // registration or a different implementation throws here, inside runCatching, and ends in
        // the Error branch.
        val useCase = GlobalContext.get().get<GetResiEmergencyCommunicationUseCase>() as DefaultGetResiEmergencyCommunicationUseCase
        useCase.resiBffApi.addResiEmergencyCommunicationOptIn(request)
    }
    // Reset before the cancellation check, so the input is not left busy even when the coroutine
    // was cancelled.
    inputState.value = false
    // runCatching also catches CancellationException; rethrowing it keeps cancellation working,
    // and resultState is then left at Loading.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    val response = result.getOrNull()
    // Precedence example: a success response with no statusMessage or message gives "Operation
    // completed". No response and an exception with message "timeout" gives "timeout". A response
    // that failed with no text gives the generic error text.
    val message = response?.let { it.statusMessage ?: it.message ?: if (it.isSuccessStatus()) "Operation completed" else "An unexpected error occurred. Please try again." }
        ?: result.exceptionOrNull()?.message ?: "An unexpected error occurred. Please try again."
    // Only an explicit success status counts. A thrown call, which leaves a null response, and a
    // non-success status both take the error branch.
    if (response?.isSuccessStatus() == true) {
        resultState.value = ResiPhoneSaveUiState.Success(message)
        viewModel.toastState.value = ToastType.AddPhone(viewModel.contentFlow.value?.phoneNumberConfirmation ?: "")
        viewModel.trackPhoneUpdate(true)
        onDone()
    } else {
        resultState.value = ResiPhoneSaveUiState.Error(result.exceptionOrNull(), message)
        errorState.value = true
        // Suspends until the scroll animation ends. It runs after the error state is set, so the
        // banner is already showing when the list arrives at the top.
        lazyListState.animateScrollToItem(0)
    }
}
