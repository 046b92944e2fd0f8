/*
 * Service that only logs its lifecycle. It returns START_STICKY so the system recreates it after
 * the process is killed. When destroyed, it starts SocketServicce.
 */
package cn.oblevia.silo_cc.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MsgThread extends Service {
    private static final String TAG = "SocketServicceFlag";

    public MsgThread() {
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: invoke");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand: ");
        // START_STICKY asks the system to recreate the service after the process is killed,
        // calling onStartCommand again, possibly with a null intent.
        return Service.START_STICKY;
    }


    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        // 被销毁时重新拉起服务
        Intent intent = new Intent(this, SocketServicce.class);
        // Asks for a restart of SocketServicce, named by its class, while this instance is being destroyed.
        startService(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
