/*
 * Names the three kinds of profile-home conversation as fixed constants.
 */
package com.obvavan.mobile.features.profile.home

enum class ProfileHomeConversationType {
    Membership, Preference, Interests
}
