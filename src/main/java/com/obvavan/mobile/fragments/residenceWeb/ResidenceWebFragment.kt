/*
 * Shows the residence web page through the reservation fragment base, using a named Koin params
 * provider and a download listener. Special URLs from the page are sorted by prefix into UrlAction
 * values. Those values then open native screens (amenity, dining, spa, request, chat), press back,
 * or log load results. Reaching the residential redirect path presses back, and auth errors sign
 * the user out before showing a message. The screen is tracked in onResume rather than
 * trackScreenView.
 */
package com.obvavan.mobile.fragments.residenceWeb

import android.net.Uri
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.fragments.MakeReservationFragment
import com.obvavan.mobile.fragments.domain.InputParams
import com.obvavan.mobile.fragments.domain.ParamsProvider
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel
import com.obvavan.mobile.viewmodels.browser.UrlAction
import com.obvavan.mobile.viewmodels.browser.UrlActionPrefix
import com.obvavan.style.extensions.show
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class ResidenceWebFragment : MakeReservationFragment() {

  /**
   * Koin resolves this named provider lazily, on first access through paramsProvider.
   */
  private val residenceWebParamsProvider: ParamsProvider by inject(named("PARAMS_PROVIDER_RESIDENCE_WEB"))
  private val settingsRepository by inject<SettingsRepository>()

  override val paramsProvider: ParamsProvider
    get() = residenceWebParamsProvider

  /** The page's view model, for the download listener. */
  val browserViewModel: BrowserViewModel get() = mViewModel

  /**
   * Left empty, since this page records its screen view in onResume.
   */
  override fun trackScreenView() {
  }

  override fun updateTitle() {
  }

  /**
   * Signs out first; the error view's action then presses back.
   */
  override fun showAuthError() {
    signOut()
    errorView.showError(textRepository.value.getText("fstWeb", "errorMessage")) {
      requireActivity().onBackPressed()
    }
    errorView.show()
  }

  override fun finishWithResult() {
    requireActivity().onBackPressed()
  }

  /**
   * Ignores the arguments, sets a fixed start URL and lets the base class normalize it.
   */
  override fun readArguments() {
    this.url = "https://reservations.hotel.example/auth"
    normalizeUrl()
  }

  override fun initViews() {
    // The base setup runs before the download listener is attached to webView.
    super.initViews()

    webView.setDownloadListener(
      ResidenceWebDownloadListener(this)
    )
  }

  override fun onResume() {
    super.onResume()
    analyticsManager.value.trackScreen("web_residence")
  }

  /**
   * Example: with redirect path "/done/" and propertyOwnedId "42", a URL ending in "/done/42"
   * triggers back. Without the argument, the path alone must match the URL's end.
   */
  override fun onHistoryUpdated(url: String?) {
    if (url != null && url.endsWith(settingsRepository.residentialRedirectPath + (arguments?.getString("propertyOwnedId")
        ?: ""))) {
      activity?.onBackPressed()
    }
  }

  override fun handleUrlOverride(url: String): Boolean {
    // The base class handles the URL first, and only URLs it leaves unhandled are sorted here.
    val handledOverride = super.handleUrlOverride(url)
    if (!handledOverride) {
      with(browserViewModel) {
        // Prefixes are tested in this order, so a URL matching several takes the first;
        // FOUR_SEASONS_PREFIX_ONLY is tried after every specific action. Example: a dining URL
        // ending in "/ABC" gives property code "ABC" through substringAfterLast.
        val urlAction = if (url.startsWith(UrlActionPrefix.OPEN_DINING.value)) UrlAction(
          UrlActionPrefix.OPEN_DINING, url.substringAfterLast("/"))
        else if (url.startsWith(UrlActionPrefix.OPEN_SPA.value)) UrlAction(
          UrlActionPrefix.OPEN_SPA, url.substringAfterLast("/"))
        else if (url.startsWith(UrlActionPrefix.OPEN_AMENITY.value)) {
          val uri = Uri.parse(url)
          // An amenity URL needs at least three path segments: segments 1 and 2 become the
          // property code and amenity id. With fewer segments, both values are empty strings.
          if (uri.pathSegments.size > 2) UrlAction(
            UrlActionPrefix.OPEN_AMENITY, uri.pathSegments[1], uri.pathSegments[2])
          else UrlAction(UrlActionPrefix.OPEN_AMENITY, "", "")
        } else if (url.startsWith(UrlActionPrefix.OPEN_MAKE_REQUEST.value)) {
          UrlAction(UrlActionPrefix.OPEN_MAKE_REQUEST, url.substringAfterLast("/"))
        }
        else if (url.startsWith(UrlActionPrefix.LOAD_SUCCESS.value)) UrlAction(UrlActionPrefix.LOAD_SUCCESS)
        else if (url.startsWith(UrlActionPrefix.LOAD_FAIL.value)) UrlAction(UrlActionPrefix.LOAD_FAIL)
        else if (url.startsWith(UrlActionPrefix.RETURN_BACK.value)) UrlAction(UrlActionPrefix.RETURN_BACK)
        else if (url.startsWith(UrlActionPrefix.CHAT.value)) {
          val uri = Uri.parse(url)
          // Path segment 1 becomes the property code; with fewer than two segments it is empty.
          if (uri.pathSegments.size > 1) UrlAction(UrlActionPrefix.CHAT, uri.pathSegments[1])
          else UrlAction(UrlActionPrefix.CHAT, "")
        } else if (url.startsWith(UrlActionPrefix.FOUR_SEASONS_PREFIX_ONLY.value))
          UrlAction(UrlActionPrefix.FOUR_SEASONS_PREFIX_ONLY)
        else UrlAction(UrlActionPrefix.UNKNOWN)

        val prefix = urlAction.prefix
        val propertyCode = urlAction.propertyCode
        // Every recognised action counts as handled, even when no activity is attached
        val handled = when (prefix) {
          UrlActionPrefix.OPEN_AMENITY -> {
            val fragmentContext = activity
            if (fragmentContext != null) {
              val intent =
                PropertyContentActivity.createAmenityIntent(fragmentContext, propertyCode, urlAction.amenityId)
              fragmentContext.startActivity(intent)
            }
            true
          }
          UrlActionPrefix.OPEN_DINING -> {
            activity?.apply {
              startActivity(PropertyContentActivity.createDiningIntent(this, propertyCode))
            }
            true
          }
          UrlActionPrefix.OPEN_SPA -> {
            activity?.apply {
              startActivity(PropertyContentActivity.createSpaIntent(this, propertyCode))
            }
            true
          }
          UrlActionPrefix.OPEN_MAKE_REQUEST -> {
            activity?.apply {
              // Marks the request screen as opened from the web.
              startActivity(PropertyContentActivity.createRequestIntent(this, propertyCode).apply {
                putExtra("source", "web")

              })
            }
            true
          }
          UrlActionPrefix.LOAD_SUCCESS -> {
            logger.logDebug(this@ResidenceWebFragment, "success loading web page")
            true
          }
          UrlActionPrefix.LOAD_FAIL -> {
            logger.logDebug(this@ResidenceWebFragment, "failed loading web page")
            true
          }
          UrlActionPrefix.RETURN_BACK -> {
            activity?.apply {
              onBackPressed()
            }
            true
          }
          // A URL carrying only the bare prefix is consumed with no action.
          UrlActionPrefix.FOUR_SEASONS_PREFIX_ONLY -> true
          // Only unknown URLs return false here, so the caller sees them as unhandled.
          UrlActionPrefix.UNKNOWN -> false
          UrlActionPrefix.CHAT -> {
            activity?.apply {
              startActivity(
                PreConversationActivity.buildIntentForProperty(
                  this,
                  propertyCode,
                  false
                )
              )
            }
            true
          }
        }
        return handled
      }
    }
    return handledOverride
  }

  override fun buildInputParams(): InputParams {
    // Missing arguments become empty strings, and the visitor id comes from the analytics manager.
    return InputParams.ResidenceWebInputParams(arguments?.getString("propertyOwnedId")?: "",
      settingsRepository.residentialRedirectPath, arguments?.getString("urlSuffix")?: "",
      analyticsManager.value.getVisitorId())
  }
}
