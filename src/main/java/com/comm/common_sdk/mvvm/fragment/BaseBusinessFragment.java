/*
 * Base page whose view is a binding built by BindingReflect from the subclass's declared type
 * argument, inflated against the container without being attached to it. Once the view exists,
 * initView and then initData run; both are empty unless overridden.
 */
package com.comm.common_sdk.mvvm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.comm.common_sdk.mvvm.BindingReflect;

/**
 * Data-binding page: the binding of the declared type is the view; initView then initData run on it.
 */
public abstract class BaseBusinessFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is set here, before onCreateView, so it is available in initView and initData.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BindingReflect.inflate(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView always runs before initData.
        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
    }
}
