/*
 * Home screen with three parts: an auto-advancing promotion ViewPager, a feature row that overlaps
 * the bottom edge of the promotion area, and click handlers that start editor actions.
 * onCreateView builds the pager and calls setupSlider, which creates the Handler and the Runnable
 * shared with onResume, onPause and slideToNext. Because of this, onCreateView must run before
 * onResume. After that, onResume posts the first slide, each slideToNext reposts itself, and
 * onPause stops the chain. Each click handler calls the activity's actionHandler.onActionStart,
 * stores an ActionEvent in the activity's currentAction, and passes that same field to
 * ActionLauncher.launch.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennelio.photo.editor.photoeditor.R;
import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.ActionEvent;
import unnamed.ActionLauncher;
import unnamed.AppData;
import unnamed.LoadCallback;
import unnamed.PageIndicator;
import unnamed.PromotionItem;
import unnamed.PromotionPagerAdapter;

public class EPAM_MainFragment extends Fragment {

    @BindView(R.id.rlFeature)
    public RelativeLayout rlFeature;
    @BindView(R.id.vpPromotion)
    public ViewPager vpPromotion;
    @BindView(R.id.indicatorPromotion)
    public PageIndicator indicatorPromotion;
    @BindView(R.id.rlRootPromotionView)
    public RelativeLayout rlRootPromotionView;
    @BindView(R.id.viewNativeAd)
    public RelativeLayout viewNativeAd;
    @BindView(R.id.viewContentTop)
    public RelativeLayout viewContentTop;

    public EPAM_MainActivity mainActivity;

    public ArrayList<PromotionItem> promotionItems;
    public View rootView;

    public Handler handler;
    public Runnable slideRunnable;
    /**
     * Delay between slides, in milliseconds: 6000 means one slide every 6 seconds. The field is
     * static, so a change applies to every instance at its next post.
     */
    public static int promotionIntervalMs = 6000;
    public long lastResumeTime = 0;
    public boolean paused = false;

    /**
     * The slide count is captured when the Runnable is created. Later changes to the promotion
     * list are not seen by the slider. The Handler is bound to the calling thread's Looper, which
     * is the main thread here.
     */
    public final void setupSlider(int slideCount) {
        handler = new Handler();
        slideRunnable = () -> slideToNext(slideCount);
    }

    @Override
    public void onPause() {
        // Checked by slideToNext; the queued callback is removed too, so a quick pause and resume
        // never leaves two timed chains.
        paused = true;
        handler.removeCallbacks(slideRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The launcher config is reloaded only when ads are not removed. Neither callback changes
        // anything in this fragment.
        if (!AppData.getInstance().appConfig.adsRemoved) {
            ActionLauncher.loadConfig(new LoadCallback() {
                @Override
                public void onSuccess(Object adsProperties) {
                }

                @Override
                public void onFailure(Object adsProperties) {
                }
            });
        }

        // The paused flag is cleared before posting, so the first slideToNext, one interval after
        // resume, actually advances.
        paused = false;
        handler.postDelayed(slideRunnable, promotionIntervalMs);
        super.onResume();
    }

    /**
     * Wraps from the last page back to the first. For example, with size 3, page 2 goes to 0,
     * while page 0 smooth-scrolls to 1.
     */
    public void slideToNext(int size) {
        if (!paused) {
            if (vpPromotion.getCurrentItem() == size - 1) {
                vpPromotion.setCurrentItem(0);
            } else vpPromotion.setCurrentItem(vpPromotion.getCurrentItem() + 1, true);

            // The next slide is rescheduled only inside the !paused branch. A run that finds
            // paused set therefore ends the chain until the next onResume.
            handler.postDelayed(slideRunnable, promotionIntervalMs);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the write permission is checked, but both read and write are requested together
        // under request code 100. The result goes to the host activity.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    @OnClick(R.id.rlPhotoBeauty)
    public void onClickPhotoBeauty() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_BEAUTY;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.rlPhotoBlender)
    public void onClickPhotoBlender() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_BLENDER;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    /**
     * rlPhotoEditor launches ACTION_EVENT_PHOTO_CUT_EDITOR, the same action as the
     * llPhotoCutEditor handler below.
     */
    @OnClick(R.id.rlPhotoEditor)
    public void onClickPhotoEditor() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.rlPhotoFrame)
    public void onClickPhotoFrame() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.rlPhotoGrid)
    public void onClickPhotoGrid() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_GRID;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.rlPhotoSquare)
    public void onClickPhotoSquare() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_SQUARE;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.llPhotoCutEditor)
    public void onPhotoCutEditor() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.llPhotoInPhoto)
    public void onPhotoInPhoto() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @OnClick(R.id.llScrapbook)
    public void onScrapbook() {
        mainActivity.actionHandler.onActionStart();
        mainActivity.currentAction = ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
        ActionLauncher.launch(getActivity(), mainActivity.currentAction);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.epam_fragment_main, container, false);
        ButterKnife.bind(this, rootView);
        // The host must be an EPAM_MainActivity, otherwise this cast throws. The click handlers
        // depend on this field.
        mainActivity = (EPAM_MainActivity) getActivity();
        // The promotion area is half the screen width tall. For example, a 1080 px wide screen
        // gives 540 px.
        rlRootPromotionView.getLayoutParams().height = AppData.getInstance().getScreenWidth(getActivity()) / 2;
        promotionItems = new ArrayList<>();
        // The shuffle is seeded from System.nanoTime(), so the order can differ each time the view
        // is built.
        Collections.shuffle(promotionItems, new Random(System.nanoTime()));
        vpPromotion.setAdapter(new PromotionPagerAdapter(getActivity(), promotionItems));
        indicatorPromotion.setViewPager(vpPromotion);
        // Called after the adapter is set so the count matches the adapter's list. It must also
        // precede onResume, which posts slideRunnable.
        setupSlider(promotionItems.size());

        // MeasureSpec 0 means UNSPECIFIED in both directions. This yields the row's natural height
        // before any layout pass.
        rlFeature.measure(0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFeature.getLayoutParams();
        // The top margin places the feature row so it straddles the promotion area's bottom edge.
        // For example, 540 - 200/2 = 440 px. The cast assumes the row's parent is a
        // RelativeLayout.
        layoutParams.setMargins(0, rlRootPromotionView.getLayoutParams().height - rlFeature.getMeasuredHeight() / 2, 0, 0);

        try {
            // Set only here, when the view is created, not in onResume.
            lastResumeTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
        return rootView;
    }
}
