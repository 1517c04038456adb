/*
 * Builds fixed sample data for the spa service list. It produces one UiSpaServiceModel whose items
 * come from a private helper that returns four UiSpaTreatmentModel entries. The chat and
 * notification flags are off, and the header image URL and the footer note are plain literals. No
 * state is shared between calls.
 */
package com.obvavan.mobile.fragments.spa.service

/**
 * The expression body means every call builds a new model and a new items list rather than
 * returning one shared instance. isChatAvailable and hasNotification are both false, so this
 * sample covers only the case where both flags are off. The model title names a category, while
 * each item title names a single treatment.
 */
fun createMockUiSpaServiceModel() = UiSpaServiceModel(
    title = "Massage Therapies",
    isChatAvailable = false,
    hasNotification = false,
    headerImageUrl = "https://images.example/content/spa/treatment_original.jpg",
    footerMessage = "Note: Spa services are available to resort guests and club members. Prices and treatments are subject to change without notice. Prices are subject to Hawaii state sales tax.",
    items = createMockUiSpaTreatmentModels(),
)

/**
 * Four sample treatments with distinct codes. Entries with hasMultipleOptions = true carry a "From"
 * price and the one with false has a fixed price, so both flag values are covered. Duration and
 * price are display text only.
 */
private fun createMockUiSpaTreatmentModels() = listOf(
    UiSpaTreatmentModel(
        id = "hawaiian_lomi",
        title = "Hawaiian Lomi Lomi",
        description = "This traditional Hawaiian massage is a sacred healing art, handed down from generation to generation by kupuna (elders). Techniques are rhythmic and unique to each therapist.",
        duration = "50 Minutes",
        price = "From $235",
        hasMultipleOptions = true
    ),
    UiSpaTreatmentModel(
        id = "hot_stones",
        title = "Hualalai Hot Stones",
        description = "A powerful restorative and grounding treatment, where hot and cold stones are placed on and under the body to open the body's energy centers and promote circulation.",
        duration = "80 Minutes",
        price = "$335",
        hasMultipleOptions = false
    ),
    UiSpaTreatmentModel(
        id = "swedish_massage",
        title = "Swedish",
        description = "A classic relaxing full-body wellness massage that utilizes the five traditional Swedish strokes.",
        duration = "50 Minutes",
        price = "From $235",
        hasMultipleOptions = true
    ),
    UiSpaTreatmentModel(
        id = "deep_tissue",
        title = "Deep Tissue",
        description = "Firm pressure and slow strokes reach the deeper layers of the muscle, allowing the body to experience a slow release of tension.",
        duration = "50 Minutes",
        price = "From $245",
        hasMultipleOptions = true
    )
)
