/*
 * Shows photo paths in a two-column vertical staggered grid through PhotoCollectionAdapter. A
 * status view is visible only when the list is empty. The list-taking constructor copies the list,
 * inserts a null at index 4 when there are more than four entries, and stores it in the arguments.
 * onCreateView always reads the list back from the arguments.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennelio.photo.editor.photoeditor.R;

import java.util.ArrayList;

import unnamed.PhotoCollectionAdapter;

/**
 * Fragment with a list-taking constructor, which keeps the list in the arguments so that the
 * no-argument one, used when the activity is recreated, gets it back.
 */
@SuppressLint("ValidFragment")
public class EPAM_PhotoCollectionFragment extends Fragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tvStatusAvailable)
    public View tvStatusAvailable;

    public ArrayList<String> photoPaths;
    public Context context;

    public EPAM_PhotoCollectionFragment() {
    }

    public EPAM_PhotoCollectionFragment(ArrayList<String> photoPaths) {
        // The shallow clone keeps the inserted null out of the caller's list. For example, 5 paths
        // become 6 entries, with null at index 4.
        this.photoPaths = (ArrayList<String>) photoPaths.clone();
        // A null entry reserves an extra slot at position 4
        if (this.photoPaths.size() > 4)
            this.photoPaths.add(4, null);
        Bundle args = new Bundle();
        args.putStringArrayList("photoPaths", this.photoPaths);
        setArguments(args);
    }

    @Nullable
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.epam_fragment_photo_collection, container, false);
        ButterKnife.bind(this, v);
        context = getActivity();
        // The arguments must hold "photoPaths". The bundled list replaces the field.
        photoPaths = getArguments().getStringArrayList("photoPaths");
        PhotoCollectionAdapter adapter = new PhotoCollectionAdapter((FragmentActivity) context, photoPaths);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The status view shows only for an empty list. Since the null is inserted only above four
        // entries, an empty input stays at size 0.
        if (photoPaths.size() <= 0)
            tvStatusAvailable.setVisibility(View.VISIBLE);
        else tvStatusAvailable.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
