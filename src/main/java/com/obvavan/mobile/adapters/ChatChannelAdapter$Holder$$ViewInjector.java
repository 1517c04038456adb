/*
 * Looks up the title text view of a chat channel row and stores it in the row holder's field,
 * nulling it on reset. The holder calls this through ButterKnife.inject when a row view is first
 * inflated.
 */
package com.obvavan.mobile.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public class ChatChannelAdapter$Holder$$ViewInjector<T extends ChatChannelAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemchatchannel_title, "field 'mChatChannelTitle'");
    target.mChatChannelTitle = finder.castView(view, R.id.itemchatchannel_title, "field 'mChatChannelTitle'");
  }

  @Override public void reset(T target) {
    target.mChatChannelTitle = null;
  }
}
