/*
 * Opens Home's 料塔 entry as "hengtai" and checks the DeviceListDzActivity grid: its title, its
 * online/all count of 9/12 and a first page of 10 cells. The second test makes a load more and a
 * refresh fail, then checks that the next gesture of each works: load more asks for the page again
 * and reaches 12, and refresh starts over at 10.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListDzActivity;

/** Home's 料塔 entry opens the grid of 仓体 devices with its online/all count, refresh and load more. */
public class DeviceGridTest extends ListSteps {

    @Test
    public void siloEntryShowsTheContainerDevicesInTheGrid() {
        HomeActivity home = login("hengtai", "Hengtai2024");
        click(home, R.id.layout_device_list_lt);
        DeviceListDzActivity grid = follow(DeviceListDzActivity.class);
        settle();
        assertEquals("设备列表", text(grid, R.id.tv_title));
        assertEquals("9/12", text(grid, R.id.tv_state));
        RecyclerView cells = grid.findViewById(R.id.lv);
        // Measuring and laying out in a 720 by 1280 box makes the RecyclerView create its child
        // views. Without it, getChildAt would return null.
        cells.measure(0, 0);
        cells.layout(0, 0, 720, 1280);
        assertEquals(10, cells.getAdapter().getItemCount());
        assertEquals("XC23010001", text(cells.getChildAt(0), R.id.tv_bh));
        // The cell texts come from the server's data in its order, so child 3 shows XC23010005.
        assertEquals("XC23010005", text(cells.getChildAt(3), R.id.tv_bh));
    }

    @Test
    public void aFailedPullEndsSoTheNextPullWorksAndLoadMoreAsksForTheSamePageAgain() {
        click(login("hengtai", "Hengtai2024"), R.id.layout_device_list_lt);
        DeviceListDzActivity grid = follow(DeviceListDzActivity.class);
        settle();
        RecyclerView cells = grid.findViewById(R.id.lv);
        SmartRefreshLayout layout = grid.findViewById(R.id.refreshLayout);
        finishGesture();

        // After the failed load more, the next one still succeeds and the count becomes 12, so the
        // failed page was asked for again.
        failedPull(layout::autoLoadMore);
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        assertEquals(12, cells.getAdapter().getItemCount());

        failedPull(layout::autoRefresh);
        swipeUp(cells);
        // After the failed refresh, the grid holds no cells.
        assertEquals(0, cells.getAdapter().getItemCount());
        assertTrue(layout.autoRefresh());
        settle();
        // The refresh that follows starts over at page one, with 10 cells.
        assertEquals(10, cells.getAdapter().getItemCount());
    }
}
