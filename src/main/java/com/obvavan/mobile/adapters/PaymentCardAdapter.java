/*
 * Lists saved payment cards with their number and an optional logo. A tapped card is reported to
 * the listener set through setPaymentCardSelectedListener. Rows are recycled through holders in
 * the view tag. The number, logo visibility and click handler are all rewritten on every bind, so
 * a recycled row carries nothing from the card it showed before.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobile.datamodule.data.db.model.PaymentCard;
import com.obvavan.mobile.utilities.listeners.OnPaymentCardSelectedListener;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class PaymentCardAdapter extends BaseAdapter<PaymentCard> {
    /**
     * Read when a row is clicked, not when it is bound, so the listener set at click time is the
     * one that receives the card.
     */
    private OnPaymentCardSelectedListener mOnPaymentCardSelectedListener;

    public PaymentCardAdapter(Context context, List<PaymentCard> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_payment_card, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final PaymentCard card = get(position);

        holder.mCardNumber.setTextProcessed(card.getMCardNumber());

        // -1 means no logo is known for this card
        int logoDrawableRes = card.getLogo();
        // Both branches set visibility because a recycled row may have been shown or hidden for a
        // different card.
        if(logoDrawableRes != -1) {
            holder.mLogo.setImageResource(logoDrawableRes);
            holder.mLogo.setVisibility(View.VISIBLE);
        }else{
            holder.mLogo.setVisibility(View.GONE);
        }

        // A new handler on each bind captures this position's card; the previous handler would
        // still report the card the row showed before.
        holder.mCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnPaymentCardSelectedListener.paymentCardSelected(card);
            }
        });

        return convertView;
    }

    public void setPaymentCardSelectedListener(OnPaymentCardSelectedListener onPaymentCardSelectedListener) {
        mOnPaymentCardSelectedListener = onPaymentCardSelectedListener;
    }

    static class Holder {
        LinearLayout mCardContainer;
        LegalTextView mCardNumber;
        ImageView mLogo;

        public Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
