/*
 * Static store, shared process-wide, for the current chat intent and property code, plus a check
 * that a chat message belongs to that property. The setter writes the code through to
 * FSSharedPreCache under smooch_property_code, and the getter reads it back from there whenever
 * the in-memory copy is empty.
 */
package com.obvavan.mobile.utilities.smooch;

import android.text.TextUtils;

import com.obvavan.core.utilities.cache.FSSharedPreCache;
import com.obvavan.mobile.FSApplication;
import com.obvavan.mobile.domain.ChatIntent;

import io.smooch.core.Message;

public abstract class SmoochManager {
    public static ChatIntent chatIntent;
    public static String propertyCode;

    public static ChatIntent getChatIntent() {
        return chatIntent;
    }

    public static void setChatIntent(ChatIntent intent) {
        chatIntent = intent;
    }

    public static String getPropertyCode() {
        // A null or empty code triggers a cache read on every call until a non-empty value is held
        // in memory.
        if (TextUtils.isEmpty(propertyCode)) {
            propertyCode = FSSharedPreCache.getString2(FSApplication.appContext, "smooch_property_code", "");
        }
        return propertyCode;
    }

    public static void setPropertyCode(String currentPropertyCode) {
        propertyCode = currentPropertyCode;
        FSSharedPreCache.putString(FSApplication.appContext, "smooch_property_code", propertyCode);
    }

    public static String getMessagePropertyCode(Message message) {
        if (message.getMetadata() != null) {
            // The metadata value is cast to String; a metadata map without property_code gives
            // null.
            return (String) message.getMetadata().get("property_code");
        }
        return null;
    }

    public static boolean isMessageForProperty(Message message) {
        String messageCode = getMessagePropertyCode(message);
        String storedCode = getPropertyCode();
        // Both codes must be non-empty and equal: message code A1 with stored code A1 matches, and
        // a null or empty value on either side gives false.
        return !TextUtils.isEmpty(messageCode) && !TextUtils.isEmpty(storedCode) && messageCode.equals(storedCode);
    }
}
