/*
 * Shows a full-screen dialog that confirms removing room selections. When the view is created it
 * fills its texts from the text repository, lists the rooms of the "indexList" argument as
 * one-based labels and tracks the screen. Each of the three buttons logs an analytics action with
 * the shared view model's property and then dismisses the dialog. Only Continue goes on to call
 * onPositiveButtonClick, on helper if it was set, otherwise on a listener built for the parent
 * edit fragment.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import android.os.Bundle
import android.view.View
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingDialogFragment
import com.obvavan.mobile.FragmentBFDeleteRoomSelectionBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BFDeleteRoomSelectionDialogFragment :
    BaseBindingDialogFragment<FragmentBFDeleteRoomSelectionBinding>(FragmentBFDeleteRoomSelectionBinding::inflate) {

    private val textRepository: TextRepository by inject()

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * This view model is scoped to the activity, so the dialog reads the same property as the
     * other booking flow screens.
     */
    private val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    /**
     * Set by the caller, not passed in arguments. When null, as in a dialog the framework
     * recreated, Continue clears the rooms of the "indexList" argument on the parent edit screen.
     */
    @JvmField
    var helper: RoomRemovalConfirmListener? = null

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleText.text = textRepository.getText("bookingFlow", "removeSelectionTitle")
        binding.titleText.text = textRepository.getText("bookingFlow", "removeSelectionMessage")

        binding.secondaryButton.text = textRepository.getText("bookingFlow", "goBack")
        binding.primaryButton.text = textRepository.getText("global", "continue")

        // This is null when no arguments or no array were supplied. The body text is then empty,
        // and Continue does nothing unless helper is set.
        val indexList = arguments?.getIntArray("indexList")

        // Room indexes are zero-based; labels shown to the user start at 1
        val roomNames = mutableListOf<String>()
        if (indexList != null) {
            for (i in indexList.indices) {
                val index = indexList[i]
                // For example, indexes [0, 2] put 1 and then 3 into the roomIndex text, giving two
                // labels.
                val key =
                    textRepository.getText(
                        "bookingFlow",
                        "roomIndex",
                        "{index}",
                        (index + 1).toString()
                    )
                roomNames.add(key)
            }
        }

        // Labels are joined with a comma and a space, in the order of the argument array.
        binding.bodyText.text = roomNames.joinToString(", ")

        binding.primaryButton.setOnClickListener {
            analyticsManager.trackGenericAction("continue", "delete_selection", "cta", sharedViewModel.getProperty())
            // The dialog is dismissed before the listener runs. The fallback listener assumes the
            // parent fragment is a BFEditRoomSelectionFragment, and the cast fails otherwise.
            dismiss()
            (helper ?: indexList?.let { indexes ->
                RoomRemovalConfirmListener(parentFragment as BFEditRoomSelectionFragment, indexes.toMutableList())
            })?.onPositiveButtonClick()
        }
        binding.secondaryButton.setOnClickListener {
            analyticsManager.trackGenericAction("go_back", "delete_selection", "cta", sharedViewModel.getProperty())
            dismiss()
        }
        // The close icon dismisses just like Go back and differs only in the action name it logs.
        binding.iconView.setOnClickListener {
            analyticsManager.trackGenericAction("cancel_confirm_cancel_booking", "delete_selection", "cta", sharedViewModel.getProperty())
            dismiss()
        }
        // The screen is tracked once per view creation, after all listeners are in place.
        val params = analyticsManager.buildPropertyParams(sharedViewModel.getProperty())
        analyticsManager.trackScreen("delete_selection", params)
    }

    companion object
}
