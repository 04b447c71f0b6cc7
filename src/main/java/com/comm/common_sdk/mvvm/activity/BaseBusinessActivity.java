package com.comm.common_sdk.mvvm.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.BindingReflect;

/**
 * Data-binding screen: the binding of the declared type is inflated and shown, then initView runs.
 * preInit runs before creation, destroy on destruction.
 */
public abstract class BaseBusinessActivity<B extends ViewDataBinding> extends com.comm.common_sdk.base.activity.BaseBusinessActivity {
    public B binding;
    public Context mContext;
    private boolean enableTranslation = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        preInit();
        super.onCreate(savedInstanceState);
        if (!enableTranslation) {
            overridePendingTransition(0, 0);
        }
        mContext = this;
        binding = BindingReflect.inflate(this, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        setStatusBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public void preInit() {
    }

    public void initView() {
    }

    public void destroy() {
    }

    /** The page the screen was opened from, for statistics; none by default. */
    @Nullable
    public String getPageSource() {
        return null;
    }

    public void setEnalbeTranslation(boolean enable) {
        enableTranslation = enable;
    }
}
