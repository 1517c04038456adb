package com.obvavan.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobileapp.R;

/**
 * The core module's mapper: its one data-bound layout, the recycler view divider.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMRECYCLERVIEWDIVIDER = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.item_recycler_view_divider, LAYOUT_ITEMRECYCLERVIEWDIVIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIds.get(layoutId) == LAYOUT_ITEMRECYCLERVIEWDIVIDER) {
      Object tag = view.getTag();
      if ("layout/item_recycler_view_divider_0".equals(tag)) {
        return new ItemRecyclerViewDividerBindingImpl(component, view.findViewById(R.id.topView),
            (ConstraintLayout) view, view.findViewById(R.id.bottomView));
      }
      throw new IllegalArgumentException("The tag for item_recycler_view_divider is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_recycler_view_divider_0".equals(tag) ? R.layout.item_recycler_view_divider : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
