/*
 * Single-method interface, so callers can pass a lambda that receives the tapped area entity.
 */
package com.component.modifycity.liseners;

import com.component.modifycity.entitys.BxAreaInfoResponseEntity;

/**
 * 逐级查找中点击了某个地区
 */
public interface BxAreaOnClickListener {
    void onClickArea(BxAreaInfoResponseEntity areaInfoResponseEntity);
}
