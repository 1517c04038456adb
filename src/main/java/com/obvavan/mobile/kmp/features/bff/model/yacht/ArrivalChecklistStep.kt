package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * One arrival checklist item. guests is never null but may be empty. details, title and subtitle
 * may be absent. Instances compare by identity.
 */
class ArrivalChecklistStep (
    /**
     * The ID of the checklist item.
     */
    val step: ArrivalChecklistStepType,

    /**
     * Value is true if the checklist item has already been completed. Otherwise it is false.
     */
    val isCompleted: Boolean,

    /**
     * Value is true if the checklist item is optional. Otherwise it is false.
     */
    val isOptional: Boolean,

    /**
     * The guests this checklist item applies to.
     */
    val guests: List<ArrivalChecklistGuest>,

    /**
     * Details of the checklist item, if any.
     */
    val details: List<ArrivalChecklistItemDetail>?,

    /**
     * The title of the checklist item, if any.
     */
    val title: String?,

    /**
     * The subtitle of the checklist item, if any.
     */
    val subtitle: String?,

    )
