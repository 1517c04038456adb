package com.obvavan.mobile.features.profile.personalInfo

import android.view.View
import android.view.ViewGroup
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressFragment
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoEditEmailFragment
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoVerifyEmailViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileEmailRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoFragment
import com.obvavan.mobile.features.profile.personalInfo.home.bottomSheet.SingleChoiceBottomSheet
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoFragmentDirections
import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberFragment
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobileapp.AppTest
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The personal info edits as a user makes them from the profile, each stored by the backend and shown on return. */
class PersonalInfoEditsTest : AppTest() {
    private fun openPersonalInfo(): ProfileActivity {
        signIn()
        return open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.PersonalInfo, "", "profile"))
    }

    private fun storedUser() = GlobalContext.get().get<ProfileSharedViewModel>().let { profile -> await { profile.user.value } }!!

    @Test
    fun `a title picked on the name page is stored and heads the name`() {
        val activity = openPersonalInfo()
        tap(activity, "Ms. Ana Silva")
        pick(dropdowns(activity.window.decorView).single(), "Mr")
        tap(activity, "Update")
        assertNotNull(await { find(activity, "Mr. Ana Silva") })
        assertEquals("Mr.", storedUser().prefix)
    }

    @Test
    fun `an added e-mail address needs its type, then stands beside the primary one`() {
        val activity = openPersonalInfo()
        tap(activity, "Add")
        val page = front(activity) as PersonalInfoEditEmailFragment
        page.binding.emailInput.setText("ana.work@mail.example")
        tap(activity, "Save")
        assertNotNull(find(activity, "Select an email type"))
        pick(page.binding.emailTypeDropdown, "Business")
        tap(activity, "Save")
        assertNotNull(await { find(activity, "ana.work@mail.example") })
        assertNotNull(find(activity, "ana.silva@mail.example"))
        assertEquals(listOf("ana.silva@mail.example", "ana.work@mail.example"), storedUser().emailList.map { it.email }.filter { it.startsWith("ana.silva") || it.startsWith("ana.work") })
    }

    @Test
    fun `an added e-mail address is verified with the code mailed to it, and a wrong code is refused`() {
        signIn()
        val profile = GlobalContext.get().get<ProfileSharedViewModel>()
        profile.updateProfile(UpdateProfileType.EmailAdded,
            UpdateProfileSubRequest(emailList = listOf(ProfileEmailRequest(email = "ana.home@mail.example", type = "HO"))), false, "")
        await { profile.message.value }
        val verify = GlobalContext.get().get<PersonalInfoVerifyEmailViewModel>()
        verify.generateEmailOtp("ana.home@mail.example")
        await { verify.actions.value?.getContentIfNotHandled() as? PersonalInfoVerifyEmailViewModel.ReSendingCodeCompleteAction }
        verify.verifyEmailOtp("ana.home@mail.example", "000000")
        assertNotNull(await { verify.actions.value?.getContentIfNotHandled() as? PersonalInfoVerifyEmailViewModel.InvalidErrorAction })
        verify.verifyEmailOtp("ana.home@mail.example", mailedCode())
        assertNotNull(await { verify.actions.value?.getContentIfNotHandled() as? PersonalInfoVerifyEmailViewModel.VerifySuccessAction })
        // the app marks it verified on its page only; the backend's profile holds it
        val stored = server!!.find("accounts", "email", "ana.silva@mail.example")!!.getAsJsonArray("emailList")
        assertEquals(true, stored.map { it.asJsonObject }.single { it.get("email").asString == "ana.home@mail.example" }.get("validated").asBoolean)
    }

    @Test
    fun `an added phone number is stored beside the sign-in one`() {
        val activity = openPersonalInfo()
        (front(activity) as PersonalInfoFragment).findNavController()
            .navigate(PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment())
        run()
        val page = front(activity) as PersonalInfoEditPhoneNumberFragment
        // the number's field has room beside the country field
        assertTrue(page.binding.phoneInput.phoneFieldBinding.phoneFieldContent.width > 0)
        page.binding.phoneInput.selectedCountry = FSPhoneNumberUtil.getCountries().first { it.mCode == "US" }
        page.binding.phoneInput.setText("3055550123")
        pick(page.binding.phoneTypeDropdown, "Home")
        tap(activity, "Save")
        assertNotNull(await { find(activity, "+13055550123") })
        assertEquals(listOf("+15551230001", "+13055550123"), storedUser().phoneNumbers.map { it.number })
    }

    @Test
    fun `a changed address is stored and listed, and the loading dialog closes`() {
        val activity = openPersonalInfo()
        tap(activity, "1 Ocean Drive\nMiami, FL\nUnited States\n33139")
        (front(activity) as PersonalInfoAddressFragment).binding.streetInput.setText("2 Bay Road")
        tap(activity, "Save")
        assertNotNull(await { find(activity, "2 Bay Road\nMiami, FL\nUnited States\n33139") })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("BFLoadingDialogFragment"))
        assertEquals("2 Bay Road", storedUser().addressList.single().streetLine1)
    }

    @Test
    fun `the preferred language picked in its sheet is stored and shown`() {
        signIn()
        val activity = open(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileHomeSectionType.LanguagesCountries, "", "profile"))
        tap(activity, "Preferred language")
        val sheet = front(activity).childFragmentManager.findFragmentByTag("SingleChoiceBottomSheet") as SingleChoiceBottomSheet
        // the sheet is a window of its own: its row or button that shows [text] is clicked
        fun press(text: String) {
            generateSequence(listOf<View>(sheet.binding.root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().first { v -> v.hasOnClickListeners() && text in texts(v) }.performClick()
            run()
        }
        press("French")
        press("Update")
        assertNotNull(await { find(activity, "French") })
        assertEquals("fr", storedUser().preferredLanguage)
    }
}

