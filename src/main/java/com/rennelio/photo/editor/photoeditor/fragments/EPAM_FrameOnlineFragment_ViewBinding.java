/*
 * Binds the fragment's RecyclerView field to the view with id listFrames. On unbind it clears that
 * field and then its own reference to the fragment.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennelio.photo.editor.photoeditor.R;

public class EPAM_FrameOnlineFragment_ViewBinding implements Unbinder {
    private EPAM_FrameOnlineFragment target;

    public EPAM_FrameOnlineFragment_ViewBinding(EPAM_FrameOnlineFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.mRecyclerView = null;
        // Cleared last because the line before still uses target. A second unbind call would fail
        // on the null target.
        target = null;
    }
}
