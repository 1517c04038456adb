/*
 * Hands out the shared ConversationUiSettings singleton. create always returns the one factory
 * held in InstanceHolder, built when that nested class is first initialized, and get routes
 * through AuthenticationModule before passing the result to Preconditions.b.
 */
package io.smooch.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.smooch.core.ConversationUiSettings;

public final class ConversationUiSettingsFactory implements Factory {
    @Override
    public ConversationUiSettings get() {
        return provideConversationUiSettings();
    }

    public static ConversationUiSettingsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConversationUiSettings provideConversationUiSettings() {
        ConversationUiSettings settings = AuthenticationModule.provideConversationUiSettings();
        Preconditions.b(settings);
        return settings;
    }

    public static abstract class InstanceHolder {
        static final ConversationUiSettingsFactory INSTANCE = new ConversationUiSettingsFactory();
    }
}
