/*
 * Marker interface with no members, letting FilterItem hold any experience category.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

interface ExperienceType
