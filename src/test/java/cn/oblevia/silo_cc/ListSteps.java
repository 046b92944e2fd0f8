package cn.oblevia.silo_cc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Steps shared by the paged-list tests: replies, rows of a list, a pick in a sheet, gestures' ends. */
abstract class ListSteps extends AppTestBase {

    /** Runs the main looper until every request sent so far has been answered and handled. */
    void settle() {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the refresh / load-more end its delayed finish (finishRefresh(1000), finishLoadMore(500)). */
    void finishGesture() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The row the list's adapter makes for that position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of the TextView with that id inside a row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at that position, as the user would. */
    static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the entry with that text in the sheet shown last (the bottom list sheet). */
    void pick(String entry) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(sheet.getWindow().getDecorView(), entry);
        assertNotNull("no sheet entry " + entry, item);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
