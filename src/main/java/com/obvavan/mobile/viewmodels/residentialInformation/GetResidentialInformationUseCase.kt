/*
 * Fetches residential information JSON and turns it into a ResidentialInformation with a custom
 * Gson deserializer. A failed request or mapping yields an empty ResidentialInformation, so the
 * Single does not fail. After parsing, each daily activities section has its per-day lists
 * flattened into one activities list. Day 0 comes first, and the remaining days are rotated to
 * start at the current day.
 */
package com.obvavan.mobile.viewmodels.residentialInformation

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.domain.residence.ResidentialInformation
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivitiesSection
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.utilities.gson.ResidentialInformationDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.Single

class GetResidentialInformationUseCase(
    private val api: McmDataApiService,
    private val schedulersProvider: SchedulersProvider
) {

    fun execute(url: String): Single<ResidentialInformation> {
        return api.getResidentialInformation(url)
            .map { mapToResidentialInformation(it) }
            .onErrorReturn { ResidentialInformation() }
            .subscribeOn(schedulersProvider.ioScheduler())
    }

    private fun mapToResidentialInformation(jsonObject: JsonObject): ResidentialInformation {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ResidentialInformation::class.java,
                ResidentialInformationDeserializer()
            )
            .create()
        val residentialInformation = gson.fromJson(jsonObject, ResidentialInformation::class.java)

        var currentActivityDayIndex = 0
        val sectionList = residentialInformation.mSectionList

        if (sectionList != null) {
            for (sectionIndex in 0 until sectionList.size) {
                val `object` = sectionList[sectionIndex]
                if (`object` is ResidentialInformationDailyActivitiesSection) {
                    val section = `object`
                    val dailyActivities = section.mActivities

                    if (dailyActivities != null) {
                        // A fresh list is built on each mapping, so earlier entries are discarded
                        // and the list is rebuilt from mActivities.
                        section.activities = ArrayList()
                        val countDays = dailyActivities.size
                        currentActivityDayIndex = FSUtility.getCurrentDayIndex()
                        val dailyActivityList = section.activities
                        // Day 0 first, then the current day to the end, then the days before it
                        if (countDays > 0 && dailyActivities[0] != null) {
                            dailyActivityList.addAll(dailyActivities[0])
                        }
                        // Example: with 7 day lists and a current index of 3, the order is day 0,
                        // days 3 to 6, then days 1 and 2. An index of 0, or one past the last
                        // list, skips both loops and leaves only day 0.
                        if (1 <= currentActivityDayIndex && currentActivityDayIndex <= countDays - 1 ) {
                            for (day in currentActivityDayIndex..countDays - 1 ) {
                                // Null day lists are skipped, so a missing day adds nothing.
                                if (dailyActivities[day] != null) {
                                    dailyActivityList.addAll(dailyActivities[day])
                                }
                            }
                            for (day in 1 until currentActivityDayIndex ) {
                                if (dailyActivities[day] != null) {
                                    dailyActivityList.addAll(dailyActivities[day])
                                }
                            }
                        }
                    }
                    // This stores the same object back, because the section was changed in place.
                    sectionList[sectionIndex] = section
                }
            }
        }
        return residentialInformation
    }
}
