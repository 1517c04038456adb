package com.obvavan.mobile.features.signIn

import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import android.content.Intent
import com.obvavan.mobile.features.profile.membership.MembershipActivity
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeFragment
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeUiModel
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The account's jobs as a user walks them, through the view models that the app's Koin graph builds. */
class AccountWalkTest : AppTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun `deleting the account takes the mailed code, refuses a wrong one, and the account can't sign in afterwards`() {
        val email = "ken.mori@mail.example"
        assertEquals("signed in", signIn(email))
        val verification = koin.get<DeleteAccountVerificationViewModel>()
        await { verification.uiState.value as? DeleteAccountVerificationViewModel.UiState.Success }
        verification.onUserNameTypeSelected(UserNameType.EMAIL)
        verification.onProceedClicked()
        assertEquals(DeleteAccountVerificationViewModel.NavigationAction.NavigateToEnterCode(email, UserNameType.EMAIL),
            await { verification.navigationEvent.value }?.consume())

        val enterCode = koin.get<DeleteAccountEnterCodeViewModel> { parametersOf(UserNameType.EMAIL) }
        await { enterCode.uiState.value as? DeleteAccountEnterCodeViewModel.UiState.Success }
        enterCode.onOtpValueChange("000000")
        enterCode.onContinueClicked()
        assertNotNull(await { enterCode.uiState.value as? DeleteAccountEnterCodeViewModel.UiState.ShowErrorDialog })
        enterCode.onOtpValueChange(mailedCode())
        enterCode.onContinueClicked()
        assertEquals(DeleteAccountEnterCodeViewModel.NavigationAction.NavigateToRequestStatus(RequestStatus.SUCCESS),
            await { enterCode.navigationEvent.value }?.consume())

        var failure: ErrorCode? = null
        koin.get<SignInViewModel>().generateOTPCode(email, UserNameType.EMAIL, object : OnDataLoadedWithMessageListener {
            override fun onDataLoaded() {}
            override fun onLoadFailed(errorCode: ErrorCode) { failure = errorCode }
        })
        assertEquals(ErrorCode.UNKNOWN, await { failure })
    }

    @Test
    fun `the membership card opens its detail, and the detail's card its QR code, which the backend makes for the member`() {
        signIn()
        val activity = open(MembershipActivity::class.java, Intent(app, MembershipActivity::class.java))
        tap(activity, "Kyoto Club")
        tap(activity, "Kyoto Club")
        val qrCode = front(activity) as MembershipQrCodeFragment
        assertEquals("QR-M100", (await { qrCode.viewModel.stateLiveData.value?.data } as MembershipQrCodeUiModel).qrCodeSource.substringBeforeLast('-'))
    }

    @Test
    fun `a profile change is stored by the backend and shown when the profile opens again`() {
        signIn()
        val profile = koin.get<ProfileSharedViewModel>()
        await { profile.user.value }
        profile.updateProfile(UpdateProfileType.CountryUpdated, UpdateProfileSubRequest(countryOfResi = "FR"), false, "")
        assertEquals("Country updated", await { profile.message.value })
        val reopened = koin.get<ProfileSharedViewModel>()
        assertEquals("FR", await { reopened.user.value }!!.countryOfResidence)
    }
}
