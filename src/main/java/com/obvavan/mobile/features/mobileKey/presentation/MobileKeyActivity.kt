/*
 * Hosts the mobile key screen. The launch intent carries a confirmation number in its extras, and
 * onCreate passes those extras to the view model to look up a reservation. Each value the view
 * model then posts to reservationState goes to a MobileKeyStateHandler built with this activity
 * and 0.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityMobileKeyBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileKeyActivity  : ViewBindingActivity<ActivityMobileKeyBinding>(ActivityMobileKeyBinding::inflate){

    val textRepository : TextRepository by inject()
    val viewModel: MobileKeyViewModel by viewModel()

    companion object {
        // Puts resNo in a Bundle under "confirmationNumber". onCreate later forwards that whole
        // bundle to getFirstReservationForHotel.
        fun createIntent(context: Context, resNo: String): Intent {
            val intent = Intent(context, MobileKeyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("confirmationNumber", resNo)
            intent.putExtras(bundle)
            return intent
        }

        // Passes an empty confirmation number, so the extra is present but blank.
        fun createDefaultIntent(activity: FragmentActivity): Intent {
            return createIntent(activity, "")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this window is shown. This call needs API 31 and
        // the HIDE_OVERLAY_WINDOWS permission.
        window.setHideOverlayWindows(true);
        viewModel.getFirstReservationForHotel(intent.extras)

        val handler = MobileKeyStateHandler(this, 0)
        viewModel.reservationState.observe(this, Observer { key ->
            handler.invoke(key)
        })
    }

}
