/*
 * Runs the mobile-key enable screen: it fills the labels from TextRepository, wires the
 * room-number checkbox and buttons to an activity-scoped MobileKeyViewModel, and observes the
 * current key and key events. Each time the view is created it checks runtime permissions, then
 * Bluetooth. Missing permissions are requested and the check stops there; only with all granted
 * does it inspect the adapter and ask to enable Bluetooth if it is off. Both launcher results go
 * to MobileKeyPermissionResultCallback.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentMobileKeyEnableBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MobileKeyEnableFragment : BaseBindingFragment<FragmentMobileKeyEnableBinding, MobileKeyViewModel>(
    FragmentMobileKeyEnableBinding::inflate
) {

    /**
     * Keeps the alert to at most one showing per fragment instance; nothing shown here resets it.
     */
    private var alertShown = false

    private val textRepository by inject<TextRepository>()
    /**
     * Injected without delegation, so this holds a Lazy and callers read it through value.
     */
    val alertController = inject<AlertController>()

    override val viewModel: MobileKeyViewModel by activityViewModel()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MobileKeyPermissionResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), MobileKeyPermissionResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )

    fun checkPermissionsAndBluetooth() {
        // On API 30, for example, only the two location permissions are checked; API 31 and above
        // adds the three Bluetooth runtime permissions.
        val requiredPermissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_ADVERTISE)
            }
        }

        // Only the still-missing permissions are requested; if just fine location is denied, the
        // request holds that single entry.
        val notGranted = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        // Returning here means the Bluetooth check does not run in this call.
        if (notGranted.isNotEmpty()) {
            permissionLauncher.launch(notGranted.toTypedArray())
            return
        }

        // Both the service and its adapter can be null, so the adapter stays nullable.
        val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

        when {
            // With no adapter, the location-access alert is shown.
            bluetoothAdapter == null -> {
                showLocationAlert()
            }
            !bluetoothAdapter.isEnabled -> {
                // Asks the user to switch Bluetooth on; the answer comes back through
                // bluetoothEnableLauncher.
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                bluetoothEnableLauncher.launch(enableBtIntent)
            }
            else -> {
            }
        }
    }

    fun showLocationAlert() {
        if (!alertShown) {
            // Falls back to the bundled string resource when the repository returns empty text.
            val locationAccessText = textRepository.getText("mobileKey", "grantLocationAccess").ifEmpty { getString(R.string.mobile_key_grantLocationAccess) }
            alertController.value.showDialogWithDefaults(
                context = requireContext(),
                title = null,
                description = locationAccessText,
                positiveButtonClickListener = MobileKeyClickListener(this, 1)
            )
            // Set only after the dialog is shown, so later calls skip it.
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
            // Each checkbox change is pushed to the shared view model.
            roomCheckBox.setOnCheckedChangeListener { _, checked ->
                viewModel.setShowRoomNumber(checked)
            }
            nextButton.setText(textRepository.getText("global", "continue"))
            navUpButton.setOnClickListener { findNavController().popBackStack() }
            nextButton.setOnClickListener(MobileKeyClickListener2(this@MobileKeyEnableFragment, 0))
        }

        // The key's room-number preference sets the switch; key events go home or show the error.
        val keyHandler = MobileKeyEnableObserver(this, 0)
        // Bound to viewLifecycleOwner so these observers are dropped when the view is destroyed.
        viewModel.currentKey.observe(viewLifecycleOwner, Observer { key -> keyHandler.invoke(key) })
        val eventHandler = MobileKeyEnableObserver(this, 1)
        viewModel.keyEvents.observe(viewLifecycleOwner, Observer { event -> eventHandler.invoke(event) })
        // Runs after the observers are attached, on every view creation.
        checkPermissionsAndBluetooth()
    }
}
