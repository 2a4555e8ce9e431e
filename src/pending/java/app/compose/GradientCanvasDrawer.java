package app.compose;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import online.torterio.R;
import androidx.compose.ui.geometry.OffsetKt;

/**
 * Canvas draw callback; index picks the shape, where 0 is a triangle, 1 to 3 are corner brackets,
 * and any other value is the bottom-right bracket.
 */
public final class GradientCanvasDrawer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final Context context;

    public GradientCanvasDrawer(Context context, int i) {
        super(1);
        this.index = i;
        this.context = context;
    }

    public final void drawGradientLine(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        Context context = this.context;
        switch (this.index) {
            case 0: {
                // Downward-pointing triangle across the full width
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                androidx.compose.ui.graphics.Path trianglePath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                trianglePath.moveTo(0.0f, 0.0f);
                // The apex is at the middle of the bottom edge; for a 100 by 40 canvas the points
                // are (0,0), (50,40) and (100,0).
                trianglePath.lineTo(n1.DrawSize.width(drawScope.size()) / 2.0f, n1.DrawSize.height(drawScope.size()));
                trianglePath.lineTo(n1.DrawSize.width(drawScope.size()), 0.0f);
                trianglePath.close();
                // The path is filled with the brand gradient end color from the context, so it
                // follows the theme resources instead of a constant.
                q1.DrawScopeUtils.drawPath(drawScope, trianglePath, androidx.compose.ui.graphics.ColorKt.Color(context.getColor(R.color.brand_gradient_end_color)),
                        0.0f, 60);
                return;
            }
            case 1: {
                // Top-left corner
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long start = OffsetKt.Offset(0.0f, 0.0f);
                // Each bracket arm is default_padding pixels long and medium_stroke_width thick;
                // both values are read from resources on every draw.
                long end = OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f);
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, OffsetKt.Offset(0.0f, 0.0f),
                        OffsetKt.Offset(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            case 2: {
                // Top-right corner
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long start = OffsetKt.Offset(0.0f, 0.0f);
                long end = OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f);
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                // The second arm goes down from (p,0) to (p,p), making the corner at the right end
                // of the top arm.
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f),
                        OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            case 3: {
                // Bottom-left corner
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long start = OffsetKt.Offset(0.0f, 0.0f);
                long end = OffsetKt.Offset(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                // The bottom arm runs from (0,p) to (p,p) and meets the vertical arm at (0,p).
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        OffsetKt.Offset(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            default: {
                // Bottom-right corner
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The two arms meet at (p,p): a horizontal arm from (0,p) and a vertical arm from
                // (p,0).
                long start = OffsetKt.Offset(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long end = OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f),
                        OffsetKt.Offset(context.getResources().getDimensionPixelSize(R.dimen.default_padding), context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object canvasDrawModifier) {
        this.drawGradientLine((androidx.compose.ui.graphics.drawscope.DrawScope) canvasDrawModifier);
        return kotlin.Unit.INSTANCE;
    }
}
