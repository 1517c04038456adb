package com.obvavan.mobile.features.signIn

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.profile.home.ProfileHomeViewModel
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonItem
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The account's jobs through the view models that the app's Koin graph builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FSApplication::class)
class AccountTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendRule.installKeyStore()
            server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("backend.url")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    private val email = "ana.silva@mail.example"

    /** Runs the device until [result] has a value (ten seconds at most). */
    private fun <T> await(result: () -> T?): T? {
        repeat(500) {
            result()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return result()
    }

    /** Asks for a code for [email], then sends [code] (the one the stand-in mailed, unless given); the outcome. */
    private fun signIn(code: String? = null): String? {
        val viewModel = GlobalContext.get().get<SignInViewModel>()
        var sent: String? = null
        viewModel.generateOTPCode(email, UserNameType.EMAIL, object : OnDataLoadedWithMessageListener {
            override fun onDataLoaded() { sent = "sent" }
            override fun onLoadFailed(errorCode: ErrorCode) { sent = errorCode.name }
        })
        assertEquals("sent", await { sent })
        val mailed = server.mailbox.readLines().last().substringAfterLast(' ')
        var outcome: String? = null
        viewModel.verifyOTPCode(email, UserNameType.EMAIL, code ?: mailed, object : OnDataLoadedListener {
            override fun onDataLoaded() { outcome = "signed in" }
            override fun error() { outcome = "error" }
        })
        return await { outcome }
    }

    private fun user() = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()

    private fun signedIn() = user() != noUser

    @Test
    fun `the code that the backend mailed signs the user in`() {
        assertEquals("signed in", signIn())
        assertEquals(true, signedIn())
    }

    @Test
    fun `a wrong code gives the code's error and leaves the user signed out`() {
        assertEquals("error", signIn("000000"))
        assertEquals(false, signedIn())
    }

    @Test
    fun `the signed-in profile shows the membership that the backend holds, and signing out from it clears the user`() {
        signIn()
        val viewModel = GlobalContext.get().get<ProfileHomeViewModel>()
        viewModel.load(user())
        val profile = await { viewModel.uiState.value }!!
        assertTrue(profile.hasMembership.hasMembership)
        assertTrue(profile.items.any { it is UiLogoutButtonItem })
        var done = false
        viewModel.signOut { done = true }
        await { done.takeIf { it } }
        assertEquals(false, signedIn())
    }
}
