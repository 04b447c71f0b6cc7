/*
 * Feeds a ViewPager2 from a list of fragment classes, creating each page by reflection through the
 * class's public no-arg constructor. Each class's hashCode serves as its item id and is kept in
 * itemIds beside fragmentClasses, so containsItem and getItemId agree. Each method that changes
 * the class list also updates itemIds and then notifies the pager. Created fragments are cached by
 * position in fragmentCache, and a listener, if set, hears about the fragment made for position 0.
 */
package com.alviria.mach.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.support.base.util.collection.ListUtils;

public class XwBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {
    public final List<Class<Entity>> fragmentClasses;
    public Map<Integer, Entity> fragmentCache;
    public FragmentCreatedListener listener;
    /**
     * Parallel to fragmentClasses, index for index; the same class added twice yields the same id.
     */
    public final List<Long> itemIds = new ArrayList<>();

    public XwBaseFragmentPagerAdapter(AppCompatActivity activity) {
        super(activity);
        fragmentClasses = new ArrayList<>();
        fragmentCache = new LinkedHashMap<>();
    }

    @SafeVarargs
    public final void addFragments(Class<Entity>... fragmentClasses) {
        replaceFragments(Arrays.asList(fragmentClasses));
    }

    public void setListener(FragmentCreatedListener listener) {
        this.listener = listener;
    }

    public void replaceFragments(List<Class<Entity>> fragmentClasses) {
        this.fragmentClasses.clear();
        itemIds.clear();
        if (!ListUtils.isEmpty(fragmentClasses)) {
            this.fragmentClasses.addAll(fragmentClasses);
        }
        for (Class<Entity> fragmentClass : this.fragmentClasses) {
            itemIds.add((long) fragmentClass.hashCode());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    public Entity getItem(int position) {
        // A fresh instance is made on every call, and the cache entry for this position is
        // overwritten. A failed instantiation caches null and passes that null to the listener.
        Entity fragment = instantiateFragment(position);
        fragmentCache.put(position, fragment);
        if (position == 0 && listener != null) {
            listener.onFragmentCreated(fragment);
        }
        return fragment;
    }

    public Fragment getFragment(int position) {
        // Compares against the number of cached entries, so a position at or past that count
        // returns null.
        if (position < fragmentCache.size()) {
            return fragmentCache.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode widens to long, matching the values stored in itemIds.
        return fragmentClasses.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }

    public List<Class<Entity>> getList() {
        return new ArrayList<>(fragmentClasses);
    }

    public void addFragmentList(List<Class<Entity>> fragmentClasses) {
        if (!ListUtils.isEmpty(fragmentClasses)) {
            this.fragmentClasses.addAll(fragmentClasses);
            for (Class<Entity> fragmentClass : fragmentClasses) {
                itemIds.add((long) fragmentClass.hashCode());
            }
            notifyDataSetChanged();
        }
    }

    public void insertFragment(int position, Class<Entity> fragmentClass) {
        if (fragmentClass != null) {
            fragmentClasses.add(position, fragmentClass);
            itemIds.add(position, (long) fragmentClass.hashCode());
            notifyItemInserted(position);
        }
    }

    public void removeFragment(int position) {
        fragmentClasses.remove(position);
        itemIds.remove(position);
        // Rekeys the cache to match the shifted list. Example: removing position 1 from keys 0, 1
        // and 2 drops key 1 and moves key 2 to 1.
        Map<Integer, Entity> shifted = new LinkedHashMap<>();
        for (Map.Entry<Integer, Entity> entry : fragmentCache.entrySet()) {
            int key = entry.getKey();
            if (key != position) {
                shifted.put(key < position ? key : key - 1, entry.getValue());
            }
        }
        fragmentCache = shifted;
        notifyItemRemoved(position);
    }

    public Class getFragmentClass(int position) {
        if (position < getFragmentCount()) {
            return fragmentClasses.get(position);
        }
        return null;
    }

    public int getFragmentCount() {
        return fragmentClasses.size();
    }

    public Entity instantiateFragment(int position) {
        Entity fragment = null;
        try {
            // Any reflection failure is printed and the method returns null, for example when the
            // class has no public no-arg constructor.
            fragment = fragmentClasses.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    public interface FragmentCreatedListener {
        void onFragmentCreated(AppBaseFragment fragment);
    }
}
