package com.obvavan.mobile.features.residence.myfinance

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the My Finance screen, as the residence home passes them: the residence (property)
 * name shown in the headers, the unit number, the residence code used for the BFF requests and the
 * owner's golden id. tabIndex selects the initial tab of the dues and billing page,
 * and isInternational the international payment texts.
 */
data class MyFinanceFragmentArgs(
    val propertyName: String,
    val unitNumber: String,
    val propertyResidenceCode: String?,
    val goldenId: String,
    val tabIndex: Int = 0,
    val isInternational: Boolean = false,
) : NavArgs {

    val residenceName: String get() = propertyName
    val unit: String get() = unitNumber
    val code: String? get() = propertyResidenceCode
    val golden: String get() = goldenId

    /** Handed to the payment methods screen: the residence code. */
    val paymentArgument: String? get() = propertyResidenceCode

    fun toBundle(): Bundle = Bundle().apply {
        putString("propertyName", propertyName)
        putString("unitNumber", unitNumber)
        putString("propertyResidenceCode", propertyResidenceCode)
        putString("goldenId", goldenId)
        putInt("tabIndex", tabIndex)
        putBoolean("isInternational", isInternational)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFinanceFragmentArgs {
            bundle.classLoader = MyFinanceFragmentArgs::class.java.classLoader
            fun required(key: String): String = requireNotNull(bundle.getString(key)) {
                "Required argument \"$key\" is missing or null"
            }
            return MyFinanceFragmentArgs(
                propertyName = required("propertyName"),
                unitNumber = required("unitNumber"),
                propertyResidenceCode = bundle.getString("propertyResidenceCode"),
                goldenId = required("goldenId"),
                tabIndex = bundle.getInt("tabIndex", 0),
                isInternational = bundle.getBoolean("isInternational", false),
            )
        }
    }
}
