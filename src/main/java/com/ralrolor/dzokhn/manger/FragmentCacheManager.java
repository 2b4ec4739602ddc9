/*
 * Switches fragments inside one container by integer key. setUp must run first with a
 * FragmentActivity, and addFragmentToCache registers a class for each key. setCurrentFragment
 * reuses a fragment from its own cache or finds it in the FragmentManager by tag (the key as
 * text), creates it otherwise, and hides the previous one. After the system restores state, this
 * manager's maps start empty, so the first switch finds every registered key's fragment by tag and
 * hides it.
 */
package com.ralrolor.dzokhn.manger;

import android.app.Activity;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 按key缓存Fragment，切换时只隐藏/显示，不重复创建
 */
public class FragmentCacheManager {
    private FragmentManager fragmentManager;
    private int containerId;
    private final SparseArray<Class<? extends Fragment>> classes = new SparseArray<>();
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private Fragment current;

    public void setUp(Activity activity, int containerId) {
        this.fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        this.containerId = containerId;
    }

    public void addFragmentToCache(int key, Class<? extends Fragment> cls) {
        classes.put(key, cls);
    }

    public void setCurrentFragment(int key) {
        Fragment fragment = fragments.get(key);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(String.valueOf(key));
        }
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor. An unregistered key gives
                // null here, and the resulting NullPointerException is rethrown as
                // IllegalStateException.
                fragment = classes.get(key).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create fragment " + classes.get(key), e);
            }
            fragments.put(key, fragment);
            transaction.add(containerId, fragment, String.valueOf(key));
        } else {
            fragments.put(key, fragment);
            transaction.show(fragment);
        }
        // current is null only before the first switch, which is when fragments restored by the
        // system may still be visible.
        if (current == null) {
            for (int i = 0; i < classes.size(); i++) {
                Fragment restored = fragmentManager.findFragmentByTag(String.valueOf(classes.keyAt(i)));
                if (restored != null && restored != fragment) {
                    fragments.put(classes.keyAt(i), restored);
                    transaction.hide(restored);
                }
            }
        }
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        current = fragment;
        // Allowing state loss avoids an exception when switching after onSaveInstanceState, but
        // such a change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}
