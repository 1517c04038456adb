/*
 * Supplies the AuthenticationDelegate from a Settings provider. create wraps the provider, and
 * each get reads Settings from it, casts it and forwards to AuthenticationModule, which returns
 * settings.getAuthenticationDelegate().
 */
package io.smooch.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.Settings;

public final class AuthenticationDelegateFactory implements Factory {
    private final Provider settingsProvider;

    private AuthenticationDelegateFactory(Provider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AuthenticationDelegate get() {
        // Nothing is kept between calls, so a delegate changed in Settings shows on the next get,
        // and a provider value that is not a Settings fails the cast.
        return provideAuthenticationDelegate((Settings) settingsProvider.get());
    }

    public static AuthenticationDelegateFactory create(Provider settingsProvider) {
        return new AuthenticationDelegateFactory(settingsProvider);
    }

    public static AuthenticationDelegate provideAuthenticationDelegate(
            Settings settings) {
        return AuthenticationModule.provideAuthenticationDelegate(settings);
    }
}
