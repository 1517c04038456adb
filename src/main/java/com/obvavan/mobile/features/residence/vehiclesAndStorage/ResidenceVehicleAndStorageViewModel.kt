/*
 * Turns a stream of a property's vehicles, parking spaces and storage units into screen-ready
 * sections and tab titles, and reports tab taps to analytics. loadContent collects the flow from
 * GetResidenceVehicleAndStoragePageContent. On each emission it reads localized labels through the
 * mapper's textRepository, builds one section per non-empty category with the mapper's contact
 * block appended, and publishes the result in pageContent. The view observes pageContent, so the
 * page is rebuilt whole every time the source flow emits.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.residence.adapter.UiResiList
import com.obvavan.mobile.features.residence.adapter.UiResiListItem
import com.obvavan.mobile.features.residence.shared.RequestIcon
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.GetResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.ResidenceVehicleAndStorageUiMapper
import com.obvavan.mobile.features.residence.vehiclesAndStorage.model.UiResidenceVehicleAndStoragePageContent

import kotlinx.coroutines.launch

/**
 * getContent supplies the data, uiMapper supplies both the text repository and the contact rows,
 * and analyticsManager serves only tab-tap tracking.
 */
class ResidenceVehicleAndStorageViewModel(
    private val getContent: GetResidenceVehicleAndStoragePageContent,
    private val uiMapper: ResidenceVehicleAndStorageUiMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /** Tap on a tab (vehicle, parking or storage). */
    fun sendVehiclesAndStorageTabClick(tabId: String) {
        // Sends one "interaction" event whose fields are fixed except interaction_detail, which
        // carries tabId exactly as passed in.
        analyticsManager.trackEventMap(
            "interaction",
            mapOf(
                "interaction_type" to "residential owner",
                "interaction_name" to "vehicles and storage tab",
                "interaction_detail" to tabId,
                "screen_title" to "living_vehicles_and_storage"
            )
        )
    }

    /**
     * Holds the last page built by loadContent; it has no value until the first emission arrives,
     * and each later emission replaces it whole.
     */
    val pageContent = MutableLiveData<UiResidenceVehicleAndStoragePageContent>()

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared; both ids go straight to the use case.
     */
    fun loadContent(ownedPropertyId: String, propertyCode: String) {
        viewModelScope.launch {
            val data = getContent.loadData(ownedPropertyId, propertyCode)

            // Runs once per combined emission of property and owned-property data, so labels,
            // counts and sections are recomputed each time rather than patched.
            data.collect { content ->
                val plainText = uiMapper.textRepository
                val vehicleTitle =
                    plainText.getPlain("resiVehicleAndStorage", "vehicle")
                val parkingTitle =
                    plainText.getPlain("resiVehicleAndStorage", "parking")
                val storageTitle =
                    plainText.getPlain("resiVehicleAndStorage", "storage")
                val pageTitle =
                    plainText.getPlain("resiVehicleAndStorage", "title")

                val vehicles = content.vehicles
                val parkingSpaces = content.parkingSpaces
                val storages = content.storages

                // The page count covers all three categories, e.g. 2 vehicles, 0 parking spaces
                // and 1 storage unit give 3.
                val totalItems = vehicles.size + parkingSpaces.size + storages.size

                // Only non-empty categories add a section, so the list holds zero to three
                // sections in the fixed order vehicle, parking, storage.
                val sections = mutableListOf<UiResiList>()

                if (vehicles.isNotEmpty()) {
                    // Typed as RecyclerItem so the vehicle rows and the contact items can share
                    // one list.
                    val items = buildList<RecyclerItem> {
                        addAll(vehicles.map { vehicle ->
                            UiResiListItem(
                                id = vehicle.id,
                                title = vehicle.vehicleType,
                                subtitleAttr = buildMap<String, String> {
                                    // buildMap keeps insertion order, so subtitles appear as
                                    // licence, make and model, driver, notes, each skipped when
                                    // its source is empty; the keys are localized labels, so two
                                    // labels resolving to the same text would keep only the later
                                    // value.
                                    if (vehicle.licence.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "licencePlateNumber"
                                            ),
                                            vehicle.licence
                                        )
                                    }
                                    // This entry depends on model alone and joins make and model
                                    // with a comma, e.g. make "Ford" and model "Focus" give "Ford,
                                    // Focus".
                                    if (vehicle.model.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "makeModel"
                                            ),
                                            "${vehicle.make}, ${vehicle.model}"
                                        )
                                    }
                                    if (vehicle.assignedDriver.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "assignedDriver"
                                            ), vehicle.assignedDriver
                                        )
                                    }
                                    if (vehicle.notes.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "notes"
                                            ), vehicle.notes
                                        )
                                    }
                                },
                                imageName = vehicle.vehicleImage,
                                requestIcon = RequestIcon.VehicleIcon
                            )
                        })

                        // Every non-empty section ends with the same contact block for the
                        // property, built again for each section from content.domainProperty.
                        addAll(uiMapper.buildContactItems(content.domainProperty))
                    }

                    sections.add(
                        UiResiList(id = "vehicle", items = items)
                    )
                }

                if (parkingSpaces.isNotEmpty()) {
                    val items = buildList<RecyclerItem> {
                        // Parking rows put the localized spot-number label in caption and the spot
                        // number itself in title; vehicle and storage rows set no caption.
                        addAll(parkingSpaces.map { parking ->
                            UiResiListItem(
                                id = parking.id,
                                caption = plainText.getText(
                                    "resiVehicleAndStorage",
                                    "spotNumber"
                                ),
                                title = parking.spotNumber,
                                subtitleAttr = buildMap<String, String> {
                                    if (parking.locationNote.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "locationNote"
                                            ), parking.locationNote
                                        )
                                    }
                                    // The assigned vehicles arrive as a single string value and
                                    // are shown only when that string is non-empty.
                                    if (parking.assignedVehicles.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "assignedVehicle"
                                            ), parking.assignedVehicles
                                        )
                                    }
                                },
                                requestIcon = RequestIcon.Parking
                            )
                        })

                        addAll(uiMapper.buildContactItems(content.domainProperty))
                    }

                    sections.add(
                        UiResiList(id = "parking", items = items)
                    )
                }

                if (storages.isNotEmpty()) {
                    val items = buildList<RecyclerItem> {
                        addAll(storages.map { storage ->
                            UiResiListItem(
                                id = storage.id,
                                title = storage.name,
                                subtitleAttr = buildMap<String, String> {
                                    // Storage rows carry at most one subtitle entry, the
                                    // categories string, and pass no image name.
                                    if (storage.categories.isNotEmpty()) {
                                        put(
                                            plainText.getText(
                                                "resiVehicleAndStorage",
                                                "storageCategory"
                                            ),
                                            storage.categories
                                        )
                                    }
                                },
                                requestIcon = RequestIcon.Storage
                            )
                        })

                        addAll(uiMapper.buildContactItems(content.domainProperty))
                    }

                    sections.add(
                        UiResiList(id = "storage", items = items)
                    )
                }

                // Headings always carry a count, even for empty categories: with 2 vehicles, 0
                // parking spaces and 1 storage unit, the parking tab reads the parking label
                // followed by "(0)" while sections holds only vehicle and storage. Collection runs
                // in viewModelScope on the main dispatcher, so value can be set directly.
                pageContent.value =
                    UiResidenceVehicleAndStoragePageContent(
                        domainProperty = content.domainProperty,
                        pageTitle = "$pageTitle ($totalItems)",
                        vehicleTitle = "$vehicleTitle (${vehicles.size})",
                        parkingTitle = "$parkingTitle (${parkingSpaces.size})",
                        storageTitle = "$storageTitle (${storages.size})",
                        sections = sections
                    )
            }
        }
    }
}
