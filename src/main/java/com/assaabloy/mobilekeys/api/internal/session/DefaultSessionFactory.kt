/*
 * Builds the event dispatcher for a session. A reader-status provider and a stored-key cleaner are
 * put into a provider list, which goes to EventDispatcher together with the factory's statistics
 * collector, the caller's callback and the per-call state source.
 */
package com.assaabloy.mobilekeys.api.internal.session

import android.content.Context
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.context.StoredKeyCleaner
import com.assaabloy.mobilekeys.api.internal.endpoint.EndpointContext
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest
import com.assaabloy.mobilekeys.api.internal.storage2.ReaderStatusChecker
import com.assaabloy.mobilekeys.api.internal.storage2.ServiceBinding
import com.assaabloy.mobilekeys.api.internal.events.EventDispatcher
import com.assaabloy.mobilekeys.api.internal.events.KeyProvider
import com.assaabloy.mobilekeys.api.internal.service.events.SessionFactory
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import java.util.Queue

internal class DefaultSessionFactory(
    @JvmField val context: Context,
    @JvmField val statistics: StatisticsCollector,
    @JvmField val settings: ClockSource
) : SessionFactory {

    override fun createSession(
        callback: MobileKeysCallback,
        connectionManager: ChannelRequest,
        endpointFactory: EndpointContext,
        akcStateProvider: ClockSource,
        serviceReadyListeners: Queue<ServiceBinding>,
        apiProperties: List<ApplicationProperty>
    ): EventDispatcher {
        // Built from the per-call akcStateProvider, which also goes to the dispatcher, so the
        // status check and the dispatcher share one state source.
        val keyProvider = ReaderStatusChecker(akcStateProvider)

        // The status checker comes first in the list, and EventDispatcher receives the providers
        // in this order.
        val providers = listOf<KeyProvider>(
            keyProvider,
            StoredKeyCleaner(context, endpointFactory, apiProperties))

        return EventDispatcher(providers, statistics, callback, akcStateProvider)
    }
}
