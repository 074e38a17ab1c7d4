/*
 * Wraps Android CountDownTimer as either a repeating primary timer or a one-shot secondary timer.
 * The no-, one- and two-argument constructors build the primary timer, and the three-argument
 * constructor builds the secondary one, so an instance has just one of them. Each timer's first
 * tick sets its flag, paused or secondaryPaused, and after that startPrimary or startSecondary
 * returns early. reset clears both flags and cancels the timers, so a later start works again.
 * Listeners are read at each callback, so they can be set before or after starting.
 */
package com.obnolor.shida.tq.helper;

import android.os.CountDownTimer;

public class CountDownController {
    //轮询触发状态
    public boolean paused = false;

    /**
     * In seconds; the constructors multiply by 1000, so LONG_TIMEOUT of 300 becomes 300000 ms.
     */
    public static final int DEFAULT_TIMEOUT = 30;
    public static final int LONG_TIMEOUT = 5 * 60;
    public static final int DEFAULT_INTERVAL = 1;

    public CountDownTimer primaryTimer = null;
    public CountDownListener secondaryListener = null;
    public boolean secondaryPaused = false;

    public CountDownTimer secondaryTimer;
    public CountDownListener primaryListener = null;

    public interface CountDownListener {
        void onTick2(long millisUntilFinished);
        void onFinish2();
    }

    public CountDownController() {
        this(DEFAULT_TIMEOUT, DEFAULT_INTERVAL);
    }

    public CountDownController(int totalTime) {
        this(totalTime, DEFAULT_INTERVAL);
    }

    public CountDownController(int totalTime, int interval) {
        // Example: new CountDownController(0) falls back to 30 seconds, ticking every 1000 ms.
        if (totalTime <= 0) {
            totalTime = DEFAULT_TIMEOUT;
        }

        primaryTimer = new CountDownTimer(totalTime * 1000, interval * 1000) {
            @Override
            public void onFinish() {
                //重启一下
                cancel();
                // Restarting from onFinish makes the period repeat. The restart happens before
                // onFinish2, so a listener that calls reset there stops the new period.
                start();

                if (primaryListener != null) {
                    primaryListener.onFinish2();
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                paused = true;
                if (primaryListener != null) {
                   primaryListener.onTick2(millisUntilFinished);
                }
            }
        };
    }

    public CountDownController(int totalTime, int interval, int defaultTime) {
        if (totalTime <= 0) {
            totalTime = defaultTime;
        }

        secondaryTimer = new CountDownTimer(totalTime * 1000, interval * 1000) {
            @Override
            public void onFinish() {
                // No restart here, so one startSecondary gives one run.
                cancel();
                if (secondaryListener != null) {
                    secondaryListener.onFinish2();
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                secondaryPaused = true;
                if (secondaryListener != null) {
                   secondaryListener.onTick2(millisUntilFinished);
                }
            }
        };
    }

    public void setSecondaryListener(CountDownListener listener) {
        secondaryListener = listener;
    }

    public void setPrimaryListener(CountDownListener listener) {
        primaryListener = listener;
    }

    public synchronized void reset() {
        paused = false;
        secondaryPaused = false;

        if (primaryTimer != null) {
            primaryTimer.cancel();
        }

        if (secondaryTimer != null) {
            secondaryTimer.cancel();
        }
    }

    /**
     * Ignores paused, so it restarts the period even after ticks have begun.
     */
    public synchronized void restartPrimary() {
        if (primaryTimer != null) {
            primaryTimer.cancel();
            primaryTimer.start();
        }
    }

    public synchronized void startPrimary() {
        if (paused) {
            return;
        }

        //开启第一阶定时器
        if (primaryTimer != null) {
            primaryTimer.start();
        }
    }

    public synchronized void startSecondary() {
        if (secondaryPaused) {
            return;
        }

        //开启第二阶段计时器
        if (secondaryTimer != null) {
            secondaryTimer.start();
        }
    }
}
