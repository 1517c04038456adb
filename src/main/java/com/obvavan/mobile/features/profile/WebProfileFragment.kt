/*
 * Hosts the profile web page inside the reservation browser that MakeReservationFragment provides,
 * filling in that parent's view fields, URL, input params and title. The URL always comes from a
 * string resource, while the arguments choose the web path and an optional profile section. The
 * section decides the title and whether the close button shows: the button is hidden before the
 * parent's view setup runs, and loadFragment sets its final state. The profile page is tracked on
 * every resume instead of through trackScreenView.
 */
package com.obvavan.mobile.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.FragmentWebProfileBinding
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.fragments.MakeReservationFragment
import com.obvavan.mobile.fragments.domain.InputParams
import com.obvavan.mobile.fragments.domain.ParamsProvider
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class WebProfileFragment : MakeReservationFragment() {
    /**
     * Koin resolves this lazily by the named qualifier, so the string must match a definition
     * registered under that exact name.
     */
    override val paramsProvider: ParamsProvider by inject(named("PARAMS_PROVIDER_WEB_PROFILE"))

    override fun readArguments() {
        // The URL comes from the resource, never from arguments, and normalizeUrl is applied to it
        // straight after it is set.
        url = getString(R.string.fs_auth_url)
        normalizeUrl()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because a fragment returns its view and the framework attaches it.
        val binding = FragmentWebProfileBinding.inflate(inflater, container, false)

        // topbar
        rootLayout = binding.fragbrowserTopBar
        // These assignments fill fields declared by the parent, and they must all be set here,
        // before onViewCreated calls closeButton.hide().
        closeButton = binding.fragbrowserClose
        titleView = binding.fragbrowserTitle
        progressBar = binding.fragbrowserProgress
        loadingIndicator = binding.fragbrowserProgress2
        webView = binding.fragbrowserWebview
        errorView = binding.browserErrorView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hide close button
        closeButton.hide()

        // Hiding first means the button starts invisible; loadFragment later shows it for section
        // pages.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun buildInputParams(): InputParams =
        InputParams.WebProfileInputParams(
            arguments?.getString(PROFILE_WEB_PATH_ARG).orEmpty(),
            analyticsManager.value.getVisitorId()
        )

    override fun trackScreenView() {
        // no op here , track page on onResume
    }

    /**
     * The page is recorded each time the fragment resumes, including returns to it, which replaces
     * the emptied trackScreenView.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.value.trackPage("profile")
    }

    override fun updateTitle() {
        // browserTitle keeps the chosen title as well as showing it, so the field and the view
        // stay in step.
        browserTitle = getPageTitle()
        titleView.setTextProcessed(browserTitle)
    }

    @Suppress("ReturnCount")
    private fun getPageTitle(): String? {
        val profileSectionType =
            ProfileHomeSectionType.findType(arguments?.getString(PROFILE_SECTION_ARG))
        // Only these four section types get their own text, so for example Interests looks up
        // ("profile", "interests"); any other result uses the general profile title.
        return when (profileSectionType) {
            ProfileHomeSectionType.LanguagesCountries -> textRepository.value.getText("profile", "languageAndCountry")
            ProfileHomeSectionType.StayPreferences -> textRepository.value.getText("profile", "stayPref")
            ProfileHomeSectionType.Interests -> textRepository.value.getText("profile", "interests")
            ProfileHomeSectionType.EmailCommunication -> textRepository.value.getText("profile", "emailComm")
            else -> textRepository.value.getText("viewProfile", "title")
        }
    }

    override fun loadFragment() {
        super.loadFragment()
        val isSectionType =
            !arguments?.getString(PROFILE_SECTION_ARG).orEmpty().isNullOrEmpty()
        closeButton.visibility = isSectionType.toVisibility()
        closeButton.setOnClickListener { onCloseButtonClicked() }
    }

    private fun onCloseButtonClicked() {
        // Closing goes through the back dispatcher, so it follows whatever back handling the
        // activity has registered.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showAuthError() {
        super.showAuthError()
    }

    companion object {
        /**
         * These keys must match the argument names used by whoever builds this fragment's
         * arguments.
         */
        private const val PROFILE_SECTION_ARG = "profileSectionType"
        private const val PROFILE_WEB_PATH_ARG = "webProfilePath"
    }
}
