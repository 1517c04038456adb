/*
 * Applies a vehicle type chosen in a result bundle. The product is replaced only when its id
 * differs, and it is looked up among the selected category's products. The vehicle text, vehicle
 * views and price views are then refreshed.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import android.os.Bundle

class SeamlessArrivalVehicleResultListener(private val fragment: SeamlessArrivalFirstStepFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(resultKey: String, result: Bundle) {
        val selectedVehicleTypeId = result.getString("selectedVehicleTypeId")
        if (fragment.firstStepViewModel.selectedData.product?.id != selectedVehicleTypeId) {
            fragment.firstStepViewModel.selectedData = fragment.firstStepViewModel.selectedData.copy(
                product = fragment.firstStepViewModel.selectedData.category?.products?.firstOrNull {
                    it.id == selectedVehicleTypeId
                }
            )
        }

        fragment.firstStepViewModel.selectedData.product?.let { categoryProduct ->
            fragment.binding.vehicleTypeText.text = categoryProduct.name
        }
        fragment.updateVehicleTypeViews()
        fragment.updatePriceViews()
    }
}
