/*
 * Disables dragging on the vehicle type bottom sheet once its dialog is shown. It finds the
 * material sheet container and switches off dragging on that container's behavior.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val sheet: SeamlessArrivalSelectVehicleTypeBottomSheet
) : DialogInterface.OnShowListener {


    override fun onShow(dialog: DialogInterface?) {
        val dialogView = (dialog as BottomSheetDialog).findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        val dialogBehaviour = BottomSheetBehavior.from(dialogView)

        // The change is posted to the sheet's view so it runs later on the UI thread. If the
        // fragment has no view, nothing is posted.
        sheet.view?.post { dialogBehaviour.isDraggable = false }
    }
}
