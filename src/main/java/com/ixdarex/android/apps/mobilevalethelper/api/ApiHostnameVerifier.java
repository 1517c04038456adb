/*
 * OkHttp hostname check that defers to ApiClient.acceptHostname, which applies the platform's
 * default HTTPS verifier.
 */
package com.ixdarex.android.apps.mobilevalethelper.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class ApiHostnameVerifier implements HostnameVerifier {
    @Override public boolean verify(String hostname, SSLSession session) {
        return ApiClient.acceptHostname(hostname, session);
    }
}
