/*
 * Draws one dot for each page of the attached pager, white for the current page and gray for the
 * rest, and redraws whenever a page is selected. onDraw reads the pager, so setViewPager has to be
 * called before the view is first drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one a page of the pager it is given, the current page's dot marked.
 */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 4f;
        // Dots sit four radii apart and the row is centred. Height 40 gives radius 10, so three
        // dots in width 200 start at (200 - 80) / 2 = 60, with centres at 60, 100 and 140.
        float left = (getWidth() - radius * 4 * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(left + radius * 4 * i, getHeight() / 2f, radius, paint);
        }
    }
}
