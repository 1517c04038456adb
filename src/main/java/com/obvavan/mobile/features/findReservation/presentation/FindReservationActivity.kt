/*
 * Hosts the reservation lookup inside a navigation host. It reuses the sign-up navigation graph
 * but starts it at the reservation-type selection screen. The launch extras are handed to that
 * graph as its start arguments. Callers build the launch intent through the companion factory so
 * the expected extras are present.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityFindReservationBinding
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobileapp.R

class FindReservationActivity :
    ViewBindingActivity<ActivityFindReservationBinding>(ActivityFindReservationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window?.setHideOverlayWindows(true)
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.findReservationHostFragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_sign_up)
        // Set before setGraph, because setting the graph navigates to the start destination at
        // once.
        graph.setStartDestination(R.id.selectReservationTypeFragment)
        navHostFragment.findNavController().setGraph(graph, intent.extras)
    }

    /**
     * Back finishes the whole activity instead of popping screens within the graph.
     */
    override fun onBackPressed() = finish()

    companion object {
        fun createIntent(context: Context, type: SignUpType): Intent {
            val extras = Bundle()
            val intent = Intent(context, FindReservationActivity::class.java)

            // These keys become the graph's start arguments when onCreate passes intent.extras to
            // setGraph.
            extras.putSerializable("type", type)
            extras.putString("lastName", "")
            extras.putString("hotelCode", "")
            extras.putString("confirmationNumber", "")

            intent.putExtras(extras)

            return intent
        }
    }
}
