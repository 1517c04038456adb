/*
 * Enumerates the stay-preference categories, one constant per preferred item kind.
 */
package com.obvavan.mobile.features.profile.stayPreferences

enum class PreferenceCategory {
    Mattress,
    Pillow,
    Room,
}
