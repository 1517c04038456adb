/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the view of the current
 * conversation: its messages (each through the message modifier's beforeDisplay), their buttons, and
 * a field and button to send a message.
 */
package io.smooch.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;

import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageModifierDelegate;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Smooch;
import io.smooch.ui.ConversationActivity;

public class ConversationFragment extends Fragment implements ValueAnimator.AnimatorUpdateListener {

    private static int pendingNotifications;

    private TextView title;
    private ScrollView scroll;
    private LinearLayout messages;
    private EditText input;
    private final Runnable redraw = this::render;

    /** Counts a chat notification posted while the conversation isn't shown; returns the count. */
    public static synchronized int incrementPendingNotifications() {
        return ++pendingNotifications;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(requireContext());
        title.setTextSize(20);
        title.setPadding(32, 32, 32, 16);
        root.addView(title);
        scroll = new ScrollView(requireContext());
        messages = new LinearLayout(requireContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        messages.setPadding(32, 0, 32, 0);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setPadding(16, 16, 16, 16);
        input = new EditText(requireContext());
        input.setHint("Type a message");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(requireContext());
        send.setText("Send");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (ConversationFragment.class) {
            pendingNotifications = 0;
        }
        Conversation.addChangeListener(redraw);
        render();
        if (Smooch.getConversation() == null) Smooch.startConversation(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        Conversation.removeChangeListener(redraw);
    }

    /** Scrolls the message list with a running animation whose value is the scroll offset in pixels. */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (scroll != null) scroll.scrollTo(0, (Integer) animator.getAnimatedValue());
    }

    private void send() {
        Conversation conversation = Smooch.getConversation();
        String text = input.getText().toString().trim();
        if (conversation == null || text.isEmpty()) return;
        input.setText("");
        conversation.sendMessage(new Message(text));
    }

    private void render() {
        if (messages == null) return;
        messages.removeAllViews();
        Conversation conversation = Smooch.getConversation();
        if (conversation == null) return;
        title.setText(conversation.getDisplayName());
        MessageModifierDelegate modifier = Smooch.getMessageModifierDelegate();
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        for (Message original : conversation.getMessages()) {
            Message message = modifier == null ? original : modifier.beforeDisplay(conversation, original);
            if (message == null) continue;
            TextView view = new TextView(requireContext());
            StringBuilder text = new StringBuilder();
            if (!message.isFromCurrentUser() && !TextUtils.isEmpty(message.getName())) {
                text.append(message.getName()).append('\n');
            }
            text.append(message.getText());
            if (message.getMediaUrl() != null) text.append('\n').append(message.getMediaUrl());
            if (message.getUploadStatus() == MessageUploadStatus.FAILED) text.append("\n(not sent)");
            else if (message.getUploadStatus() == MessageUploadStatus.UNSENT) text.append("\n(sending)");
            else if (message.getDate() != null) text.append('\n').append(format.format(message.getDate()));
            view.setText(text);
            view.setPadding(0, 16, 0, 16);
            view.setGravity(message.isFromCurrentUser() ? Gravity.END : Gravity.START);
            messages.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (MessageAction action : message.getMessageActions()) {
                Button button = new Button(requireContext());
                button.setText(action.getText());
                button.setOnClickListener(v -> trigger(action));
                messages.addView(button);
            }
        }
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** Opens a button's link unless the screen or the conversation delegate handles the tap. */
    private void trigger(MessageAction action) {
        ConversationDelegate delegate = Smooch.getConversationDelegate();
        boolean open = !(getActivity() instanceof ConversationActivity)
                || ((ConversationActivity) getActivity()).shouldTriggerAction(action);
        if (open && delegate != null) open = delegate.shouldTriggerAction(action);
        if (open && action.getUri() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUri())));
        }
    }
}
