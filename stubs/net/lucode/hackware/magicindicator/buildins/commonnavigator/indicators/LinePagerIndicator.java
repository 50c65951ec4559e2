// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
// (MagicIndicator library): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Draws a line along the bottom, as wide as the selected title (MODE_MATCH_EDGE) or as its text
 * (MODE_WRAP_CONTENT), in the title's text colour.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private int mMode = MODE_MATCH_EDGE;
    private View mTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        // The library's indicator slides with scroll offsets; this stub jumps straight to the
        // title.
        mTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) {
            return;
        }
        float left = mTitle.getLeft();
        float right = mTitle.getRight();
        if (mTitle instanceof TextView) {
            TextView title = (TextView) mTitle;
            // The library's LinePagerIndicator uses colours from setColors; this stub borrows the
            // title's current text colour.
            mPaint.setColor(title.getCurrentTextColor());
            if (mMode == MODE_WRAP_CONTENT) {
                float textWidth = title.getPaint().measureText(title.getText().toString());
                left = (left + right - textWidth) / 2;
                right = left + textWidth;
            }
        }
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }
}
