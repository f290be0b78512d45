/*
 * Pages are built when the pager asks for them and removed when it lets them go. The page view is
 * itself the key object, so isViewFromObject is a plain identity check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page a promotion item, showing its image.
 */
public class PromotionPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<PromotionItem> items;

    public PromotionPagerAdapter(Context context, ArrayList<PromotionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image arrives later from the shared background loader, which takes a URL or a file
        // path.
        ImageGridAdapter.loadImage(view, items.get(position).image);
        container.addView(view);
        // Returned as the page's key, the same object that destroyItem later takes out of the
        // container.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
