/*
 * ListView adapter over image-folder beans. getView binds each row with the folder's name, its
 * image count and a center-cropped thumbnail loaded by Glide. It also sets a click handler that
 * passes the row's folder to the folder detail screen. A recycled row is fully rebound, so it
 * never keeps an earlier folder's data.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.bean.BxImageFolderBean;
import com.obnolor.shida.main.modules.image.BxImageFolderDeatilsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the image chooser: per folder its first picture, name and picture count. A
 * tap opens the folder's pictures (BxImageFolderDeatilsActivity, extra "bean").
 */
public class ImageFolderAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null: a null list from the constructor becomes an empty one. A non-null list is held
     * as given, so the caller's later changes show after notifyDataSetChanged.
     */
    private final List<BxImageFolderBean> folders;

    public ImageFolderAdapter(Context context, List<BxImageFolderBean> folders) {
        this.context = context;
        this.folders = folders == null ? new ArrayList<>() : folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public BxImageFolderBean getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when there is no convertView to reuse; every view and the listener are
        // reset below for each bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.bx_lv_item_imagefolder, parent, false);
        }
        final BxImageFolderBean folder = getItem(position);
        ImageView icon = view.findViewById(R.id.icon);
        TextView name = view.findViewById(R.id.name);
        TextView count = view.findViewById(R.id.count);
        name.setText(folder.getName());
        // The count shown is the size of the folder's image list.
        count.setText(String.valueOf(folder.getImages().size()));
        Glide.with(context).load(folder.getImage_thumb())
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into(icon);
        // The listener is replaced on each bind and captures this row's folder, so a recycled row
        // opens the right folder.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(context, BxImageFolderDeatilsActivity.class);
            // The detail screen reads the folder back under this same "bean" key.
            intent.putExtra("bean", folder);
            context.startActivity(intent);
        });
        return view;
    }
}
