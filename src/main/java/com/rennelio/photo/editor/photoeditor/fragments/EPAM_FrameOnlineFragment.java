/*
 * Shows a list of frame file strings in a three-column vertical staggered grid through
 * FrameOnlineAdapter. The list-taking constructor copies the caller's list, inserts a null at
 * index 6 when there are more than six entries, and stores the result in the arguments bundle.
 * onCreateView always reads the list from that bundle rather than from the field, so both
 * constructors feed the adapter the same bundled list.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennelio.photo.editor.photoeditor.R;

import java.util.ArrayList;

import unnamed.FrameOnlineAdapter;

/**
 * Fragment with a list-taking constructor, which keeps the list in the arguments so that the
 * no-argument one, used when the activity is recreated, gets it back.
 */
@SuppressLint("ValidFragment")
public class EPAM_FrameOnlineFragment extends Fragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;

    public ArrayList<String> frames;
    public Activity activity;

    public EPAM_FrameOnlineFragment() {
    }

    public EPAM_FrameOnlineFragment(ArrayList<String> frameFiles) {
        // clone() makes a shallow copy, so inserting the null changes only this copy and not the
        // caller's list. For example, 9 entries become 10, with null at index 6.
        this.frames = (ArrayList<String>) frameFiles.clone();
        // A null entry reserves an extra slot at position 6
        if (this.frames.size() > 6)
            this.frames.add(6, null);
        Bundle args = new Bundle();
        args.putStringArrayList("frames", this.frames);
        setArguments(args);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.epam_fragment_frame_online, container, false);
        ButterKnife.bind(this, v);
        activity = getActivity();
        // The arguments must carry "frames" by this point. The field set in the constructor is
        // replaced by the bundled list.
        frames = getArguments().getStringArrayList("frames");

        FrameOnlineAdapter adapter = new FrameOnlineAdapter(activity, frames);
        mRecyclerView.setAdapter(adapter);
        // The grid has three columns and scrolls vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        return v;
    }
}
