/*
 * Shows a web page inside a fragment. onCreate reads the URL, an optional POST body, a title and a
 * flag for hiding the page menu from the arguments, and later initViews wires the WebView to a
 * teal progress bar, a spinner and a file chooser before loading the page. A WebViewClient keeps
 * an isLoading flag and sends link clicks through handleUrlOverride, while a WebChromeClient moves
 * the progress bar only while that flag is set. File uploads go out as an activity request and
 * come back through onActivityResult, which hands the picked files to the one pending callback.
 */
package com.obvavan.mobile.fragments

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.base.BaseFragment
import com.obvavan.mobile.databinding.FragmentBrowserBinding
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel
import com.obvavan.mobile.widget.PageLoadErrorView
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.buttons.CloseButton
import com.obvavan.style.utilities.listeners.SimpleAnimatorListener
import com.obvavan.style.widgets.LegalTextView

/**
 * Open for subclasses, which can supply their own views before onViewCreated and override
 * initViews, updateTitle, readArguments, handleUrlOverride and onHistoryUpdated.
 */
open class BrowserFragment : BaseFragment<BrowserViewModel>() {

    /**
     * onViewCreated checks only webView, so a subclass that sets webView itself must set all seven
     * views, or the others stay uninitialised and throw on first use.
     */
    lateinit var webView: WebView
    lateinit var progressBar: SeekBar
    lateinit var loadingIndicator: ProgressBar
    lateinit var titleView: LegalTextView
    lateinit var rootLayout: RelativeLayout
    lateinit var closeButton: CloseButton
    lateinit var errorView: PageLoadErrorView

    /**
     * Filled by readArguments; url is then given an http or https scheme by normalizeUrl.
     */
    var browserTitle: String? = null
    protected var url: String? = null
    protected var postData: String? = null
    /**
     * When true, each finished page gets a script that hides the first element with class
     * Navigation-Container.
     */
    private var hideWebMenu: Boolean = false
    /**
     * True between onPageStarted and onPageFinished; onProgressChanged ignores reports while it is
     * false, so late reports after a finished page do not bring the bar back.
     */
    private var isLoading: Boolean = false

    /**
     * Holds at most one pending upload callback; a stale one is answered with null before a new
     * one is stored.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId() = R.layout.fragment_browser

    // Takes the views from the browser layout, unless a subclass has handed them over already.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::webView.isInitialized) {
            val binding = FragmentBrowserBinding.bind(view)
            closeButton = binding.browserExitBtn
            titleView = binding.errorText
            progressBar = binding.browserProgressBar
            loadingIndicator = binding.connectionProgressBar
            webView = binding.webview
            errorView = binding.browserErrorView
            rootLayout = binding.mainContainer
        }
    }

    override fun loadFragment() = initViews()

    override fun bindTexts() = updateTitle()

    override fun createViewModel() = BrowserViewModel()

    /**
     * url must be non-null here, because url!! throws otherwise, so either readArguments found a
     * URL or a subclass set url.
     */
    open fun initViews() {
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        with(requireContext()) {
            // Two layers: a transparent track and a teal fill clipped from the start edge, so the
            // fill width follows the SeekBar progress; both gradient colours match, which gives a
            // flat teal.
            progressBar.progressDrawable = LayerDrawable(arrayOf(
              GradientDrawable().apply {
                  setColor(resources.getColor(R.color.transparent))
              },
              ClipDrawable(GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(resources.getColor(R.color.teal), resources.getColor(R.color.teal))),
                Gravity.START, ClipDrawable.HORIZONTAL)
            ))
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isLoading = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading = false

                // Jumps the bar to full, then fades it out; only after the fade ends are the bar
                // and spinner hidden and progress reset to 0 for the next page.
                progressBar.progress = 100
                progressBar.animate()
                  .setListener(object : SimpleAnimatorListener() {
                      override fun onAnimationEnd(animation: Animator) {
                          loadingIndicator.visibility = View.GONE
                          progressBar.visibility = View.GONE
                          progressBar.progress = 0
                      }
                  })
                  .alpha(0f)

                // The spinner is hidden at once, without waiting for the fade.
                loadingIndicator.visibility = View.GONE

                // The first call defines hideMenu and runs it; the second calls it by name.
                if (hideWebMenu) {
                    webView.loadUrl("javascript:(function hideMenu() { document.getElementsByClassName('Navigation-Container')[0].style.display='none'; })()");
                    webView.loadUrl("javascript:hideMenu();")
                }

            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                onHistoryUpdated(url)
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            // Returning true stops the WebView from loading the URL itself; handleUrlOverride
            // decides.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return handleUrlOverride(url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                if (isLoading) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.alpha = 1f

                    // Progress only moves forward within one load: reports of 30, 20 and 60 leave
                    // the bar at 30, 30 and 60.
                    if (newProgress > progressBar.progress) {
                        progressBar.progress = newProgress
                    }

                    // A report of 0 means nothing to show yet, so the spinner stands in for the
                    // bar.
                    if (newProgress > 0) {
                        loadingIndicator.visibility = View.GONE
                    } else {
                        loadingIndicator.visibility = View.VISIBLE
                    }
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // An earlier request that is still open is answered with null first, so the page
                // is not left waiting on it.
                this@BrowserFragment.filePathCallback?.onReceiveValue(null)
                this@BrowserFragment.filePathCallback = null

                this@BrowserFragment.filePathCallback = filePathCallback
                val intent = fileChooserParams.createIntent()

                // If no app can handle the chooser intent, the callback is dropped, a toast is
                // shown and false is returned.
                try {
                    startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
                } catch (e: ActivityNotFoundException) {
                    this@BrowserFragment.filePathCallback = null

                    Toast.makeText(activity, R.string.cannot_open_file_chooser, Toast.LENGTH_LONG).show()
                    return false
                }

                return true
            }
        }

        val webViewUserAgent = getString(R.string.user_agent)
        BrowserViewModel.configureWebView(webView, webViewUserAgent)

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Without a POST body the page is loaded by GET; with one, postUrl sends the body as UTF-8
        // bytes.
        if (FSUtility.isStringNullOrEmpty(postData)) {
            url!!.let { safeUrl ->
                if (safeUrl.contains(".pdf")) {
                    webView.loadUrl(GOOGLE_DOCS_VIEWER_QUERY + safeUrl)
                } else {
                    // Other URLs get the analytics visitor id added by withTealiumParams; if that
                    // returns null, an empty string is loaded.
                    val tealiumIdentifier =
                      mViewModel.analyticsManager.getVisitorId()
                    val urlToOpen =
                     Uri.parse(safeUrl).withTealiumParams(tealiumIdentifier)
                    webView.loadUrl(urlToOpen ?: "")
                }
            }
        } else {
            url!!.let {
                webView.postUrl(it, postData!!.toByteArray())
            }
        }
    }

    /**
     * Results for other request codes go to super; a chooser result that arrives with no pending
     * callback is dropped without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
            return super.onActivityResult(requestCode, resultCode, intent)
        }

        if (filePathCallback == null) {
            return
        }

        // parseResult turns the result code and intent into an array of URIs, or null when the
        // pick was cancelled, and the callback is then cleared so it is answered only once.
        filePathCallback?.onReceiveValue(
          WebChromeClient.FileChooserParams.parseResult(
            resultCode, intent))
        filePathCallback = null
        super.onActivityResult(requestCode, resultCode, intent)
    }

    open fun updateTitle() {
        titleView.setTextProcessed(browserTitle.orEmpty())
    }

    /**
     * Empty hook that runs before the default history handling; subclasses override it to react to
     * each recorded URL.
     */
    protected open fun onHistoryUpdated(historyUrl: String?) {

    }

    /**
     * Missing keys leave the fields null and hideWebMenu false; with no arguments at all, only
     * normalizeUrl runs.
     */
    protected open fun readArguments() {
        arguments?.let {
            url = it.getString(KEY_URL)
            postData = it.getString(KEY_POST_DATA)
            browserTitle = it.getString(KEY_TITLE)
            hideWebMenu = it.getBoolean(HIDE_WEB_MENU)
        }

        normalizeUrl()
    }

    /**
     * mailto and tel links open an email or dialer app, and a URL that matches the
     * fs_browser_close string, ignoring case, acts as a back press. Anything else returns false,
     * so the WebView loads it; when the fragment is detached, context is null and the close check
     * is false.
     */
    protected open fun handleUrlOverride(urlString: String): Boolean {
        return when {
            urlString.startsWith("mailto:") -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(urlString))
                context!!.openIntent(intent)
                true
            }
            urlString.startsWith("tel:") -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(urlString))
                context!!.openIntent(intent)
                true
            }
            context?.getString(R.string.fs_browser_close).equals(urlString, true) -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    protected fun normalizeUrl() {
        url?.let {
            if (!it.startsWith("http://") && !it.startsWith("https://")) {
                this.url = "http://$it"
            }
        }
    }

    /**
     * Arguments are read here, before the view exists, so url and postData are ready when
     * initViews runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()

        // This setting is static and covers every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    companion object {
        private const val GOOGLE_DOCS_VIEWER_QUERY = "https://docs.google.com/gview?embedded=true&url="
        /**
         * Matched in onActivityResult to pick out file chooser results.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 100

        /**
         * Argument keys read by readArguments; callers put values under these names.
         */
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_POST_DATA = "postData"
        const val HIDE_WEB_MENU = "hideWebMenu"
    }
}
