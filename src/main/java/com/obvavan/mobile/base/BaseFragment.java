package com.obvavan.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for the pre-redesign fragments: the view model comes from createViewModel in onCreate, the
 * layout from getLayoutId (or getLayoutResId), and once the view state is restored the subclass
 * loads its content, sets its texts and listeners.
 */
public abstract class BaseFragment<T> extends Fragment {

    protected T mViewModel;
    /**
     * The hosting activity; set in onAttach.
     */
    protected Activity mContext;

    protected abstract T createViewModel();

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void loadFragment() {
    }

    protected void setIceDescriptions() {
    }

    protected void setUpListeners() {
    }

    protected void bindTexts() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        loadFragment();
        setIceDescriptions();
        bindTexts();
        setUpListeners();
    }
}
