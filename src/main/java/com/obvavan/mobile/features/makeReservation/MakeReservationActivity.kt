/*
 * Hosts the reservation flow in a navigation graph and builds its launch Intent. createIntent
 * packs a property code and a query string into the extras, and onCreate passes those extras to
 * the graph's start destination. A back press first goes to the hosted fragment. An RxBus
 * FinishActivity event closes the screen. The shared timeout timer is started in onStop and
 * cancelled in onResume and onDestroy.
 */
package com.obvavan.mobile.features.makeReservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.obvavan.core.extensions.applyInsets
import com.obvavan.mobile.core.domain.useCase.WebTimeOutUseCase
import com.obvavan.mobile.databinding.ActivityMakeReservationBinding
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.fragments.MakeReservationFragment
import com.obvavan.mobileapp.R
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class MakeReservationActivity : AppCompatActivity() {

    /**
     * Set from outside this class; while it is null, back presses fall straight through to the
     * default handling.
     */
    var reservationFragment: MakeReservationFragment? = null

    private val timeOutUseCaseLazy: Lazy<WebTimeOutUseCase> = inject()

    private var busSubscription: Disposable? = null
    /**
     * Passed to startTimer each time the activity stops; 300000 ms is five minutes.
     */
    private val timeoutMillis: Long = 300000
    private lateinit var binding: ActivityMakeReservationBinding

    override fun onBackPressed() {
        // When the fragment claims the back press, its override runs and the default back handling
        // (usually finishing) is skipped.
        if (reservationFragment?.consumeBack() == true) {
            reservationFragment?.onBackOverride()
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)
        binding = ActivityMakeReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()

        val navController = findNavController(R.id.makeReservationHostFragment)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_make_reservation)
        // The Intent extras from createIntent become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)

        // Kept so onDestroy can dispose it; otherwise the subscription would still hold this
        // activity after it is destroyed.
        busSubscription = RxBus.observeEvents(RxEvent.FinishActivity::class.java)
            .subscribe { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels and clears the shared timer so it does not keep running after the screen is
        // gone.
        timeOutUseCaseLazy.value.run {
            timer?.cancel()
            timer = null
        }
        busSubscription?.dispose()

    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen cancels any countdown started by the last onStop.
        timeOutUseCaseLazy.value.run {
            timer?.cancel()
            timer = null
        }
    }

    override fun onStop() {
        super.onStop()

        timeOutUseCaseLazy.value.startTimer(timeoutMillis)
    }

    companion object {

        fun createIntent(context: Context, propertyCode: String?, redirectUrl: String?): Intent {
            // A null property code becomes an empty string, so both extras are always present.
            val propCode = propertyCode ?: ""
            val intent = Intent(context, MakeReservationActivity::class.java)

            val rbfQuery = RBFQuery(
                resultSetId = "",
                serialId = "",
                hotelCode = propCode,
                checkIn = "",
                checkOut = "",
                adults = emptyList(),
                children = emptyList(),
                promoCode = "",
                offerResultIds = emptyList()
            )

            Bundle().apply {
                putString("propertyCode", propCode)

                val queryParams = mutableListOf<String>()
                // Only hotelCode can be non-empty here; "ABC" gives "hotelCode=ABC", and an empty
                // code gives an empty rbfQuery string.
                if (rbfQuery.hotelCode.isNotEmpty()) queryParams.add(
                    "hotelCode=${rbfQuery.hotelCode}"
                )
                putString("rbfQuery", queryParams.joinToString("&"))

                // The redirect extra is added only when a non-empty URL is given.
                if (!redirectUrl.isNullOrEmpty()) {
                    putString("redirectUrlWithParams", redirectUrl)
                }

                intent.putExtras(this)
            }

            return intent
        }
    }
}
