/*
 * refreshDownloadState scans the demo storage folder and sets allDownloaded. It also removes from
 * frameFiles, in place, each demo path already saved. onCreateView builds the adapter over what
 * remains and sets the button. Either the button is disabled as downloaded, or it shows an
 * interstitial whose completion opens DownloadDialog. When that dialog is dismissed, the fragment
 * rescans, rebuilds the adapter and updates the button state.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennelio.photo.editor.photoeditor.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.AppData;
import unnamed.DownloadDialog;
import unnamed.ListUtils;
import unnamed.PhotoIPAdapter;
import unnamed.StorageUtils;

/**
 * Demo frame list with a download-all button, shown after an interstitial ad. The list is kept in
 * the arguments, so that the no-argument constructor, used when the activity is recreated, gets it
 * back.
 */
@SuppressLint("ValidFragment")
public class EPAM_PhotoIPFragment extends Fragment {

    @BindView(R.id.btDownloadAll)
    public Button btDownloadAll;
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tvDownloadComplete)
    public View tvDownloadComplete;

    public ArrayList<String> frameFiles;
    public Activity hostActivity;
    public Activity activity;
    public boolean allDownloaded;
    public PhotoIPAdapter adapter;

    public EPAM_PhotoIPFragment() {
    }

    public EPAM_PhotoIPFragment(Activity activity, ArrayList<String> frameFiles) {
        // The list is stored by reference, not copied. The removals made by refreshDownloadState
        // therefore also shrink the caller's list.
        this.frameFiles = frameFiles;
        this.hostActivity = activity;
        // Runs before any view exists, using the activity passed in rather than getActivity().
        refreshDownloadState();
        Bundle args = new Bundle();
        args.putStringArrayList("frameFiles", frameFiles);
        setArguments(args);
    }

    @Nullable
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.epam_fragment_photo_ip, container, false);

        // The interstitial is loaded on every view creation, before the button can ask for it.
        AdManager.getInstance().loadInterstitial(getActivity());

        AdManager.getInstance().showBanner(getActivity(), v.findViewById(R.id.banner_container));

        // selectedItem is reset each time this view is created.
        AppData.getInstance().selectedItem = null;

        ButterKnife.bind(this, v);
        activity = getActivity();
        // A null list means the no-argument constructor was used. hostActivity is taken from
        // getActivity() and the list from the arguments, and then the folder is rescanned.
        if (frameFiles == null) {
            hostActivity = activity;
            frameFiles = getArguments().getStringArrayList("frameFiles");
            refreshDownloadState();
        }
        adapter = new PhotoIPAdapter(getActivity(), frameFiles);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // The button state is decided once here. A click listener is attached only when some demo
        // is still missing.
        if (allDownloaded) {
            btDownloadAll.setText("DOWNLOADED");
            btDownloadAll.setEnabled(false);
            tvDownloadComplete.setVisibility(View.VISIBLE);
        } else {
            btDownloadAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download dialog opens only from the ad's onComplete callback.
                    AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startDownload(EPAM_PhotoIPFragment.this);
                        }
                    });
                }
            });
        }

        return v;
    }

    public static void startDownload(EPAM_PhotoIPFragment fragment) {
        fragment.showDownloadDialog();
    }

    public final void showDownloadDialog() {
        // Uses the activity field set in onCreateView, so the view must have been created before
        // this runs.
        Dialog dialog = new DownloadDialog(activity, frameFiles);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onDismiss(DialogInterface dialog) {
                // The rescan drops demos saved during the dialog, so the new adapter lists only
                // what is still missing.
                refreshDownloadState();
                adapter = new PhotoIPAdapter(activity, frameFiles);
                mRecyclerView.setAdapter(adapter);
                // This only switches to the downloaded state. If some demos are still missing, the
                // button keeps its listener.
                if (allDownloaded) {
                    btDownloadAll.setText("DOWNLOADED");
                    btDownloadAll.setEnabled(false);
                    tvDownloadComplete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Expects demo files named 1.demo.png up to N.demo.png, where N is demoCount. For example,
     * with demoCount 3 and only 1 and 3 saved, allDownloaded becomes false, and the paths for 1
     * and 3 are removed from frameFiles. A null appConfig or a demoCount of 0 leaves allDownloaded
     * true.
     */
    public void refreshDownloadState() {
        ArrayList<String> savedFiles = StorageUtils.listFiles(hostActivity, StorageUtils.Folder.demo);
        allDownloaded = true;
        if (AppData.getInstance().appConfig != null) {
            for (int i = 1; i <= AppData.getInstance().appConfig.demoCount; i++) {
                if (!ListUtils.containsName(savedFiles, i + ".demo.png")) {
                    allDownloaded = false;
                } else {
                    // remove(Object) drops the first equal entry. A path that is not in the list
                    // leaves it unchanged.
                    frameFiles.remove(AppConstants.DEMO_PATH_PREFIX + i + ".demo.png");
                }
            }
        }
    }
}
