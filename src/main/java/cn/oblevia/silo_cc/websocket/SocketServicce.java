/*
 * Started service that runs one background thread. The thread posts the same notification every 10
 * seconds until the service is destroyed. onStartCommand creates the thread only once. onDestroy
 * clears the running flag, interrupts the thread, then starts the service again.
 */
package cn.oblevia.silo_cc.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.oblevia.silo_cc.MyApplication;

public class SocketServicce extends Service {
    private static final String TAG = "SocketServicceFlag";
    /**
     * Holds the single worker; it is null until the first start command.
     */
    private MessageThread messageThread;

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
        // Only the first onStartCommand starts the MessageThread; onDestroy stops it.
        if (messageThread == null) {
            messageThread = new MessageThread();
            messageThread.start();
        }
        return Service.START_STICKY;
    }


    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        if (messageThread != null) {
            // The flag is cleared before the interrupt so that, once the thread leaves its
            // interrupted sleep, the loop test sees false and ends instead of sleeping again.
            messageThread.isRunning = false;
            messageThread.interrupt();
        }
        // 被销毁时重新拉起服务
        Intent intent = new Intent(this, SocketServicce.class);
        // Restarting from onDestroy means stopping the service brings it back right away.
        startService(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


     class MessageThread extends Thread {
        public boolean isRunning = true;

        public void run() {
            // 每 10 秒发送一条通知
            while (isRunning) {
                try {
                    // The application context is used because the thread runs outside any activity
                    // and may outlive one.
                    NotificationUtils.sendCustomNotification(MyApplication.getInstance(),
                            "你有一条消息", "fsdfdsfd");
                    // 10000 ms gives one notification every 10 s. An interrupt only cuts short the
                    // current wait; the loop then ends if isRunning was cleared.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    // The interrupt is only logged; whether the loop ends depends solely on
                    // isRunning.
                    e.printStackTrace();
                }
            }

        }
    }
}
