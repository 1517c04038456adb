package com.obvavan.mobile.features.residence.notificationSettings

// Keeps the current value and ignores the paired element.
internal val keepCurrentValue: (Int, Pair<*, *>) -> Int = { value, _ -> value }
