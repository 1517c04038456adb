/*
 * Handles two buttons of a housekeeping delivery options fragment, chosen by the index given at
 * construction. Index 0 goes back; any other index starts a request for a stay. For a residence
 * with more than one stay it opens a unit selection dialog listing every stay, with a
 * HousekeepingEventHandler on the same fragment passed to it; otherwise the first stay, if any, is
 * submitted at once.
 */
package com.obvavan.mobile.fragments.makeRequest;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay;
import com.obvavan.mobile.fragments.domain.KoinModuleLambda;
import com.obvavan.style.fragments.selection.SelectionDialogFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DeliveryOptionsClickListener implements View.OnClickListener {
    public final HousekeepingDeliveryOptionsFragment fragment;
    public final int index;
    public DeliveryOptionsClickListener(HousekeepingDeliveryOptionsFragment housekeepingDeliveryOptionsFragment, int index) {
        this.index = index;
        this.fragment = housekeepingDeliveryOptionsFragment;
    }
    @Override 
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // requireActivity throws if the fragment is not attached, unlike the null checks
                // in the other branch.
                this.fragment.requireActivity().onBackPressed();
                break;
                default:
                HousekeepingDeliveryOptionsFragment optionsFragment = this.fragment;
                // With more than one stay, and the view model's residence flag set, the user picks a
                // unit from a dialog. Otherwise the first stay is submitted straight away.
                if (optionsFragment.getViewModel().isResidence() && optionsFragment.getViewModel().getStays().size() > 1) {
                    FragmentActivity activity = optionsFragment.getActivity();
                    // If the fragment has no activity or fragment manager the click does nothing;
                    // the first stay is not submitted as a fallback.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // The labels come from the text repository by section and key: the
                            // unit number text, then the global ok and close texts, passed in that
                            // order to the dialog.
                            String unitNoText = optionsFragment.getTextRepository().getText("residentialInformation", "unitNo");
                            String okText = optionsFragment.getTextRepository().getText("global", "ok");
                            String closeText = optionsFragment.getTextRepository().getText("global", "close");
                            Iterable<DomainStay> iterable = (Iterable) optionsFragment.getViewModel().getStays();
                            // Sized from the stays when they form a Collection, else 10; each stay
                            // is wrapped in its original order.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (DomainStay domainStay : iterable) {
                                arrayList.add(new SelectionDialogFragment.SelectableItem(domainStay));
                            }
                            new SelectionDialogFragment(unitNoText, okText, closeText, arrayList, new KoinModuleLambda(7), new HousekeepingEventHandler(optionsFragment, 0)).show(supportFragmentManager, "unit-selection-dialog");
                            break;
                        }
                    }
                } else if (!optionsFragment.getViewModel().getStays().isEmpty()) {
                    // The first stay is submitted; with no stays nothing is submitted.
                    optionsFragment.submitRequest((DomainStay) optionsFragment.getViewModel().getStays().get(0));
                    break;
                }
                break;
        }
    }
}
