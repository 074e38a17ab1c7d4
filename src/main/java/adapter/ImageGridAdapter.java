/*
 * Grid adapter for one folder's pictures. The selection lives in the static
 * ImageSelectConfig.selectedImages, so it is shared across adapters and keeps the order of
 * choosing. Each bind loads the picture by path and draws its badge from that list. A tap goes
 * through toggle, which changes the selection, rebinds the whole grid and, when the host is
 * BxImageFolderDeatilsActivity, asks it to update its send state.
 */
package adapter;

import android.content.Context;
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
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.obnolor.shida.main.modules.image.BxImageFolderDeatilsActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.ImageSelectConfig;

/**
 * The pictures of one folder. A tap chooses or un-chooses the picture in the shared selection
 * (ImageSelectConfig), up to its maximum; a chosen picture shows its place in the selection.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<BxImageInfoBean> images;

    public ImageGridAdapter(Context context, List<BxImageInfoBean> images) {
        this.context = context;
        this.images = images == null ? new ArrayList<>() : images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public BxImageInfoBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflates only when there is no recycled cell; the picture, badge and listener are
            // all reset below.
            view = LayoutInflater.from(context).inflate(R.layout.bx_gv_item_imagedetails_new, parent, false);
        }
        final BxImageInfoBean image = getItem(position);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tvNums = view.findViewById(R.id.tv_nums);
        Glide.with(context).load(image.path)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into(iv);
        // The badge is recomputed from the selection on every bind, so a recycled cell never shows
        // a stale number.
        showChosen(tvNums, image);
        view.setOnClickListener(v -> toggle(image));
        return view;
    }

    private void showChosen(TextView tvNums, BxImageInfoBean image) {
        // A null selection counts as nothing chosen. The badge is the 1-based place in the
        // selection, e.g. the third picture chosen shows "3".
        int index = ImageSelectConfig.selectedImages == null ? -1 : ImageSelectConfig.selectedImages.indexOf(image);
        if (index >= 0) {
            tvNums.setBackgroundResource(R.mipmap.bx_image_s);
            tvNums.setText(String.valueOf(index + 1));
        } else {
            tvNums.setBackgroundResource(R.mipmap.bx_image_n);
            tvNums.setText("");
        }
    }

    /**
     * Three cases: remove a chosen picture, refuse a new one at the limit, or append it.
     */
    private void toggle(BxImageInfoBean image) {
        if (ImageSelectConfig.isImageSelected(image)) {
            ImageSelectConfig.removeImage(image);
        } else if (ImageSelectConfig.selectedImages.size() >= ImageSelectConfig.getMaxSelectCount()) {
            CommonUtils.showContextToast(context, "最多选择" + ImageSelectConfig.getMaxSelectCount() + "张图片");
            return;
        } else {
            // Appended at the end, so its badge equals the selection size after the add.
            ImageSelectConfig.selectedImages.add(image);
        }
        // The whole grid is rebound because removing one picture shifts the later numbers, e.g.
        // removing #2 of 3 makes the old #3 show 2.
        notifyDataSetChanged();
        // Other host contexts get only the grid refresh.
        if (context instanceof BxImageFolderDeatilsActivity) {
            ((BxImageFolderDeatilsActivity) context).updateSendState();
        }
    }
}
