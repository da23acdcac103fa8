// Stand-in for the intro library's over-scroll holder of the pager; swiping on past the last slide
// tells its finish listener.
package agency.tango.materialintroscreen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OverScrollViewPager extends FrameLayout {
    private final a_2 pager;

    public OverScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new a_2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public a_2 getOverScrollView() {
        return pager;
    }

    public void a(agency.tango.materialintroscreen.c.a_2 finishListener) {
        pager.finishListener = finishListener;
    }
}
