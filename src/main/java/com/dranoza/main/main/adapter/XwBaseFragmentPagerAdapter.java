/*
 * Supplies ViewPager2 pages by building fragment classes through reflection, using each class's
 * public no-argument constructor. fragmentClasses and itemIds stay index-aligned, and every
 * mutator updates both before notifying the adapter. itemIds holds each class's hashCode widened
 * to long. createFragment calls getItem, which builds the instance through createItem, caches it
 * under its position and reports position 0 to the listener. createFragment then hands the
 * fragments at positions 0 and 1 to two global holders. removeClass renumbers the cache so that
 * cache keys keep matching page positions.
 */
package com.dranoza.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.dranoza.main.plugs.WeatherForecastPlugin;

import support.weather.core.speech.XwSpeechPlayHelper;
import app.weather.core.utils.CollectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XwBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {

    /**
     * Ordered page classes: the page at position n is built from the class at index n.
     */
    public final List<Class<Entity>> fragmentClasses = new ArrayList<>();
    /**
     * Ids parallel to fragmentClasses, read by containsItem so the state adapter can tell which of
     * its fragments still belong to a listed class.
     */
    public final List<Long> itemIds = new ArrayList<>();
    public  FragmentCreatedListener listener;

    //缓存已创建的fragment
    public Map<Integer, Entity> fragmentCache = new LinkedHashMap<>();


    public XwBaseFragmentPagerAdapter(@NonNull AppCompatActivity fragmentActivity) {
        super(fragmentActivity);
    }


    public void setListener(FragmentCreatedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole page set, and a null or empty input leaves zero pages. Ids are rebuilt
     * from the new classes before the full refresh, so containsItem answers for the new set.
     */
    public void resetClasses(List<Class<Entity>> classes) {
        fragmentClasses.clear();
        itemIds.clear();

        if (!CollectionUtils.isEmpty(classes)) {
            fragmentClasses.addAll(classes);
        }

        for (Class<Entity> entityClass : fragmentClasses) {
            itemIds.add((long) entityClass.hashCode());
        }

        notifyDataSetChanged();
    }


    /**
     * Looks up by position key and returns null when the index is not below the cache size or
     * nothing is cached under that key.
     */
    public  AppBaseFragment getCachedFragment(int index) {
        if(index <  fragmentCache.size()){
            return  fragmentCache.get(index);
        }
        return null;
    }

    /**
     * Answers from itemIds rather than positions, so a fragment whose class is no longer listed
     * counts as gone and can be dropped.
     */
    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    /**
     * Removes the index-aligned entries from both lists and renumbers the cache before notifying,
     * so that positions and cache keys agree when pages rebind.
     */
    public void removeClass(int position) {
        fragmentClasses.remove(position);
        itemIds.remove(position);
        shiftCacheAfterRemoval(position);
        notifyItemRemoved(position);
    }

    /**
     * Keys below the removed position stay, the removed key is dropped and later keys move down by
     * one. For example, keys 0, 1 and 2 with position 1 leave key 0, drop key 1 and turn key 2
     * into 1.
     */
    private void shiftCacheAfterRemoval(int position) {
        Map<Integer, Entity> shifted = new LinkedHashMap<>();
        for (Map.Entry<Integer, Entity> entry : fragmentCache.entrySet()) {
            int key = entry.getKey();
            if (key < position) {
                shifted.put(key, entry.getValue());
            } else if (key > position) {
                shifted.put(key - 1, entry.getValue());
            }
        }
        // The renumbered map is built separately, so no keys are rewritten while fragmentCache is
        // being iterated.
        fragmentCache.clear();
        fragmentCache.putAll(shifted);
    }

    /**
     * 创建指定位置的fragment并缓存，位置0的fragment会通知监听器
     */
    public Entity getItem(int position) {
        Entity entity = createItem(position);
        fragmentCache.put(position, entity);
        // Only the first page is reported, and only when a listener has been set. Other pages are
        // cached silently.
        if(position == 0 && listener != null){
            listener.onFragmentCreated(entity);
        }
        return entity;
    }





    public interface FragmentCreatedListener {
        void onFragmentCreated(AppBaseFragment fragment);
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }

    /**
     * 通过position获取id
     */
    @Override
    public long getItemId(int position) {
        // Uses the same hashCode-based id that itemIds stores, so getItemId and containsItem agree
        // for the class at each position.
        return fragmentClasses.get(position).hashCode();
    }

    /**
     * Returns a copy, so callers that change it cannot put fragmentClasses and itemIds out of
     * step.
     */
    public List<Class<Entity>> getList() {
        return new ArrayList<>(fragmentClasses);
    }

    /**
     * Despite the name, this replaces the current classes through resetClasses instead of
     * appending to them.
     */
    @SafeVarargs
    public final void addClasses(@NonNull Class<Entity>... fragments) {
        resetClasses(Arrays.asList(fragments));
    }

    /**
     * Appends without clearing. A null or empty list changes nothing and sends no notification.
     */
    public void addClassList(List<Class<Entity>> list) {
        if (!CollectionUtils.isEmpty(list)) {
            fragmentClasses.addAll(list);
            for (Class<Entity> entityClass : list) {
                itemIds.add((long) entityClass.hashCode());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 动态指定位置添加
     */
    public void insertClass(int index, Class<Entity> entityClass) {
        // A null class is ignored. The index must lie within 0..size, as List.add requires.
        if (entityClass != null) {
            fragmentClasses.add(index, entityClass);
            itemIds.add(index, (long) entityClass.hashCode());
            notifyItemInserted(index);
        }
    }

    public Class getClassAt(int index) {
        // Returns null at or past the end. A negative index goes on to List.get, which throws.
        if (index < getClassCount()) {
            return fragmentClasses.get(index);
        } else {
            return null;
        }
    }

    public int getClassCount() {
        return (fragmentClasses.size());
    }

    @Override
    public @NonNull Fragment createFragment(int position) {
        // After caching, the fragment at position 0 goes to WeatherForecastPlugin and the one at
        // position 1 goes to XwSpeechPlayHelper. Other positions are only cached.
        Entity fragment = getItem(position);
        if (position == 0) {
            WeatherForecastPlugin.INSTANCE.setFragmentInstance(fragment);
        } else if (position == 1) {
            XwSpeechPlayHelper.getInstance().setFragment(fragment);
        }
        return fragment;
    }

    /**
     * The class needs a public no-argument constructor. On any of the four caught reflective
     * failures the method prints the stack trace and returns null, which getItem then caches and
     * createFragment returns.
     */
    public Entity createItem(int index) {
        Entity entity = null;
        try {
            entity = fragmentClasses.get(index).getConstructor().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return entity;
    }
}
