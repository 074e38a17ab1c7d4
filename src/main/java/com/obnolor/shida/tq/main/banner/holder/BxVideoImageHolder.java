/*
 * Holds the cover and play icons of one video banner row, looked up once from the item layout so
 * the adapter can bind them without repeated view lookups.
 */
package com.obnolor.shida.tq.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;

public class BxVideoImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageCover;

    public ImageView imagePlay;

    public BxVideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.image_cover);
        imagePlay = itemView.findViewById(R.id.image_play);
    }

}
