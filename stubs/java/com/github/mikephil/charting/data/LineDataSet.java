// Stand-in for MPAndroidChart com.github.mikephil.charting.data.LineDataSet (the library is not
// served here): one line of a chart, its points, legend label and colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private List<Entry> values;
    private String label;
    /**
     * Stays 0, a transparent colour, until setColor; MPAndroidChart gives a new data set a light
     * blue.
     */
    private int color;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
