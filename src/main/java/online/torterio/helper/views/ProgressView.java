/*
 * Each setter stores its value and calls invalidate, so onDraw repaints with the current colours
 * and percent; the colours start as 0, which is transparent, until they are set.
 */
package online.torterio.helper.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar: the filled part, percent of the width, is painted with a gradient
 * from the start colour to the end colour. The skill bindings set colours and percent.
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fgColorStart;
    private int fgColorEnd;
    private int percent;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFgColorStart(int color) {
        fgColorStart = color;
        invalidate();
    }

    public void setFgColorEnd(int color) {
        fgColorEnd = color;
        invalidate();
    }

    public void setPercent(int percent) {
        // Clamps to 0..100, e.g. 130 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a width of 300 at 40 percent fills 120 px; dividing by 100f keeps the division in
        // floats.
        float width = getWidth() * percent / 100f;
        // Nothing is drawn at 0 percent or before layout gives the view a width.
        if (width <= 0) {
            return;
        }
        // The gradient spans only the filled part, so the end colour always sits at the bar's
        // current end.
        paint.setShader(new LinearGradient(0, 0, width, 0, fgColorStart, fgColorEnd, Shader.TileMode.CLAMP));
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
    }
}
