/*
 * Bundles the endpoint information, the clock source, the API configuration, the secure session
 * manager and an optional region into one holder whose fields are set only in the constructor.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;

public final class EndpointContext {
    public final EndpointInfo endpointInfo;
    /**
     * Holds the ClockSource passed to the constructor under the name transport.
     */
    public final ClockSource transport;
    public final ApiConfiguration configuration;
    final Region region;
    final SecureSessionManager sessionManager;

    public EndpointContext(EndpointInfo info, ClockSource clock, ApiConfiguration config, SecureSessionManager session) {
        // The four-argument form leaves the region null, so code that reads region must allow for
        // its absence.
        this(info, clock, config, session, (Region)null);
    }

    public EndpointContext(EndpointInfo info, ClockSource clock, ApiConfiguration config, SecureSessionManager session, Region region) {
        this.endpointInfo = info;
        this.transport = clock;
        this.configuration = config;
        this.sessionManager = session;
        this.region = region;
    }
}
