/*
 * Feeds the images in HTML text to a TextView through Picasso. Html calls getDrawable for each
 * image and gets back an empty placeholder at once; when Picasso delivers the bitmap, the
 * placeholder wraps it, sizes it from the screen width and the type given at construction, and
 * sets the TextView's text again so the new size is laid out.
 */
package online.torterio.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import online.torterio.R;

public class PicassoImageGetter implements Html.ImageGetter {

    private Activity activity;
    private TextView textView;

    public static final int TYPE_NEWS = 0;
    public static final int TYPE_CONTEST = 1;

    private int type;


    public PicassoImageGetter(Activity activity, TextView textView, int type) {
        this.activity = activity;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public Drawable getDrawable(String url) {
        // The placeholder is returned before loading ends; until then it has no bounds and draws
        // nothing.
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();
        Picasso.get().load(url).into(drawable);
        return drawable;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Any type other than the two constants leaves w at 0, which gives a zero-sized image.
            int w = 0;
            if (type == TYPE_NEWS) {
                w = (displayMetrics.widthPixels / 2);
            } else if (type == TYPE_CONTEST) {
                float margin = activity.getResources().getDimension(R.dimen.margin_for_html_contest);
                w = (int) (displayMetrics.widthPixels - margin * 2);
            }
            // The height keeps the bitmap's aspect ratio, and multiplying before dividing limits
            // integer truncation. On a 1080 px wide screen with TYPE_NEWS, w = 540, so an 800x600
            // bitmap gets h = 600*540/800 = 405.
            int h = drawable.getIntrinsicHeight() * w / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            if (textView != null) {
                // Setting the same text again makes the TextView measure it anew, so it picks up
                // the new bounds.
                textView.setText(textView.getText());
            }
        }


        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            setDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        }

        /**
         * On failure drawable stays null, so draw keeps painting nothing.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }

}
