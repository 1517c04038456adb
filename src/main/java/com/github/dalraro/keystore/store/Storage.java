/*
 * Declares an empty interface that CipherPreferencesStorage implements.
 */
package com.github.dalraro.keystore.store;

public interface Storage {

}
