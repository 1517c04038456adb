/*
 * Describes a card session: key store, profile, credentials, authentication and applet selection.
 * Its defaults report support, do nothing on close and start each session with a new Chain.
 */
package com.assaabloy.seos.session2;

import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.session.keyset.Response2;

import java.util.List;

public interface CardSession {

    /**
     * The challenge counts as verified only when authenticate returns a present result; the key
     * inside that result is not kept.
     */
    default boolean verify(byte[] challenge) {
        return authenticate(challenge).isPresent();
    }

    KeyFactory2 getSession();

    Result2<Response2> authenticate(byte[] data);

    void reset();

    ObjectBundle getProfile();

    Chain.Reply selectApplet(Chain chain);

    KeysetProvider getKeyStore();

    List<Response2> getCredentials();

    default void close() {
    }

    default boolean isSupported() {
        return true;
    }

    default Chain createSession() {
        return new Chain();
    }
}
