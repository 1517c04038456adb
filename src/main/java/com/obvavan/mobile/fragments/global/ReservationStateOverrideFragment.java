/*
 * Lets a developer pick a reservation state from a fixed list and stores the choice in shared
 * preferences before going back. loadFragment fills the bound list view through
 * ReservationStateAdapter and handles taps. The picked state is written under two keys, and the
 * view model then navigates back. The screen creates its own GlobalSettingsViewModel, so the
 * choice is passed on only through these preference writes.
 */
package com.obvavan.mobile.fragments.global;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obvavan.core.utilities.cache.FSSharedPreCache;
import com.obvavan.mobile.R;
import com.obvavan.mobile.adapters.ReservationStateAdapter;
import com.obvavan.mobile.base.BaseFragment;
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState;
import com.obvavan.mobile.viewmodels.GlobalSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReservationStateOverrideFragment extends BaseFragment<GlobalSettingsViewModel> {

    public static final String TAG = "ReservationStateOverrideFragment";


    ListView mListView;

    @Override
    protected GlobalSettingsViewModel createViewModel() {
        return new GlobalSettingsViewModel();
    }

    @Override
    protected void loadFragment() {
        mListView.setAdapter(new ReservationStateAdapter(mContext, getReservationStates()));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReservationState state = (ReservationState) parent.getItemAtPosition(position);
                // Picking DEFAULT turns the override flag off but still stores DEFAULT's value.
                // Any other state, such as CHECKED_IN_PRE_STAY, sets the flag to true and stores
                // that state's value.
                FSSharedPreCache.put(mContext, "reservationStateOverride", state != ReservationState.DEFAULT);
                FSSharedPreCache.put(mContext, "overriddenReservationState", state.getValue());
                mViewModel.navigateBack(mContext);
            }
        });
    }

    /**
     * Returns a new list of eight states with DEFAULT first, which is the order the adapter
     * receives them in. The click handler reads the tapped state back through the adapter by its
     * position.
     */
    private List<ReservationState> getReservationStates() {
        List<ReservationState> states = new ArrayList<>();
        states.add(ReservationState.DEFAULT);
        states.add(ReservationState.BOOKED);
        states.add(ReservationState.CHECK_IN_OPEN);
        states.add(ReservationState.CHECKED_IN_PRE_STAY);
        states.add(ReservationState.MORNING_OF_ARRIVAL);
        states.add(ReservationState.DURING_STAY);
        states.add(ReservationState.CHECK_OUT_OPEN);
        states.add(ReservationState.CHECKED_OUT);
        return states;
    }

    @Override
    protected void setIceDescriptions() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_state_override;
    }


}
