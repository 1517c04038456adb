package com.obvavan.mobileapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule
import android.view.WindowManagerGlobal
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.BackendRule
import java.time.Duration
import android.database.sqlite.SQLiteDatabase
import com.ixdarex.android.apps.mobilevalethelper.database.contentproviders.DataContentProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import com.obvavan.mobile.features.launch.domain.GetReadyForLaunchUseCase
import com.obvavan.mobile.features.launch.domain.OnLaunchListener
import com.obvavan.mobile.features.launch.domain.UiLaunch
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** A screen test as the app runs it: FSApplication (its Koin graph), the device, and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = FSApplication::class)
abstract class AppTest {
    companion object {
        var server: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendRule.installKeyStore()
            server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty("backend.url")
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** The activities that the test opened. */
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun stopApp() {
        // the test's activities close, so that their view models and coroutines end with its Koin graph
        opened.asReversed().forEach { it.close() }
        // and the main looper runs out what they left: Compose's dispatcher, whose posted message the looper's reset
        // for the next test would drop, would wait for it for ever, and no later composition would run its effects
        run(0.2)
        // and Compose's dispatchers forget the dispatch that the reset drops, so that the next test's can be scheduled
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor]!! }.forEach { dispatcher ->
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            ReflectionHelpers.getField<MutableCollection<*>>(dispatcher, "toRunTrampolined").clear()
            ReflectionHelpers.getField<MutableCollection<*>>(dispatcher, "toRunOnFrame").clear()
        }
        // and Glide, whose app module holds this graph's OkHttp client, starts again with the next test's
        Glide.tearDown()
        stopKoin()
        // WorkManager's start-up work ends and its database closes before the device's files go
        WorkManagerImpl.getInstance()?.let { workManager ->
            val idle = CountDownLatch(1)
            workManager.workTaskExecutor.executeOnTaskThread { idle.countDown() }
            idle.await(10, TimeUnit.SECONDS)
            workManager.workDatabase.close()
        }
        // and so does the database of the dining vendor's provider, which the device created
        ReflectionHelpers.getStaticField<SQLiteDatabase?>(DataContentProvider::class.java, "sqlDB")?.close()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    /** Lets the device run for [seconds] (the backend answers on other threads). */
    fun run(seconds: Double = 2.0) = repeat((seconds * 50).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        runStartedServices(app)
    }

    /** Runs the device until [result] has a value ([seconds] at most); that value. */
    fun <T> await(seconds: Int = 10, result: () -> T?): T? {
        repeat(seconds * 50) { result()?.let { return it }; run(0.02) }
        return result()
    }

    /** Loads the launch content, then signs [email] in with [code] (the one the stand-in mailed, unless given): "signed in" or "error". */
    fun signIn(email: String = "ana.silva@mail.example", code: String? = null): String? {
        loadProperties()
        val viewModel = GlobalContext.get().get<SignInViewModel>()
        var step: String? = null
        viewModel.generateOTPCode(email, UserNameType.EMAIL, object : OnDataLoadedWithMessageListener {
            override fun onDataLoaded() { step = "sent" }
            override fun onLoadFailed(errorCode: ErrorCode) { step = errorCode.name }
        })
        assertEquals("sent", await { step })
        step = null
        viewModel.verifyOTPCode(email, UserNameType.EMAIL, code ?: mailedCode(), object : OnDataLoadedListener {
            override fun onDataLoaded() { step = "signed in" }
            override fun error() { step = "error" }
        })
        return await { step }
    }

    /** The one-time code that the stand-in mailed last. */
    fun mailedCode() = server!!.mailbox.readLines().last().substringAfterLast(' ')

    /** Launches the app and signs ana in with the code that the stand-in mailed. */
    fun launchAndSignIn() {
        open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java))
        assertEquals("signed in", signIn())
    }

    /** The texts of [view] and of the views in it. */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Opens the activity of [intent] on the device, and runs it a while. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        setUpDevice(app)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also { showWindow(it); run() }
    }

    /** The launch's content (languages, texts, properties, settings), fetched from the backend as the launch screen does. */
    fun loadProperties() {
        var loaded: Boolean? = null
        MainScope().launch {
            GlobalContext.get().get<GetReadyForLaunchUseCase>().execute(object : OnLaunchListener {
                override fun onLaunchReady(uiLaunch: UiLaunch) { loaded = true }
                override fun onLaunchFailed() { loaded = false }
            })
        }
        repeat(500) { if (loaded == null) run(0.02) }
        assertEquals("the launch content loaded", true, loaded)
    }

    /** The view showing [text] on the screen of [activity], if any. */
    fun find(activity: Activity, text: String): View? =
        generateSequence(listOf<View>(activity.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The view showing [text], scrolling the lists down to it (and back up for rows added above), as the user looks for it. */
    fun seek(activity: Activity, text: String): View? {
        repeat(60) {
            find(activity, text)?.let { return it }
            generateSequence(listOf<View>(activity.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<RecyclerView>().forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }
            run(0.2)
        }
        return null
    }

    /** Clicks the view showing [text] (see [seek]), as the user taps it. */
    fun tap(activity: Activity, text: String) {
        val found = seek(activity, text) ?: throw AssertionError("\"$text\" is not on the screen")
        generateSequence(found) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        run()
    }

    /** [v] and the views inside it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** The Compose nodes on the screen of [activity]. */
    fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /** The Compose nodes in the window whose root view is [root] (an activity's, a dialog's). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(root: View): List<SemanticsNode> {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        // laid out first, as the device does before it draws a frame (Robolectric draws none)
        return views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The Compose node of [activity] whose text or description is [text], once it shows. */
    fun node(activity: Activity, text: String): SemanticsNode? = await {
        nodes(activity).firstOrNull { n -> (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.toString() == text } }
    }

    /** The Compose nodes of the window in front (a sheet, a picker, a menu), each with each text or description it reads. */
    fun dialogNodes() = nodes(ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last())
        .flatMap { n -> (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).map { it to n } }

    /** Clicks the Compose node reading [text] in the dialog window in front, as the user taps it. */
    fun tapInDialog(text: String) {
        click(await { dialogNodes().firstOrNull { it.first == text }?.second }!!, text)
    }

    /** Clicks the Compose node of [activity] that reads [text], as the user taps it. */
    fun tapNode(activity: Activity, text: String) {
        click(node(activity, text) ?: throw AssertionError("\"$text\" is not on the screen: " + nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }), text)
    }

    /** Clicks [node] (read as [text]) where it takes the click, itself or a parent, as a finger does: never a disabled one. */
    private fun click(node: SemanticsNode, text: String) {
        val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        if (SemanticsProperties.Disabled in target.config) throw AssertionError("\"$text\" is disabled")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        run()
    }

    /** The dropdown fields in [v]. */
    fun dropdowns(v: View): List<DropdownFieldModule> = views(v).filterIsInstance<DropdownFieldModule>()

    /** Picks [option] of [dropdown] as a finger does: a touch on its spinner, then the option. */
    fun pick(dropdown: DropdownFieldModule, option: String) = pick(dropdown.binding.dropdownSpinner, option)

    /** Picks [option] of a field's [spinner] as a finger does: a touch on it, then the option. */
    fun pick(spinner: Spinner, option: String) = with(spinner) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        setSelection((0 until adapter.count).first { adapter.getItem(it) == option })
        run()
    }

    /** Types [value] into the Compose text field at [index] (the first by default) on the screen of [activity]. */
    fun typeNode(activity: Activity, value: String, index: Int = 0) {
        val field = await { nodes(activity).filter { SemanticsActions.SetText in it.config }.getOrNull(index) } ?: throw AssertionError("no text field $index on the screen")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        run()
    }

    /** Opens the main navigation (EULA accepted, launch content loaded) at the destination of [directions]. */
    fun openMain(directions: NavDirections): MainNavigationActivity {
        GlobalContext.get().get<CacheRepository>().acceptEula()
        loadProperties()
        val activity = open(MainNavigationActivity::class.java, Intent(app, MainNavigationActivity::class.java))
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(directions)
        run()
        return activity
    }

    /** The fragment in front of the navigation host of [activity]. */
    fun front(activity: FragmentActivity): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** The activity that the app asked to start last. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity
}
