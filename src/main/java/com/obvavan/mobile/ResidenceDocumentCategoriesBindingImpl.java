/*
 * Locates the document categories screen's views by id and meets the binding contract with no
 * expressions to evaluate. A binding pass only clears mDirtyFlags, and field changes never set it.
 * setVariable() type-checks the given model without storing it.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class ResidenceDocumentCategoriesBindingImpl extends ResidenceDocumentCategoriesBinding {

  /**
   * Slots 1 to 7 are found through these ids; slot 0 holds the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.upNavButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(R.id.searchIcon, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.emptyState, 7);
  }

    public ResidenceDocumentCategoriesBindingImpl(View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ResidenceDocumentCategoriesBindingImpl(View root, Object[] bindings) {
        // Delegates to the public constructor with a null binding component.
        this(null, root, (View) bindings[3], (TextView) bindings[7], (RecyclerView) bindings[6], (ImageView) bindings[5], (SearchView) bindings[4], (TextView) bindings[2], (LeftArrowButton) bindings[1]);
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
    // 2 is the only bit this binding uses, so hasPendingBindings() reports a pending pass until executeBindings() runs.
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots, no field change ever requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // A non-null model that is not a ResidenceDocumentCategoriesViewModel throws
    // ClassCastException. Otherwise the value is discarded and true is returned for any variable
    // id.
    ResidenceDocumentCategoriesViewModel categoriesViewModel = (ResidenceDocumentCategoriesViewModel) model;
    return true;
  }

  /**
   * Stores the views through the parent constructor without mapping, tagging or scheduling a pass.
   * The root-view constructor does those steps.
   */
  public ResidenceDocumentCategoriesBindingImpl(DataBindingComponent component, View view, View divider,
      TextView emptyState, RecyclerView recyclerView, ImageView searchIcon, SearchView searchView,
      TextView title, LeftArrowButton upNavButton) {
    super(component, view, divider, emptyState, recyclerView, searchIcon, searchView, title, upNavButton);
  }
}
