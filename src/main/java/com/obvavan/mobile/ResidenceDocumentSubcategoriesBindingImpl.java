package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.documents.subCategories.ResidenceDocumentSubCategoriesViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Binding with no expressions. Flags are set and cleared, but no view is written.
 */
public class ResidenceDocumentSubcategoriesBindingImpl extends ResidenceDocumentSubcategoriesBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.upNavButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @Override
  public final void b() {
    // Only resets the flags, since there is nothing to evaluate.
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void g() {
    // Bit 2 is the only one used, so e() stays true until b() runs.
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean p(BaseBindingViewModel model) {
    // Throws ClassCastException for any other view model type; the method returns true.
    ResidenceDocumentSubCategoriesViewModel subCategoriesViewModel = (ResidenceDocumentSubCategoriesViewModel) model;
    return true;
  }

  /**
   * Mirrors the base class parameter order, with title before component.
   */
  public ResidenceDocumentSubcategoriesBindingImpl(View view, TextView title, DataBindingComponent component,
      RecyclerView recyclerView, LeftArrowButton upNavButton) {
    super(view, title, component, recyclerView, upNavButton);
  }
}
