/*
 * Lists vehicle types in a bottom sheet and hands the chosen id back to the caller. newInstance
 * puts the list and initial id in the arguments, and the view model gets them as Koin parameters
 * when it is first used. The view model publishes vehicleTypes and closeEvent, both observed with
 * the view lifecycle, and adapter clicks go to viewModel.onItemClick. submitSelection reads the
 * current list, posts the selected id under a fixed request key and dismisses, so it returns null
 * unless the list already holds a selected item.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentSeamlessArrivalSelectVehicleTypeBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.VerticalSpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Lets the user pick one vehicle type. The pick goes back to the caller as a fragment result, not
 * as a callback. Built with newInstance, which puts the list and the initial id in the arguments.
 */
class SeamlessArrivalSelectVehicleTypeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built lazily on first access. Missing arguments give an empty list and a null initial id,
     * not a crash.
     */
    private val viewModel: SeamlessArrivalSelectVehicleTypeViewModel by viewModel {
        parametersOf(
            arguments?.getParcelableArrayList<SACategoryProduct>(VEHICLE_TYPES_KEY).orEmpty(),
            arguments?.getString(INITIAL_VEHICLE_TYPE_ID_KEY)
        )
    }
    private val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Comes from Koin, not from this fragment; its itemListener is replaced each time onCreateView
     * runs.
     */
    internal val vehicleTypeAdapter: SeamlessArrivalAdapter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun getTheme() = R.style.Theme_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is a local and is not kept in a field, so nothing holds the views after the
        // view is destroyed.
        val binding = FragmentSeamlessArrivalSelectVehicleTypeBinding.inflate(inflater)
        val verticalItemDecoration = VerticalSpaceItemDecoration(
            resources.getDimensionPixelSize(R.dimen.normal)
        )
        // Texts are looked up by section and key, not from Android string resources.
        binding.titleText.text = textRepository.getPlain("seamlessArrival", "chooseVehicleTitle")
        binding.descriptionText.text = textRepository.getPlain("seamlessArrival", "chooseVehicleMessage")

        binding.closeButton.setOnClickListener { dismiss() }
        binding.vehicleTypesRecyclerView.apply {
            addItemDecoration(verticalItemDecoration)
            adapter = vehicleTypeAdapter.apply {
                // Routes every item click to the view model, which then updates vehicleTypes.
                itemListener = OnItemActionListener { item -> viewModel.onItemClick(item) }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listObserver = SelectVehicleTypeObserver(this, 0)
        // Tying observation to viewLifecycleOwner stops updates once the sheet's view is
        // destroyed.
        viewModel.vehicleTypes.observe(viewLifecycleOwner) { listObserver(it) }

        // The close event sends the selection back and dismisses the sheet.
        val closeObserver = SelectVehicleTypeObserver(this, 1)
        viewModel.closeEvent.observe(viewLifecycleOwner) { closeObserver(it) }
    }

    fun submitSelection() {
        // Takes the first item with isSelected set. For example, with items A (not selected) and B
        // (selected) it gives B's id. With no selection, or before the list has a value, it gives
        // null, which is still sent.
        val selectedVehicleId = viewModel.vehicleTypes.value?.firstOrNull { it.isSelected }?.id
        // The caller must listen with this same request key and read the id under
        // "selectedVehicleTypeId".
        setFragmentResult(
            "seamlessArrivalSelectVehicleTypeRequestKey",
            bundleOf("selectedVehicleTypeId" to selectedVehicleId)
        )
        dismiss()
    }

    companion object {
        private const val VEHICLE_TYPES_KEY = "vehicleTypes"
        private const val INITIAL_VEHICLE_TYPE_ID_KEY = "initialVehicleTypeId"

        fun newInstance(
            vehicleTypes: List<SACategoryProduct>,
            initialVehicleTypeId: String?
        ): SeamlessArrivalSelectVehicleTypeBottomSheet =
            SeamlessArrivalSelectVehicleTypeBottomSheet().apply {
                arguments = Bundle().apply {
                    // Bundle needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList(VEHICLE_TYPES_KEY, ArrayList(vehicleTypes))
                    putString(INITIAL_VEHICLE_TYPE_ID_KEY, initialVehicleTypeId)
                }
            }
    }
}
