package com.assaabloy.seos.ecc;

import java.security.Key;

/**
 * Supplies a key.
 */
public interface KeySource {
    /**
     * @return the key
     */
    Key getKey();
}
