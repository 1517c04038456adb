/*
 * Lists the department kinds, each paired with the display string held in value.
 */
package com.obvavan.mobile.domain

enum class DepartmentType(val value: String) {
    Spa("Spa"),
    FoodBeverage("Food and Beverage"),
    Operator("Operator"),
    Residential("Residential"),
    FrontDesk("Front Desk"),
    GuestRelations("Guest Relations")
}
