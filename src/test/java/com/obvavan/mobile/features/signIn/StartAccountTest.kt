package com.obvavan.mobile.features.signIn

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.eula.EulaActivity
import com.obvavan.mobile.features.profile.languageCountry.AppLanguageUseCase
import com.obvavan.mobile.features.profile.membership.MembershipActivity
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeFragment
import com.obvavan.mobile.features.signUp.presentation.SignUpActivity
import com.obvavan.mobile.fragments.TermsFragment
import com.obvavan.mobileapp.AppTest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a new user meets from the start: the licence's terms, sign-up, vouchers, dark mode and the app's language. */
class StartAccountTest : AppTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun `the licence's Read terms opens the terms screen with the brand's terms`() {
        loadProperties()
        val activity = open(EulaActivity::class.java, Intent(app, EulaActivity::class.java))
        tap(activity, "Read the full terms")
        val terms = front(activity) as TermsFragment
        assertEquals("Terms and conditions", terms.binding.fragtermsTitle.text.toString())
        assertTrue(await { shadowOf(terms.binding.fragtermsTermsText).lastLoadDataWithBaseURL?.data }!!.contains("Terms of use"))
    }

    @Test
    fun `a yacht guest signing up reads what each field asks, and the lookup of his reservation tells him he has a profile`() {
        loadProperties()
        val activity = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(activity, "Yes")
        tapNode(activity, "YACHT")
        listOf("First name*", "Last name*", "Confirmation number*").forEach { assertNotNull(it, node(activity, it)) }
        listOf("Ken", "Mori", "YCH30001").forEachIndexed { i, value -> typeNode(activity, value, i) }
        tapNode(activity, "SUBMIT")
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertTrue(texts(dialog.window!!.decorView).contains("It looks like you already have an account with us. Please try signing in."))
    }

    @Test
    fun `a club's voucher says until when it is valid, and its Use shows the voucher's QR page, not a spinner`() {
        signIn()
        val activity = open(MembershipActivity::class.java, Intent(app, MembershipActivity::class.java))
        tap(activity, "Kyoto Club")
        tap(activity, "Vouchers")
        assertNotNull(await { find(activity, "Valid until: 31/12/2028") })
        tap(activity, "Use")
        val qrCode = front(activity) as MembershipQrCodeFragment
        assertEquals(listOf("Welcome drink", "Valid until: 31/12/2028", "false"),
            listOf(qrCode.binding.title.text, qrCode.binding.validUntil.text, qrCode.binding.progress.isShown).map { it.toString() })
    }

    @Test
    fun `dark mode turns the settings page dark under its light labels`() {
        val activity = openMain(NavHomeDirections.actionGlobalToSettingsFragment())
        val toggle = await { nodes(activity).firstOrNull { SemanticsProperties.ToggleableState in it.config } }!!
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        run()
        val page = front(activity).requireView()
        val picture = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        assertTrue(Color.luminance(picture.getPixel(page.width / 2, page.height - 10)) < 0.2f)
    }

    @Test
    fun `in French the menu, home, settings and profile read French`() {
        loadProperties()
        val french = koin.get<LanguageRepository>().languages.blockingGet().first { it.code == "fr" }
        var changed: Boolean? = null
        MainScope().launch { changed = koin.get<AppLanguageUseCase>().changeLanguage(french) }
        assertEquals(true, await { changed })
        val texts = koin.get<TextRepository>()
        assertEquals(listOf("Accueil", "Rechercher une destination", "Mode sombre", "Informations personnelles"),
            listOf(texts.getText("menu", "home"), texts.getText("home", "searchDestination"), texts.getText("settings", "darkMode"), texts.getText("profile", "personalInfo")))
    }
}
