/*
 * Keeps one process-wide holder, created when the class loads from the default Source, whose
 * engine is built only when deferred's value is first read through a Kotlin Lazy.
 */
package com.assaabloy.mobilekeys.api.ble.connection.settings;

import com.assaabloy.mobilekeys.common.reflect.Source;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class EngineHolder {

    @NotNull
    public static final Companion Companion = new Companion((byte) 0);
    @NotNull
    private static final EngineHolder INSTANCE;
    @NotNull
    final Lazy deferred;

    static {
        Source.Companion sourceCompanion = Source.Companion;
        INSTANCE = new EngineHolder(sourceCompanion.getDefault());
    }

    private EngineHolder(Source source) {
        // LazyKt.lazy uses synchronized mode by default, so concurrent first readers wait for a
        // single initializer run.
        this.deferred = LazyKt.lazy(new LazyEngineInitializer(source));
    }

    /**
     * The byte marker is ignored; this just delegates to the private constructor.
     */
    public EngineHolder(Source source, byte marker) {
        this(source);
    }

    @NotNull
    public static final EngineHolder getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
