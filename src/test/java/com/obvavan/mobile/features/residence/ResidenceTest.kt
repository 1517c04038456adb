package com.obvavan.mobile.features.residence

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.launch.domain.GetReadyForLaunchUseCase
import com.obvavan.mobile.features.launch.domain.OnLaunchListener
import com.obvavan.mobile.features.launch.domain.UiLaunch
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import com.obvavan.mobile.features.residence.home.ResidenceHomeUiState
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetUiState
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The residence's jobs for a signed-in resident, through the view models of the app's Koin graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FSApplication::class)
class ResidenceTest {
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

    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /** Runs the device until [result] has a value (ten seconds at most). */
    private fun <T> await(result: () -> T?): T? {
        repeat(500) {
            result()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return result()
    }

    /** Loads the launch content (the properties) as the launch screen does, then signs [email] in with the code that the stand-in mailed; the signed-in user. */
    private fun signIn(email: String = "ana.silva@mail.example"): DomainUser {
        var loaded: Boolean? = null
        MainScope().launch {
            GlobalContext.get().get<GetReadyForLaunchUseCase>().execute(object : OnLaunchListener {
                override fun onLaunchReady(uiLaunch: UiLaunch) { loaded = true }
                override fun onLaunchFailed() { loaded = false }
            })
        }
        assertEquals(true, await { loaded })
        val viewModel = GlobalContext.get().get<SignInViewModel>()
        var step: String? = null
        viewModel.generateOTPCode(email, UserNameType.EMAIL, object : OnDataLoadedWithMessageListener {
            override fun onDataLoaded() { step = "sent" }
            override fun onLoadFailed(errorCode: ErrorCode) { step = errorCode.name }
        })
        assertEquals("sent", await { step })
        step = null
        viewModel.verifyOTPCode(email, UserNameType.EMAIL, server.mailbox.readLines().last().substringAfterLast(' '), object : OnDataLoadedListener {
            override fun onDataLoaded() { step = "signed in" }
            override fun error() { step = "error" }
        })
        assertEquals("signed in", await { step })
        return GlobalContext.get().get<UserRepository>().getUser().blockingFirst()
    }

    @Test
    fun `the resident's home lists the residence's event and its association's meeting`() {
        val user = signIn()
        val home = user.ownedProperties.first()
        val viewModel = GlobalContext.get().get<ResidenceHomeViewModel>()
        viewModel.loadContent(screen, home.propertyOwnedId, home.propertyCode, user.goldenId, home.propertyId) { _, _, _ -> }
        val upcoming = await { (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.items?.filterIsInstance<UiResiItinerary>()?.ifEmpty { null } }
        assertEquals(listOf("Wines of the Loire", ""), upcoming?.map { it.description })
    }

    @Test
    fun `the private jet's landing shows its journeys' summary`() {
        signIn()
        val viewModel = GlobalContext.get().get<PrivateJetViewModel>()
        val summary = await { (viewModel.uiState.value as? PrivateJetUiState.Success)?.data }
        assertEquals("Private Jet Journeys", summary?.global?.title)
    }
}
