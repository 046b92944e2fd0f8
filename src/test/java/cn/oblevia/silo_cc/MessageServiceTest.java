/*
 * Checks SocketServicce, which Home starts, and the MsgThread service. The first test replays
 * Home's intent through a ServiceController and waits for the loop thread's first notification. It
 * then checks that MsgThread is declared, returns START_STICKY, and asks for SocketServicce again
 * when destroyed. The second test finds loop threads by class name to show that repeated starts
 * share one loop and that destroy ends it before a restart is requested. The @After hook stops any
 * loop still running, so later tests see no stray notifications.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import cn.oblevia.silo_cc.websocket.MsgThread;
import cn.oblevia.silo_cc.websocket.SocketServicce;

/** The message service Home starts posts notifications; MsgThread is registered and sticky; each restarts the service when destroyed. */
public class MessageServiceTest extends AppTestBase {

    @Test
    public void serviceStartedByHomePostsNotificationAndMsgThreadIsSticky() throws PackageManager.NameNotFoundException {
        login("admin", "Admin2024");
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SocketServicce.class.getName(), started.getComponent().getClassName());

        // Creating the service and sending one start command is what starts the loop thread.
        Robolectric.buildService(SocketServicce.class, started).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's thread posts at once, then every 10 s.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("你有一条消息", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("fsdfdsfd", notification.extras.getString(Notification.EXTRA_TEXT));

        // Throws NameNotFoundException, failing the test, unless MsgThread is declared as a
        // service.
        app.getPackageManager().getServiceInfo(new ComponentName(app, MsgThread.class), 0);
        ServiceController<MsgThread> msgThread = Robolectric.buildService(MsgThread.class).create();
        assertEquals(Service.START_STICKY, msgThread.get().onStartCommand(new Intent(app, MsgThread.class), 0, 1));
        // Destroyed, it asks for the message service again.
        msgThread.destroy();
        assertEquals(SocketServicce.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void repeatedStartsRunOneLoopWhichDestroyEndsBeforeAskingForARestart() throws InterruptedException {
        // Threads left over from earlier tests are removed, so only loops this service starts are
        // counted.
        Set<Thread> before = messageThreads();
        ServiceController<SocketServicce> service = Robolectric.buildService(SocketServicce.class).create();
        // Two start commands with ids 1 and 2 must still yield exactly one new loop thread.
        service.startCommand(0, 1).startCommand(0, 2);
        Set<Thread> loops = messageThreads();
        loops.removeAll(before);
        assertEquals(1, loops.size());

        service.destroy();
        Thread loop = loops.iterator().next();
        // The loop ends only after its current wait, so the test allows it up to 5 s to stop.
        loop.join(5000);
        assertFalse(loop.isAlive());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketServicce.class.getName(), restart.getComponent().getClassName());
    }

    private static Set<Thread> messageThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Any thread of this nested class counts, whichever service instance started it.
            if (thread.getClass().getName().equals(SocketServicce.class.getName() + "$MessageThread")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /** Ends the service's notification loop after its current wait, so it posts nothing into later tests. */
    @After
    public void stopMessageThread() throws ReflectiveOperationException {
        for (Thread thread : messageThreads()) {
            // Clears isRunning on every loop thread. setAccessible lets the write go through
            // whatever the field's access.
            Field running = thread.getClass().getField("isRunning");
            running.setAccessible(true);
            running.set(thread, false);
        }
    }
}
