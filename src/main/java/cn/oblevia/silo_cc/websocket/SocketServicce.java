package cn.oblevia.silo_cc.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.oblevia.silo_cc.MyApplication;

public class SocketServicce extends Service {
    private static final String TAG = "SocketServicceFlag";

    public SocketServicce() {
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: invoke");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand: ");
        // Every onStartCommand starts a new MessageThread, so repeated starts run several loops at
        // the same time.
        new MessageThread().start();
        return Service.START_STICKY;
    }


    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        // 被销毁时重新拉起服务
        Intent intent = new Intent("cn.oblevia.breed.websocket.SocketServicce");
        startService(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


     class MessageThread extends Thread {
        /**
         * The loop keeps going while this is true; it is public so it can be stopped from outside.
         */
        public boolean isRunning = true;

        public void run() {
            // 每 10 秒发送一条通知
            while (isRunning) {
                try {
                    NotificationUtils.sendCustomNotification(MyApplication.getInstance(),
                            "你有一条消息", "fsdfdsfd");
                    // 10000 ms gives one notification every 10 s. An interrupt only cuts short the
                    // current wait, and the loop continues.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
