// Stand-in for the intro library's page indicator: one dot a slide, the current one filled.
package agency.tango.materialintroscreen.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dot size and gap are fixed here rather than read from the view's attributes. The current dot is
 * filled and the others are only outlined, with no animation, unlike the library's indicator,
 * which animates between pages.
 */
public class InkPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 pager;

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(a_2 pager) {
        this.pager = pager;
        invalidate();
    }

    public void setPageIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Redraw. */
    public void a() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.getAdapter().a();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = 4 * radius;
        float x = (getWidth() - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == pager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
