package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * One guest on a checklist step. checklistData is null when the step carries no per-guest data.
 * This is not a data class, so it has no value equality or copy.
 */
class ArrivalChecklistGuest(
    /**
     * Unique identifier for the guest.
     */
    val guestId: String,

    /**
     * Indicates whether this guest is the primary guest associated with the reservation. Set true for the primary guest and to false
     * for any additional guests.
     */
    val isPrimary: Boolean,

    /**
     * Indicates whether the guest is an adult.
     */
    val isAdult: Boolean,

    /**
     * The guest's first name.
     */
    val firstName: String,

    /**
     * The guest's last name.
     */
    val lastName: String,

    /**
     * Indicates whether guest has verified fields in checklist
     */
    val isVerified: Boolean,

    /**
     * Step-specific data for the guest, if any.
     */
    val checklistData: ArrivalChecklistData?
)
