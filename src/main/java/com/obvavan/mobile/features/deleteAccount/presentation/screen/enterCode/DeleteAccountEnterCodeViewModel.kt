/*
 * Lets a signed-in user confirm account deletion with a one-time code. loadData fills domainUser
 * and the screen items. onContinueClicked then checks the code length, verifies the code, logs out
 * of the retail service and sends a delete request, and finally signs the user out. Both button
 * handlers read domainUser, so they depend on an earlier successful load. Results reach the UI
 * through Compose state fields, and a navigation event is raised when a step throws.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptor
import com.obvavan.mobile.features.deleteAccount.domain.TRetailLogoutUseCase
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountUseCase
import com.obvavan.mobile.utilities.compose.Event
import kotlinx.coroutines.launch

/**
 * userNameType decides which contact, email or phone, is used to verify and resend the code; it is
 * also passed to the mapper when the screen items are built.
 */
internal class DeleteAccountEnterCodeViewModel(
    private val userNameType: UserNameType,
    private val mapper: DeleteAccountEnterCodeMapper,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val tRetailLogoutUseCase: TRetailLogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val deleteAccountAutomaticallyUseCase: DeleteAccountAutomaticallyUseCase,
    private val akamaiBotInterceptor: AkamaiBotInterceptor,
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {

    /**
     * Stays null until a step in onContinueClicked throws; it is then set to the FAILURE request
     * status.
     */
    val navigationEvent: MutableState<Event<NavigationAction>?> = mutableStateOf(null)

    sealed class NavigationAction {
        data class NavigateToRequestStatus(val requestStatus: RequestStatus) : NavigationAction()
    }

    /**
     * FullScreenLoading is shown at start and during every reload. Success means the items were
     * built, and Error means fetching the user or mapping threw. ShowErrorDialog means the server
     * rejected the entered code.
     */
    sealed class UiState {
        data object Success : UiState()
        data class ShowErrorDialog(val item: DeleteAccountEnterCodeUiModel.InvalidOtp) : UiState()
        data object Error : UiState()
        data object FullScreenLoading : UiState()
    }

    val uiState = mutableStateOf<UiState>(UiState.FullScreenLoading)

    /**
     * Assigned only inside loadData; the delete, logout, verify and resend paths all read it.
     */
    lateinit var domainUser: DomainUser
    val uiItems = mutableStateOf(listOf<DeleteAccountEnterCodeUiModel>())
    val enteredCode = mutableStateOf("")
    val isResending = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isCodeInvalid = mutableStateOf(false)

    init {
        loadData()
    }

    /**
     * Public so the screen can retry after Error; it first resets the state to FullScreenLoading.
     */
    fun loadData() {
        uiState.value = UiState.FullScreenLoading
        viewModelScope.launch {
            try {
                domainUser = getDomainUserUseCase.getUser()
                uiItems.value = mapper.buildScreenItems(userNameType, domainUser)
                uiState.value = UiState.Success
            } catch (e: Exception) {
                uiState.value = UiState.Error
            }
        }
    }

    /**
     * The isSuccessful flag of the returned response decides which delete path runs next.
     */
    private suspend fun logoutFromRetail() =
        tRetailLogoutUseCase.execute(domainUser.profileId, domainUser.goldenId)

    // Falls back to the regular delete request when the automatic one fails
    private suspend fun requestDeleteAccountAutomatically() {
        try {
            val headers = akamaiBotInterceptor.headers()
            deleteAccountAutomaticallyUseCase.deleteAccountAutomatically(
                domainUser.goldenId, domainUser.firstName, domainUser.lastName,
                domainUser.phone, domainUser.email, domainUser.profileId, headers
            )
        } catch (ex: Exception) {
            requestDeleteAccount()
        }
    }

    /**
     * Fetches fresh bot headers for each call. Any exception propagates to onContinueClicked's
     * catch and ends in the FAILURE status.
     */
    private suspend fun requestDeleteAccount() {
        val info = DeleteAccountParameter(
            domainUser.goldenId,
            domainUser.firstName,
            domainUser.lastName,
            domainUser.phone,
            domainUser.email,
            domainUser.profileId
        )
        val headers = akamaiBotInterceptor.headers()
        deleteAccountUseCase.deleteAccount(info, headers)
    }

    /**
     * Stores the raw input; the length is only checked when Continue is pressed.
     */
    fun onOtpValueChange(value: String) {
        enteredCode.value = value
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    /**
     * sideEffect is handed to blockingExecute inside a new coroutine, so this call returns before
     * sign-out finishes.
     */
    fun signOut(sideEffect: () -> Unit) {
        viewModelScope.launch {
            signOutUseCase.blockingExecute(sideEffect)
        }
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            try {
                // The verification code must have six characters
                isCodeInvalid.value = enteredCode.value.length != 6
                // Returns early whenever the length check above sets the flag.
                if (isCodeInvalid.value) return@launch

                // EMAIL uses the email; PHONE and every other type use the phone.
                val username = when (userNameType) {
                    UserNameType.PHONE -> domainUser.phone
                    UserNameType.EMAIL -> domainUser.email
                    else -> domainUser.phone
                }

                // A false result shows the dialog and keeps the user on this screen without
                // navigating.
                val isVerified = verifyOtpUseCase.verifyOtp(username, userNameType, enteredCode.value)
                if (isVerified.not()) {
                    uiState.value = UiState.ShowErrorDialog(mapper.buildInvalidOtpModel())
                    return@launch
                }
                // A successful response tries the automatic delete, which can itself fall back. A
                // failed response goes straight to the regular delete. Only a thrown exception,
                // not a failed response, leads to FAILURE.
                val response = logoutFromRetail()
                if (response.isSuccessful) {
                    requestDeleteAccountAutomatically()
                } else {
                    requestDeleteAccount()
                }
                // Reached only if a delete request returned without throwing. Sign-out runs in its
                // own coroutine, so its failures are not caught below; once done, the SUCCESS status shows.
                signOut(DeleteAccountEnterCodeAction(this@DeleteAccountEnterCodeViewModel, 1)::invoke)
            } catch (e: Exception) {
                // Catches exceptions from verification, retail logout and the delete requests
                // alike.
                navigationEvent.value =
                    Event(NavigationAction.NavigateToRequestStatus(RequestStatus.FAILURE))
            } finally {
                // Also runs on the early returns for a wrong code length or a rejected code.
                setLoading(false)
            }
        }
    }

    /**
     * Resends to the email for EMAIL and to the phone for every other type.
     */
    fun onResendCodeClicked() {
        viewModelScope.launch {
            try {
                val contactInfo = when (userNameType) {
                    UserNameType.EMAIL -> domainUser.email
                    else -> domainUser.phone
                }

                generateOtpUseCase.generateOtp(contactInfo, userNameType)
            } catch (e: Exception) {
                // The user can ask for the code again.
            } finally {
                // Cleared whether generation succeeded or threw, so the resend control becomes
                // usable again.
                isResending.value = false
            }
        }
    }
}
