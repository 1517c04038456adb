/*
 * Supplies the display texts for choosing, saving and confirming interests, reading each one from
 * a TextRepository and falling back to a built-in English text when the repository yields an empty
 * string. McmInterestsString keeps the repository and node given at construction, and every
 * accessor reads both. It holds no other state, so accessors can be called in any order and any
 * number of times. Each accessor passes its own literal key to repository.getText under that node
 * and applies ifEmpty to the result. Callers may replace the fallback through the defaultValue
 * parameter.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed for the life of the instance, so two instances built with different nodes read
 * the same keys from different parts of the repository. Both constructor values are private and
 * never reassigned.
 */
class McmInterestsString(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * The lookup key is a hard-coded literal separate from the method name. Renaming the method
     * does not change which text is fetched; editing the literal does.
     */
    fun addInterests(defaultValue: String = "Add Interests"): String {
        // ifEmpty tests only for zero length, so a repository value made only of spaces is
        // returned as it is. Only an empty string triggers the fallback. Example: if getText
        // returns "", addInterests() yields "Add Interests" and addInterests("Add") yields "Add".
        return repository.getText(node, "addInterests").ifEmpty { defaultValue }
    }

    fun adventureTravel(defaultValue: String = "Adventure Travel"): String {
        return repository.getText(node, "adventureTravel").ifEmpty { defaultValue }
    }

    fun artCulture(defaultValue: String = "Art and Culture"): String {
        return repository.getText(node, "artCulture").ifEmpty { defaultValue }
    }

    fun beachVacation(defaultValue: String = "Beach Vacation"): String {
        return repository.getText(node, "beachVacation").ifEmpty { defaultValue }
    }

    fun behindScenes(defaultValue: String = "Behind the Scenes with Chef"): String {
        return repository.getText(node, "behindScenes").ifEmpty { defaultValue }
    }

    fun brunch(defaultValue: String = "Brunch"): String {
        return repository.getText(node, "brunch").ifEmpty { defaultValue }
    }

    fun cityEscape(defaultValue: String = "City Escape"): String {
        return repository.getText(node, "cityEscape").ifEmpty { defaultValue }
    }

    fun cookingClasses(defaultValue: String = "Cooking Classes"): String {
        return repository.getText(node, "cookingClasses").ifEmpty { defaultValue }
    }

    fun couplesGetaway(defaultValue: String = "Couples Getaway"): String {
        return repository.getText(node, "couplesGetaway").ifEmpty { defaultValue }
    }

    fun culinaryTravel(defaultValue: String = "Culinary Travel"): String {
        return repository.getText(node, "culinaryTravel").ifEmpty { defaultValue }
    }

    fun diving(defaultValue: String = "Diving"): String {
        return repository.getText(node, "diving").ifEmpty { defaultValue }
    }

    fun drivingExperiences(defaultValue: String = "Driving Experiences"): String {
        return repository.getText(node, "drivingExperiences").ifEmpty { defaultValue }
    }

    fun editInterests(defaultValue: String = "Edit Interests"): String {
        return repository.getText(node, "editInterests").ifEmpty { defaultValue }
    }

    fun familyGetaway(defaultValue: String = "Family Getaway"): String {
        return repository.getText(node, "familyGetaway").ifEmpty { defaultValue }
    }

    fun farmToTable(defaultValue: String = "Farm to Table"): String {
        return repository.getText(node, "farmToTable").ifEmpty { defaultValue }
    }

    fun fitness(defaultValue: String = "Fitness"): String {
        return repository.getText(node, "fitness").ifEmpty { defaultValue }
    }

    /**
     * This default ends with a space after Drink, and callers see that space whenever the
     * repository value is empty.
     */
    fun foodDrink(defaultValue: String = "Food & Drink "): String {
        return repository.getText(node, "foodDrink").ifEmpty { defaultValue }
    }

    fun friendsGetaway(defaultValue: String = "Friends Getaway"): String {
        return repository.getText(node, "friendsGetaway").ifEmpty { defaultValue }
    }

    fun golfing(defaultValue: String = "Golfing"): String {
        return repository.getText(node, "golfing").ifEmpty { defaultValue }
    }

    fun healthWellness(defaultValue: String = "Health & Wellness"): String {
        return repository.getText(node, "healthWellness").ifEmpty { defaultValue }
    }

    fun horsebackRiding(defaultValue: String = "Horseback Riding"): String {
        return repository.getText(node, "horsebackRiding").ifEmpty { defaultValue }
    }

    /**
     * The same default text appears under interestsDesc, but the two accessors read different
     * keys. The repository can therefore word them differently, while both fall back to identical
     * text.
     */
    fun interestsBottomSheetDesc(defaultValue: String = "We'll use your choices to make the content you see more personal."): String {
        return repository.getText(node, "interestsBottomSheetDesc").ifEmpty { defaultValue }
    }

    fun interestsContent(defaultValue: String = "Let us know interests and we will help you recommend experiences"): String {
        return repository.getText(node, "interestsContent").ifEmpty { defaultValue }
    }

    /**
     * The fallback is identical to interestsBottomSheetDesc, so an empty repository value for
     * either key makes the two texts indistinguishable.
     */
    fun interestsDesc(defaultValue: String = "We'll use your choices to make the content you see more personal."): String {
        return repository.getText(node, "interestsDesc").ifEmpty { defaultValue }
    }

    /**
     * The default carries a trailing space, like foodDrink, which shows up only when the
     * repository text is empty.
     */
    fun interestsTitle(defaultValue: String = "Interests "): String {
        return repository.getText(node, "interestsTitle").ifEmpty { defaultValue }
    }

    /**
     * This accessor only looks up a message. It performs no save and detects no failure, so the
     * caller decides when a failed update is shown.
     */
    fun interestsUpdateFailed(defaultValue: String = "Our apologies, we could not save your changes. Please try again."): String {
        return repository.getText(node, "interestsUpdateFailed").ifEmpty { defaultValue }
    }

    fun localSpecialities(defaultValue: String = "Local Specialities"): String {
        return repository.getText(node, "localSpecialities").ifEmpty { defaultValue }
    }

    fun luxuryYachting(defaultValue: String = "Luxury Yachting"): String {
        return repository.getText(node, "luxuryYachting").ifEmpty { defaultValue }
    }

    fun meditationMindfulness(defaultValue: String = "Meditation and Mindfulness"): String {
        return repository.getText(node, "meditationMindfulness").ifEmpty { defaultValue }
    }

    fun mixology(defaultValue: String = "Mixology"): String {
        return repository.getText(node, "mixology").ifEmpty { defaultValue }
    }

    fun natureExcursions(defaultValue: String = "Nature Excursions"): String {
        return repository.getText(node, "natureExcursions").ifEmpty { defaultValue }
    }

    /**
     * The key is passed to getText exactly as written, capitals included, and it is separate from
     * the default text returned on an empty result.
     */
    fun newFSHotelsResorts(defaultValue: String = "New Harborview Hotels & Resorts"): String {
        return repository.getText(node, "newFSHotelsResorts").ifEmpty { defaultValue }
    }

    /**
     * noneSelected has its own key and fallback, so the empty-selection label can change without
     * touching the label of any single interest.
     */
    fun noneSelected(defaultValue: String = "None Selected"): String {
        return repository.getText(node, "noneSelected").ifEmpty { defaultValue }
    }

    fun otherWaterSports(defaultValue: String = "Other Water Sports"): String {
        return repository.getText(node, "otherWaterSports").ifEmpty { defaultValue }
    }

    fun privateJetTravel(defaultValue: String = "Private Jet Travel"): String {
        return repository.getText(node, "privateJetTravel").ifEmpty { defaultValue }
    }

    fun restaurantsBars(defaultValue: String = "Restaurants & Bars"): String {
        return repository.getText(node, "restaurantsBars").ifEmpty { defaultValue }
    }

    /**
     * saveMyInterests, editInterests and addInterests each read a separate key, so each action
     * label can be changed in the repository on its own.
     */
    fun saveMyInterests(defaultValue: String = "Save my interests"): String {
        return repository.getText(node, "saveMyInterests").ifEmpty { defaultValue }
    }

    fun shopping(defaultValue: String = "Shopping"): String {
        return repository.getText(node, "shopping").ifEmpty { defaultValue }
    }

    fun skiing(defaultValue: String = "Skiing"): String {
        return repository.getText(node, "skiing").ifEmpty { defaultValue }
    }

    fun soloTravel(defaultValue: String = "Solo Travel"): String {
        return repository.getText(node, "soloTravel").ifEmpty { defaultValue }
    }

    fun spa(defaultValue: String = "Spa"): String {
        return repository.getText(node, "spa").ifEmpty { defaultValue }
    }

    fun spiritualDiscovery(defaultValue: String = "Spiritual Discovery"): String {
        return repository.getText(node, "spiritualDiscovery").ifEmpty { defaultValue }
    }

    fun sportingEvents(defaultValue: String = "Sporting Events"): String {
        return repository.getText(node, "sportingEvents").ifEmpty { defaultValue }
    }

    fun surfing(defaultValue: String = "Surfing"): String {
        return repository.getText(node, "surfing").ifEmpty { defaultValue }
    }

    fun travelLifestyle(defaultValue: String = "Travel & Lifestyle"): String {
        return repository.getText(node, "travelLifestyle").ifEmpty { defaultValue }
    }

    fun tryAgain(defaultValue: String = "Try Again UPD"): String {
        return repository.getText(node, "tryAgain").ifEmpty { defaultValue }
    }

    /**
     * updated and updatedContent read separate keys with their own fallbacks. A confirmation that
     * shows both performs two repository lookups.
     */
    fun updated(defaultValue: String = "Updated"): String {
        return repository.getText(node, "updated").ifEmpty { defaultValue }
    }

    fun updatedContent(defaultValue: String = "Your interests have been updated"): String {
        return repository.getText(node, "updatedContent").ifEmpty { defaultValue }
    }

    fun vacationRental(defaultValue: String = "Vacation Rental"): String {
        return repository.getText(node, "vacationRental").ifEmpty { defaultValue }
    }

    fun wine(defaultValue: String = "Wine"): String {
        return repository.getText(node, "wine").ifEmpty { defaultValue }
    }

    fun yoga(defaultValue: String = "Yoga"): String {
        // As with every accessor here, the repository is queried on each call and nothing is
        // cached in this class, so a new value from getText for yoga appears on the next call.
        return repository.getText(node, "yoga").ifEmpty { defaultValue }
    }
}
