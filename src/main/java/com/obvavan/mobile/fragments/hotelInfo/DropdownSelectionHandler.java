/*
 * Applies a dropdown menu selection to a hotel details fragment. The event's index is stored on
 * the fragment and on its dropdown menu, then mapped to an amenity item, which becomes the
 * fragment's selected item before the detail scroll view returns to the top and the modules are
 * rendered again. Every path ends with those last three steps, with a null item when nothing
 * matches.
 */
package com.obvavan.mobile.fragments.hotelInfo;

import com.obvavan.mobile.databinding.FragmentHotelDetailBinding;
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity;
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem;
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.DropDownMenuItemSelectedRxEvent;
import com.obvavan.mobile.domain.navigation.DropdownMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DropdownSelectionHandler implements Function1 {
    public final HotelDetailsFragment fragment;
    public DropdownSelectionHandler(HotelDetailsFragment fragment) {
        this.fragment = fragment;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object selectionEvent) {
        AmenityItem amenityItem;
        DropDownMenuItemSelectedRxEvent event = (DropDownMenuItemSelectedRxEvent) selectionEvent;
        int index = event.getIndex();
        HotelDetailsFragment detailsFragment = this.fragment;
        // Stored on the fragment first; the menu update is skipped when the fragment has no
        // dropdown menu.
        detailsFragment.setAmenityIndex(index);
        DropdownMenu dropdownMenu = detailsFragment.getDropdownMenu();
        if (dropdownMenu != null) {
            dropdownMenu.setSelectedIndex(index);
        }
        Amenity amenity = detailsFragment.getAmenity();
        if (amenity != null) {
            List<AmenityItem> items = amenity.getItems();
            if (items != null) {
                // The menu lists only the items with a name, so its index counts those items.
                List<AmenityItem> namedItems = new ArrayList<>();
                for (AmenityItem item : items) {
                    if (item.getName() != null && !item.getName().isEmpty()) {
                        namedItems.add(item);
                    }
                }
                // An index past the named items, or a negative one, gives null rather than an
                // exception; with named items A and B, index 1 picks B and index 2 gives null.
                amenityItem = (AmenityItem) CollectionsKt.getOrNull(namedItems, event.getIndex());
                detailsFragment.setSelectedItem(amenityItem);
                ((FragmentHotelDetailBinding) detailsFragment.getBinding()).detailScroll.scrollTo(0, 0);
                detailsFragment.renderModules();
                return Unit.INSTANCE;
            }
        }
        // Reached when the fragment has no amenity or the amenity has no item list, so the
        // selection is cleared.
        amenityItem = null;
        detailsFragment.setSelectedItem(amenityItem);
        ((FragmentHotelDetailBinding) detailsFragment.getBinding()).detailScroll.scrollTo(0, 0);
        detailsFragment.renderModules();
        return Unit.INSTANCE;
    }
}
