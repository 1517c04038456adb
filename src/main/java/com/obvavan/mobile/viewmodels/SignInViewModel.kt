/*
 * Drives sign-in by one-time code. generateOTPCode asks the backend to send a code and reports
 * back to a listener. verifyOTPCode exchanges the entered code for a token and signs in with its
 * access token, asking the bottom-sheet manager to persist its state on success. Both run in
 * viewModelScope and report results only through the listeners passed in. Error text comes from
 * the text repository and is shown as an alert, as a dialog fragment, or through errorEvent for
 * the screen to observe.
 */
package com.obvavan.mobile.viewmodels

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.SingleLiveEvent
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.presentation.model.ErrorInfo
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetVisibilityManager
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.fragments.signIn.SignInErrorDialogFragment
import com.obvavan.mobile.fragments.signIn.SignInTypeCheckboxUpdater
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignInViewModel(
    private val signInUseCase: SignInUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    val logger: Logger,
    val alertController: AlertController,
    private val textProvider: TextRepository,
    val analyticsManager: AnalyticsManager,
    private val bottomSheetVisibilityManager: BottomSheetVisibilityManager,
) : BaseBindingViewModel() {

    val errorEvent: SingleLiveEvent<ErrorInfo> = SingleLiveEvent()
    val usernameState = mutableStateOf("")
    private val _loadingState = MutableStateFlow(false)
    /**
     * loadingFlow is the same object as _loadingState, so a value set through either one is seen
     * by both.
     */
    val loadingFlow = _loadingState
    /** Whether the maintenance notice shows over the sign-in form. */
    @JvmField
    val maintenanceDialogVisible = MutableStateFlow(false)

    /** An error alert whose message is the verification form's text [textId]. */
    fun showDialog(context: Context, textId: String) {
        // The title comes from the global error text and the message from the verificationCodeForm
        // section, both looked up by key on each call.
        alertController.showDialogWithDefaults(context, textProvider.getText("global", "error"), textProvider.getText("verificationCodeForm", textId))
    }

    /** The sign-in error dialog for [errorCode]; its buttons switch the sign-in type through the updaters. */
    fun showSignInErrorDialog(context: Context, errorCode: ErrorCode, signInTypeCallback: SignInTypeCheckboxUpdater, fragmentHolder: SignInTypeCheckboxUpdater) {
        val dialog = SignInErrorDialogFragment()
        dialog.arguments = bundleOf("error" to errorCode.name)
        dialog.signInTypeCallback = signInTypeCallback
        dialog.fragmentHolder = fragmentHolder
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException. The error code travels to the dialog as its enum name in the
        // arguments bundle.
        dialog.show((context as FragmentActivity).supportFragmentManager, "SignInErrorDialogFragment")
    }

    fun generateOTPCode(
        username: String,
        type: UserNameType,
        onDataLoadedListener: OnDataLoadedWithMessageListener
    ) {
        viewModelScope.launch {
            try {
                generateOtpUseCase.bffGenerateOtp(username, type)
                onDataLoadedListener.onDataLoaded()
            } catch (e: Exception) {
                onDataLoadedListener.onLoadFailed(ErrorCode.UNKNOWN)
            }
        }
    }

    fun showError(message: String) {
        val errorInfo = ErrorInfo(textProvider.getText("global", "error"), message)
        // Pairs the global error title with the caller's message and publishes it on errorEvent
        // for the screen to display.
        errorEvent.setValue(errorInfo)
    }

    fun verifyOTPCode(username: String, type: UserNameType, otpCode: String, onDataLoadedListener: OnDataLoadedListener) {
        viewModelScope.launch {
            try {
                // A failed verification throws here and goes to the outer catch, so signIn is not
                // attempted without a token.
                val token = verifyOtpUseCase.bffVerifyOtp(username, type, otpCode)
                // Wraps the caller's listener so the bottom sheet is persisted before the caller
                // hears of success, while errors pass straight through.
                val listener = object : OnDataLoadedListener {
                    override fun error() {
                        onDataLoadedListener.error()
                    }

                    override fun onDataLoaded() {
                        bottomSheetVisibilityManager.persistBottomSheet()
                        onDataLoadedListener.onDataLoaded()
                    }
                }
                // Sign-in errors are reported to the listener and then swallowed
                signInUseCase.signIn("Login", token.accessToken)
                    .doOnComplete { listener.onDataLoaded() }
                    .doOnError { listener.error() }
                    .onErrorComplete()
                    .subscribe()
            } catch (e: Exception) {
                // Reached for failures before the Rx chain subscribes, such as a failed
                // verification; errors inside the sign-in chain go to the wrapper instead.
                onDataLoadedListener.error()
            }
        }
    }

    companion object
}
