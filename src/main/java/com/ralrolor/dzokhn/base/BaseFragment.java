/*
 * Keeps the host activity in ac from onAttach, and runs setup once the view exists, so subclasses
 * can touch views in initView. Registration checks isRegistered, so a view recreated on the same
 * fragment does not register twice.
 */
package com.ralrolor.dzokhn.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Fragment：子类在onCreateView里加载布局并绑定控件，视图创建后按需注册EventBus，
 * 再依次调用initView、initData。
 */
public abstract class BaseFragment extends Fragment {
    protected Activity ac;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        ac = (Activity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected boolean enableEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregistering follows the actual registration state rather than enableEventBus, so it
        // still matches if that answer changes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
