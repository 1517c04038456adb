/*
 * Drives the first step of a transport booking screen, which runs in arrival or departure mode
 * depending on a navigation argument. initViews fills texts and shows the fields for the chosen
 * mode, wires the buttons, observes request state from the activity-scoped view model and content
 * from the step's own view model, and listens for the vehicle-type sheet's result. The step view
 * model's selectedData, a category plus a product, is the shared state. The two update methods
 * redraw from it and are called again by the dropdown listeners after each pick, and
 * showVehicleTypeSheet offers the selected category's products.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentSeamlessArrivalFirstStepBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeBottomSheet
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SeamlessArrivalFirstStepFragment : ViewBindingFragment<FragmentSeamlessArrivalFirstStepBinding>(
    FragmentSeamlessArrivalFirstStepBinding::inflate,
) {
    /**
     * Activity-scoped by Koin, so the same instance is shared by fragments of this activity.
     */
    val activityViewModel by activityViewModel<SeamlessArrivalViewModel>()
    /**
     * Fragment-scoped; its selectedData is what every update method here reads.
     */
    val firstStepViewModel: SeamlessArrivalFirstStepViewModel by viewModel()

    val navigation by inject<Navigation>()
    val textRepository by inject<TextRepository>()
    val navArgs by navArgs<SeamlessArrivalFirstStepFragmentArgs>()
    val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        // Syncs the Next button and estimated total with the view model's current selection before
        // the rest of the setup runs.
        updatePriceViews()
        // Arrival shows a pickup dropdown and a fixed drop-off field; departure mirrors it with a
        // fixed pickup field and a drop-off dropdown.
        if (navArgs.isForArrival) {
            binding.departurePickupLocation.hide()
            binding.departureDropOffLocationDropdown.hide()
            binding.pickupLocationDropdown.show()
            binding.dropOffLocation.show()
            binding.title.text =
                textRepository.getPlain("seamlessArrival", "arrivalTransportTitle")
            binding.description.text =
                textRepository.getPlain("seamlessArrival", "arrivalTransportMessage")
            // The same label view serves both modes: it captions the pickup here and the drop-off
            // in departure mode.
            binding.arrivalPickupLabel.text =
                textRepository.getPlain("seamlessArrival", "arrivalPickUp")

            binding.pickupLocationDropdown.applyStyle(FsModuleStyle.Light)
            binding.dropOffLocation.applyStyle(FsModuleStyle.Light)

            // Disabling the whole subtree leaves this text field display-only, so only the
            // dropdown takes input in this mode.
            disableWithChildren(binding.dropOffLocation)
            binding.dropOffLocation.setupView(
                TextFieldConfig().apply {
                    label =
                        textRepository.getPlain("seamlessArrival", "dropOffLocation")
                            .uppercase(Locale.ROOT)
                }
            )
            binding.dropOffLocation.setTopMargin(R.dimen.spacing_xlarge)
            binding.dropOffLocation.hideTitle()
        } else {
            binding.pickupLocationDropdown.hide()
            binding.dropOffLocation.hide()
            binding.departurePickupLocation.show()
            binding.departureDropOffLocationDropdown.show()
            binding.title.text =
                textRepository.getPlain("stay", "departureTransportation")
            binding.description.text =
                textRepository.getPlain("stay", "departureSubtitle")
            binding.arrivalPickupLabel.text =
                textRepository.getPlain("stay", "departureDropoff")

            binding.departureDropOffLocationDropdown.applyStyle(FsModuleStyle.Light)
            binding.departurePickupLocation.applyStyle(FsModuleStyle.Light)

            disableWithChildren(binding.departurePickupLocation)
            binding.departurePickupLocation.setupView(
                TextFieldConfig().apply {
                    label = textRepository.getPlain("seamlessArrival", "pickUpLocation")
                        .uppercase(Locale.ROOT)
                }
            )
            binding.departurePickupLocation.setTopMargin(R.dimen.spacing_xlarge)
            binding.departurePickupLocation.hideTitle()
        }

        binding.nextButton.text = textRepository.getPlain("global", "nextCTA")
        binding.stepView.setState(SeamlessArrivalStep.First)

        binding.vehicleTypeText.text = textRepository.getPlain("seamlessArrival", "vehicleType")
        binding.editVehicleTypeText.text = textRepository.getPlain("global", "edit")
        binding.estTotalLabel.text = textRepository.getPlain("seamlessArrival", "estTotal")
        binding.chooseVehicleTypeButton.text =
            textRepository.getPlain("itinerary", "chooseVehicleType")

        // Shows the vehicle name only when a product is already selected; otherwise the text is
        // left as the layout sets it.
        firstStepViewModel.selectedData.product?.let {
            binding.selectedVehicleText.text = it.name
        }

        // Each button gets its own listener instance, told apart only by the integer passed along
        // with this fragment.
        binding.upNavButton.setOnClickListener(SeamlessArrivalFirstStepClickListener(this, 1))
        binding.editVehicleTypeText.setOnClickListener(SeamlessArrivalFirstStepClickListener(this, 2))
        binding.chooseVehicleTypeButton.setOnClickListener(
            SeamlessArrivalFirstStepClickListener(
                this, 3
            )
        )

        val requestStateHandler = SeamlessArrivalFirstStepRequestStateHandler(this)
        // Tying observers to viewLifecycleOwner stops them when the view is destroyed, so they
        // never write to a binding that no longer exists.
        activityViewModel.requestStateData.observe(viewLifecycleOwner) { requestStateHandler(it) }

        val contentHandler = SeamlessArrivalFirstStepContentHandler(this)
        firstStepViewModel.contentLiveData.observe(viewLifecycleOwner) { contentHandler(it) }

        binding.nextButton.setOnClickListener(SeamlessArrivalFirstStepClickListener(this, 0))

        // Only results set under this exact key reach SeamlessArrivalVehicleResultListener.
        setFragmentResultListener(
            "seamlessArrivalSelectVehicleTypeRequestKey",
            SeamlessArrivalVehicleResultListener(this)
        )
    }

    /**
     * Next is enabled only when both category and product are set; the divider and estimated total
     * appear whenever a product is set, showing its formatted price.
     */
    fun updatePriceViews() {
        val selectedData = firstStepViewModel.selectedData
        binding.nextButton.isEnabled =
            selectedData.category != null && selectedData.product != null
        val product = selectedData.product
        if (product == null) {
            binding.bottomDivider.isVisible = false
            binding.estTotalContainer.isVisible = false
        } else {
            binding.bottomDivider.isVisible = true
            binding.estTotalContainer.isVisible = true
            binding.estTotalValue.text = product.getFormattedPrice()
        }
    }

    /**
     * With a category but no product, the choose button and vehicle-type label show and the edit
     * group hides; once a product is picked, the choose button hides and the edit group shows.
     */
    fun updateVehicleTypeViews() {
        binding.chooseVehicleTypeButton.visibility = (firstStepViewModel.selectedData.category != null
                && firstStepViewModel.selectedData.product == null).toVisibility()

        binding.vehicleTypeText.visibility =
            (firstStepViewModel.selectedData.category != null).toVisibility()

        binding.editVehicleTypeGroup.isVisible =
            firstStepViewModel.selectedData.product != null
    }

    fun showVehicleTypeSheet() {
        SeamlessArrivalSelectVehicleTypeBottomSheet.newInstance(
            vehicleTypes = firstStepViewModel.selectedData.category?.products ?: return,
            initialVehicleTypeId = firstStepViewModel.selectedData.product?.id,
        ).show(parentFragmentManager, "SeamlessArrivalSelectVehicleTypeBottomSheet")
    }

    companion object {
        /** Disables the field and everything inside it (its input included), so it is read-only. */
        private fun disableWithChildren(view: android.view.View) {
            view.isEnabled = false
            if (view is android.view.ViewGroup) {
                // Recurses because disabling a ViewGroup does not disable its children, and nested
                // inputs would otherwise still accept input.
                for (i in 0 until view.childCount) disableWithChildren(view.getChildAt(i))
            }
        }

        /**
         * Sets up a required dropdown with the given label and options; an empty items list leaves
         * the module disabled, so nothing can be picked, while any non-empty list enables it.
         */
        fun setupDropdown(
            module: DropdownFieldModule,
            label: String,
            items: List<String>
        ) {
            module.setupView(
                DropdownFieldConfig().apply {
                    validation = FieldValidation(required = true)
                    this.label = label
                    options = items
                }
            )
            module.isEnabled = items.isNotEmpty()
        }
    }
}
