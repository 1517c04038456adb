/*
 * Dialog that lists the chat channels passed in the "chatChannelList" argument and reports the
 * tapped position. loadFragment reads the list, shows it through ChatChannelAdapter and dismisses
 * after any tap. Before dismissing, it notifies the listener set by setOnItemClickListener if
 * there is one. The view injector binds cancelDialog to the cancel button, the texts come from the
 * chatSelector brand descriptions, and no view model is created.
 */
package com.obvavan.mobile.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.obvavan.mobile.R;
import com.obvavan.mobile.adapters.ChatChannelAdapter;
import com.obvavan.mobile.base.BaseDialogFragment;
import com.obvavan.mobile.utilities.BrandIceDescriptions;
import com.obvavan.mobile.utilities.listeners.OnItemClickListener;
import com.obvavan.style.widgets.LegalTextView;

import java.util.ArrayList;

public class ChatChannelDialogFragment extends BaseDialogFragment {

    public static final String TAG = "ChatChannelDialogFragment";

    @InjectView(R.id.dfragchatchannel_title) LegalTextView mTitle;
    @InjectView(R.id.dfragchatchannel_list) ListView mChannels;
    @InjectView(R.id.dfragchatchannel_cancel) Button mCancel;
    private OnItemClickListener mItemClickListener;

     @Override protected int getLayoutId() {
        return R.layout.dialog_fragment_select_chat_channel;
    }

      @Override protected void loadFragment() {
        // Reads the channels passed under "chatChannelList"; arguments must be set before this
        // runs.
        ArrayList availableChatChannels =
                getArguments().getParcelableArrayList("chatChannelList");

        ChatChannelAdapter adapter = new ChatChannelAdapter(mContext, availableChatChannels);
        mChannels.setAdapter(adapter);
        mChannels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the row position is passed on, not the channel object.
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener items){
        mItemClickListener = items;
    }

    @OnClick(R.id.dfragchatchannel_cancel)
    void cancelDialog() {
        this.dismiss();
    }

    @Override protected void setIceDescriptions() {
        mTitle.setTextProcessed(BrandIceDescriptions.get("chatSelector", "title"));
        mCancel.setText(BrandIceDescriptions.get("chatSelector", "cancel"));
    }

    /**
     * Returns null, so this dialog has no view model.
     */
    @Override protected Object createViewModel() {
        return null;
    }

}
