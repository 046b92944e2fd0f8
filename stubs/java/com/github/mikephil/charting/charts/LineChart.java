// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.LineChart (the library is not
// served here): a View that keeps the lines and the x axis it is given and draws each line as a
// polyline in its colour, points spread evenly across the width and values scaled to the height
// between the smallest and largest value of all lines. No axes, legend, touch or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
            }
        }
        float stroke = 2 * getResources().getDisplayMetrics().density;
        float width = getWidth() - stroke;
        float height = getHeight() - stroke;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (LineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                // A point's x comes from its index, never from Entry.getX(); MPAndroidChart places
                // each point by its x value.
                float x = stroke / 2 + (count == 1 ? width / 2 : width * i / (count - 1));
                float y = stroke / 2 + (max == min ? height / 2
                        : height * (max - set.getEntryForIndex(i).getY()) / (max - min));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
