/*
 * Callback taking a key string and a value string; forward delegates to handle.
 */
package com.assaabloy.seos.session;

public interface StringPairHandler {
    default void forward(String key, String value) {
        handle(key, value);
    }

    void handle(String key, String value);
}
