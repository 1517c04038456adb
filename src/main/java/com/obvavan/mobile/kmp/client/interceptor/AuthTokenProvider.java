/*
 * Supplies the auth token for one kind of request. The token getter on the storage is chosen by
 * the AuthType ordinal, and the storage is read on every invoke, so the token currently stored is
 * returned each time.
 */
package com.obvavan.mobile.kmp.client.interceptor;

import com.obvavan.mobile.kmp.settings.AuthTokenStorage;
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage;

import io.ktor.util.AttributeKey;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class AuthTokenProvider implements Function0<String> {
    public final AuthType authType;
    public final AuthTokenStorage tokenStorage;

    public AuthTokenProvider(AuthType authType, AuthTokenStorage tokenStorage) {
        this.authType = authType;
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final String invoke() {
        AttributeKey authRequiredKey = JwtAuthInterceptorKt.authRequiredKey;
        int ordinal = this.authType.ordinal();
        AuthTokenStorage authTokenStorage = this.tokenStorage;
        // Ordinal 0 reads the AXP JWT, 1 the user token and 2 the yacht token. Reordering the
        // AuthType constants changes this mapping, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Every branch casts to DefaultAuthTokenStorage, so any other AuthTokenStorage
                    // implementation fails here with ClassCastException.
                    return ((DefaultAuthTokenStorage) authTokenStorage).getYachtToken();
                }
                throw new NoWhenBranchMatchedException();
            }
            return ((DefaultAuthTokenStorage) authTokenStorage).getUserToken();
        }
        return ((DefaultAuthTokenStorage) authTokenStorage).getAxpJwt();
    }
}
