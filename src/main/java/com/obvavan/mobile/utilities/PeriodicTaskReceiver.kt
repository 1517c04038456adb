/*
 * Handles broadcasts for a periodic sign-in refresh. An auto-refresh alarm re-runs sign-in with
 * the cached access token, but only on Wi-Fi. A low-battery broadcast cancels that alarm and
 * disposes running refreshes. The subscriptions sit in a companion-level CompositeDisposable, so a
 * later broadcast can dispose work an earlier one started. Boot and battery-okay broadcasts are
 * matched but do nothing.
 */
package com.obvavan.mobile.utilities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PeriodicTaskReceiver : BroadcastReceiver(), KoinComponent {
    private val signInUseCase by inject<SignInUseCase>()
    private val cacheRepository by inject<CacheRepository>()

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (intent.action) {
            "android.intent.action.BOOT_COMPLETED" -> {
            }
            "com.obvavan.mobileapp.auto.refresh" -> {
                // The nullable cast lets a missing service fall through to no refresh rather than
                // throwing.
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetwork = cm?.activeNetworkInfo
                if (activeNetwork != null) {
                    // Any other network type, or no active network, skips the refresh for this
                    // alarm.
                    val isWifi = activeNetwork.type == ConnectivityManager.TYPE_WIFI

                    if (isWifi) {
                        disposables.add(
                            signInUseCase
                                .signIn("PeriodicRefresh", cacheRepository.accessTokenString)
                                .subscribeBy(
                                    onError = {
                                    },
                                    onComplete = {
                                    },
                                ),
                        )
                        return
                    }
                }
            }
            "android.intent.action.BATTERY_LOW" -> {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent =
                    Intent(context, PeriodicTaskReceiver::class.java).let { intent ->
                        intent.action = "com.obvavan.mobileapp.auto.refresh"
                        // Request code 0 and an intent with the same component and action are
                        // needed for this PendingIntent to match the scheduled alarm; otherwise
                        // cancel removes nothing.
                        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    }
                // Stop scheduling for Wifi refresh
                alarmManager.cancel(alarmIntent)
                // The composite is shared by all receiver instances, so clearing it cancels a
                // refresh started by an earlier broadcast while later refreshes can still run.
                disposables.clear()
            }
            "android.intent.action.BATTERY_OKAY" -> {
            }
        }
    }

    /**
     * Companion state lives as long as the class is loaded, so subscriptions outlive the onReceive
     * call that added them.
     */
    companion object {
        private val disposables = CompositeDisposable()
    }
}
