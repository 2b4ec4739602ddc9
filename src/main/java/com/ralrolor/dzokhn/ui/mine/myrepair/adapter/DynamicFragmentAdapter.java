/*
 * Serves a ViewPager from a list of fragments that updateData can replace wholesale. After a
 * replacement, getItemPosition reports POSITION_NONE for any fragment that is no longer in the
 * list or not added, so the pager destroys it and asks for a new page at that slot.
 * instantiateItem and destroyItem then add or remove fragments directly through the fragment
 * manager whenever the base class's cached page and the list disagree. saveState returns null, so
 * no pages or fragment states are restored after recreation.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现动态加载Fragment
 */

public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept for the direct add and remove transactions in instantiateItem and destroyItem.
     */
    private FragmentManager mFragmentManager;
    /**
     * A separate copy of the references: later changes to the caller's list are not seen until
     * updateData is called.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public DynamicFragmentAdapter(final FragmentManager fm, final List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        // A null list leaves the adapter empty, with getCount returning 0.
        if (fragments == null) {
            return;
        }
        mFragments.addAll(fragments);
    }

    /**
     * 更新所有的fragment
     *
     * @param fragments 列表为null时，不做处理
     */
    public void updateData(final List<Fragment> fragments) {
        if (fragments == null) {
            return;
        }
        // notifyDataSetChanged makes the pager call getItemPosition on each page it holds, which
        // decides what is kept, moved or destroyed.
        mFragments.clear();
        mFragments.addAll(fragments);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(final int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(final Object object) {
        final Fragment fragment = (Fragment) object;
        // For example, if the list changes from [A, B, C] to [A, C], A reports 0, C moves to 1 and
        // B gets POSITION_NONE and is destroyed.
        if (fragment.isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The base class may return a fragment it cached for this position before the list
        // changed, so the result is checked against the list's own entry.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        final Fragment fragmentFromList = mFragments.get(position);
        if (fragment == fragmentFromList) {
            return fragment;
        }
        // Commits at once, and without throwing after state is saved, so the fragment is attached
        // before the pager uses it.
        mFragmentManager.beginTransaction().add(container.getId(), fragmentFromList).commitNowAllowingStateLoss();
        return fragmentFromList;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        final Fragment fragment = (Fragment) object;
        // Fragments still in the list go through the base class; ones dropped by updateData are
        // removed directly, as the base class tracks them by stale positions.
        if (mFragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        } else {
            mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null means nothing is handed back on restore, so pages are rebuilt from the
        // list instead.
        return null;
    }
}
