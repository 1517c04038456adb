/*
 * Lists reservation states as rows that show each state's enum name, with a tick image visible
 * only on the row whose state equals the overridden state. That state is read once, in the
 * constructor, from the cache repository obtained through Koin, so the ticks reflect the cache as
 * it was when the adapter was created.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository;
import org.koin.java.KoinJavaComponent;
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class ReservationStateAdapter extends BaseAdapter<ReservationState> {

    static class Holder {
        @InjectView(R.id.item_reservation_state_text)
        LegalTextView mStateText;

        @InjectView(R.id.item_reservation_state_ticked)
        ImageView mStateTicked;

        public Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Compared by identity with each row's state; when it is null, no row matches and every tick
     * stays hidden.
     */
    private ReservationState mOverriddenState;

    public ReservationStateAdapter(Context context, List<ReservationState> items) {
        super(context, items);
        CacheRepository cacheRepository = KoinJavaComponent.get(CacheRepository.class);
        mOverriddenState = cacheRepository.getOverriddenReservationState();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        View view = convertView;

        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_reservation_state, null);
            viewHolder = new Holder(view);
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (Holder) view.getTag();
        }

        ReservationState reservationState = get(position);
        viewHolder.mStateText.setTextProcessed(reservationState.name());

        // Visibility is set on every bind, both ways, because a recycled row may still show the
        // tick from the state it held before; INVISIBLE keeps the tick's space in the row.
        int visibility = mOverriddenState == reservationState ? View.VISIBLE : View.INVISIBLE;
        viewHolder.mStateTicked.setVisibility(visibility);

        return view;
    }

}
