package com.lc.esteel.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证码获取监听器
 */
public class AuthCodeHelper {

    Activity activity;
    TextView textView;

    public AuthCodeHelper(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    Timer timer = null;

    /**
     * 验证码获取
     */
    public synchronized void startAuthCode() {
        // A cancelled Timer cannot schedule again, which is why initAuthCode sets it to null. The
        // next start then creates a new one.
        if (timer == null) //定时器可以复用 减少创建的资源消耗
            timer = new Timer(); //创建一个 Timer 实例
        textView.setClickable(false);
        //启动定时器
        timer.schedule(new MyTimerTask(), 0, 1000);  // 立即开始执行，并且以每1000毫秒为间隔重复执行
    }

    /**
     * 初始化验证码
     */
    public synchronized void initAuthCode() {
        // Resets the countdown so the next start begins again from 60. Synchronized, as the timer
        // thread ends the countdown here while the screen may reset or destroy it.
        count = 60;
        if (timer != null) {  //判断定时器是否存在
            timer.cancel();    //停止定时器
            timer.purge();
            timer = null;     //定时器置空
        }
        if (textView != null)
            handler.sendEmptyMessage(2);
    }

    /**
     * Runs on the Timer's own thread, so text changes go through handler.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // The first tick runs at once and shows 59. Count reaches 0 after 60 ticks, and the
            // 61st tick resets the button.
            if (count == 0) {  //倒计时结束就停止定时器
                initAuthCode();
            } else {
                count -= 1;
                handler.sendEmptyMessage(1);
            }
        }
    }

    private int count = 60;  //定义计时时间
    /**
     * 把定时器的任务操作放在handler中进行
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 1 shows the remaining seconds; what 2 restores the button text
            // and makes it clickable.
            if (msg.what == 1) {
                textView.setText(count + "S后重发");

            } else if (msg.what == 2) {
                textView.setText("获取验证码");
                textView.setClickable(true);
            }
        }
    };

    public void onDestory() {
        initAuthCode();
    }
}
