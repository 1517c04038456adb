/*
 * Serves two separate callers through one untyped owner: as an Rx consumer it forwards each
 * selection event to a DropdownSelectionHandler, and navigateToAmenity sends an amenities landing
 * fragment to the amenity screen. Which use works depends on the owner's runtime type, so an
 * instance fits only one of them.
 */
package com.obvavan.mobile.fragments.hotelInfo;

import android.view.View;

import com.obvavan.core.presentation.navigation.Navigation;
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections;
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation;
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;

public final class AmenitySelectionConsumer implements Consumer {
    /**
     * Cast to AmenitiesLandingFragment by navigateToAmenity and to DropdownSelectionHandler by
     * accept; the other type throws ClassCastException.
     */
    public final Object owner;
    public AmenitySelectionConsumer(Object owner) {
        this.owner = owner;
    }
    public final void navigateToAmenity(int position) {
        AmenitiesLandingFragment amenitiesLandingFragment = (AmenitiesLandingFragment) this.owner;
        AmenitiesLandingFragmentDirections.Companion.getClass();
        // The action gets an index one below position, so position 1 becomes index 0.
        int index = position - 1;
        String propertyCode = amenitiesLandingFragment.getPropertyCode();
        Amenity amenity = amenitiesLandingFragment.getAmenity();
        AmenitiesLandingFragmentDirections.ActionAmenitiesLandingToAmenity actionAmenitiesLandingToAmenity = new AmenitiesLandingFragmentDirections.ActionAmenitiesLandingToAmenity(null, propertyCode, amenity, index);
        View view = amenitiesLandingFragment.getView();
        // With no view nothing navigates and the built action is dropped.
        if (view != null) {
            Navigation navigation = amenitiesLandingFragment.getNavigation();
            ArchComponentsNavigationDirections directions = new ArchComponentsNavigationDirections(actionAmenitiesLandingToAmenity);
            ((ArchitectureComponentsNavigation) navigation).navigateToDirections(view, directions, false);
        }
    }
    @Override 
    public final void accept(Object selectionEvent) {
        ((DropdownSelectionHandler) this.owner).invoke(selectionEvent);
    }
}
