/*
 * Finds the document subcategories screen's views by id and meets the binding contract without
 * bound expressions. A pass just clears mDirtyFlags, and field changes are ignored. setVariable()
 * only type-checks its argument.
 */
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

public class ResidenceDocumentSubcategoriesBindingImpl extends ResidenceDocumentSubcategoriesBinding {

  /**
   * Slots 1 to 3 come from these ids; slot 0 is the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.upNavButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

    public ResidenceDocumentSubcategoriesBindingImpl(View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ResidenceDocumentSubcategoriesBindingImpl(View root, Object[] bindings) {
        // Arguments follow the parent's order of root, title, component, list and button, with a
        // null component.
        this(root, (TextView) bindings[2], null, (RecyclerView) bindings[3], (LeftArrowButton) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    // Bit 2 is the only one used, so hasPendingBindings() stays true until executeBindings() runs.
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // A non-null value of another type throws ClassCastException. The model is not stored, and
    // true is returned whatever the variable id.
    ResidenceDocumentSubCategoriesViewModel subCategoriesViewModel = (ResidenceDocumentSubCategoriesViewModel) model;
    return true;
  }

  /**
   * Performs no view mapping, tagging or invalidation.
   */
  public ResidenceDocumentSubcategoriesBindingImpl(View view, TextView title, DataBindingComponent component,
      RecyclerView recyclerView, LeftArrowButton upNavButton) {
    super(view, title, component, recyclerView, upNavButton);
  }
}
