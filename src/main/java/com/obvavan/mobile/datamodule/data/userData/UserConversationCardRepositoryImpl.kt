/*
 * Keeps, in shared preferences, whether the user has interacted with the interest, preference and
 * membership conversation cards. Each check reads one boolean flag, each save sets its flag to
 * true, and clear removes all three keys together.
 */
package com.obvavan.mobile.datamodule.data.userData

import android.content.Context
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository

class UserConversationCardRepositoryImpl(
    private val context: Context
) : UserConversationCardRepository {

    override fun isInterestInteracted(): Boolean {
        // The key strings here must match those in the matching save method and in clear, or a
        // saved flag would never be read back or reset.
        return FSSharedPreCache.getBoolean2(context, "interestInteracted")
    }

    override fun isPreferenceInteracted(): Boolean {
        return FSSharedPreCache.getBoolean2(context, "preferenceInteracted")
    }

    override fun isMembershipInteracted(): Boolean {
        return FSSharedPreCache.getBoolean2(context, "membershipInteracted")
    }

    /**
     * Flags are only ever written as true; clear is the only way to reset them.
     */
    override fun saveInterestInteracted() {
        FSSharedPreCache.putBoolean(context, "interestInteracted", true)
    }

    override fun savePreferenceInteracted() {
        FSSharedPreCache.putBoolean(context, "preferenceInteracted", true)
    }

    override fun saveMembershipInteracted() {
        FSSharedPreCache.putBoolean(context, "membershipInteracted", true)
    }

    override fun clear() {
        FSSharedPreCache.remove(context, "membershipInteracted")
        FSSharedPreCache.remove(context, "preferenceInteracted")
        FSSharedPreCache.remove(context, "interestInteracted")
    }
}
