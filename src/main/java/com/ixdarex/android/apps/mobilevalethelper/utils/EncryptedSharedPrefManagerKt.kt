@file:JvmName("EncryptedSharedPrefManagerKt")

package com.ixdarex.android.apps.mobilevalethelper.utils

/**
 * Dispatches on the runtime type to the typed put overloads. Long, Float and any other type are
 * not stored, and "" is returned.
 */
fun EncryptedSharedPrefManager.put(key: String, value: Any?): Any? {
    if (value is Int) return put(key, value)
    if (value is String) return put(key, value)
    if (value is Boolean) return put(key, value)
    // Only the first element is checked. An empty set fails the check, so it is not stored.
    if (value is Set<*> && value.tryCast<String>()) {
        // Any exception thrown while writing the set returns Unit instead of the key.
        return try {
            put(key, value as Set<String>)
        } catch (e: Exception) {
            Unit
        }
    }
    return ""
}

// True when the first element of the set is of type T
inline fun <reified T> Set<*>?.tryCast() = this?.firstOrNull() is T
