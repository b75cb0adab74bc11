package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for the AutoScrollViewPager library, which no registry here serves. Once started it
 * moves to the next page after the delay and then every interval, back to the first after the last,
 * until stopped.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval;

    private final Runnable scrollToNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int delayTimeInMills) {
        removeCallbacks(scrollToNext);
        postDelayed(scrollToNext, delayTimeInMills);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void stopAutoScroll() {
        removeCallbacks(scrollToNext);
    }
}
