/*
 * Drives the mobile-key door unlock screen. It gates the unlock on runtime permissions and an
 * enabled Bluetooth adapter, asks MobileKeyViewModel to unlock, and switches among four sibling
 * layouts (instructions, timeout, failure, success) as the view model reports results. initViews
 * fills every label from TextRepository, wires the buttons, starts a looping pulse on the
 * instruction card and subscribes to reservationState and unlockEvents. While the cache repository
 * says the how-to screen has not been displayed, it routes there instead. Otherwise
 * checkPermissionsAndBluetooth runs, possibly passing through the permission and enable-Bluetooth
 * launchers, whose callbacks re-enter that check or call the view model.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.openIntent
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentOpenDoorBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OpenDoorFragment : ViewBindingFragment<FragmentOpenDoorBinding>(
    FragmentOpenDoorBinding::inflate
) {
    val textRepository: TextRepository by inject()
    val navigation: Navigation by inject()
    private val alertController: AlertController by inject()
    /**
     * activityViewModel scopes the view model to the hosting activity, so its state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    val viewModel: MobileKeyViewModel by activityViewModel()

    /**
     * Guards showLocationPermissionPrompt so its dialog appears at most once per fragment
     * instance; nothing resets it, so a recreated view on the same instance does not show it
     * again.
     */
    private var locationAccessPrompted = false
    /**
     * Length in milliseconds of one scale-up pulse in pulseOpenDoorButton.
     */
    val pulseDuration = 1000L
    val fadeDuration = 400L

    /**
     * Enabled from creation, added to the dispatcher in initViews with the view lifecycle owner
     * and removed in onDestroyView. While this view exists, system back finishes the activity,
     * unlike the nav-up and back-home buttons, which pop the navigation back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Close the hosting activity instead of navigating back
            activity?.finish()
        }
    }

    /**
     * Both launchers are property initializers, so registration happens at construction, before
     * the fragment starts, as the Activity Result API requires. This one handles the system
     * enable-Bluetooth prompt: RESULT_OK goes straight to the view model without rechecking
     * permissions, and any other result, such as the user declining, keeps the current layout and
     * shows a warning.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            viewModel.startUnlockDoor()
        } else {
            WarningFragment.showWarning(
                alertController = alertController,
                context = requireContext(),
                message = textRepository.getText("mobileKey", "pleaseTurnOnBluetooth"),
            )
        }
    }

    /**
     * Receives a map from permission to granted flag. Only when every entry is true is the whole
     * check repeated, which then moves on to the Bluetooth stage; if any permission is denied
     * nothing happens until the user retries.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.all { it.value }) checkPermissionsAndBluetooth()
    }

    override fun initViews() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // Starts on the instruction layout; the observers below switch it later.
        showMainLayout()

        // --- UI Text Initialization ---
        val placePhoneNearDoor =
            textRepository.getText("mobileKey", "placePhoneNearDoor").ifEmpty {
                getString(R.string.mobile_key_placePhoneNearDoor)
            }
        binding.openDoorInstructLayout.openDoorInstructMessage.setTextProcessed(placePhoneNearDoor)

        binding.openDoorInstructLayout.openDoorInstructBlueTooth.setTextProcessed(
            textRepository.getText("mobileKey", "enableBluetooth").ifEmpty {
                getString(R.string.mobile_key_enableBluetooth)
            })
        val keyToAccessRoomEtc =
            textRepository.getText("mobileKey", "keyToAccessRoomEtc").ifEmpty {
                getString(R.string.mobile_key_keyToAccessRoomEtc)
            }
        binding.openDoorInstructLayout.openDoorInstructAccessMessage.setTextProcessed(keyToAccessRoomEtc)

        binding.openDoorTimeoutLayout.openDoorTimeoutMessage.setTextProcessed(placePhoneNearDoor)
        binding.openDoorTimeoutLayout.openDoorTimeoutBackToHome.text =
            textRepository.getText("mobileKey", "backHome")
        val retry =
            textRepository.getText("global", "retry").ifEmpty {
                getString(R.string.mobile_key_retry)
            }
        binding.openDoorTimeoutLayout.openDoorTimeoutRetry.text = retry

        binding.openDoorSuccessLayout.openDoorSuccessTitle.setTextProcessed(
            textRepository.getText("mobileKey", "unlockSuccess").ifEmpty {
                getString(R.string.mobile_key_unlockSuccess)
            })
        binding.openDoorSuccessLayout.openDoorSuccessMessage.setTextProcessed(
            textRepository.getText("mobileKey", "doorIsUnlocked").ifEmpty {
                getString(R.string.mobile_key_doorIsUnlocked)
            })
        binding.openDoorSuccessLayout.openDoorSuccessAccessMessage.setTextProcessed(keyToAccessRoomEtc)


        binding.openDoorFailedLayout.openDoorFailedTitle.setTextProcessed(
            textRepository.getText("mobileKey", "unlockFailed").ifEmpty {
                getString(R.string.mobile_key_unlockFailed)
            })
        binding.openDoorFailedLayout.openDoorFailedMessage.setTextProcessed(
            textRepository.getText("mobileKey", "unableToUnlock").ifEmpty {
                getString(R.string.mobile_key_unableToUnlock)
            })
        binding.openDoorFailedLayout.openDoorFailedContactButton.text =
            textRepository.getText("mobileKey", "contactUs")
        binding.openDoorSettingText.text =
            textRepository.getText("mobileKey", "settings").ifEmpty {
                getString(R.string.mobile_key_settings)
            }
        binding.openDoorFailedLayout.openDoorFailedRetryButton.text = retry

        // --- Click Listeners ---
        binding.openDoorNavUp.setOnClickListener { closeView() }
        binding.openDoorFailedLayout.openDoorFailedContactButton.setOnClickListener { openContactUsEmail() }
        binding.openDoorSettingIcon.setOnClickListener { openBluetoothSettings() }
        binding.openDoorSettingText.setOnClickListener { openBluetoothSettings() }
        binding.openDoorFailedLayout.openDoorFailedRetryButton.setOnClickListener { startUnlockDoor() }
        binding.openDoorTimeoutLayout.openDoorTimeoutBackToHome.setOnClickListener { closeView() }
        binding.openDoorTimeoutLayout.openDoorTimeoutRetryCard.setOnClickListener { retryUnlock() }

        // The first pulse starts 500 ms after initViews; posting on the card view runs it on the
        // main thread after the view is attached.
        binding.openDoorInstructLayout.openDoorInstructCardBgLayout.postDelayed({
            pulseOpenDoorButton()
        }, 500)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // no callback reaches a destroyed binding.
        viewModel.reservationState.observe(viewLifecycleOwner) { keyData ->
            when (keyData.status) {
                // ERROR shows the timeout layout, which offers retry and back-home buttons.
                ResourceState.ERROR -> showErrorLayout()
                ResourceState.LOADING -> showErrorLayout()
                // SUCCESS restores the instruction layout.
                ResourceState.SUCCESS -> showMainLayout()
            }
        }

        // Only a success or a failure changes the screen. All other events are ignored.
        viewModel.unlockEvents.observe(viewLifecycleOwner) { event ->
            when (val action = event.getContentIfNotHandled()) {
                is MobileKeyViewModel.UnlockSuccessAction -> {
                    // A null result from getContentIfNotHandled matches no is branch and falls to
                    // the empty else, as other action types do. A success shows the success layout
                    // and then vibrates once.
                    showSuccessLayout()
                    vibrateDevice()
                }

                // a lock that answers and refuses the key is no connection issue: its failed layout shows
                is MobileKeyViewModel.UnlockFailureAction -> if (!action.isTimeOut) showFailedLayout() else {
                    // A timeout shows the timeout layout and also raises a tryAgain warning on top
                    // of it.
                    showErrorLayout()
                    WarningFragment.showWarning(
                        alertController = alertController,
                        context = requireContext(),
                        message = textRepository.getText("mobileKey", "tryAgain"),
                    )
                }
                // Ignore other events
                else -> {}
            }
        }


        // The injected Navigation must be an ArchitectureComponentsNavigation, or the cast below
        // throws ClassCastException.
        if (viewModel.cacheRepository.isHowTouUseKeyDisplayed()) {
            checkPermissionsAndBluetooth()
        } else {
            view?.let {
                with(navigation as ArchitectureComponentsNavigation) {
                    navigateToDirections(
                        it,
                        ArchComponentsNavigationDirections(
                            navDirections = OpenDoorFragmentDirections.actionOpenDoorFragmentToHowToUseKeyFragment()
                        ),
                        false
                    )
                }
            }
        }
    }

    fun vibrateDevice() {
        // The safe cast yields null when the context is detached or the service is not a Vibrator,
        // and the 150 ms default-amplitude vibration is then skipped.
        val vibrator = context?.getSystemService(android.content.Context.VIBRATOR_SERVICE) as? android.os.Vibrator
        vibrator?.vibrate(android.os.VibrationEffect.createOneShot(150, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
    }


    /**
     * viewModel.startUnlockDoor runs 100 ms later through
     * checkPermissionsAndBluetooth, once permissions and Bluetooth are ready.
     */
    fun retryUnlock() {
        // Resetting the layout first removes the timeout layout while permissions and Bluetooth
        // are checked again.
        showMainLayout()
        // Run the unlock flow again shortly after the layout is reset
        binding.openDoorInstructLayout.openDoorInstructCardBgLayout.postDelayed({
            startUnlockDoor()
        }, 100)
    }

    fun showLocationPermissionPrompt() {
        if (!locationAccessPrompted) {
            val message = textRepository.getText("mobileKey", "grantLocationAccess")
                .ifEmpty { getString(R.string.mobile_key_grantLocationAccess) }
            alertController.showDialogWithDefaults(
                context = requireContext(),
                title = null,
                description = message,
                positiveButtonClickListener = MobileKeyClickListener(this, 2)
            )
            // The flag is set only after the dialog call, so any later call on this instance shows
            // nothing.
            locationAccessPrompted = true
        }
    }

    /**
     * Each of the four show methods hides the other three layouts and shows one, so after any of
     * them exactly one of instruction, timeout, failure and success is visible.
     */
    fun showMainLayout() {
        binding.openDoorTimeoutLayout.root.hide()
        binding.openDoorFailedLayout.root.hide()
        binding.openDoorSuccessLayout.root.hide()
        binding.openDoorInstructLayout.root.show()
    }

    /**
     * Animates the card to 1.4 times scale and full opacity over pulseDuration.
     * ViewPropertyAnimator runs the withEndAction runnable only when the animation ends without
     * being cancelled, so the cancel in onDestroyView stops the cycle.
     */
    fun pulseOpenDoorButton() {
        try {
            binding.openDoorInstructLayout.openDoorInstructCardBgLayout.animate()
                .scaleX(1.4f)
                .scaleY(1.4f)
                .alpha(1f)
                .setDuration(pulseDuration)
                .withEndAction(OpenDoorAnimationRunnable(this, 0))
        } catch (e: Exception) {
        }
    }

    /**
     * The end of one pulse cycle (OpenDoorAnimationRunnable): the card pulses again.
     */
    fun finishUnlock() = pulseOpenDoorButton()

    /**
     * The failed-layout retry button and retryUnlock both come through here, so every user retry
     * repeats the full permission and Bluetooth checks.
     */
    private fun startUnlockDoor() {
        checkPermissionsAndBluetooth()
    }

    /**
     * Pops the navigation back stack, whereas system back finishes the whole activity.
     */
    private fun closeView() {
        findNavController().popBackStack()
    }

    fun checkPermissionsAndBluetooth() {
        val requiredPermissions = mutableListOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        // BLUETOOTH_CONNECT, SCAN and ADVERTISE are runtime permissions only from API 31 (S). On
        // API 30 with both location permissions granted, missingPermissions is empty and the
        // adapter is checked. On API 31 with only BLUETOOTH_SCAN denied, just that one permission
        // is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            requiredPermissions += listOf(
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }

        val missingPermissions = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (missingPermissions.isNotEmpty()) {
            // Only the missing permissions are requested; permissionLauncher calls this method
            // again once all of them are granted.
            permissionLauncher.launch(missingPermissions.toTypedArray())
        } else {
            // Bluetooth availability checks
            val bluetoothAdapter =
                requireContext().getSystemService(BluetoothManager::class.java)?.adapter

            if (bluetoothAdapter == null) {
                showLocationPermissionPrompt()
            } else if (!bluetoothAdapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // ACTION_REQUEST_ENABLE shows the system prompt to turn Bluetooth on;
                // enableBluetoothLauncher receives its outcome.
                enableBluetoothLauncher.launch(enableBtIntent)
            } else {
                // This is the only path that reaches the view model with every permission granted
                // and Bluetooth confirmed on.
                viewModel.startUnlockDoor()
            }
        }
    }

    /**
     * Tries the Bluetooth settings screen, then general settings. startActivity throws
     * ActivityNotFoundException when no app handles an intent, and each catch absorbs that, so a
     * tap can end with no visible effect.
     */
    private fun openBluetoothSettings() {
        try {
            // Open Bluetooth settings directly
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            // If that fails, open general settings
            try {
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivity(intent)
            } catch (e: Exception) {
                // Fallback - do nothing if settings can't be opened
            }
        }
    }

    private fun openContactUsEmail() {
        // If the context is null the address is empty and the URI becomes a bare mailto:.
        val contactUsEmail: String =
            context?.getString(R.string.mobile_key_contactUsEmail).orEmpty()

        // Create the mailto intent for email
        val mailtoIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:$contactUsEmail".toUri()
            putExtra(
                Intent.EXTRA_SUBJECT, context?.getString(R.string.mobile_key_reportUnlockIssue)
            )
            putExtra(Intent.EXTRA_TEXT, "")
        }
        requireContext().openIntent(mailtoIntent)
    }

    /**
     * This shows the timeout layout.
     */
    private fun showErrorLayout() {
        binding.openDoorInstructLayout.root.hide()
        binding.openDoorFailedLayout.root.hide()
        binding.openDoorSuccessLayout.root.hide()
        binding.openDoorTimeoutLayout.root.show()
    }

    private fun showFailedLayout() {
        binding.openDoorInstructLayout.root.hide()
        binding.openDoorTimeoutLayout.root.hide()
        binding.openDoorSuccessLayout.root.hide()
        binding.openDoorFailedLayout.root.show()
    }

    private fun showSuccessLayout() {
        binding.openDoorInstructLayout.root.hide()
        binding.openDoorFailedLayout.root.hide()
        binding.openDoorTimeoutLayout.root.hide()
        binding.openDoorSuccessLayout.root.show()
    }

    /**
     * Cancelling the three animated views stops running animations, so their end actions do not
     * fire and the pulse loop ends; the back callback is detached here as well.
     */
    override fun onDestroyView() {
        backPressedCallback.remove()
        binding.openDoorInstructLayout.openDoorInstructCardBgLayout.animate().cancel()
        binding.openDoorInstructLayout.openDoorInstructKeyIcon.animate().cancel()
        binding.openDoorInstructLayout.openDoorInstructCard.animate().cancel()

        super.onDestroyView()
    }
}
