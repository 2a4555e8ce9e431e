/*
 * A draw callback for a Compose Canvas that paints one of five shapes, chosen by the index fixed
 * at construction. Index 0 fills a downward triangle across the whole canvas in the
 * brand_gradient_end_color resource. Every other index draws two black lines of length
 * default_padding and width medium_stroke_width that meet in an L. invoke casts its argument to a
 * DrawScope, draws and returns Unit.
 */
package app.compose;

import android.content.Context;

import online.torterio.R;

public final class GradientCanvasDrawer extends ik.ComposableLambdaBase implements hk.Action {
    public final int index;
    public final Context context;

    public GradientCanvasDrawer(Context context, int i) {
        super(1);
        this.index = i;
        this.context = context;
    }

    /**
     * The corner cases read default_padding and medium_stroke_width as whole pixels via
     * getDimensionPixelSize, so with p as that padding each L lies in the p by p square at the
     * canvas origin, not at the canvas's own corner.
     */
    public final void drawGradientLine(q1.DrawScope drawScope) {
        Context context = this.context;
        switch (this.index) {
            case 0: {
                // Downward-pointing triangle across the full width
                app.messages.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                // On a 200 by 100 canvas the path runs (0,0) to (100,100) to (200,0) and closes
                // back to the start, so the tip touches the bottom edge at the center.
                o1.PathBuilder trianglePath = androidx.compose.ui.graphics.a_2.g();
                trianglePath.path.moveTo(0.0f, 0.0f);
                trianglePath.lineTo(n1.DrawSize.width(drawScope.size()) / 2.0f, n1.DrawSize.height(drawScope.size()));
                trianglePath.lineTo(n1.DrawSize.width(drawScope.size()), 0.0f);
                trianglePath.path.close();
                q1.DrawScopeUtils.drawPath(drawScope, trianglePath, androidx.compose.ui.graphics.a_2.c(context.getColor(R.color.brand_gradient_end_color)),
                        0.0f, 60);
                return;
            }
            // Lines run from (0,0) to (p,0) and from (0,0) to (0,p), meeting at the origin.
            case 1: {
                // Top-left corner
                app.messages.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                long start = com.bumptech.glide.d_2.c(0.0f, 0.0f);
                long end = com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f);
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, com.bumptech.glide.d_2.c(0.0f, 0.0f),
                        com.bumptech.glide.d_2.c(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            // Lines run from (0,0) to (p,0) and from (p,0) to (p,p), meeting at (p,0).
            case 2: {
                // Top-right corner
                app.messages.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                long start = com.bumptech.glide.d_2.c(0.0f, 0.0f);
                long end = com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f);
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f),
                        com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding),
                                context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            // Lines run from (0,0) to (0,p) and from (0,p) to (p,p), meeting at (0,p).
            case 3: {
                // Bottom-left corner
                app.messages.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                long start = com.bumptech.glide.d_2.c(0.0f, 0.0f);
                long end = com.bumptech.glide.d_2.c(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        com.bumptech.glide.d_2.c(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding),
                                context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
            // Lines run from (0,p) to (p,p) and from (p,0) to (p,p), meeting at (p,p); any index
            // other than 0 to 3, negative ones included, lands here.
            default: {
                // Bottom-right corner
                app.messages.Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                long start = com.bumptech.glide.d_2.c(0.0f, context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long end = com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding),
                        context.getResources().getDimensionPixelSize(R.dimen.default_padding));
                long lineColor = o1.ColorValues.black;
                q1.DrawScopeUtils.drawLine(drawScope, lineColor, start, end, context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                q1.DrawScopeUtils.drawLine(drawScope, lineColor,
                        com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding), 0.0f),
                        com.bumptech.glide.d_2.c(context.getResources().getDimensionPixelSize(R.dimen.default_padding),
                                context.getResources().getDimensionPixelSize(R.dimen.default_padding)),
                        context.getResources().getDimensionPixelSize(R.dimen.medium_stroke_width));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object canvasDrawModifier) {
        this.drawGradientLine((q1.DrawScope) canvasDrawModifier);
        return vj.Unit.INSTANCE;
    }
}
