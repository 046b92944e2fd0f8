/*
 * Turns lists of LinChartBean into MPAndroidChart datasets, with each point's y placed at its list
 * index as an Entry. The x strings of the list passed to showLineChart become the axis labels
 * through an IndexAxisValueFormatter. showLineChart must run before addLine, because addLine
 * appends to the LineData that showLineChart installs. Both methods end with invalidate() so that
 * the chart redraws.
 */
package cn.oblevia.silo_cc.view.device.line2;

import android.content.Context;

import cn.oblevia.silo_cc.view.device.bean.LinChartBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws curves into one LineChart. showLineChart starts the chart over with one line and takes the
 * x labels from that line's points; addLine adds a further line whose points share those labels
 * index by index.
 */
public class LineChartHkManager {

    private LineChart lineChart;

    public LineChartHkManager(Context context, LineChart lineChart) {
        this.lineChart = lineChart;
    }

    public void showLineChart(List<LinChartBean> list, String label, int color) {
        List<String> xLabels = new ArrayList<>();
        for (LinChartBean bean : list) {
            xLabels.add(bean.getX());
        }
        // Labels are looked up by x index, so 5 beans label x from 0 to 4. A later line with more
        // points gets empty labels past x = 4.
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
        // Setting new data drops any lines that addLine added earlier.
        lineChart.setData(new LineData(createLine(list, label, color)));
        lineChart.invalidate();
    }

    public void addLine(List<LinChartBean> list, String label, int color) {
        // getData() returns the LineData set by showLineChart; a chart that never had data returns
        // null here.
        lineChart.getData().addDataSet(createLine(list, label, color));
        lineChart.invalidate();
    }

    /** The i-th point of the list is drawn at x = i, the index of its label on the x axis. */
    private LineDataSet createLine(List<LinChartBean> list, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        // The loop index becomes x, so the points are evenly spaced and follow list order rather
        // than any value in the beans.
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i).getY()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setColor(color);
        return lineDataSet;
    }
}
