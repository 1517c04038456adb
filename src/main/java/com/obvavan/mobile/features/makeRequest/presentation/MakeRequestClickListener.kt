/*
 * Handles taps on the make-request screen, with the action code choosing the behaviour: 0 handles
 * back navigation, and any other value opens the housekeeping request screen. The fragment's view
 * model, orders and arguments are read at the moment of the tap, so the launched screen gets the
 * state current at that time.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.content.Intent
import android.view.View

import com.obvavan.mobile.activities.makeRequest.HousekeepingRequestActivity

internal class MakeRequestClickListener(
    private val fragment: MakeRequestFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The fragment decides through consumeBack whether it handles back itself;
                // otherwise the activity's own back handling runs, and nothing happens if the
                // fragment has no activity.
                if (fragment.consumeBack()) fragment.onBackOverride() else fragment.activity?.onBackPressed()
            }
            else -> {
                val viewModel = fragment.viewModel
                // Without an attached activity there is no context to start from, so the tap is
                // dropped.
                val context = fragment.activity ?: return
                val houseKeepingOrders = fragment.houseKeepingOrders
                // Missing arguments or property data fall back to empty strings or false, so these
                // four extras are never null.
                val propertyOwnedId = fragment.arguments?.getString("propertyOwnedId").orEmpty()
                val propertyCode = viewModel.property?.propertyCode.orEmpty()
                val isResidences = viewModel.property?.isResidenceProperty ?: false
                val propertyType = viewModel.property?.propertyType?.name.orEmpty()
                val intent = Intent(context, HousekeepingRequestActivity::class.java).apply {
                    putExtra("houseKeepingOrders", houseKeepingOrders)
                    putExtra("propertyCode", propertyCode)
                    putExtra("propertyOwnedId", propertyOwnedId)
                    putExtra("isResidences", isResidences)
                    putExtra("propertyType", propertyType)
                }
                context.startActivity(intent)
            }
        }
    }
}
