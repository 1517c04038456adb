/*
 * Holds the state of one property's residential-information screen and turns it into data,
 * navigation and contact actions. Callers first set the property code, and optionally the content
 * URL, through the setters. loadData then fetches chat availability, the property record and the
 * residential content, and stores all three. The carousel helpers size daily-activity pages from
 * the screen width. The navigation helpers pass arguments to fragments in bundles, and the dialer,
 * email, chat and map actions read the stored property, so they depend on a prior successful load.
 */
package com.obvavan.mobile.viewmodels.residentialInformation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.R
import com.obvavan.mobile.adapters.DailyActivityCarouselPagerAdapter
import com.obvavan.mobile.base.BaseViewModel
import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.domain.residence.ResidentialInformation
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.fragments.residentialInformation.DailyActivityDetailCarouselFragment
import com.obvavan.mobile.fragments.residentialInformation.ResidentialInformationFragment
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.google.common.base.CaseFormat

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResidentialInformationViewModel : BaseViewModel(), KoinComponent {
    private var residentialInformation: ResidentialInformation? = null
    private var domainProperty: DomainProperty? = null
    private var isChatAvailable = false
    private var propertyCode: String? = null
    private var propertyName: String? = null
    private var propertyTileImageUrl: String? = null
    private var title: String? = null
    private var contentUrl: String? = null

    /**
     * Holds the in-flight load so that clearSubscriptions can cancel it.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Resolved lazily by Koin the first time loadData touches it.
     */
    private val getFullContentForResidentialInfo by inject<GetFullContentForResidentialInfoUseCase>()
    val textRepository: TextRepository by inject()

    fun getResidentialInformation(): ResidentialInformation? = residentialInformation
    fun setResidentialInformation(residentialInformation: ResidentialInformation?) {
        this.residentialInformation = residentialInformation
    }

    fun getDomainProperty(): DomainProperty? = domainProperty
    fun setDomainProperty(domainProperty: DomainProperty?) {
        this.domainProperty = domainProperty
    }

    fun isChatAvailable() = isChatAvailable
    fun setChatAvailable(isChatAvailable: Boolean) {
        this.isChatAvailable = isChatAvailable
    }

    fun getPropertyCode(): String? = propertyCode
    fun setPropertyCode(propertyCode: String?) {
        this.propertyCode = propertyCode
    }

    fun getPropertyName(): String? = propertyName
    fun setPropertyName(propertyName: String?) {
        this.propertyName = propertyName
    }

    fun getPropertyTileImageUrl(): String? = propertyTileImageUrl
    fun setPropertyTileImageUrl(propertyTileImageUrl: String?) {
        this.propertyTileImageUrl = propertyTileImageUrl
    }

    fun getTitle(): String? = title
    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContentUrl(): String? = contentUrl
    fun setContentUrl(contentUrl: String?) {
        this.contentUrl = contentUrl
    }

    /**
     * Fails fast through the listener when no property code is set, without calling the use case.
     * No scheduler is applied here, so callbacks arrive on whatever thread the use case's stream
     * emits on.
     */
    override fun loadData(context: Context, l: OnDataLoadedListener) {
        if (propertyCode.isNullOrEmpty()) {
            l.error()
            return
        }
        // The property code cannot be null here because of the check above; a null contentUrl is
        // passed through unchanged.
        subscriptions.add(getFullContentForResidentialInfo.execute(propertyCode!!, contentUrl)
                .subscribe(
                        {
                            // The result is a Triple of chat flag, property and content. All three
                            // are stored before the listener fires, so its getters see the new
                            // values.
                            setChatAvailable(it.first)
                            setDomainProperty(it.second)
                            setResidentialInformation(it.third)

                            l.onDataLoaded()
                        },
                        {
                            // On failure the previously stored values are left as they were.
                            l.error()
                        })
        )
    }

    /**
     * CompositeDisposable.clear disposes pending loads but keeps the container usable, so loadData
     * can be called again afterwards.
     */
    fun clearSubscriptions() {
        subscriptions.clear()
    }

    fun getDailyActivityCarouselPagerAdapter(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        dailyActivities: List<ResidentialInformationDailyActivity>,
        sectionTitle: String,
        carouselHeight: Int
    ): DailyActivityCarouselPagerAdapter {
        return DailyActivityCarouselPagerAdapter(
            fragmentManager,
            dailyActivities,
            propertyName,
            sectionTitle,
            getCarouselPageWidth(activity, carouselHeight)
        )
    }

    /**
     * The bundle is filled only when the list is non-null; otherwise the fragment gets an empty
     * bundle. This propertyName parameter shadows the field.
     */
    fun navigateToDailyActivityDetailPage(activity: FragmentActivity, dailyActivities: List<ResidentialInformationDailyActivity>?, index: Int, propertyName: String, sectionTitle: String) {
        val bundle = Bundle()
        if(dailyActivities != null) {
            // The cast needs the runtime list to be a java.util.ArrayList of Parcelable items; any
            // other List implementation throws ClassCastException.
            bundle.putParcelableArrayList("residentialInformationDailyActivities", dailyActivities as java.util.ArrayList<out Parcelable>)
            bundle.putInt("residentialInformationDailyActivityIndex", index)
            bundle.putString("propertyName", propertyName)
            bundle.putString("ResidentialInformationDailyActivityTitle", sectionTitle)
        }

        navigateToFragment(activity, DailyActivityDetailCarouselFragment(), "BaseFragment", bundle)
    }

    /**
     * Turns the enum's string form from upper underscore into upper camel case, so "FOO_BAR"
     * becomes "FooBar". NONE yields an empty string.
     */
    fun getActivityDate(weekday: FSWeekday): String {
        val weekdayString = weekday.toString()
        return if(weekday != FSWeekday.NONE) {
            CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, weekdayString)
        } else {
            ""
        }
    }

    /**
     * Returns the fraction of the usable width taken by a 16:9 page of the given height. Usable
     * width is the screen width minus spacing_default on each side. Example: height 360 gives
     * 360*16/9 = 640 in integer math. With a 1080 px screen and 16 px spacing the usable width is
     * 1048, so the result is about 0.61. Without an activity it returns 1, meaning full width.
     */
    fun getCarouselPageWidth(activity: FragmentActivity?, carouselHeight: Int): Float {
        return if(activity != null) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val spacing = metrics.widthPixels - 2 * activity.resources.getDimension(R.dimen.spacing_default)

            (carouselHeight * 16 / 9) / spacing
        } else {
            1f
        }
    }

    /**
     * Height of a 16:9 page spanning 90% of the usable width, capped at
     * daily_activity_carousel_height and truncated to Int. Example: usable width 1048 gives
     * 943.2*9/16 ≈ 530.5, so 530 unless the cap is lower. Fed back into getCarouselPageWidth, 530
     * gives about 0.9. Returns 1 without an activity.
     */
    fun getCarouselHeight(activity: FragmentActivity?): Int {
        return if(activity != null) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val maxCarouselHeight = activity.resources.getDimension(R.dimen.daily_activity_carousel_height)
            val spacing = metrics.widthPixels - 2 * activity.resources.getDimension(R.dimen.spacing_default)

            val dailyActivityHeight = (spacing * (0.9)).toFloat() * 9 / 16
            minOf(dailyActivityHeight, maxCarouselHeight).toInt()
        } else {
            1
        }
    }

    fun navigateToResidentialInformation(
        activity: FragmentActivity,
        propertyCode: String,
        propertyName: String,
        title: String,
        contentUrl: String,
        imageUrl: String) {
        // The content URL and image URL go under the keys "propertyTileContentUrl" and
        // "propertyTileImageUrl", which differ from the field names.
        val bundle = Bundle()
        bundle.putString("propertyCode", propertyCode)
        bundle.putString("propertyName", propertyName)
        bundle.putString("propertyTileImageUrl", imageUrl)
        bundle.putString("propertyTileContentUrl", contentUrl)
        bundle.putString("propertyInformationTitle", title)
        navigateToFragment(activity, ResidentialInformationFragment(), "ResidentialInformationFragment", bundle, false, false)
    }

    /**
     * Uses the property's phone number when loaded and non-empty, and falls back to the fs_phone
     * string otherwise. ACTION_DIAL only prefills the dialer and does not place the call.
     */
    fun loadDialer(activity: Activity) {
        val phoneNumberString : String = if (FSUtility.isStringNullOrEmpty(domainProperty?.phoneNumber)) {
            activity.getString(R.string.fs_phone)
        } else {
            domainProperty?.phoneNumber.orEmpty()
        }

        // Open a Dialer window which has phone number preloaded
        val dialer = Intent(Intent.ACTION_DIAL)
        dialer.data = Uri.parse("tel:$phoneNumberString")
        activity.startActivitySafely(dialer)
    }

    /**
     * Falls back to the fs_email string when the property's email is missing or empty. The same
     * choice is made again for EXTRA_EMAIL, which expects an array of addresses.
     */
    fun loadEmail(activity: Activity) {
        val filledNumberEmail = if (FSUtility.isStringNullOrEmpty(domainProperty?.email)) {
            activity.getString(R.string.fs_email)
        } else {
            domainProperty?.email
        }

        val email = Intent(Intent.ACTION_SEND)
        email.data = Uri.parse(filledNumberEmail)
        email.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(if (FSUtility.isStringNullOrEmpty(domainProperty?.email)) {
                activity.getString(R.string.fs_email)
            } else {
                domainProperty?.email
            })
        )
        // message/rfc822 narrows the chooser to apps that handle email messages.
        email.type = "message/rfc822"
        activity.startActivitySafely(email)
    }

    /**
     * Does nothing until a loaded property with a code exists. Unlike the other actions, it calls
     * startActivity directly.
     */
    fun loadChat(activity: Activity) {
        val propertyCode = domainProperty?.propertyCode

        if (propertyCode != null) {
            activity.startActivity(PreConversationActivity.buildIntentForProperty(activity, propertyCode, true))
        }
    }

    fun loadMap(activity: Activity) {
        //Open a map with the property location pinned
        val map = Intent(Intent.ACTION_VIEW)
        // The geo URI centres on 0,0 and queries the property's latitude and longitude, with its
        // name in parentheses as the pin label.
        map.data = Uri.parse("geo:0,0?q=${domainProperty?.latitude},${domainProperty?.longitude}(${domainProperty?.name})")
        activity.startActivitySafely(map)
    }
}
