/*
 * Extension checks on User, mostly classifying a guest by the membership types in membershipList.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.text.TextUtils

import com.obvavan.mobile.datamodule.data.db.enums.MembershipType

/**
 * True when mOrsId is null or empty, per TextUtils.isEmpty.
 */
fun User.isEmpty() = TextUtils.isEmpty(this.mOrsId)

/**
 * Returns the first ELITE, ONE_ONE_ONE or ONE_ONE_ONE_CS membership in list order; a null result
 * makes isEliteGuest false.
 */
fun User.eliteMembership(): Membership? {
    return this.membershipList.firstOrNull {
        it.mMembershipType == MembershipType.ELITE ||
            it.mMembershipType == MembershipType.ONE_ONE_ONE
            || it.mMembershipType == MembershipType.ONE_ONE_ONE_CS
    }
}
fun User.isEliteGuest() = this.eliteMembership() != null
fun User.isInResidenceClub() = this.membershipList.any { it.mMembershipType == MembershipType.RC }
fun User.isPrivateResidenceGuest() = this.membershipList.any { it.mMembershipType == MembershipType.PR }
