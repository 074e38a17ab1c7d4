/*
 * Asks the user to confirm an available upgrade. The caller fills in the title, content, version
 * name, upgraded-user text, button texts and listeners through the setters, then calls show. When
 * the dialog is first created, onCreate finds the views, copies the stored strings into them and
 * wires the two buttons, so values set after that point are not displayed. Each button click runs
 * the caller's listener first and then reports the button text and title text to
 * BxXtStatisticHelper. The showing state is kept in the dialog's own flag, which show and dismiss
 * keep in step.
 */
package com.obnolor.shida.main.updateVersion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;
import com.component.statistic.helper.BxXtStatisticHelper;

import dialog.CenterDialog;

public class UpdateDialog extends CenterDialog {
    public Button yesButton;
    public Button noButton;
    public String yesText;
    public String noText;
    public TextView contentView;
    public TextView titleView;
    public TextView versionDescView;
    public String title;
    public String content;
    public String versionName;
    public boolean cancelFlag = false;
    /**
     * Own showing flag: show sets it to true and dismiss sets it to false. isShowing returns this
     * flag instead of the base dialog's window state.
     */
    public boolean mIsShowing = false;
    public YesClickListener yesClickListener;
    public NoClickListener noClickListener;
    public CloseListener closeListener;
    public String upgradedUser;
    public TextView rateView;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.layout.bx_version_update_dialog);
    }

    @Override
    public boolean isShowing() {
        return mIsShowing;
    }

    @Override
    public void dismiss() {
        mIsShowing = false;
        super.dismiss();
    }

    @Override
    public void show() {
        mIsShowing = true;
        setCancel(false);
        super.show();
    }

    public final void findViews() {
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        contentView = findViewById(R.id.tv_version_upgrade_des);
        titleView = findViewById(R.id.tv_found_new_version);
        versionDescView = findViewById(R.id.tv_new_version_name_des);
        rateView = findViewById(R.id.tv_upgrade_rate_des);
    }

    @SuppressLint("SetTextI18n")
    public final void applyTexts() {
        if (yesText != null)
            yesButton.setText(yesText);
        if (noText != null)
            noButton.setText(noText);
        if (contentView != null) {
            contentView.setText(content);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        if (versionDescView != null) {
            // Puts "V" before the version and a fixed suffix after it, so "2.3" becomes "V2.3"
            // followed by the suffix.
            versionDescView.setText("V" + versionName + "版本更新内容");
        }
        if (rateView != null) {
            // The rate line becomes visible only for a non-empty value; otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(upgradedUser)) {
                rateView.setVisibility(View.VISIBLE);
                rateView.setText(upgradedUser + "的用户已升级");
            }
        }
    }

    public final void setListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesClickListener != null)
                    yesClickListener.onYesClick();
                // Concatenating with "" turns the CharSequence texts into Strings for the
                // statistics call. Because this runs after the listener check, the click is
                // reported even when no listener is set.
                BxXtStatisticHelper.dialogClick(yesButton.getText() + "", titleView.getText() + "");

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noClickListener != null)
                    noClickListener.onNoClick();
                BxXtStatisticHelper.dialogClick(noButton.getText() + "", titleView.getText() + "");
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be found before texts are applied and listeners attached,
        // because both of those steps use the view fields set here.
        findViews();
        applyTexts();
        setListeners();
    }

    public void setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setYesButton(String yesText, YesClickListener yesClickListener) {
        // A null text keeps the earlier text, but the listener is always replaced. A null listener
        // therefore leaves a button that only reports statistics.
        if (yesText != null)
            this.yesText = yesText;
        this.yesClickListener = yesClickListener;
    }

    public void setNoButton(String noText, NoClickListener noClickListener) {
        if (noText != null)
            this.noText = noText;
        this.noClickListener = noClickListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setUpgradedUser(String upgradedUser) {
        this.upgradedUser = upgradedUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setMainTitle(String title) {
        this.title = title;
    }

    public interface YesClickListener {
        void onYesClick();
    }

    public interface NoClickListener {
        void onNoClick();
    }

    public interface CloseListener {
        void onClose();
    }


}
