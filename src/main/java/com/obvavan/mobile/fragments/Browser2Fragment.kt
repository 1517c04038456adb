/*
 * Shows a web page in a WebView with a top bar, progress bar and error view, taking its URL, title
 * and analytics screen name from navigation arguments, with a plain bundle fallback. initViews
 * adds tracking parameters built from the analytics visitor id to the URL, wires the back, chat
 * and retry actions, installs a WebViewClient and only then loads the page. The errorShown flag is
 * shared by the client callbacks and the back button: a main-frame error sets it, the start of a
 * page clears it, and it decides whether back walks WebView history or leaves the fragment.
 * mailto, tel and a configured close URL are handled outside the WebView.
 */
package com.obvavan.mobile.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.databinding.FragmentBrowser2Binding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class Browser2Fragment :
    ViewBindingFragment<FragmentBrowser2Binding>(FragmentBrowser2Binding::inflate) {

    private val textRepository: TextRepository by inject()

    private val analyticsManager: AnalyticsManager by inject()

    private val browserViewModel: BrowserViewModel by inject()

    /**
     * Falls back to an empty string when withTealiumParams returns null, and this is the value
     * passed to loadUrl.
     */
    private var resolvedUrl: String = ""

    val args: Browser2FragmentArgs by navArgs()

    // Browser
    private var errorShown = false
    /**
     * Holds the raw argument URL; resolvedUrl, with the tracking parameters added, is what
     * actually gets loaded.
     */
    var url = ""
    var title = ""
    private var screenName = ""

    private val mailPrefix = "mailto:"
    private val telPrefix = "tel:"

    override fun initViews() {
        url = args.url
        title = args.title.orEmpty()
        screenName = args.screenName.orEmpty()

        // args.url is non-null, so this fallback runs only when it is empty; it then reads the url
        // and title keys straight from the arguments bundle and leaves screenName as already set.
        if (TextUtils.isEmpty(url)) {
            url = arguments?.getString("url") ?: ""
            title = arguments?.getString("title") ?: ""
        }

        resolvedUrl =
            Uri.parse(url).withTealiumParams(analyticsManager.getVisitorId()) ?: ""

        // View
        binding.browserTopNavBar.setBackClickListener {
            // While the error view is up, back pops the fragment instead of stepping through
            // WebView history.
            if (!errorShown && binding.browserWebView.canGoBack()) {
                binding.browserWebView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }

        binding.browserTopNavBar.setTitle(title, false, null)
        // The chat listener is attached only for a non-empty property code; a null or empty code
        // leaves the bar's chat click unset.
        if (args.propertyCode?.isNotEmpty() == true) {
            binding.browserTopNavBar.setChatClickListener {
                startActivity(
                    PreConversationActivity.buildIntent(
                        requireContext(),
                        propertyCode = args.propertyCode.orEmpty(),
                        chatIntent = args.chatIntent
                    )
                )
            }
        }

        val errorMessage = textRepository.getText("fstWeb", "errorMessage")

        // Retry reloads the WebView, which fires onPageStarted and hides the error view again.
        binding.browserErrorView.showError(errorMessage) {
            binding.browserWebView.reload()
        }

        binding.browserWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.browserProgressBar.visibility = View.GONE
                // A page that failed to load stays hidden behind the error view. The flag stays
                // set until the next load starts.
                if (!errorShown) {
                    binding.browserWebView.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                errorShown = false
                binding.browserProgressBar.visibility = View.VISIBLE
                binding.browserErrorView.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures switch to the error view; a failed subresource such as
                // an image is ignored, and ERROR_UNKNOWN is skipped even on the main frame.
                if (request?.isForMainFrame == true) {
                    if (error?.errorCode == WebViewClient.ERROR_UNKNOWN)
                        return

                    errorShown = true
                    binding.browserErrorView.visibility = View.VISIBLE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null", which matches no case below and falls
                // through to false.
                val clickedUrl = request?.url.toString()

                // Returning true tells the WebView the app handled the URL and it must not load
                // it; false lets it navigate normally.
                return when {
                    clickedUrl.startsWith(mailPrefix) -> {
                        val intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse(clickedUrl)
                        )
                        requireContext().openIntent(intent)
                        true
                    }
                    clickedUrl.startsWith(telPrefix) -> {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(clickedUrl)
                        )
                        requireContext().openIntent(intent)
                        true
                    }
                    // The close URL comes from a string resource and is compared ignoring case; a
                    // match acts as a back press on the hosting activity.
                    requireContext().getString(R.string.fs_browser_close)
                        .equals(clickedUrl, ignoreCase = true) -> {
                        if (activity != null) {
                            requireActivity().onBackPressed()
                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        binding.browserWebView.webChromeClient = WebChromeClient()

        val userAgent = getString(R.string.user_agent)
        // User agent and settings are applied before loadUrl, so the first request already uses
        // them.
        BrowserViewModel.configureWebView(binding.browserWebView, userAgent)
        binding.browserWebView.loadUrl(resolvedUrl)
    }

    override fun onDestroyView() {
        // The WebView is torn down before the base class handles view destruction.
        binding.browserWebView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, not only on first display, and skipped when no screen name was
        // passed.
        if (screenName.isNotEmpty()) {
            analyticsManager.trackScreen(screenName)
        }
    }

    companion object
}
