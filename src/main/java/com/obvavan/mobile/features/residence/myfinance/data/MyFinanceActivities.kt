package com.obvavan.mobile.features.residence.myfinance.data

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity

/**
 * Kind of a house account activity, from its activityType text. Screens branch on the declaration
 * order (statement first, payment second).
 */
enum class ActivityType {
    STATEMENT,
    PAYMENT,
    OTHER;

    companion object {
        /** Case-insensitive; anything other than a statement or a payment is OTHER. */
        fun from(activityType: String?): ActivityType = when (activityType?.trim()?.lowercase()) {
            "statement" -> STATEMENT
            "payment" -> PAYMENT
            else -> OTHER
        }
    }
}

/** Which activities the statements and payment history list shows. */
enum class FilterType {
    ALL,
    STATEMENT,
    PAYMENT
}

fun activityType(activity: Activity): ActivityType = ActivityType.from(activity.activityType)

fun getActivityType(activity: Activity): ActivityType = activityType(activity)

fun Activity.toActivityType(): ActivityType = activityType(this)

/**
 * Activities of one house account and year, prepared for the screens: the distinct dates (most
 * recent first), the activities per date, the dates that have a non-statement activity with a
 * description, and the statement and payment items paired with their date.
 */
data class ProcessedActivities(
    val activityDates: List<String>,
    val activitiesByDate: Map<String, List<Activity>>,
    val datesWithStatements: List<String>,
    val items: List<Pair<String, Activity>>
)
