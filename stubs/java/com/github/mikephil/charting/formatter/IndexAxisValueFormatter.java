// Stand-in for MPAndroidChart com.github.mikephil.charting.formatter.IndexAxisValueFormatter (the
// library is not served here): labels an axis value by its index into a list of texts.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    public String[] getValues() {
        return values;
    }

    /** The label at the rounded index; "" outside the list. */
    @Override
    public String getFormattedValue(float value) {
        // A value such as 1.6 labels index 2 here; MPAndroidChart returns "" when rounding and
        // truncating the value differ.
        int index = Math.round(value);
        if (index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
