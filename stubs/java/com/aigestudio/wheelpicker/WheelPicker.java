// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves: a View with the
// members YearSelectActivity calls. It shows the selected item; a tap picks the next item of its
// data and reports it to the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int position;
    private boolean cyclic;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setData(List data) {
        this.data = data;
        position = 0;
        invalidate();
    }

    /**
     * The curved flag is ignored in this stub, unlike WheelPicker, which draws its items on a
     * curved wheel when it is set.
     */
    public void setCurved(boolean curved) {
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (!data.isEmpty() && (cyclic || position < data.size() - 1)) {
            position = (position + 1) % data.size();
            invalidate();
            if (listener != null) {
                listener.onItemSelected(this, data.get(position), position);
            }
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!data.isEmpty()) {
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f,
                    (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
