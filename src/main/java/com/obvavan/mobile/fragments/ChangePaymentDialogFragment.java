/*
 * Dialog that lists the user's payment cards and reports the one chosen. onCreate copies the cards
 * from the "paymentCard" argument into the view model, and loadFragment builds the adapter from
 * them and wires selection and cancel. setIceDescriptions fills the texts from brand descriptions.
 * Picking a card forwards it to the listener, if one is set, and then dismisses; cancel only
 * dismisses.
 */
package com.obvavan.mobile.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;

import com.obvavan.mobile.R;
import com.obvavan.mobile.adapters.PaymentCardAdapter;
import com.obvavan.mobile.base.BaseDialogFragment;
import com.obvavan.mobile.datamodule.data.db.model.PaymentCard;
import com.obvavan.mobile.utilities.BrandIceDescriptions;
import com.obvavan.mobile.utilities.listeners.OnPaymentCardSelectedListener;
import com.obvavan.mobile.viewmodels.ChangePaymentViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class ChangePaymentDialogFragment extends BaseDialogFragment<ChangePaymentViewModel> {

    public static final String TAG = "ChangePaymentDialogFragment";

    @InjectView(R.id.dfragchangepayment_title) LegalTextView mTitle;
    @InjectView(R.id.dfragchangepayment_contact) LegalTextView mContact;
    @InjectView(R.id.dfragchangepayment_cancel) Button mCancel;
    @InjectView(R.id.dfragchangepayment_card_list) ListView mCardList;

    private OnPaymentCardSelectedListener mOnPaymentCardSelectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the view model's card list is left unchanged.
        if (getArguments() != null) {
            mViewModel.mPaymentCards = getArguments().getParcelableArrayList("paymentCard");
        }
    }
    @Override protected int getLayoutId() {
        return R.layout.dialog_fragment_change_payment;
    }

    @Override
    protected void loadFragment() {
        // The adapter is built from the cards copied in onCreate, so onCreate must have run first.
        PaymentCardAdapter adapter = mViewModel.getPaymentCardAdapter(mContext);
        adapter.setPaymentCardSelectedListener(new OnPaymentCardSelectedListener() {
            @Override public void paymentCardSelected(PaymentCard card) {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (mOnPaymentCardSelectedListener != null) {
                    mOnPaymentCardSelectedListener.paymentCardSelected(card);
                }
                dismiss();
            }
        });
        mCardList.setAdapter(adapter);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override protected void setIceDescriptions() {
        // All three strings come from the changePayment section, each looked up by its key.
        mTitle.setTextProcessed(BrandIceDescriptions.get("changePayment", "title"));
        mContact.setTextProcessed(BrandIceDescriptions.get("changePayment", "contact"));
        mCancel.setText(BrandIceDescriptions.get("changePayment", "cancel"));
    }

    @Override protected ChangePaymentViewModel createViewModel() {
        return new ChangePaymentViewModel();
    }

}
