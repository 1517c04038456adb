/*
 * A layout that switches among the conversation list, an empty-state text, an error panel with
 * retry and a loading spinner. The constructor inflates the layout, finds each child, and wires
 * the adapter, an endless-scroll listener, the retry and new-conversation buttons and window
 * insets. The presenter field is assigned after construction, and every listener created here
 * reads it only when an event fires. The state field tracks whether an error panel is showing and
 * lets a load-more phase suppress it.
 */
package io.smooch.features.conversationlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Conversation;
import io.smooch.ui.R;
import io.smooch.ui.utils.WindowInsetsHelper;
import io.smooch.ui.widget.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import unnamed.ComposeAndStringHelpers;

class ConversationListView extends RelativeLayout {
    /**
     * Holds one of STATE_NONE, STATE_LOADING_MORE or STATE_ERROR; hideErrorState and
     * showErrorState both update it.
     */
    public int state;

    public final TextView emptyStateTextView;
    public final View errorStateContainer;
    public final ImageView errorRetryButton;
    public final TextView errorTextView;
    public final RecyclerView recyclerView;
    public final Button newConversationButton;
    public final ProgressBar loadingSpinner;
    public final ConversationListAdapter adapter;
    public final EndlessRecyclerViewScrollListener scrollListener;
    public ConversationListPresenter presenter;

    public ConversationListView(Context context) {
        super(context);

        state = STATE_NONE;

        // Must run before the findViewById calls, which return the children this inflation adds.
        inflate(context, R.layout.smooch_conversation_list_view, this);

        emptyStateTextView = findViewById(R.id.smooch_conversation_list_empty_state_text_view);

        errorStateContainer = findViewById(R.id.smooch_conversation_list_error_state_container);
        errorRetryButton = findViewById(R.id.smooch_conversation_list_error_retry);
        errorTextView = findViewById(R.id.smooch_conversation_list_error_text_view);

        recyclerView = findViewById(R.id.smooch_conversation_list_recycler_view);
        newConversationButton = findViewById(R.id.smooch_new_conversation_button);
        loadingSpinner = findViewById(R.id.smooch_conversation_list_loading_spinner);

        // Index 0 is the start or left compound drawable; the button may have none, hence the null
        // check before tinting.
        Drawable drawable = newConversationButton.getCompoundDrawables()[0];
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(getContext(), R.color.Smooch_btnNewConversationIconColor));
        }
        newConversationButton.setOnClickListener(new NewConversationClickListener(this));

        int bottomPadding = recyclerView.getPaddingBottom();
        // Drops any left and right padding while keeping the top and bottom values from the
        // layout.
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, bottomPadding);

        // The new-conversation button starts hidden, whatever visibility the layout gives it.
        newConversationButton.setVisibility(View.GONE);

        final ConversationItemHandler itemHandler = new ConversationItemHandler(this);
        adapter = new ConversationListAdapter(itemHandler);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Created with the same layout manager the RecyclerView uses.
        scrollListener = new ConversationListScrollListener(this, linearLayoutManager);
        recyclerView.j(scrollListener);

        errorRetryButton.setOnClickListener(new RetryClickListener(this));

        WindowInsetsHelper.applyWindowInsets(this, WindowInsetsHelper.InsetType.BOTTOM);
        // The whole view takes bottom insets and the list takes horizontal ones, so the two insets
        // are applied to different views.
        WindowInsetsHelper.applyWindowInsets(recyclerView, WindowInsetsHelper.InsetType.HORIZONTAL);
    }

    public final void hideErrorState() {
        errorStateContainer.setVisibility(View.GONE);
        state = STATE_NONE;
    }

    /**
     * The spinner and empty text are always hidden, but during STATE_LOADING_MORE the error panel
     * stays untouched and the state is kept.
     */
    public final void showErrorState() {
        emptyStateTextView.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);

        if (state != STATE_LOADING_MORE) {
            errorTextView.setText(R.string.Smooch_conversationListError);
            errorStateContainer.setVisibility(View.VISIBLE);
            state = STATE_ERROR;
        }
    }

    /**
     * Also clears any error state through hideErrorState, which sets state back to STATE_NONE.
     */
    public final void showList() {
        loadingSpinner.setVisibility(View.GONE);
        hideErrorState();
        emptyStateTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public final void addLoadingItem() {
        ConversationListAdapter adapter = this.adapter;
        ArrayList<Conversation> conversations = adapter.conversations;
        // A null entry is shown as the loading row; add it only once at the end
        if (!conversations.isEmpty() && ComposeAndStringHelpers.getFromEnd(conversations, 1) != null) {
            conversations.add(null);
            // The new null entry is at the last index; for example, with 15 rows it is inserted at
            // position 15.
            adapter.notifyItemInserted(conversations.size() - 1);
        }
    }

    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING_MORE = 1;
    private static final int STATE_ERROR = 2;
}
