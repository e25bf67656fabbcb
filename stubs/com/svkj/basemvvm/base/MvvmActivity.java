// Stand-in for the private MVVM base library com.svkj.basemvvm: only what the app calls.
// It binds the layout, hands the view model to the binding and runs the subclass hooks.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V mViewDataBinding;
    public VM mViewModel;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    public abstract void initData();

    public abstract void initView();

    public void initListener() {
    }

    /** Whether the screen shows the action bar; screens of this app are on a theme without one. */
    public boolean enableToolbar() {
        return true;
    }

    public Context getContext() {
        return this;
    }

    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!enableToolbar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mViewModel = getViewModel();
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (getBindingVariable() > 0) {
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        }
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
        initView();
        initData();
        initListener();
    }
}
