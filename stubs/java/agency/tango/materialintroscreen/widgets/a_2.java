// Stand-in for the intro library's swipeable pager: a FrameLayout showing the current slide, which
// tells its listener scrolled(position, 0) and selected(position) on each move.
package agency.tango.materialintroscreen.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    private agency.tango.materialintroscreen.a.a_2 adapter;
    private agency.tango.materialintroscreen.c.e_2 listener;
    agency.tango.materialintroscreen.c.a_2 finishListener;
    private int current;
    private boolean swiping = true;
    private boolean swipingRight = true;
    private float downX;

    public a_2(Context context) {
        super(context);
        setId(generateViewId());
    }

    public void setAdapter(agency.tango.materialintroscreen.a.a_2 adapter) {
        this.adapter = adapter;
        // Slides are added after this; show the first one once the view is attached.
        post(new Runnable() {
            @Override
            public void run() {
                if (a_2.this.adapter.a() > 0) {
                    show(0);
                }
            }
        });
    }

    agency.tango.materialintroscreen.a.a_2 getAdapter() {
        return adapter;
    }

    /** Only the current slide is kept; there are no offscreen pages. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void a(agency.tango.materialintroscreen.c.e_2 listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public int getPreviousItem() {
        return Math.max(current - 1, 0);
    }

    public void a(int position, boolean smoothScroll) {
        position = Math.max(0, Math.min(position, adapter.b()));
        if (position != current) {
            show(position);
        }
    }

    /** Next slide. */
    public void a() {
        a(current + 1, true);
    }

    public void a(boolean enabled) {
        swiping = enabled;
    }

    public void setSwipingRightAllowed(boolean allowed) {
        swipingRight = allowed;
    }

    private void show(int position) {
        current = position;
        adapter.show(getId(), position);
        listener.a(position, 0f);
        listener.a(position);
    }

    /** Slides take no touches, so swipes reach the pager itself. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && swiping) {
            float dx = event.getX() - downX;
            if (dx > getWidth() / 4f) {
                a(getPreviousItem(), true);
            } else if (dx < -getWidth() / 4f && swipingRight) {
                if (current == adapter.b()) {
                    finishListener.a();
                } else {
                    a();
                }
            }
        }
        return true;
    }
}
