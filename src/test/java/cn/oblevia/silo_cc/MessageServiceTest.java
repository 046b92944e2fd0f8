package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.oblevia.silo_cc.websocket.MsgThread;
import cn.oblevia.silo_cc.websocket.SocketServicce;

/** J27: the message service Home starts posts notifications; MsgThread is registered and sticky. */
public class MessageServiceTest extends AppTestBase {

    @Test
    public void serviceStartedByHomePostsNotificationAndMsgThreadIsSticky() throws PackageManager.NameNotFoundException {
        login("admin", "Admin2024");
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SocketServicce.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(SocketServicce.class, started).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's thread posts at once, then every 10 s.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("你有一条消息", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("fsdfdsfd", notification.extras.getString(Notification.EXTRA_TEXT));

        app.getPackageManager().getServiceInfo(new ComponentName(app, MsgThread.class), 0);
        MsgThread msgThread = Robolectric.buildService(MsgThread.class).create().get();
        assertEquals(Service.START_STICKY, msgThread.onStartCommand(new Intent(app, MsgThread.class), 0, 1));
    }

    /** Ends the service's notification loop after its current wait, so it posts nothing into later tests. */
    @After
    public void stopMessageThread() throws ReflectiveOperationException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals(SocketServicce.class.getName() + "$MessageThread")) {
                Field running = thread.getClass().getField("isRunning");
                running.setAccessible(true);
                running.set(thread, false);
            }
        }
    }
}
