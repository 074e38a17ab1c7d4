/*
 * Shows download progress in a dialog. The helper creates it, shows it, and then pushes integer
 * percentages into setProgress, which moves the bar and rewrites the label. Both views are looked
 * up in onCreate, so progress set before the dialog is first created is skipped by the null checks
 * instead of failing.
 */
package com.obnolor.shida.main.updateVersion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnolor.shida.R;

import dialog.CenterDialog;

public class DownloadProgressDialog extends CenterDialog {
    public final String TAG = DownloadProgressDialog.class.getSimpleName();
    public TextView percentText;
    public ProgressBar progressBar;
    public String remark;

    public DownloadProgressDialog(Context context) {
        super(context, R.layout.bx_version_updating_dialog);
    }

    public final void findViews() {
        progressBar = findViewById(R.id.version_update_progress_bar);
        percentText = findViewById(R.id.version_download_percent_txt);
    }

    @SuppressLint("SetTextI18n")
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
        if (percentText != null) {
            percentText.setVisibility(View.VISIBLE);
            percentText.setText("已完成" + progress + "%");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
    }

    @Override
    public void show() {
        setCancel(false);
        super.show();
    }
}
