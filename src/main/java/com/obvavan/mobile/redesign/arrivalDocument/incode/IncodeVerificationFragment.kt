/*
 * Hosts the identity-document verification web page in Compose and handles the page's camera
 * requests. A WebChromeClient grants camera access straight away when the app already holds
 * CAMERA. Otherwise it stores the PermissionRequest in pendingPermissionRequest and launches the
 * system permission dialog, whose result goes to permissionResultCallback. The view model is built
 * from the navigation arguments, and navigateToGuestInfoForm moves on to the guest info form while
 * removing this screen from the back stack.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationOptions
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that shows the Incode document verification web page.
 */
class IncodeVerificationFragment : Fragment() {

    val navArgs: IncodeVerificationFragmentArgs by navArgs()
    /**
     * Created lazily, so navArgs is first read when viewModel is first accessed, after the
     * fragment's arguments are set; confirmationNumber and guestId are passed in that order.
     */
    val viewModel: IncodeVerificationViewModel by viewModel {
        parametersOf(navArgs.confirmationNumber, navArgs.guestId)
    }
    private val navigation: Navigation by inject()
    /**
     * Built with this fragment and handed to the page as its ActivityActionCallback, which
     * receives actions from the top bar, the error screen and the WebView client.
     */
    internal val cameraPermissionHandler = IncodeActivityActionHandler(this)

    /**
     * Exposed as a plain field so the permission result callback can read and clear the waiting
     * request from this fragment.
     */
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null

    private val permissionResultCallback = IncodePermissionResultCallback(this)
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> permissionResultCallback.onActivityResult(granted) }

    /**
     * Wraps the document data with this screen's guestId and confirmationNumber. Because of
     * requireView(), it must be called while the fragment has a view, and the injected Navigation
     * must be an ArchitectureComponentsNavigation or the cast throws.
     */
    fun navigateToGuestInfoForm(data: ArrivalDocumentUiModel) {
        val directions = IncodeVerificationFragmentDirections.navigateToArrivalDocumentGuestInfoForm(
            data = GuestDocumentArgumentsModel(
                guestId = navArgs.guestId,
                document = data,
                confirmationNumber = navArgs.confirmationNumber,
            )
        )
        // Pops up to and including this fragment, so going back from the guest info form skips
        // verification; e.g. a stack [A, verification] becomes [A, guestInfoForm].
        val options = navOptions { popUpTo(R.id.incodeVerificationFragment) { inclusive = true } }
        (navigation as ArchitectureComponentsNavigation).navigateWithOptions(
            requireView(),
            ArchComponentsNavigationDirections(directions),
            ArchComponentsNavigationOptions(options)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment's own, so
        // a recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The page renders inside the theme with dark mode off, as the guest list does.
            ProvideFSThemeWithDarkMode(false) {
                IncodeVerificationPage(
                    viewModel = viewModel,
                    webChromeClient = webChromeClient,
                    callback = cameraPermissionHandler
                )
            }
        }
    }

    /**
     * Initialized at construction, so it is already set when the setContent lambda reads it in
     * onCreateView.
     */
    internal val webChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            val requestedResources = request.resources
            // Only video capture decides the branch; a request without it is denied whatever else
            // it asks for.
            val isCameraRequested = requestedResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)

            if (isCameraRequested && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Grants every requested resource, not only the camera; e.g. [VIDEO_CAPTURE,
                // AUDIO_CAPTURE] with CAMERA already held grants both.
                request.grant(requestedResources)
            } else if (isCameraRequested) {
                // Keep the request until the camera permission result arrives
                pendingPermissionRequest = request
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // For example, an audio-only request ends up here.
                request.deny()
            }

        }

        override fun onPermissionRequestCanceled(request: PermissionRequest) {
            super.onPermissionRequestCanceled(request)
            // Drops the stored request once the page withdraws it, so a later permission result no
            // longer finds it here.
            pendingPermissionRequest = null
        }
    }
}
