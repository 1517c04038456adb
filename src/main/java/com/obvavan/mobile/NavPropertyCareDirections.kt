/*
 * Builds the action to the browser screen for the property-care graph. The action class stores
 * five values and writes them into a Bundle when its arguments are read. Its equality and hash
 * cover all five values, so two actions built from the same values compare and hash alike.
 */
package com.obvavan.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class NavPropertyCareDirections {
    /**
     * Only url is non-null; the other four may be null and are still written under their keys.
     */
    class ActionGlobalToBrowserFragment(
        val url: String,
        val title: String?,
        val screenName: String?,
        val propertyCode: String?,
        val chatIntent: ChatIntent?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_browserFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalToBrowserFragment) return false
            if (this.url != other.url) return false
            if (this.title != other.title) return false
            if (this.screenName != other.screenName) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.chatIntent != other.chatIntent) return false
            return true
        }

        /**
         * Strings are written even when null, so each key is present with a null value. chatIntent
         * is checked on the ChatIntent class with Parcelable first; if that class were neither
         * Parcelable nor Serializable, the key would be left out and no error raised.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putString("title", title)
                result.putString("screenName", screenName)
                result.putString("propertyCode", propertyCode)
                when {
                    Parcelable::class.java.isAssignableFrom(ChatIntent::class.java) ->
                        result.putParcelable("chatIntent", this.chatIntent as Parcelable?)
                    Serializable::class.java.isAssignableFrom(ChatIntent::class.java) ->
                        result.putSerializable("chatIntent", this.chatIntent as Serializable?)
                }
                return result
            }

        /**
         * Combines the fields with a multiplier of 31, and a null field adds 0. For example, with
         * only url set, the result is url.hashCode() times 31 to the fourth power, wrapping on
         * overflow.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (screenName?.hashCode() ?: 0)
            result = 31 * result + (propertyCode?.hashCode() ?: 0)
            result = 31 * result + (chatIntent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToBrowserFragment(url=$url, title=$title, screenName=$screenName, propertyCode=$propertyCode, chatIntent=$chatIntent)"
        }
    }

    companion object {
        /**
         * There are no defaults here, so every caller must pass all five values, nulls included.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String?,
            screenName: String?,
            propertyCode: String?,
            chatIntent: ChatIntent?
        ): NavDirections = ActionGlobalToBrowserFragment(
            url = url,
            title = title,
            screenName = screenName,
            propertyCode = propertyCode,
            chatIntent = chatIntent
        )
    }
}
