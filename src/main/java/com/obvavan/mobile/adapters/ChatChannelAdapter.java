/*
 * Lists chat channels by name. Row views are recycled, and each one carries a holder in its tag,
 * so the title view is looked up only once per inflated row.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class ChatChannelAdapter extends BaseAdapter<ChatChannel> {

    public ChatChannelAdapter(Context context, List<ChatChannel> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A row is inflated and injected only when no recycled view is offered; recycled views
        // already carry their holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chat_channel, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ChatChannel channel = get(position);
        // The title is written on every call because a recycled row still shows the previous
        // channel's name.
        holder.mChatChannelTitle.setTextProcessed(channel.chatName);

        return convertView;
    }

    static class Holder {
        LegalTextView mChatChannelTitle;

        public Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
