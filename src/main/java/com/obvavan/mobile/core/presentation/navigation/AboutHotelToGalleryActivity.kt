/*
 * A single data-free navigation action instance, identified only by type.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object AboutHotelToGalleryActivity : NavigationAction
