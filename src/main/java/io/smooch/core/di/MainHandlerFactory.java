/*
 * Follows the same shape as the UI settings factory: create returns the single InstanceHolder
 * factory, while each get asks MainHandlerProvider for a new main-looper Handler and passes it to
 * Preconditions.b.
 */
package io.smooch.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainHandlerFactory implements Factory {
    @Override
    public Handler get() {
        return provideMainHandler();
    }

    public static MainHandlerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Handler provideMainHandler() {
        Handler handler = MainHandlerProvider.provideMainHandler();
        Preconditions.b(handler);
        return handler;
    }

    public static abstract class InstanceHolder {
        static final MainHandlerFactory INSTANCE = new MainHandlerFactory();
    }
}
