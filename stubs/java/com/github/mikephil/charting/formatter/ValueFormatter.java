// Stand-in for MPAndroidChart com.github.mikephil.charting.formatter.ValueFormatter (the library is
// not served here): turns an axis value into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /**
     * Abstract here; MPAndroidChart's ValueFormatter returns String.valueOf(value) by default.
     */
    public abstract String getFormattedValue(float value);
}
