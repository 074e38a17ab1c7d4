/*
 * Holds one living-index item for a list, built from public fields and able to travel in an
 * Android Parcel. getViewType reports 5 to the shared item base class, and getDescContent joins
 * name and brief for display. The Parcel constructor reads fields back in exactly the order
 * writeToParcel writes them, with orderNum carried as a presence byte followed by its int.
 */
package com.obnolor.shida.tq.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import java.io.Serializable;

/**
 * <p>
 * 生活指数
 */
public class BxLivingEntity extends CommItemBean implements Serializable, Parcelable {

    /**
     * 描述信息
     */
    public String brief;
    /**
     * 指数接口备注
     */
    public String note;
    /**
     * 指数类型代码
     */
    public String code;
    /**
     * 指数类型名称
     */
    public String livingTypeName;

    /**
     * 背景图
     */
    public String backgroundImg;
    /**
     * 图标地址
     */
    public String iconUrl;
    /**
     * 指数类型名称
     */
    public String name;
    /**
     * 顺序
     */
    public Integer orderNum;
    /**
     * 详细数据
     */
    public String details;
    /**
     * 指数类型
     */
    public String livingType;

    /**
     * Fixed serial version, so serialized instances stay readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = -7141728990738903820L;

    @Override
    public int getViewType() {
        // View-type code this item reports through the CommItemBean contract; lists that dispatch
        // on it treat living-index items as type 5.
        return 5;
    }

    /**
     * Builds the display text from name and brief. If both are empty it returns "", and if one is
     * empty it returns the other alone. For example, name "穿衣" with brief "较冷" gives "穿衣·较冷".
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        }

        if (TextUtils.isEmpty(name)) {
            return brief;
        }

        if (TextUtils.isEmpty(brief)) {
            return name;
        }
        return name + "·" + brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; reordering either side alone
     * would shift every later field.
     */
    public BxLivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        iconUrl = in.readString();
        name = in.readString();
        // A 0 marker byte means orderNum was null when written; otherwise the int follows the
        // marker.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    public static final Creator<BxLivingEntity> CREATOR = new Creator<BxLivingEntity>() {
        @Override
        public BxLivingEntity createFromParcel(Parcel in) {
            return new BxLivingEntity(in);
        }

        @Override
        public BxLivingEntity[] newArray(int size) {
            return new BxLivingEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(iconUrl);
        dest.writeString(name);
        // A null orderNum is encoded as a single 0 byte with no int, and a non-null one as byte 1
        // followed by the value, matching the read side.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }
}
