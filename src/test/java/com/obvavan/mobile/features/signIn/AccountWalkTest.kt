package com.obvavan.mobile.features.signIn

import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import android.content.Intent
import com.obvavan.mobile.features.profile.membership.MembershipActivity
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeFragment
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeUiModel
import com.obvavan.mobile.features.profile.membership.landing.MembershipLandingFragment
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import android.view.View
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.features.signUp.presentation.SignUpActivity
import com.obvavan.mobile.features.findReservation.presentation.FindReservationComposeHandler
import com.obvavan.mobile.features.findReservation.presentation.FindReservationFragment
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import backend.str
import com.obvavan.mobile.redesign.registration.selectReservationType.SelectReservationTypeFragmentDirections
import androidx.navigation.fragment.findNavController
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.interest.edit.ProfileEditInterestFragment
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.features.home.presentation.model.UiHome
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.obvavan.mobile.features.eliteCard.EliteCardActivity
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyViewModel
import com.obvavan.mobile.fragments.CountryPickerLambda
import com.obvavan.mobile.fragments.CreateProfileFragment
import com.obvavan.mobile.fragments.CreateProfileFragmentDirections
import com.obvavan.mobile.fragments.RequestAssistanceConfirmationFragment
import com.obvavan.mobile.fragments.verificationCode.VerificationCodeDestinationFragment
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The account's jobs as a user walks them, through the view models that the app's Koin graph builds. */
class AccountWalkTest : AppTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun `deleting the account takes the mailed code, refuses a wrong one, signs out (the legal page then forces the restart), and the account can't sign in afterwards`() {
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

        var restart = false
        koin.get<LegalAndPrivacyViewModel>().considerForceSignOut { restart = true }
        assertEquals(true, await { restart.takeIf { it } })
        var failure: ErrorCode? = null
        koin.get<SignInViewModel>().generateOTPCode(email, UserNameType.EMAIL, object : OnDataLoadedWithMessageListener {
            override fun onDataLoaded() {}
            override fun onLoadFailed(errorCode: ErrorCode) { failure = errorCode }
        })
        assertEquals(ErrorCode.UNKNOWN, await { failure })
    }

    @Test
    fun `the active membership card shows no expiry badge, opens its detail, and the detail's card its QR code, which the backend makes for the member, valid until the membership's end`() {
        signIn()
        val activity = open(MembershipActivity::class.java, Intent(app, MembershipActivity::class.java))
        assertNotNull(find(activity, "Kyoto Club"))
        assertEquals(null, find(activity, "Valid until 2028-12-31"))
        assertEquals(null, find(activity, "Expired"))
        tap(activity, "Kyoto Club")
        tap(activity, "Kyoto Club")
        val qrCode = front(activity) as MembershipQrCodeFragment
        assertEquals("QR-M100", (await { qrCode.viewModel.stateLiveData.value?.data } as MembershipQrCodeUiModel).qrCodeSource.substringBeforeLast('-'))
        assertNotNull(find(activity, "Valid until: 31/12/2028"))
    }

    @Test
    fun `a failed membership load shows the error view, not an empty page`() {
        signIn()
        val activity = open(MembershipActivity::class.java, Intent(app, MembershipActivity::class.java))
        val landing = front(activity) as MembershipLandingFragment
        landing.viewModel.landingState.value = Resource(ResourceState.ERROR)
        assertEquals(View.VISIBLE, landing.binding.landingErrorView.visibility)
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

    @Test
    fun `signing up creates the profile once the terms are ticked, and its owner signs in with the mailed code`() {
        loadProperties()
        val activity = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(activity, "No")
        val form = front(activity) as CreateProfileFragment
        form.binding.fragcreateprofileFirstname.input.setText("Lea")
        form.binding.fragcreateprofileLastname.input.setText("Roux")
        form.binding.fragcreateprofileEmail.setText("lea.roux@mail.example")
        val countries = FSPhoneNumberUtil.getCountries()
        form.binding.fragcreateprofilePhoneview.selectedCountry = countries.first { it.mCode == "FR" }
        form.binding.fragcreateprofilePhoneview.setText("6 12 34 56 78")
        CountryPickerLambda(form, countries).invoke(countries.indexOfFirst { it.mCode == "FR" }, "France")
        assertEquals(false, form.binding.fragcreateprofileCreate.isEnabled)
        form.binding.fragcreateprofileTermsToggle.performClick()
        tap(activity, "Submit")
        assertNotNull(await { front(activity) as? VerificationCodeDestinationFragment })
        assertEquals("signed in", signIn("lea.roux@mail.example"))
    }

    @Test
    fun `where the code goes starts ticked on email with the text-message note hidden, and the note shows while phone is picked`() {
        loadProperties()
        val activity = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(activity, "No")
        front(activity).findNavController().navigate(CreateProfileFragmentDirections.actionCreateProfileFragmentToVerificationCodeDestinationFragment("lea.roux@mail.example", "+33612345678"))
        run()
        val page = front(activity) as VerificationCodeDestinationFragment
        assertEquals(true, page.binding.verifyCodeDesiEmailRadioButton.isChecked)
        assertEquals(false, page.binding.toggledContent.isShown)
        page.binding.verifyCodeDesiPhoneRadioButton.performClick()
        assertEquals(false, page.binding.verifyCodeDesiEmailRadioButton.isChecked)
        assertEquals(true, page.binding.toggledContent.isShown)
        page.binding.verifyCodeDesiEmailRadioButton.performClick()
        assertEquals(false, page.binding.toggledContent.isShown)
    }

    @Test
    fun `the elite landing shows the member's card and the offers, and an offer opens its page`() {
        signIn()
        val activity = open(EliteCardActivity::class.java, Intent(app, EliteCardActivity::class.java))
        tap(activity, "Get started")
        tap(activity, "Suite upgrade")
        assertNotNull(seek(activity, "Ana Silva"))
        assertEquals("https://www.hotels.example/elite/upgrade", started()?.getStringExtra("url"))
    }

    @Test
    fun `once the itinerary and search screens were visited, home offers the general survey`() {
        launchAndSignIn()
        val survey = koin.get<GeneralSurveyUseCase>()
        var visited = false
        MainScope().launch { survey.setVisitedItineraryScreen(); survey.setVisitedSearchScreen(); visited = true }
        await { visited.takeIf { it } }
        val home = koin.get<HomeViewModel>()
        home.considerDisplayingGeneralSurvey()
        assertNotNull(await { home.activityEvent?.consume() as? UiHome.DisplayGeneralAppSurveyAction })
    }

    @Test
    fun `a stay preference picked on its screen is stored and shown in the preferences`() {
        signIn()
        val activity = open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.StayPreferences, "", "profile"))
        tap(activity, "Mattress type")
        tap(activity, "Firm mattress")
        tap(activity, "Update")
        assertNotNull(await { find(activity, "Mattress type")?.let { find(activity, "Firm mattress") } })
    }

    @Test
    fun `saving one category's interests keeps the other category's and the stay preferences`() {
        // the food interest that the class's interest test stores for her is taken back, so Food and drink has none picked
        server!!.find("accounts", "email", "ana.silva@mail.example")!!.getAsJsonArray("interests")?.let { interests ->
            interests.filter { it.asJsonObject.get("name").asString == "cookingClasses" }.forEach { interests.remove(it) }
        }
        signIn()
        val stay = open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.StayPreferences, "", "profile"))
        tap(stay, "Mattress type")
        tap(stay, "Firm mattress")
        tap(stay, "Update")
        assertNotNull(await { find(stay, "Mattress type")?.let { find(stay, "Firm mattress") } })
        val activity = open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.Interests, "", "profile"))
        listOf(listOf("Wine", "Mixology"), listOf("Yoga")).forEach { picks ->
            tap(activity, "None selected") // the topmost category with none picked yet
            picks.forEach { tap(activity, it) }
            (front(activity) as ProfileEditInterestFragment).binding.updateButton.performClick()
            run()
        }
        val stored = { server!!.find("accounts", "email", "ana.silva@mail.example")!!.getAsJsonArray("interests").map { it.asJsonObject.get("name").asString }.toSet() }
        assertNotNull(await { stored().takeIf { it.containsAll(setOf("FRM", "wine", "mixology", "yoga")) } })
    }

    @Test
    fun `an interest picked on the interests screen is stored and comes back with the profile`() {
        signIn()
        val activity = open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.Interests, "", "profile"))
        tap(activity, "Cooking classes")
        (front(activity) as ProfileEditInterestFragment).binding.updateButton.performClick()
        run()
        val reopened = koin.get<ProfileSharedViewModel>()
        assertEquals(listOf("cookingClasses"), await { reopened.user.value }!!.interestList.map { it.masterCode })
    }

    @Test
    fun `registering from a hotel reservation finds it by hotel, number and last name, activates the guest's profile from it, and its owner signs in`() {
        loadProperties()
        val activity = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(activity, "Yes")
        // the hotel button (Compose) opens the hotel form as its click does
        front(activity).findNavController().navigate(SelectReservationTypeFragmentDirections.openFindHotelReservation(type = SignUpType.ACTIVE_FROM_RESERVATION, lastName = null, hotelCode = null, confirmationNumber = null))
        run()
        val form = front(activity) as FindReservationFragment
        val model = await { form.viewModel.uiModelLiveData.value?.takeIf { it.propertyList.isNotEmpty() } }!!
        FindReservationComposeHandler(form, model, 1).invoke(model.propertyList.indexOfFirst { it.mCode == "KYO" }, "")
        form.binding.fragfindreservationConfirmationnumber.setText("KYO40001")
        form.binding.fragfindreservationLastname.setText("Berg")
        tap(activity, "Find reservation")
        val profile = await { front(activity) as? CreateProfileFragment }!!
        assertNotNull(find(activity, "Lena Berg"))
        profile.binding.fragcreateprofileTermsToggle.performClick()
        tap(activity, "Activate profile")
        assertNotNull(await { front(activity) as? VerificationCodeDestinationFragment })
        assertEquals("signed in", signIn("lena.berg@mail.example"))
    }

    @Test
    fun `a signed-in guest adding another guest's hotel stay by its number doesn't get it on his profile`() {
        assertEquals("signed in", signIn("wei.li@mail.example"))
        // no owner, whichever of this class's tests ran before: the stand-in links a stay only while it has none
        server!!.find("reservations", "confirmationNumber", "KYO40001")!!.remove("accountId")
        // as the itinerary's Add existing reservation opens it: the hotel form, his last name filled in
        val activity = open(FindReservationActivity::class.java, FindReservationActivity.createIntent(app, SignUpType.CREATE_REQUEST_MERGE))
        tapNode(activity, "HOTEL")
        val form = await { front(activity) as? FindReservationFragment }!!
        val model = await { form.viewModel.uiModelLiveData.value?.takeIf { it.propertyList.isNotEmpty() } }!!
        FindReservationComposeHandler(form, model, 1).invoke(model.propertyList.indexOfFirst { it.mCode == "KYO" }, "")
        form.binding.fragfindreservationConfirmationnumber.setText("KYO40001")
        tap(activity, "Find reservation")
        assertNotNull(await { find(activity, "We couldn't find a reservation with these details.") })
        assertEquals(null, server!!.find("reservations", "confirmationNumber", "KYO40001")!!.str("accountId"))
    }

    @Test
    fun `a guest whose hotel stay isn't found requests assistance from the form, which creates his profile and shows the confirmation`() {
        loadProperties()
        val activity = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(activity, "Yes")
        front(activity).findNavController().navigate(SelectReservationTypeFragmentDirections.openFindHotelReservation(type = SignUpType.ACTIVE_FROM_RESERVATION, lastName = null, hotelCode = null, confirmationNumber = null))
        run()
        val find = front(activity) as FindReservationFragment
        val model = await { find.viewModel.uiModelLiveData.value?.takeIf { it.propertyList.isNotEmpty() } }!!
        FindReservationComposeHandler(find, model, 1).invoke(model.propertyList.indexOfFirst { it.mCode == "KYO" }, "")
        find.binding.fragfindreservationConfirmationnumber.setText("KYO49999")
        find.binding.fragfindreservationLastname.setText("Tanaka")
        tap(activity, "Find reservation")
        tap(activity, "Request assistance")
        val form = await { front(activity) as? CreateProfileFragment }!!
        form.binding.fragcreateprofileFirstname.input.setText("Aiko")
        form.binding.fragcreateprofileLastname.input.setText("Tanaka")
        form.binding.fragcreateprofileEmail.setText("aiko.tanaka@mail.example")
        val countries = FSPhoneNumberUtil.getCountries()
        form.binding.fragcreateprofilePhoneview.selectedCountry = countries.first { it.mCode == "JP" }
        form.binding.fragcreateprofilePhoneview.setText("90 1234 5678")
        CountryPickerLambda(form, countries).invoke(countries.indexOfFirst { it.mCode == "JP" }, "Japan")
        form.binding.fragcreateprofileTermsToggle.performClick()
        tap(activity, "Send request")
        assertNotNull(await { front(activity) as? RequestAssistanceConfirmationFragment })
        assertEquals("signed in", signIn("aiko.tanaka@mail.example"))
    }
}
