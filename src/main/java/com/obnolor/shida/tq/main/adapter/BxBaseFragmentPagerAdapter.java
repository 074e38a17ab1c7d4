/*
 * Feeds ViewPager2 pages from a list of fragment classes, creating each fragment by reflection
 * through its public no-argument constructor when the pager asks for that position. Every mutator
 * keeps fragmentClasses and itemIds in the same order. A page's id is its class hashCode, so
 * adding one class twice gives two pages with one id. Fragments are recorded by position in
 * fragmentMap so callers can reach them, and the listener hears about each fragment built for
 * position 0.
 */
package com.obnolor.shida.tq.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import listutil.BxListUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment 绑定适配器
 */
public class BxBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {

    public FirstFragmentListener fragmentListener;
    public final List<Class<Entity>> fragmentClasses = new ArrayList<>();
    /**
     * The id of each page, in step with fragmentClasses, and containsItem answers from this list alone.
     */
    public final List<Long> itemIds = new ArrayList<>();

    /**
     * Holds the latest fragment created for each position; when the pager recreates a page, its
     * entry is overwritten.
     */
    public Map<Integer, Entity> fragmentMap = new LinkedHashMap<>();

    public BxBaseFragmentPagerAdapter(AppCompatActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * insertPosition must be within 0..size, or List.add throws before anything changes.
     */
    public void addFragment(int insertPosition, Class<Entity> entityClass) {
        if (entityClass != null) {
            fragmentClasses.add(insertPosition, entityClass);
            itemIds.add(insertPosition, (long) entityClass.hashCode());
            notifyItemInserted(insertPosition);
        }
    }

    /**
     * Puts the home page at position 0, before any page added later. A null class adds nothing.
     */
    public void setHomeFragment(Class<Entity> homeClass) {
        addFragment(0, homeClass);
    }

    /**
     * The fragment created for a position, or null when none was created there yet.
     */
    public Entity getFragment(int pos) {
        return fragmentMap.get(pos);
    }

    /**
     * 添加fragment
     */
    public void addFragments(List<Class<Entity>> entityClass) {
        if (!BxListUtils.isEmpty(entityClass)) {
            fragmentClasses.addAll(entityClass);
            for (Class<Entity> added : entityClass) {
                itemIds.add((long) added.hashCode());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Yields null when reflection fails, for example for a class without a public no-argument
     * constructor, and prints the exception; an out-of-range pos still throws.
     */
    public Entity newFragment(int pos) {
        Entity fragment = null;
        try {
            fragment = (Entity) fragmentClasses.get(pos).getConstructor().newInstance();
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


    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragmentAt(position);
    }

    public int getFragmentClassCount() {
        return fragmentClasses.size();
    }

    public Class getFragmentClass(int index) {
        // Only the upper bound is checked: an index of count or more gives null.
        if (index < getFragmentClassCount()) {
            return fragmentClasses.get(index);
        }
        return null;
    }

    /**
     * 每次调用都新建一个fragment并记录下来
     */
    public Entity createFragmentAt(int pos) {
        // When reflection failed, null is stored and handed to the listener and the caller.
        Entity fragment = newFragment(pos);

        fragmentMap.put(pos, fragment);

        if (pos == 0 && fragmentListener != null) {
            fragmentListener.onFragmentCreated(fragment);
        }
        return fragment;
    }

    /**
     * 只取缓存的fragment，不进行创建
     */
    public Fragment getCachedFragment(int pos) {
        // Bounded by the number of cached entries, not pages: with fragments cached only at 0 and
        // 3, size is 2, so pos 3 returns null.
        if (pos < fragmentMap.size()) {
            return fragmentMap.get(pos);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode widens to long just as itemIds stores it, so containsItem agrees with
        // this id.
        return fragmentClasses.get(position).hashCode();
    }

    /**
     * 获取fragment类列表的副本
     */
    public List<Class<Entity>> getList() {
        return new ArrayList<>(fragmentClasses);
    }


    public void removeFragment(int index) {
        fragmentClasses.remove(index);
        // remove(int) on the Long list removes by index, not by value.
        itemIds.remove(index);
        // Here the int is boxed as a map key, which drops that page's fragment.
        fragmentMap.remove(index);
        // The pages after it move down one position, and so do their fragments.
        for (int pos = index + 1; pos <= fragmentClasses.size(); pos++) {
            // Example: with four cached pages, removeFragment(1) makes the size 3, so positions 2
            // and 3 move to keys 1 and 2.
            Entity moved = fragmentMap.remove(pos);
            if (moved != null) {
                fragmentMap.put(pos - 1, moved);
            }
        }
        notifyItemRemoved(index);
    }

    /**
     * fragmentMap is left as it was, so cached fragments keep their old positions.
     */
    public void replaceFragmentClasses(List<Class<Entity>> list) {
        fragmentClasses.clear();
        itemIds.clear();
        if (!BxListUtils.isEmpty(list)) {
            fragmentClasses.addAll(list);
        }

        for (Class<Entity> entityClass : fragmentClasses) {
            itemIds.add((long) entityClass.hashCode());
        }
        notifyDataSetChanged();
    }

    @SafeVarargs
    public final void setFragmentClasses(Class<Entity>... classes) {
        replaceFragmentClasses(Arrays.asList(classes));
    }

    public void setFragmentListener(FirstFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public interface FirstFragmentListener {
        void onFragmentCreated(AppBaseFragment fragment);
    }
}
