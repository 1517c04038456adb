/*
 * The host of the start command (tools/start runs it; its name keeps it out of `mvn test`): it does
 * what the device and its user do, and no more. It starts the backend stand-in and points the app at
 * it (system property backend.url), launches the launcher activity of the manifest in the manifest's
 * application, FSApplication (named here too, as robolectric.properties gives the unit tests a plain
 * Application), and every activity the app starts, and plays the steps of
 * the file -Dsteps.file, one a line:
 *   tap:TEXT          clicks the view or Compose node whose text or content description is TEXT (a link in a
 *                     text: touches its words; "[ ]" or "[x]": a toggle, one with no label too)
 *   tap:#NAME         clicks the view whose id name is NAME, or the Compose node whose test tag is NAME (the
 *                     screen shows a clickable control with no text as "(#NAME)")
 *   tap:TEXT#N        clicks the N-th of the things that read TEXT, in screen order (top to bottom, left to
 *                     right); #N after a FIELD or a scroll's TEXT picks the same way
 *   type:FIELD=VALUE  types VALUE into the field whose hint, label, id name or content description is
 *                     FIELD, a key at a time; {code} in VALUE is the last one-time code the stand-in "sent"
 *                     (an empty FIELD: the first text field, for one with no name)
 *   back              presses the back key
 *   scroll:TEXT       scrolls the lists, scroll views and Compose scrollables until TEXT is on the screen
 *   wait:SECONDS      lets the device run that long
 *   notification      prints the last notification that the app posted (its title and text, as the shade shows it) and taps it
 *   background:SECONDS sends the app to the background (the user goes to the home screen), lets the device run that
 *                     long (1 s with no SECONDS), and brings the app back
 *   open:URI          opens the link URI as the system does (a VIEW intent to the activity of the manifest whose
 *                     filter takes it): as the first step it starts the app, later it comes as a new intent
 * After the start and each step it prints the foreground activity and fragments, the texts on the
 * screen top to bottom, the dialogs, toasts and snackbars, and saves target/screens/NN-step.png.
 */
package com.obvavan.mobileapp

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.FSApplication
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = FSApplication::class, shadows = [RelaunchedActivity::class])
class StartApp {
    companion object {
        private var server: BackendServer? = null

        // Runs before Robolectric creates the application, so the app sees backend.url from the start.
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendRule.installKeyStore()
            if (System.getProperty("backend.url") == null) {
                server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    /** An activity of the task: how it was started, and by whom (who gets its result). */
    private class Entry(val controller: ActivityController<*>, val intent: Intent, val requestCode: Int, val starter: Activity?) {
        val activity: Activity get() = controller.get()
    }

    /** One thing on the screen: what is printed, where it is, what a step may call it, and what it is. */
    private class Item(val shown: String?, val box: Rect, val names: List<String>, val view: View? = null,
                       val node: SemanticsNode? = null, val span: ClickableSpan? = null, val snackbar: Boolean = false,
                       val id: String? = null, val link: Rect? = null)

    private val app = RuntimeEnvironment.getApplication()
    private val task = ArrayList<Entry>()
    private val screens = File(System.getProperty("screens.dir") ?: "target/screens")
    private var toasts = 0
    /** The app is in the background: the activity in front is stopped, and none comes to the front until the user is back. */
    private var away = false

    @Test
    fun start() {
        screens.mkdirs()
        screens.listFiles { f -> f.name.endsWith(".png") }?.forEach { it.delete() }
        val all = System.getProperty("steps.file")?.let { File(it).readLines() }.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
        // a first open:URI starts the app with that link, as the system does when the user opens it
        val link = all.firstOrNull()?.takeIf { it.startsWith("open:") }
        val steps = if (link != null) all.drop(1) else all
        val launch = link?.let { link(it.substringAfter(':')) } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("the manifest names no MAIN/LAUNCHER activity")
        if (launch.component == null && app.packageManager.resolveActivity(launch, 0) == null) throw AssertionError("no activity of the manifest takes ${launch.data}")
        println("backend: ${System.getProperty("backend.url")}")
        setUpDevice(app)
        open(launch, -1, null)
        run(1.0)
        show(0, link ?: "start")
        steps.forEachIndexed { i, step ->
            println("> $step")
            try {
                perform(step)
            } catch (e: StepFailed) {
                println("step failed: ${e.message}")
                throw AssertionError("step ${i + 1} ($step): ${e.message}")
            }
            run(1.0)
            show(i + 1, step)
        }
    }

    private class StepFailed(message: String) : Exception(message)

    private fun perform(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> tap(arg, find(arg) ?: throw StepFailed("nothing on the screen reads \"$arg\""))
            "type" -> arg.substringAfter('=', "").let { type(arg.substringBefore('='), if ("{code}" in it) it.replace("{code}", lastCode()) else it) }
            "back" -> topWindow()?.let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "scroll" -> scrollTo(arg)
            "wait" -> run(arg.toDoubleOrNull() ?: throw StepFailed("wait takes seconds"))
            "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
                ?.also { println("notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
                ?.contentIntent?.send() ?: throw StepFailed("the app has posted no notification")
            "background" -> task.lastOrNull()?.let { top ->
                away = true
                top.controller.pause().saveInstanceState(Bundle()).stop()
                run(arg.toDoubleOrNull() ?: 1.0)
                away = false
                task.lastOrNull()?.controller?.restart()?.resume()?.topActivityResumed(true)?.let { showWindow(it.get()) }
            }
            "open" -> link(arg).let { if (app.packageManager.resolveActivity(it, 0) == null) throw StepFailed("no activity of the manifest takes $arg") else open(it, -1, null) }
            else -> throw StepFailed("unknown step (tap:TEXT, type:FIELD=VALUE, back, scroll:TEXT, wait:SECONDS, open:URI, notification, background:SECONDS)")
        }
    }

    /** The intent that the system sends when the user opens [uri] (a link in a browser, a mail, a message). */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // ---- the device: time, and the activities that the app starts and finishes

    /** Lets the device run: the main looper's clock advances with real time, so background work goes on too. */
    private fun run(seconds: Double) {
        repeat((seconds * 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    /** Runs the services and starts the activities that the app asked for, and closes those that finished. */
    private fun follow() {
        runStartedServices(app)
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
        shadowOf(app).clearNextStartedActivities()
        for (s in started) open(s.intent, s.requestCode, task.lastOrNull()?.activity)
        while (true) {
            val i = task.indexOfFirst { it.activity.isFinishing }
            if (i < 0) break
            val e = task.removeAt(i)
            if (i == task.size && !away) e.controller.pause().stop()
            e.controller.destroy()
            if (e.requestCode >= 0) e.starter?.let { shadowOf(it).receiveResult(e.intent, shadowOf(e.activity).resultCode, shadowOf(e.activity).resultIntent) }
            if (i == task.size && !away) task.lastOrNull()?.controller?.restart()?.resume()?.topActivityResumed(true)?.let { showWindow(it.get()) }
        }
        // the activity in front that asked to be recreated is relaunched: a new one from its saved state (one out of sight
        // is relaunched when it comes in front again)
        RelaunchedActivity.relaunching.removeAll { it.isDestroyed }
        task.lastOrNull()?.takeIf { !away && it.activity in RelaunchedActivity.relaunching }?.let { e ->
            RelaunchedActivity.relaunching -= e.activity
            val state = Bundle()
            e.controller.pause().saveInstanceState(state).stop().destroy()
            val controller = Robolectric.buildActivity(e.activity.javaClass, e.intent).setup(state)
            showWindow(controller.get())
            task[task.size - 1] = Entry(controller, e.intent, e.requestCode, e.starter)
        }
    }

    private fun open(intent: Intent, requestCode: Int, starter: Activity?) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val name = intent.component?.takeIf { it.packageName == app.packageName }?.className
            ?: info?.takeIf { it.packageName == app.packageName }?.let { it.targetActivity ?: it.name }
        if (name == null) {
            println("(the app opens something outside it: $intent)")
            if (requestCode >= 0 && starter != null) answer(app, intent).let { (code, data) -> shadowOf(starter).receiveResult(intent, code, data) }
            return
        }
        val below = task.lastOrNull()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = task.indexOfFirst { it.activity.javaClass.name == name }
            if (i >= 0) while (task.size > i) task.removeAt(task.size - 1).let { if (it !== below) it.controller.destroy() }
        }
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name, true, app.classLoader) as Class<Activity>, intent).setup()
        showWindow(controller.get())
        if (below != null) {
            below.controller.saveInstanceState(Bundle()).stop()
            if (below !in task) below.controller.destroy()
            else if (below.intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0) below.activity.finish()
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            task.forEach { it.controller.destroy() }
            task.clear()
        }
        task += Entry(controller, intent, requestCode, starter)
    }

    private fun lastCode(): String {
        val mailbox = server?.mailbox ?: File(System.getProperty("backend.mailbox") ?: "target/backend/mailbox.txt")
        return mailbox.takeIf { it.exists() }?.readLines()?.lastOrNull { it.isNotBlank() }?.trim()?.substringAfterLast(' ')
            ?: throw StepFailed("the stand-in has sent no code yet ($mailbox)")
    }

    // ---- the screen: the windows of the foreground activity and what they show

    /** The windows of the foreground activity, bottom to top: its own, then its dialogs and popups. */
    private fun windows(): List<View> {
        val top = task.lastOrNull()?.activity ?: return emptyList()
        val decor = top.window.decorView
        val roots = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return listOf(decor) + roots.filter { it !== decor && it.visibility == View.VISIBLE && activityOf(it.context) === top }
    }

    private fun topWindow(): View? = windows().lastOrNull()

    private fun activityOf(context: Context?): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    private fun norm(s: CharSequence?): String = s?.toString()?.replace("\u200A", "")?.replace(Regex("\\s+"), " ")?.trim().orEmpty()

    /** What the window shows, in screen order. */
    private fun items(root: View): List<Item> {
        val out = ArrayList<Item>()
        val labels = HashMap<Int, String>()
        fun walk(v: View, snackbar: Boolean) {
            val box = Rect()
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(box)) return
            val inSnackbar = snackbar || v is SnackbarContentLayout
            val desc = norm(v.contentDescription)
            val id = if (v.id ushr 24 in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            if (v is TextView && v.labelFor != View.NO_ID) labels[v.labelFor] = norm(v.text)
            when {
                v is EditText -> {
                    val hint = norm(v.hint ?: generateSequence(v.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint)
                    val shown = listOf(hint, if (v.transformationMethod is PasswordTransformationMethod) "•".repeat(v.length()) else norm(v.text))
                    out += Item("[" + shown.filter { it.isNotEmpty() }.joinToString(": ") + "]" + state(v), box,
                        listOfNotNull(hint, id, desc, labels[v.id]).filter { it.isNotEmpty() }, v, snackbar = inSnackbar, id = id)
                }
                v is TextView && (v.text.isNotEmpty() || desc.isNotEmpty()) -> {
                    // a link in the text comes first: tapping its words clicks the link
                    (v.text as? Spanned)?.let { t ->
                        t.getSpans(0, t.length, ClickableSpan::class.java).forEach { s ->
                            out += Item(null, box, listOf(norm(t.subSequence(t.getSpanStart(s), t.getSpanEnd(s)))), v, span = s)
                        }
                    }
                    val check = (v as? CompoundButton)?.let { if (it.isChecked) "[x] " else "[ ] " }.orEmpty()
                    out += Item(check + norm(v.text.ifEmpty { "($desc)" }) + state(v), box, listOf(norm(v.text), desc, check.trim()), v, snackbar = inSnackbar, id = id)
                }
                v is WebView -> out += Item("(web page: ${v.url})", box, listOf(desc), v, id = id)
                desc.isNotEmpty() && v !is ViewRootForTest -> out += Item("($desc)" + state(v), box, listOf(desc), v, snackbar = inSnackbar, id = id)
                // a control with no text (an icon, a switch) goes by its id
                id != null -> {
                    val check = (v as? CompoundButton)?.let { if (it.isChecked) "[x] " else "[ ] " }.orEmpty()
                    out += Item(if (v.isClickable && v !is ViewGroup) "$check(#$id)" + state(v) else null, box, listOf(check.trim()), v, id = id)
                }
            }
            if (v is ViewRootForTest) out += composeItems(v, box, (v.parent as? View)?.let { p -> runCatching { p.resources.getResourceEntryName(p.id) }.getOrNull() })
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), inSnackbar)
        }
        walk(root, false)
        return out.sortedWith(compareBy({ it.box.top }, { it.box.left }))
    }

    private fun state(v: View): String =
        if (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }?.isEnabled == false) " (disabled)" else ""

    /** The nodes that [root] shows within [clip]; with no clip, every node it has laid out, on the screen or beyond its lists' edges. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeItems(root: ViewRootForTest, clip: Rect?, hostId: String? = null): List<Item> {
        val out = ArrayList<Item>()
        // laid out first, as the device does before it draws a frame (Robolectric draws none)
        root.measureAndLayoutForTest()
        fun walk(n: SemanticsNode) {
            val b = if (clip == null) bounds(n) else n.boundsInWindow
            val box = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
            if (!box.isEmpty && (clip == null || box.intersect(clip))) {
                val c = n.config
                val text = norm(c.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" "))
                val desc = norm(c.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" "))
                val tag = c.getOrNull(SemanticsProperties.TestTag).orEmpty()
                val edit = c.getOrNull(SemanticsProperties.EditableText)?.let { if (SemanticsProperties.Password in c) "•".repeat(it.length) else norm(it) }
                val check = when (c.getOrNull(SemanticsProperties.ToggleableState)) {
                    ToggleableState.On -> "[x] "; ToggleableState.Off -> "[ ] "; ToggleableState.Indeterminate -> "[-] "; null -> ""
                }
                val clickable = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                val state = if (clickable != null && SemanticsProperties.Disabled in clickable.config) " (disabled)" else ""
                if (SemanticsActions.SetText in c || SemanticsProperties.EditableText in c) {
                    // a text field (or a read-only one, a dropdown's), with its label or placeholder (or the id of the view that holds it)
                    val labels = n.children.flatMap(::texts).filter { it.isNotEmpty() }.distinct()
                    val shown = listOf(labels.joinToString(" "), edit.orEmpty()).filter { it.isNotEmpty() }.joinToString(": ")
                    out += Item("[$shown]$state", box, labels + listOfNotNull(desc, tag, hostId), node = n)
                    return
                }
                // a link in the text (a ClickableText's annotation, a LinkAnnotation) comes first: tapping its words touches them
                val layout = ArrayList<TextLayoutResult>().takeIf { c.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) == true }?.firstOrNull()
                c.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.takeIf { layout != null }?.let { t ->
                    (t.getStringAnnotations(0, t.length) + t.getLinkAnnotations(0, t.length)).forEach { a ->
                        val at = layout!!.getBoundingBox((a.start + a.end - 1) / 2).translate(n.positionInWindow)
                        out += Item(null, box, listOf(norm(t.subSequence(a.start, a.end))), node = n,
                            link = Rect(at.left.toInt(), at.top.toInt(), at.right.toInt(), at.bottom.toInt()))
                    }
                }
                val shown = when {
                    text.isNotEmpty() -> check + text
                    desc.isNotEmpty() -> "$check($desc)"
                    else -> check.trim().ifEmpty { null }
                }
                if (shown != null) out += Item(shown + state, box, listOf(text, desc, tag, check.trim()), node = n, id = tag.ifEmpty { null })
                else if (tag.isNotEmpty()) out += Item(if (SemanticsActions.OnClick in c) "(#$tag)$state" else null, box, listOf(tag), node = n, id = tag)
            }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Where [n] lies in the window, not cut by the edges of the lists that hold it. */
    private fun bounds(n: SemanticsNode) = ComposeRect(n.positionInWindow, n.size.toSize())

    private fun texts(n: SemanticsNode): List<String> =
        listOf(norm(n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" "))) + n.children.flatMap(::texts)

    /**
     * The thing (or the text field, if [field]) that reads [text] (exactly, else ignoring case, else containing it),
     * in the topmost window that has one: "#NAME" reads the id name of a view or the test tag of a Compose node, and
     * a last "#N" takes the N-th of those that read the rest, in screen order.
     */
    private fun find(text: String, field: Boolean = false): Item? {
        val wins = windows()
        for (root in wins.asReversed()) {
            val items = items(root).filter { !field || it.span == null && it.link == null && (it.view is EditText || it.node?.config?.contains(SemanticsActions.SetText) == true) }
            val match = pick(items, text, field)
            if (match != null) return match
            val flags = (root.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            // a dialog takes the touches: what lies under it can't be reached
            if (root !== wins.first() && flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return null
        }
        return null
    }

    /** The item of [items] that [text] names (see [find]); for a [field], an empty name is a text field with none (an OTP field in a sheet). */
    private fun pick(items: List<Item>, text: String, field: Boolean = false): Item? {
        val nth = Regex("#(\\d+)$").find(text)
        val want = norm(nth?.let { text.substring(0, it.range.first) } ?: text)
        val index = nth?.groupValues?.get(1)?.toInt()?.minus(1) ?: 0
        if (field && want.isEmpty()) return items.getOrNull(index)
        val byId = want.startsWith("#")
        val key = if (byId) want.drop(1) else want
        return listOf<(String) -> Boolean>({ it == key }, { it.equals(key, true) }, { it.contains(key, true) })
            .firstNotNullOfOrNull { test -> items.filter { item -> (if (byId) listOfNotNull(item.id) else item.names).any { it.isNotEmpty() && test(it) } }.ifEmpty { null } }
            ?.getOrNull(index)
    }

    // ---- the user

    private fun tap(text: String, item: Item) {
        item.span?.let { return it.onClick(item.view!!) }
        item.link?.let { return touch(it) }
        item.node?.let { n ->
            val target = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?: return touch(item.box)
            // a read-only field that anchors a dropdown menu takes the finger before the field, enabled or not
            if (SemanticsProperties.Disabled in target.config && SemanticsProperties.EditableText in target.config) return touch(item.box)
            if (SemanticsProperties.Disabled in target.config) throw StepFailed("\"$text\" is disabled")
            // a click for a screen reader alone, on a node that takes no touch (a dial's number: the dial takes the finger), is a finger's
            if (target.layoutInfo.getModifierInfo().none { runCatching { (it.modifier as? ModifierNodeElement<*>)?.create() }.getOrNull() is PointerInputModifierNode }) return touch(item.box)
            target.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        // a text that no control holds, over a control (a button's label drawn on it), takes a finger
        val v = generateSequence(item.view) { it.parent as? View }.firstOrNull { it.isClickable || it.hasOnClickListeners() }
            ?: return touch(item.box)
        if (!v.isEnabled) throw StepFailed("\"$text\" is disabled")
        // with no click listener the view's touch handling does the work (a spinner over its field, a list's item)
        if (v.hasOnClickListeners()) v.performClick() else touch(item.box, v.rootView)
    }

    /** A finger on the middle of [box] in the window [root] (text that takes taps by gesture, with no click action). */
    private fun touch(box: Rect, root: View = topWindow() ?: throw StepFailed("no window")) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(t, t, action, box.exactCenterX(), box.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun type(field: String, value: String) {
        val item = find(field, field = true) ?: throw StepFailed("no field called \"$field\" on the screen")
        val v = item.view
        if (v is EditText) {
            if (!v.isEnabled) throw StepFailed("field \"$field\" is disabled")
            v.requestFocus()
            v.setText("")
            // a key at a time at the cursor, as a keyboard types, so each input filter sees one character
            value.forEach { v.text.replace(v.selectionStart.coerceAtLeast(0), v.selectionEnd.coerceAtLeast(0), it.toString()) }
        } else item.node?.config?.let { c ->
            if (SemanticsProperties.Disabled in c) throw StepFailed("field \"$field\" is disabled")
            c.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            c[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        }
    }

    /**
     * Scrolls the lists, scroll views and Compose scrollables of the top window, forward then back, a page at a time, until
     * [text] is on the screen; a Compose node that reads it beyond a list's edge is scrolled to at once.
     */
    private fun scrollTo(text: String) {
        val root = topWindow() ?: throw StepFailed("no window")
        if (find(text) != null || reveal(root, text)) return
        val scrollers = ArrayList<(Int) -> Boolean>()
        fun nodes(n: SemanticsNode) {
            val range = n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            val scroll = n.config.getOrNull(SemanticsActions.ScrollBy)?.action
            // (a lazy list's row that left the composition scrolls no more)
            if (range != null && scroll != null) scrollers += { dir ->
                n.layoutInfo.isAttached && (if (dir > 0) range.value() < range.maxValue() else range.value() > 0f)
                    .also { if (it) scroll(0f, dir * n.boundsInWindow.height * 0.75f) }
            }
            // a row that scrolls sideways (a carousel of links or cards); a pager (the home's cards) turns a page at a time
            val across = n.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
            if (SemanticsActions.PageRight in n.config) scrollers += { dir ->
                n.layoutInfo.isAttached && n.config[if (dir > 0) SemanticsActions.PageRight else SemanticsActions.PageLeft].action?.invoke() == true
            } else if (across != null && scroll != null) scrollers += { dir ->
                n.layoutInfo.isAttached && (if (dir > 0) across.value() < across.maxValue() else across.value() > 0f)
                    .also { if (it) scroll(dir * n.boundsInWindow.width * 0.75f, 0f) }
            }
            n.children.forEach(::nodes)
        }
        fun views(v: View) {
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) scrollers += { dir ->
                v.canScrollVertically(dir).also { if (it) (v as? AbsListView)?.scrollListBy(dir * v.height * 3 / 4) ?: v.scrollBy(0, dir * v.height * 3 / 4) }
            }
            // a row that scrolls sideways (a row of links or cards)
            if (v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) scrollers += { dir ->
                v.canScrollHorizontally(dir).also { if (it) v.scrollBy(dir * v.width * 3 / 4, 0) }
            }
            if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        for (scroller in scrollers) for (dir in intArrayOf(1, -1)) {
            repeat(100) {
                if (!scroller(dir)) return@repeat
                run(0.3)
                if (find(text) != null || reveal(root, text)) return
            }
        }
        throw StepFailed("\"$text\" is not on the screen, scrolled to the end and back")
    }

    /**
     * Brings a Compose node that reads [text] but lies beyond the edge of the lists that hold it (a row below the
     * fold, a card beside it in a carousel) into view: each of those lists scrolls by the distance to it, as Compose's
     * own performScrollTo does.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun reveal(root: View, text: String): Boolean {
        fun hosts(v: View): List<ViewRootForTest> = if (v.visibility != View.VISIBLE) emptyList() else listOfNotNull(v as? ViewRootForTest) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { hosts(g.getChildAt(it)) } }.orEmpty()
        for (host in hosts(root)) {
            val node = pick(composeItems(host, null), text)?.node ?: continue
            for (list in generateSequence(node.parent) { it.parent }.filter { SemanticsActions.ScrollBy in it.config }.toList()) {
                host.measureAndLayoutForTest()
                val at = bounds(node)
                val view = bounds(list)
                fun by(start: Float, end: Float, from: Float, to: Float) = if (start < from) start - from else if (end > to) minOf(end - to, start - from) else 0f
                val dx = by(at.left, at.right, view.left, view.right)
                val dy = by(at.top, at.bottom, view.top, view.bottom)
                if (dx != 0f || dy != 0f) {
                    list.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy)
                    run(0.3)
                }
            }
            if (find(text) != null) return true
        }
        return false
    }

    // ---- what the screen shows

    private fun show(n: Int, step: String) {
        val top = task.lastOrNull()?.activity
        println("--- ${"%02d".format(n)} $step")
        if (top == null) {
            println("activity: none (the app has closed)")
            return
        }
        println("activity: ${top.javaClass.name}")
        println("fragments: " + ((top as? FragmentActivity)?.let { fragments(it.supportFragmentManager) }?.joinToString(", ")?.ifEmpty { null } ?: "-"))
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        val fragmentsOfDialogs = (top as? FragmentActivity)?.let { all(it.supportFragmentManager) }.orEmpty().filterIsInstance<DialogFragment>()
        val wins = windows()
        for (root in wins) {
            val dialog = dialogs.firstOrNull { it.window?.decorView === root }
            val name = fragmentsOfDialogs.firstOrNull { it.dialog === dialog && dialog != null }?.javaClass?.simpleName ?: dialog?.javaClass?.simpleName
            println(if (root === wins.first()) "screen:" else if (dialog != null) "dialog ($name):" else "popup:")
            val items = items(root)
            items.filter { it.shown != null && !it.snackbar }.forEach { println("  ${it.shown}") }
            items.filter { it.shown != null && it.snackbar }.forEach { println("snackbar: ${it.shown}") }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val file = File(screens, "%02d-%s.png".format(n, step.replace(Regex("[^A-Za-z0-9._-]+"), "_").take(40)))
        png(file, wins)
        println("png: ${file.path}")
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun fragments(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible }.map { f ->
        val inner = fragments(f.childFragmentManager)
        f.javaClass.simpleName + when (inner.size) { 0 -> ""; 1 -> " > " + inner[0]; else -> " > [" + inner.joinToString(", ") + "]" }
    }

    /** Draws the windows, bottom to top, as the screen shows them. */
    private fun png(file: File, wins: List<View>) {
        val decor = wins.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in wins) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (root !== decor && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // where the window manager puts a window: by its gravity and offsets on the screen
            val at = Rect()
            Gravity.apply(lp?.gravity ?: 0, root.width, root.height, Rect(0, 0, decor.width, decor.height), lp?.x ?: 0, lp?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
