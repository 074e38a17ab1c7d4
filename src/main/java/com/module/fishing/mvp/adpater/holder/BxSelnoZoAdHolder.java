/*
 * Holder type that adds nothing to the base holder: both constructors forward to it, and bindData
 * only calls the base method.
 */
package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

public class BxSelnoZoAdHolder extends BxSelnoZoHolder {

    public BxSelnoZoAdHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BxSelnoZoAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    @Override
    public void bindData(Object itemBean, List payloads) {
        super.bindData(itemBean, payloads);

    }
}
