/*
 * Sets up process-wide services when the app process starts. onCreate stores the instance for
 * getInstance, initialises the utility library and ARouter, and installs one shared OkHttp client
 * in OkHttpUtils. It then registers for MiPush, but only when running in the main process. The
 * order of these steps matters because initARouter reads the static instance.
 */
package cn.oblevia.silo_cc;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    public static final String TAG = "cn.oblevia.silo_cc";
    private static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    private static MyApplication myApplication;
    private static DemoHandler sHandler;
    public  synchronized static MyApplication getInstance(){
        return myApplication;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before initARouter, which passes myApplication to ARouter.init. If it
        // were moved after that call, ARouter would receive null.
        myApplication = this;
        Utils.init(this);
        initARouter();
        okHttpUtilsint();
        // 注册push服务（仅在主进程中）
        if (shouldInit()) {
            MiPushClient.registerPush(this, APP_ID, APP_KEY);
        }
    }
    /**
     * Looks for the running-process entry whose pid is this process's pid. Returns true only when
     * that entry's name equals the package name, which is the default name of the main process. If
     * no entry matches, it returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
    public static DemoHandler getHandler() {
        return sHandler;
    }
    private void okHttpUtilsint() {
        // Both the connect and read timeouts are 60 seconds, while the write timeout keeps
        // OkHttp's default. initClient makes this the client used by later OkHttpUtils calls.
        OkHttpClient okHttpClient  =   new   OkHttpClient
                .Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static class DemoHandler extends Handler {
        private Context context;

        public DemoHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            String s = (String) msg.obj;
        }
    }
    protected void initARouter() {
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        // Receives the application instance set in onCreate.
        ARouter.init(myApplication);
    }

    public void cleanAll() {}
}
