package com.obvavan.mobile.features.mobileKey.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentMobileKeyEnableBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MobileKeyEnableFragment : BaseBindingFragment<FragmentMobileKeyEnableBinding, MobileKeyViewModel>(
    FragmentMobileKeyEnableBinding::inflate
) {

    /**
     * This keeps the alert to one showing per fragment instance; it is not saved, so a recreated
     * fragment can show it again.
     */
    private var alertShown = false

    private val textRepository by inject<TextRepository>()
    private val alertController by inject<AlertController>()

    /**
     * Scoped to the activity, so the other mobile key screens share this state.
     */
    override val viewModel: MobileKeyViewModel by sharedViewModel(owner = { requireActivity() })

    /**
     * Both launchers are registered as property initializers because registerForActivityResult has
     * to be called before the fragment is started.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
        }

    private fun checkPermissionsAndBluetooth() {
        val requiredPermissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).apply {
            add(Manifest.permission.BLUETOOTH_CONNECT)
            add(Manifest.permission.BLUETOOTH_SCAN)
            add(Manifest.permission.BLUETOOTH_ADVERTISE)
        }

        val notGranted = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        // Only the missing permissions are requested, and the Bluetooth check waits until every
        // one of them is granted.
        if (notGranted.isNotEmpty()) {
            permissionLauncher.launch(notGranted.toTypedArray())
            return
        }

        val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        // The adapter is null when the manager is unavailable or the device has no Bluetooth.
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

        when {
            bluetoothAdapter == null -> {
                showLocationAlert()
            }
            !bluetoothAdapter.isEnabled -> {
                // ACTION_REQUEST_ENABLE asks the user, through a system dialog, to turn Bluetooth
                // on.
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                bluetoothEnableLauncher.launch(enableBtIntent)
            }
            else -> {
            }
        }
    }

    private fun showLocationAlert() {
        if (!alertShown) {
            // Falls back to the bundled string when the repository returns empty text.
            val textForLoc = textRepository.getText("mobileKey", "grantLocationAccess").ifEmpty { getString(R.string.mobile_key_grantLocationAccess) }
            alertController.showDialogWithDefaults(
                context = requireContext(),
                message = textForLoc,
                okayButtonClicked = {
                    setFragmentResult(MobileKeyResult.KEY_NEXT, bundleOf(MobileKeyClickExtras.DESTINATION to MobileKeyDestination.ALLOW_LOCATION))
                }
            )
            alertShown = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            showRoomOptionText.text = textRepository.getText("mobileKey", "title")
            titleText.text = textRepository.getText("mobileKey", "issueKeyMessage")
            roomReminderText.text = textRepository.getText("mobileKey", "roomNumberOption")
            messageText.text = textRepository.getText("mobileKey", "roomNumberReminder")
            roomCheckBox.setOnCheckedChangeListener { _, data ->
                viewModel.setIncludeRoomNumber(data)
            }
            nextButton.text = textRepository.getText("global", "continue")
            navUpButton.setOnClickListener { findNavController().popBackStack() }
            nextButton.setOnClickListener {
                setFragmentResult(MobileKeyResult.KEY_NEXT, bundleOf(MobileKeyClickExtras.DESTINATION to  MobileKeyDestination.ADD_TO_WALLET))
            }
        }

        // Key data replaces the title and message texts that were set from the repository.
        viewModel.currentKey.observe(viewLifecycleOwner) {
            binding.apply {
                titleText.text = it.title
                messageText.text = it.description
            }
        }

        // Each outcome is sent to the parent under KEY_NEXT, and the parent's listener picks the
        // destination.
        viewModel.keyEvents.observe(viewLifecycleOwner, Observer {
                when (it) {
                    MobileKeyEvents.KEY_ISSUED -> {
                        setFragmentResult(MobileKeyResult.KEY_NEXT, bundleOf(MobileKeyClickExtras.DESTINATION to MobileKeyDestination.SUCCESS_ADD_TO_WALLET))
                    }
                    MobileKeyEvents.KEY_ISSUED_FAILURE -> {
                        setFragmentResult(MobileKeyResult.KEY_NEXT, bundleOf(MobileKeyClickExtras.DESTINATION to  MobileKeyDestination.FAILURE_ADD_TO_WALLET))
                    }
                    MobileKeyEvents.KEY_ISSUED_UNSUPPORTED -> {
                        setFragmentResult(MobileKeyResult.KEY_NEXT, bundleOf(MobileKeyClickExtras.DESTINATION to MobileKeyDestination.UNSUPPORTED_DEVICE))
                    }
                    MobileKeyEvents.BACK_WITHOUT_KEY -> {
                        // The screen is popped only when no key has been requested.
                        if (!viewModel.isMobileKeyRequested)
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
        })
        // This runs on every view creation, including a return from the back stack.
        checkPermissionsAndBluetooth()
    }
}
