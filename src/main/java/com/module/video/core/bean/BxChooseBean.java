package com.module.video.core.bean;

/**
 * One line of the video picker: its text (date/period, or "更多视频"), whether it is the chosen one
 * and its index.
 */
public class BxChooseBean {
    public String time;
    public boolean checked;
    public int position;

    public BxChooseBean(String time) {
        this.time = time;
    }
}
