/*
 * Describes one image by path, name, id, selection flag, visibility and date added. equals and
 * hashCode use only path, so beans with the same path match in sets and list lookups whatever
 * their other fields. The natural order sorts by dateadd in descending string order.
 */
package com.obnolor.shida.main.modules.feedback.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 图片数据资源bean
 * </pre>
 */
public class BxImageInfoBean implements Serializable, Comparable<BxImageInfoBean> {
    private static final long serialVersionUID = -7150732315433080992L;

    public String id;// 图片编号

    public String image_name;

    public String name;// 图片名称

    public String path;// 图片绝对路径

    public boolean isChoose = false;

    private boolean visiable = true;// 是否可见

    private String dateadd;// 添加时间

    public BxImageInfoBean() {
        super();
    }

    public BxImageInfoBean(String path) {
        super();
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        BxImageInfoBean other = (BxImageInfoBean) obj;
        // Two beans whose paths are both null count as equal.
        if (path != null ? !path.equals(other.path) : other.path != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only path, so the hash stays consistent with equals.
        return path != null ? path.hashCode() : 0;
    }

    public String getDateadd() {
        return dateadd;
    }

    public boolean isVisiable() {
        return visiable;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    @Override
    public int compareTo(@NonNull BxImageInfoBean another) {
        // Reversed string comparison, so larger dateadd strings sort first. The comparison is
        // lexicographic, for example "200" sorts before "1000". Both dateadd values must be
        // non-null or compareTo throws NullPointerException.
        return another.getDateadd().compareTo(this.getDateadd());
    }
}
