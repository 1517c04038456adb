/*
 * Declares how a session is built: one call turns a callback, channel request, endpoint and clock
 * context, service bindings and application properties into an EventDispatcher.
 */
package com.assaabloy.mobilekeys.api.internal.events;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest;
import com.assaabloy.mobilekeys.api.internal.storage2.ServiceBinding;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.assaabloy.mobilekeys.api.internal.endpoint.EndpointContext;

import java.util.List;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public interface SessionFactory {

    /**
     * Every argument and the result are marked non-null; the wildcard list type accepts a list of
     * any ApplicationProperty subtype.
     */
    @NotNull
    EventDispatcher createSession(
            @NotNull MobileKeysCallback callback,
            @NotNull ChannelRequest request,
            @NotNull EndpointContext endpointContext,
            @NotNull ClockSource clockSource,
            @NotNull Queue<ServiceBinding> clientEndpoints,
            @NotNull List<? extends ApplicationProperty> applicationProperties);

}
