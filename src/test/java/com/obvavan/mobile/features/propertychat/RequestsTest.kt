package com.obvavan.mobile.features.propertychat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.fragments.dining.DiningDetailFragment
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.propertychat.presentation.FSConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobileapp.setUpDevice
import com.obvavan.mobileapp.showWindow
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Requests, dining and chat for a signed-in guest: the app launched with its Koin graph against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FSApplication::class)
class RequestsTest {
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

    /** Runs the device until [result] has a value (ten seconds at most). */
    private fun <T> await(result: () -> T?): T? {
        repeat(500) {
            result()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return result()
    }

    /** Launches the app and signs [email] in with the code that the stand-in mailed. */
    private fun signIn(email: String = "ana.silva@mail.example") {
        val app = RuntimeEnvironment.getApplication()
        setUpDevice(app)
        Robolectric.buildActivity(LaunchActivity::class.java).setup().get().also { showWindow(it) }
        await { shadowOf(app).nextStartedActivity }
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
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun `a message sent to the property shows in its conversation`() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PreConversationActivity::class.java, PreConversationActivity.buildIntentForProperty(app, "MAU", false)).setup()
        val intent = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FSConversationActivity::class.java.name } }!!
        val chat = Robolectric.buildActivity(FSConversationActivity::class.java, intent).setup().get()
        val root = chat.window.decorView
        await { texts(root).firstOrNull { it == "Send" } }
        (root.touchables.filterIsInstance<EditText>().single()).setText("Extra towels please")
        root.touchables.filterIsInstance<TextView>().first { it.text == "Send" }.performClick()
        // sent (dated), not "(sending)" or "(not sent)"
        assertTrue(await { texts(root).firstOrNull { it.startsWith("Extra towels please\n") && !it.endsWith(")") } } != null)
    }

    @Test
    fun `a restaurant of the dining page opens its details`() {
        signIn()
        val dining = Robolectric.buildActivity(PropertyContentActivity::class.java,
            PropertyContentActivity.createDiningIntent(RuntimeEnvironment.getApplication(), "MIA")).setup().get()
        val root = dining.window.decorView
        val row = await { root.touchables.firstOrNull { v -> texts(v).contains("Obvavan Residences Miami Grill") } }!!
        row.performClick()
        val detail = await { dining.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiningDetailFragment>().firstOrNull() }
        assertEquals("Obvavan Residences Miami Grill", detail?.restaurant?.name)
    }
}
