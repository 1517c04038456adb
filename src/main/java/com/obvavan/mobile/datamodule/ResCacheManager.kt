package com.obvavan.mobile.datamodule

import android.content.Context
import androidx.core.content.edit
import com.obvavan.mobileapp.R

abstract class ResCacheManager {
    companion object {
        /**
         * Clear a single mocked reservation state from SharedPreferences.
         *
         * @param context Android context
         * @param confirmationNumberPropertyCodeCombination key of the stored reservation state
         */
        fun clearMockReservation(
            context: Context,
            confirmationNumberPropertyCodeCombination: String,
        ) {
            // The file name comes from a string resource, so it must match the name used when the
            // mock state was saved.
            val preferences = context.getSharedPreferences(
                context.getString(R.string.mock_reservation_state),
                Context.MODE_PRIVATE,
            )
            // edit {} commits with apply() by default, so the write is asynchronous; removing a
            // key that isn't stored does nothing.
            preferences.edit { remove(confirmationNumberPropertyCodeCombination) }
        }
    }

}
