/*
 * Fills ChatChannelDialogFragment's title, channel list and cancel-button fields from its layout,
 * and gives the cancel button a click listener that calls cancelDialog. reset clears the three
 * fields but leaves the click listener on the view.
 */
package com.obvavan.mobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public class ChatChannelDialogFragment$$ViewInjector<T extends ChatChannelDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dfragchatchannel_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.dfragchatchannel_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.dfragchatchannel_list, "field 'mChannels'");
    target.mChannels = finder.castView(view, R.id.dfragchatchannel_list, "field 'mChannels'");
    view = finder.findRequiredView(source, R.id.dfragchatchannel_cancel, "field 'mCancel' and method 'cancelDialog'");
    target.mCancel = finder.castView(view, R.id.dfragchatchannel_cancel, "field 'mCancel'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // calls cancelDialog once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.cancelDialog();
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitle = null;
    target.mChannels = null;
    target.mCancel = null;
  }
}
