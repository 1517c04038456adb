/*
 * Builds the navigation action from the private-retreats home screen to the choose-vacation
 * screen, carrying an optional selected vacation style. The constructors are private, so callers
 * can obtain the action only through the companion factory, typed as NavDirections.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class PrivateRetreatsHomeFragmentDirections private constructor() {
    private data class ActionPrivateRetreatsHomeFragmentToPrivateRetreatsChooseVacationFragment(
        val selectedVacationStyle: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateRetreatsHomeFragment_to_privateRetreatsChooseVacationFragment

        /**
         * A new Bundle is built on each read. A null style is still stored under its key, so the
         * receiver finds the key present with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedVacationStyle", this.selectedVacationStyle)
                return result
            }
    }

    companion object {
        fun actionPrivateRetreatsHomeFragmentToPrivateRetreatsChooseVacationFragment(
            selectedVacationStyle: String? = null
        ): NavDirections = ActionPrivateRetreatsHomeFragmentToPrivateRetreatsChooseVacationFragment(selectedVacationStyle)
    }
}
