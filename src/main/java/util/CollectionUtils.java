package util;

import android.os.Build;
import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 有关集合的公共操作工具类
 */
public class CollectionUtils {

    /**
     * 键值遍历回调辅助类
     *
     * @param <K> 键类型
     * @param <V> 值类型
     */
    public interface PairFinder<K, V> {

        /**
         * 遍历键值
         *
         * @param k 键
         * @param v 值
         * @return 返回是否已找到需要的值, 这个值会影响到遍历的结果, 如果返回true, 则不再遍历后面的值
         */
        boolean findObject(K k, V v);
    }

    /**
     * 值遍历回调辅助类
     *
     * @param <V> 值类型
     */
    public interface ObjectFinder<V> {

        /**
         * 遍历值
         *
         * @param value 要遍历的值
         * @return 返回是否已找到需要的值, 这个值会影响到遍历的结果, 如果返回true, 则不再遍历后面的值
         */
        boolean findObject(V value);
    }

    /**
     * Null counts as length 0, matching sizeOf.
     */
    public static int lengthOf(boolean[] array) {
        return array == null ? 0 : array.length;
    }

    public static int lengthOf(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static int lengthOf(short[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 遍历Map的实现
     *
     * @param map    要遍历的Map
     * @param finder 遍历回调辅助类
     */
    public static <K, V> void forEachEntry(Map<K, V> map, PairFinder<K, V> finder) {
        // A null or empty map returns without calling finder, so a null finder fails only on a
        // non-empty map.
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<K, V> entry = iterator.next();
                // Iteration stops at the first true. Entries are visited in the map's own
                // iteration order.
                if (finder.findObject(entry.getKey(), entry.getValue())) {
                    break;
                }
            }
        }
    }

    /**
     * 遍历Set的实现
     *
     * @param set    要遍历的Set
     * @param finder 遍历回调辅助类
     */
    public static <V> void forEachValue(Set<V> set, ObjectFinder<V> finder) {
        if (set != null && set.size() > 0) {
            Iterator<V> iterator = set.iterator();
            while (iterator.hasNext()) {
                // Iteration stops at the first true. Values are visited in the set's own iteration
                // order.
                if (finder.findObject(iterator.next())) {
                    break;
                }
            }
        }
    }

    /**
     * 创建一个新的map，在API23以下的设备会创建一个{@link HashMap}，否则创建一个{@link ArrayMap}。
     *
     * @param <K> 键类型
     * @param <V> 值类型
     * @return 新的map
     */
    public static <K, V> Map<K, V> newMap() {
        // The map starts with capacity 0 and grows as entries are added.
        return newMap(0);
    }

    /**
     * 创建一个新的map，在API23以下的设备会创建一个{@link HashMap}，否则创建一个{@link ArrayMap}。
     *
     * @param capacity 集合容量
     * @param <K>      键类型
     * @param <V>      值类型
     * @return 创建的map
     */
    public static <K, V> Map<K, V> newMap(int capacity) {
        // API 23 (M) and above gets ArrayMap, and older versions get HashMap. Callers receive only
        // the Map type, so the concrete class differs by device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ArrayMap<K, V>(capacity);
        }
        return new HashMap<K, V>(capacity);
    }

    /**
     * 创建一个Set, 在API23以下的设备会创建一个{@link HashSet}, 否则创建一个{@link ArraySet}
     *
     * @param <BxT> 数据类型
     * @return 创建的set
     */
    public static <BxT> Set<BxT> newSet() {
        // The set starts with capacity 0 and grows as elements are added.
        return newSet(0);
    }

    /**
     * 创建一个Set, 在API23以下的设备会创建一个{@link HashSet}, 否则创建一个{@link ArraySet}
     *
     * @param capacity 集合容量
     *                 容量
     * @param <BxT>    数据类型
     * @return 创建的set
     */
    public static <BxT> Set<BxT> newSet(int capacity) {
        // API 23 (M) and above gets ArraySet, and older versions get HashSet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ArraySet<>(capacity);
        }
        return new HashSet<>(capacity);
    }

    /**
     * 比较两个集合是否是相等的, 长度相同且a中每个元素都包含在b中即视为相等
     *
     * @param a 要比较的集合
     * @param b 要比较的集合
     * @return 如果集合是相等的返回true
     */
    public static boolean isEqualCollection(Collection a, Collection b) {
        // Also true when both are null.
        if (a == b) {
            return true;
        }
        // sizeOf treats null as size 0, so null and an empty collection compare equal.
        final int size = sizeOf(a);
        if (size != sizeOf(b)) {
            return false;
        }
        if (size == 0) {
            return true;
        }

        // This only checks that every element of a is in b, using b.contains. Duplicates are not
        // counted, so [x, x, y] and [x, y, y] compare equal.
        for (Object object : a) {
            if (!b.contains(object)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 查找同一对象在列表中的位置
     *
     * @param list   要查找的列表
     * @param target 要查找的目标
     * @return 返回第一个同一对象的下标, 不存在则返回-1
     */
    public static int indexOfIdentity(List list, Object target) {
        int size = sizeOf(list);
        for (int i = 0; i < size; i++) {
            // This compares with ==, not equals, so an equal but distinct object is not found. A
            // null target matches the first null element, and a null list yields -1.
            if (list.get(i) == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断集合是否为空
     *
     * @param collection 要判断的集合
     * @return 如果集合为null或{@link Collection#isEmpty()}返回true, 则返回true, 否则返回false
     */
    public static boolean isEmpty(Collection collection) {
        // Null and an empty collection are treated alike.
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断字节数组是否为空
     *
     * @param bytes 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * 判断char数组是否为空
     *
     * @param chars 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(char[] chars) {
        return chars == null || chars.length == 0;
    }

    /**
     * 判断double数组是否为空
     *
     * @param doubles 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(double[] doubles) {
        return doubles == null || doubles.length == 0;
    }

    /**
     * 判断float数组是否为空
     *
     * @param floats 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(float[] floats) {
        return floats == null || floats.length == 0;
    }

    /**
     * 判断int数组是否为空
     *
     * @param ints 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(int[] ints) {
        return ints == null || ints.length == 0;
    }

    /**
     * 判断集合是否为空
     *
     * @param list 要判断的集合
     * @return 如果集合为null或{@link Collection#isEmpty()}返回true, 则返回true, 否则返回false
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断long数组是否为空
     *
     * @param longs 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(long[] longs) {
        return longs == null || longs.length == 0;
    }

    /**
     * 判断集合是否为空
     *
     * @param map 要判断的集合
     * @return 如果集合为null或{@link Map#isEmpty()}返回true, 则返回true, 否则返回false
     */
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * 判断对象数组是否为空
     *
     * @param objects 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    /**
     * 判断short数组是否为空
     *
     * @param shorts 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(short[] shorts) {
        return shorts == null || shorts.length == 0;
    }

    /**
     * 判断boolean数组是否为空
     *
     * @param booleans 要判断的数组
     * @return 如果数组为null或长度为0则返回true, 否则返回false
     */
    public static boolean isEmpty(boolean[] booleans) {
        return booleans == null || booleans.length == 0;
    }

    /**
     * 获取集合的长度
     *
     * @param collection 要获取长度的集合
     * @return 如果collection为null, 则返回0, 否则返回{@link Collection#size()}
     */
    public static int sizeOf(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * 获取字节数组的长度
     *
     * @param bytes 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    /**
     * 获取char数组的长度
     *
     * @param chars 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(char[] chars) {
        return chars == null ? 0 : chars.length;
    }

    /**
     * 获取double数组的长度
     *
     * @param doubles 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(double[] doubles) {
        return doubles == null ? 0 : doubles.length;
    }

    /**
     * 获取float数组的长度
     *
     * @param floats 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(float[] floats) {
        return floats == null ? 0 : floats.length;
    }

    /**
     * 获取int数组的长度
     *
     * @param ints 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(int[] ints) {
        return ints == null ? 0 : ints.length;
    }

    /**
     * 获取long数组的长度
     *
     * @param longs 要获取长度的数组
     * @return 如果数组为null, 则返回0, 否则返回数组的长度
     */
    public static int sizeOf(long[] longs) {
        return longs == null ? 0 : longs.length;
    }

    /**
     * 获取Map的长度
     *
     * @param map 要获取长度的Map
     * @return 如果map为null, 则返回0, 否则返回{@link Map#size()}
     */
    public static int sizeOf(Map map) {
        return map == null ? 0 : map.size();
    }
}
