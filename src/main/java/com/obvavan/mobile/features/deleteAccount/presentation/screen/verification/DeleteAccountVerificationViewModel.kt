/*
 * Drives the delete-account verification screen. On creation it loads the user and exposes the
 * mapper's items as Success, or Error if loading throws. The selected userNameType picks the
 * stored phone or email. onProceedClicked then requests an OTP for that value and publishes a
 * one-shot navigation Event, either to code entry or to the failure status screen.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.utilities.compose.Event
import kotlinx.coroutines.launch

internal class DeleteAccountVerificationViewModel(
    private val mapper: DeleteAccountVerificationMapper,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
) : ViewModel() {
    internal val uiState = mutableStateOf<UiState>(UiState.FullScreenLoading)
    internal val navigationEvent = mutableStateOf<Event<NavigationAction>?>(null)

    /**
     * Only the init load sets this. If proceed runs before then, reading the lateinit throws, the
     * exception is caught, and navigation goes to the failure status.
     */
    private lateinit var domainUser: DomainUser
    internal val userNameType = mutableStateOf(UserNameType.PHONE)
    /**
     * Nothing in this class sets it to true; callers do that through setLoading. onProceedClicked
     * resets it to false when the request finishes, whether it succeeded or failed.
     */
    val loading = mutableStateOf(false)


    init {
        uiState.value = UiState.FullScreenLoading
        viewModelScope.launch {
            uiState.value = try {
                domainUser = getDomainUserUseCase.getUser()
                UiState.Success(
                    mapper.buildItems(),
                )
            } catch (_: Exception) {
                UiState.Error
            }
        }
    }

    fun onUserNameTypeSelected(type: UserNameType) {
        userNameType.value = type
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun onProceedClicked() {
        viewModelScope.launch {
            navigationEvent.value = try {
                // Any type other than PHONE or EMAIL falls back to the phone number.
                val userName = when (userNameType.value) {
                    UserNameType.PHONE -> domainUser.phone
                    UserNameType.EMAIL -> domainUser.email
                    else -> domainUser.phone
                }
                generateOtpUseCase.generateOtp(userName, userNameType.value)
                Event(
                    NavigationAction.NavigateToEnterCode(
                        userName = userName,
                        userNameType = userNameType.value,
                    ),
                )
            } catch (e: Exception) {
                // The default requestStatus is FAILURE, so any exception from the OTP request
                // leads to the failure status screen.
                Event(NavigationAction.NavigateToRequestStatus())
            } finally {
                setLoading(false)
            }
        }
    }

    sealed class NavigationAction {
        data class NavigateToEnterCode(val userName: String, val userNameType: UserNameType) : NavigationAction()
        data class NavigateToRequestStatus(
            val requestStatus: RequestStatus = RequestStatus.FAILURE,
        ) : NavigationAction()
    }

    sealed class UiState {
        data object FullScreenLoading : UiState()

        data class Success(
            val items: List<Any>,
        ) : UiState()

        data object Error : UiState()
    }
}
