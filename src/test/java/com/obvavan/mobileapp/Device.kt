package com.obvavan.mobileapp

import android.app.Activity
import android.app.Application
import android.app.IntentService
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.WebView
import com.scottyab.rootbeer.RootBeer
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device that Robolectric plays is not rooted. RootBeer's checks would read the host instead
 * (its PATH, where /usr/bin/su stands, and `which su`), so every test would see a rooted device.
 */
@Implements(RootBeer::class)
class UnrootedDevice {
    @Implementation
    fun isRooted(): Boolean = false
}

/**
 * An activity that recreates itself (its night mode changed) is relaunched as a device relaunches it: once for all the
 * times it asked, by the device's loop (the start's), not from inside the lifecycle call that asked, as a new activity
 * from its saved state. Robolectric's own recreate runs each request at once from the looper, one inside another, and
 * ends the run.
 */
@Implements(Activity::class)
class RelaunchedActivity : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    override fun recreate() {
        relaunching += activity
    }

    companion object {
        /** The activities waiting to be relaunched. */
        val relaunching = LinkedHashSet<Activity>()
    }
}

/**
 * The browser engine of a WebView, for the pages of the backend stand-in: Robolectric's WebView loads none. With
 * `backend.url` set, a page that a WebView loads (`https://HOST/PATH`) is fetched from the stand-in as the app's HTTP
 * client sends it (`${backend.url}/HOST/PATH`), and so is each address that it redirects to, as a browser goes on to
 * it; the WebView's client hears of it as from a browser: the page starts at each address, and the last one enters
 * the history and finishes loading.
 */
@Implements(WebView::class)
class BrowsingWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        browse(url, null)
    }

    /** A posted page (a form's fields, as the residence and booking sites take a transfer token) is browsed the same way, its body sent. */
    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        super.loadUrl(url, null)
        browse(url, postData)
    }

    private fun browse(url: String, postData: ByteArray?) {
        val backend = System.getProperty("backend.url") ?: return
        if (!url.startsWith("https://") && !url.startsWith("http://")) return
        Handler(Looper.getMainLooper()).post {
            var at = url
            var body = postData
            while (true) {
                webViewClient?.onPageStarted(view, at, null)
                val connection = URL("$backend/" + at.substringAfter("://")).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                // the post goes to the first address; a browser follows its redirect with a GET
                body?.let {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { out -> out.write(it) }
                }
                body = null
                val next = connection.getHeaderField("Location")?.takeIf { connection.responseCode in 300..399 }
                connection.disconnect()
                at = URL(URL(at), next ?: break).toString()
            }
            pushEntryToHistory(at)
            webViewClient?.doUpdateVisitedHistory(view, at, false)
            webViewClient?.onPageFinished(view, at)
        }
    }
}

/**
 * The PDF engine of the device's PdfRenderer, which Robolectric lacks (it opens no document): the document is read
 * from its file, its pages are its page objects (`/Type /Page`), each of the size of the first media box, and each
 * page renders as a plain white page.
 */
@Implements(PdfRenderer::class)
class PlainPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private var pageCount = 0
    var size = 612 to 792

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pageCount = Regex("/Type\\s*/Page(?![A-Za-z])").findAll(pdf).count()
        Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").find(pdf)?.groupValues?.map { it.toFloatOrNull() ?: 0f }
            ?.let { size = (it[3] - it[1]).toInt() to (it[4] - it[2]).toInt() }
    }

    @Implementation
    fun getPageCount(): Int = pageCount

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    fun close() {}
}

/** A page of [PlainPdfRenderer]'s document: it has the document's size and renders as a plain white page. */
@Implements(PdfRenderer.Page::class)
class PlainPdfPage {
    private var size = 0 to 0

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<PlainPdfRenderer>(renderer).size
    }

    @Implementation
    fun getWidth(): Int = size.first

    @Implementation
    fun getHeight(): Int = size.second

    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

    @Implementation
    fun close() {}
}

/**
 * The window manager shows the window of an activity that comes to the front, as a device does;
 * Robolectric leaves it hidden, so the views of the activity never become visible to the user (a
 * Lottie animation, for one, never plays).
 */
fun showWindow(activity: Activity) {
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl ?: return, "handleAppVisibility",
        ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}

/**
 * The device as its user has it: online (Robolectric's mobile network offers the internet), Bluetooth on, with the
 * permissions that the manifest asks for granted as at install, its content providers created, and animations off (the developer
 * option), so that an endless animation (a spinner, a blinking cursor) doesn't keep the main looper busy.
 * Its display draws a frame as the clock reaches the next vsync, not at once: Robolectric's default
 * vsync advances the clock itself, so an animation that starts another when it ends (a pulse)
 * would keep the looper busy for ever.
 */
fun setUpDevice(app: Application) {
    Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    ShadowChoreographer.setPaused(true)
    app.getSystemService(BluetoothManager::class.java)?.adapter?.let { shadowOf(it).setEnabled(true) }
    app.getSystemService(ConnectivityManager::class.java)?.let { cm ->
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
    }
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        ?.let { shadowOf(app).grantPermissions(*it) }
    // a phone app dials a number that the app hands it (Robolectric's device has no app for a tel: link)
    val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
    for (action in listOf(Intent.ACTION_DIAL, Intent.ACTION_VIEW)) shadowOf(app.packageManager).addIntentFilterForActivity(dialer,
        IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("tel") })
    // the manifest's content providers are up when the app starts (Robolectric makes one only when it is asked for)
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}

/**
 * The device runs the services that the app starts, as the system does (Robolectric only records them): the dining
 * vendor's SDK loads its data through started IntentServices, each handling its intent and then stopping.
 */
@Suppress("UNCHECKED_CAST")
fun runStartedServices(app: Application) {
    while (true) {
        val intent = shadowOf(app).nextStartedService ?: return
        val type = Class.forName(intent.component?.className ?: continue, true, app.classLoader)
        if (IntentService::class.java.isAssignableFrom(type)) Robolectric.buildIntentService(type as Class<IntentService>, intent).create()
            .also { ReflectionHelpers.callInstanceMethod<Any>(it.get(), "onHandleIntent", ClassParameter.from(Intent::class.java, intent)) }.destroy()
        else Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1)
    }
}

/**
 * The device's photo, a plain picture (src/test/resources/device-photo.png): the photo picker and the file picker give
 * it back as the one picked, and the camera takes it, written where the app asked for the picture.
 */
val photo = File(UnrootedDevice::class.java.getResource("/device-photo.png")!!.toURI())

/** What an app of the device gives back to the app's activity that started it for a result: a picked or taken photo; else cancelled. */
fun answer(app: Application, intent: Intent): Pair<Int, Intent?> = when (intent.action) {
    MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK ->
        Activity.RESULT_OK to Intent().setData(Uri.fromFile(photo))
    MediaStore.ACTION_IMAGE_CAPTURE -> @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        ?.let { out -> app.contentResolver.openOutputStream(out)?.use { it.write(photo.readBytes()) }; Activity.RESULT_OK to null }
        ?: (Activity.RESULT_CANCELED to null)
    else -> Activity.RESULT_CANCELED to null
}
