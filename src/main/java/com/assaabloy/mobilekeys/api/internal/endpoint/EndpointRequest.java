/*
 * Sends one GET request through the supplied channel. executeRequest builds the first argument
 * with StringDecoder.formatPair from the device id and session key held by SeosCommandProcessor,
 * passes null as the second argument, adds the endpoint token, and returns the channel's Tag2
 * reply. Any InternalException from send reaches the caller unchanged.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest.RequestMethod;
import com.assaabloy.mobilekeys.api.internal.storage2.InternalException;
import com.assaabloy.mobilekeys.api.internal.storage2.Tag2;

public final class EndpointRequest extends SeosCommandProcessor {
    /**
     * Passes all seven arguments straight to SeosCommandProcessor and keeps no state of its own.
     */
    public EndpointRequest(String str, String str2, ClockSource clockSource, ChannelRequest channelRequest, SecureSessionManager secureSessionManager, MobileKeysCallback mobileKeysCallback, StatisticsCollector statisticsCollector) {
        super(str, str2, clockSource, channelRequest, secureSessionManager, mobileKeysCallback, statisticsCollector);
    }

    @Override
    public final Tag2 executeRequest(ChannelRequest channelRequest) throws InternalException {
        return channelRequest.send(StringDecoder.formatPair(getDeviceId(), getSessionKey()), null, RequestMethod.GET, getEndpointToken());
    }
}
