/*
 * Declares a single stateless value that implements ExperienceType.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

data object SecondaryExperienceType : ExperienceType
