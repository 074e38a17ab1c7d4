/*
 * Lists the device's image folders. init seeds the shared selection in ImageSelectConfig from an
 * "images" extra, or clears it. loadImages then queries MediaStore on a background executor and
 * groups each row into folders by parent directory name. When the cursor reaches its last row the
 * handler is signalled, and on the main thread it binds an ImageFolderAdapter over the folders
 * list. A FinishEvent, posted by this screen's cancel button or by other picker screens, closes
 * it; it registers with EventBus in init and unregisters in onDestroy.
 */
package com.obnolor.shida.main.modules.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.bean.BxImageFolderBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adapter.ImageFolderAdapter;

import app.util.ExecutorUtils;
import app.util.ImageSelectConfig;
import com.zalrilor.libary.utils.TsDisplayUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import event.FinishEvent;

/**
 * 选择图片主页面，列出所有文件夹列表
 */
public class BxChooseImageMainActivity extends BxBaseImageActivity {

    public ListView listView;
    public List<BxImageFolderBean> folders;
    public TextView btnCancel;
    public Toolbar toolBar;
    /**
     * Same object as this, held as a Context for the adapter and the dp conversion.
     */
    public final Context context = this;

    @Override
    public int getLayoutId() {
        return R.layout.bx_activity_choose_main_new;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        listView = findViewById(R.id.lv);
        listView.setDivider(null);
        listView.setSelector(android.R.color.transparent);
        listView.setCacheColorHint(0);
        // 1dp converted to pixels for the device density before being applied as the divider
        // height.
        int dividerHeight = TsDisplayUtils.dp2px(context, 1.0F);
        listView.setDividerHeight(dividerHeight);
        btnCancel = findViewById(R.id.btn_cancel);

        // Selections carried in from the caller become the shared list object itself. Without them
        // the previous selection is cleared, so the picker starts empty.
        ArrayList<BxImageInfoBean> history = (ArrayList<BxImageInfoBean>)this.getIntent().getSerializableExtra("images");
        if(history==null) {
            ImageSelectConfig.clear();
        }else{
            ImageSelectConfig.selectedImages = history;
        }
        // 加载图片
        loadImages();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting FinishEvent also closes the other subscribed picker screens, so cancel
                // exits the whole flow, not just this screen.
                EventBus.getDefault().post(new FinishEvent());
                finish();
            }
        });
    }

    @Subscriber
    public void onCloseEvent(FinishEvent event){
        finish();
    }

    /**
     * Query and grouping run off the main thread. folders is replaced with a new list before any
     * row is read, and the adapter is bound only after the last row is processed.
     */
    public final void loadImages() {

        ExecutorUtils.execute(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = getContentResolver();
                // All columns, with no filter or sort order, so folders appear in the order their
                // first image is met.
                Cursor cursor = resolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        null);
                folders = new ArrayList<BxImageFolderBean>();
                try {
                    while (cursor.moveToNext()) {
                        readImageInfo(cursor);
                        // The message is sent from inside the loop on the last row, so an empty
                        // result sends nothing and the list gets no adapter.
                        if (cursor.isLast()) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });

    }

    /**
     * Created with the constructing thread's looper at field initialisation, so handleMessage runs
     * on the main thread and may touch the ListView. Only what 0 is acted on.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                listView.setAdapter(new ImageFolderAdapter(context, folders));
            }
        }
    };

    /**
     * Reads id, file path and date-added as strings from the current cursor row, then files the
     * image into its folder.
     */
    public final void readImageInfo(Cursor cursor) {
        BxImageInfoBean image = new BxImageInfoBean();
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String dateadd = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
        image.id = id;
        image.path = path;
        image.setDateadd(dateadd);
        addImageToFolder(image);
    }

    /**
     * The greedy first part makes group 1 the last directory before the file name. For
     * /storage/emulated/0/DCIM/Camera/a.jpg, group 1 is Camera and group 2 is a.jpg.
     */
    public static final String PATH_PATTERN = ".*/(.*)/(.*.)";

    /**
     * 根据图片地址获取父文件名
     *
     * @param path 图片地址
     * @return 文件名
     */
    public final String parseFolderName(String path) {
        Pattern pattern = Pattern.compile(PATH_PATTERN);
        Matcher matcher = pattern.matcher(path);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // A path with fewer than two slashes, or nothing after the last one, falls back to
        // no_name, so all such images share one folder.
        return "no_name";
    }

    /**
     * Scans folders linearly by name and appends to the first match, otherwise creates and appends
     * a new folder. Folders are keyed by the last directory name only, so two directories with the
     * same name merge into one entry.
     */
    public final void addImageToFolder(BxImageInfoBean info) {
        String folderName = parseFolderName(info.path);
        for (BxImageFolderBean folder : folders) {
            if (folderName.equals(folder.getName())) {
                folder.getImages().add(info);
                return;
            }
        }
        BxImageFolderBean folder = new BxImageFolderBean();
        folder.setName(folderName);
        folder.getImages().add(info);
        folders.add(folder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
