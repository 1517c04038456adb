/*
 * Keeps byte arrays in the app's private shared preferences under string keys, as Base64 text
 * encoded on write and decoded on read.
 */
package com.github.dalraro.keystore.store;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

/**
 * Stores byte arrays as Base64 strings in private shared preferences.
 */
public final class CipherPreferencesStorage implements Storage {
  /**
   * Resolves to the fully qualified class name plus _security_storage, which names the preferences
   * file.
   */
  public final static String PREFS_NAME = CipherPreferencesStorage.class.getName() + "_security_storage";

  public final Context context;

  public final String prefsName;

  public CipherPreferencesStorage(final Application application) {
    context = application;
    prefsName = PREFS_NAME;
  }

  public final byte[] readBytes(final String key) {
    final String result = context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).getString(key, null);
    // An absent key gives null, which is returned without decoding.
    return result != null ? Base64.decode(result, Base64.DEFAULT) : null;
  }

  public final void writeBytes(final String key, final byte[] data2write) {
    String data2write_base64 = Base64.encodeToString(data2write, Base64.DEFAULT);
    // apply updates the in-memory preferences at once and writes to disk in the background.
    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit().putString(key, data2write_base64).apply();
  }

}
