/*
 * Helpers shared by the paged-list tests, built on AppTestBase's click, follow and pick. Each
 * request a test causes is followed by settle. Each pull is followed by finishGesture, because a
 * pull cannot start while the last one is still ending. whileLoggedOut empties the server's token
 * store for one step, so every request in that step fails. failedPull combines all three for one
 * refused pull. pick is overridden so every sheet choice also waits for the reload it starts.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps shared by the paged-list tests: replies, rows of a list, a pick in a sheet, gestures' ends,
 * a swipe, and requests that fail.
 */
abstract class ListSteps extends AppTestBase {

    /** Runs the main looper until every request sent so far has been answered and handled. */
    void settle() {
        // Both conditions must hold. A call may have ended while its callback still waits on the
        // looper, and idling alone does not wait for calls on OkHttp's threads.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the refresh / load-more end its delayed finish (finishRefresh(1000), finishLoadMore(500)). */
    void finishGesture() {
        // 1000 ms covers the longer of the two finish delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The row the list's adapter makes for that position. */
    static View row(ListView list, int position) {
        // No convertView is passed, so a fresh row is built from the adapter's data whether or not
        // it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of the TextView with that id inside a row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at that position, as the user would. */
    static void tap(ListView list, int position) {
        // The listener gets the adapter's own item id. The looper is then idled so whatever the
        // click posts gets to run.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a finger 600 px up the list, as the user scrolls it. */
    static void swipeUp(View list) {
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2;
        int y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px, 10 ms apart, follow the press. The lift comes at 110 ms, 600 px
        // above the start.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the step while the app-service has lost every login, so each request fails; then restores them. */
    void whileLoggedOut(Runnable step) {
        JSONObject tokens = server.db().getJSONObject("tokens");
        // The clone keeps every token so they can all be put back after the step.
        JSONObject saved = (JSONObject) tokens.clone();
        tokens.clear();
        step.run();
        tokens.putAll(saved);
    }

    /** A pull (layout::autoRefresh or layout::autoLoadMore) while each request fails, its gesture ended. */
    void failedPull(BooleanSupplier pull) {
        whileLoggedOut(() -> {
            // The pull must actually start (return true) for the failure to be tested. The failed
            // reply is then handled and the gesture's delayed finish is run, so the next pull can
            // begin.
            assertTrue(pull.getAsBoolean());
            settle();
            finishGesture();
        });
    }

    /** Picks a sheet entry and lets the reload it starts finish. */
    @Override
    protected void pick(String entry) {
        super.pick(entry);
        settle();
    }
}
