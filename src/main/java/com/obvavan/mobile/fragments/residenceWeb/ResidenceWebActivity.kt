/*
 * Hosts a navigation graph that starts at residenceWebFragment and receives the launch intent's
 * extras, including the propertyOwnedId set by activityIntent, as its start arguments. The
 * activity finishes itself whenever a FinishActivity event arrives on RxBus, and that subscription
 * is disposed in onDestroy. The injected timeout use case's timer is started each time the
 * activity stops and cancelled on resume and on destroy, so coming back before timeOutMillis ends
 * the pending timer.
 */
package com.obvavan.mobile.fragments.residenceWeb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.R
import com.obvavan.mobile.core.domain.useCase.WebTimeOutUseCase
import com.obvavan.mobile.databinding.ActivityResidenceWebBinding
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

@Suppress("Unused")
class ResidenceWebActivity : ViewBindingActivity<ActivityResidenceWebBinding>(
    ActivityResidenceWebBinding::inflate
) {

    companion object {

        /**
         * The propertyOwnedId extra is passed unchanged to the nav graph as its start arguments in
         * onCreate.
         */
        fun activityIntent(
            context: Context,
            propertyOwnedId: String
        ): Intent {
            val bundle = Bundle()
            val intent = Intent(context, ResidenceWebActivity::class.java)
            bundle.putString("propertyOwnedId", propertyOwnedId)
            intent.putExtras(bundle)
            return intent
        }
    }

    private var disposable: Disposable? = null
    private val timeOutUseCase: WebTimeOutUseCase by inject()
    // Five minutes in the background before the web session times out
    private val timeOutMillis = 300000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost =
            supportFragmentManager.findFragmentById(binding.residenceWebHostFragment.id) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_residence_web)
        // This must happen before setGraph, because the start destination is read when the graph
        // is attached to the controller.
        graph.setStartDestination(R.id.residenceWebFragment)
        navHost.findNavController().setGraph(graph, intent.extras)

        // The subscription is kept so onDestroy can dispose it; otherwise the closure would keep a
        // reference to this activity after it is gone.
        disposable = RxBus.observeEvents(RxEvent.FinishActivity::class.java).subscribe {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        timeOutUseCase.run {
            timer?.cancel()
            timer = null
        }
    }

    override fun onStop() {
        super.onStop()
        timeOutUseCase.startTimer(timeOutMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        timeOutUseCase.run {
            timer?.cancel()
            timer = null
        }
        disposable?.dispose()
    }

}
