package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestView;

/**
 * Views of layout fragment_amenities_request_order_summary that the code reaches.
 */
public final class FragmentAmenitiesRequestOrderSummaryBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final Button closeButton;
  public final TextView title;
  public final Button modifyOrder;
  public final RecyclerView orderSummaryRecyclerView;
  public final SeamlessArrivalRequestView requestView;

  private FragmentAmenitiesRequestOrderSummaryBinding(FrameLayout rootView, Button closeButton, TextView title, Button modifyOrder, RecyclerView orderSummaryRecyclerView, SeamlessArrivalRequestView requestView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.modifyOrder = modifyOrder;
    this.orderSummaryRecyclerView = orderSummaryRecyclerView;
    this.requestView = requestView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAmenitiesRequestOrderSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAmenitiesRequestOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amenities_request_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAmenitiesRequestOrderSummaryBinding bind(View rootView) {
    return new FragmentAmenitiesRequestOrderSummaryBinding((FrameLayout) rootView,
        (Button) rootView.findViewById(R.id.closeButton),
        (TextView) rootView.findViewById(R.id.title),
        (Button) rootView.findViewById(R.id.modifyOrder),
        (RecyclerView) rootView.findViewById(R.id.orderSummaryRecyclerView),
        (SeamlessArrivalRequestView) rootView.findViewById(R.id.requestView));
  }
}
