package com.obvavan.mobile.features.residence.homeAccess

import android.view.View
import android.widget.AdapterView
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener

/**
 * The access type picked in [module]: applies it to the field, shows the storage or the vehicle
 * dropdown only for storage or vehicle access, and revalidates the form.
 */
class AccessTypeItemSelectedListener(
    private val fragment: ResidenceHomeAccessCreateFragment,
    private val module: DropdownFieldModule,
) : SimpleAdapterViewOnItemSelectedListener() {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        module.selectOption(position)
        val accessType = module.binding.dropdownSpinner.getItemAtPosition(position)?.toString()
        fragment.binding.storageSelector.visibility =
            (accessType == fragment.localization.getPlain("homeAccess", "storageAccess")).toVisibility()
        fragment.binding.vehicleSelector.visibility =
            (accessType == fragment.localization.getPlain("homeAccess", "vehicleAccess")).toVisibility()
        fragment.validate()
    }
}
