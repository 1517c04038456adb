/*
 * Hosts the residence units screen as a Compose view and passes this fragment to
 * ResidenceUnitsContentLambda, which builds the content. When the view is created, it asks the
 * view model to load data for the property code from the arguments. It then logs a screen view
 * whose parameters are the shared property parameters plus a site section. The fields are internal
 * so that ProfileResidenceUnitsFragmentListener can reach the view model through the fragment.
 */
package com.obvavan.mobile.features.profile.residenceUnits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileResidenceUnitsFragment : Fragment() {

    internal val viewModel by viewModel<ProfileResidenceUnitsViewModel>()
    internal val navigationLazy = inject<Navigation>()
    internal val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()
    internal val settingsRepository: SettingsRepository by inject()

    /**
     * This is a getter, so the arguments are read again on every access. It yields an empty string
     * when the fragment has no arguments or the key has no value, so loadData may get "" rather
     * than null.
     */
    internal val propertyCode: String get() = arguments?.getString("propertyCode", "").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle owner, so it is disposed when the
            // fragment's view is destroyed rather than when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ResidenceUnitsContentLambda(this@ProfileResidenceUnitsFragment)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = viewModel
        val fragmentPropertyCode = propertyCode

        // Runs on every view creation, so a view rebuilt after returning from the back stack loads
        // its data again.
        vm.loadData(fragmentPropertyCode)

        // Screen view tracking for the residence profile
        val analyticsManager = viewModel.analyticsManager
        // Copies the shared parameters into a new map so adding site_section does not change what
        // getPropertyParams returns.
        val params = analyticsManager.getPropertyParams().toMutableMap()
        params["site_section"] = "profile"
        // Because it is in onViewCreated, each view recreation logs one more screen view.
        analyticsManager.trackScreenWithMap("profile:residence:residence_profile", params)
    }

    companion object
}
