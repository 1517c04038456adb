package com.obvavan.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * Base for the pre-redesign dialogs: the view model comes from createViewModel in onCreate, the
 * layout from getLayoutId (or initViews), and once the view state is restored the subclass loads
 * its content, sets its listeners and fills its views.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    protected T mViewModel;
    /**
     * The hosting activity; set in onAttach.
     */
    protected Activity mContext;

    protected T createViewModel() {
        return null;
    }

    protected int getLayoutId() {
        return initViews();
    }

    protected int initViews() {
        return 0;
    }

    protected void loadFragment() {
    }

    protected void setIceDescriptions() {
    }

    protected void initListeners() {
        setupListeners();
    }

    protected void setupListeners() {
    }

    protected void populateViews() {
    }

    /**
     * Shows the dialog under its class name as the tag.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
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
        initListeners();
        populateViews();
    }
}
