/*
 * Static provider methods: the delegate comes from the given Settings, and the UI settings come
 * from the ConversationUiSettings singleton, so every caller shares one object.
 */
package io.smooch.core.di;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;

abstract class AuthenticationModule {

    public static AuthenticationDelegate provideAuthenticationDelegate(Settings settings) {
        return settings.getAuthenticationDelegate();
    }

    public static ConversationUiSettings provideConversationUiSettings() {
        return ConversationUiSettings.get();
    }

}
