/*
 * Binds the collection fragment's RecyclerView and status view by id, and nulls both fields and
 * the target reference on unbind.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennelio.photo.editor.photoeditor.R;

public class EPAM_PhotoCollectionFragment_ViewBinding implements Unbinder {
    private EPAM_PhotoCollectionFragment target;

    public EPAM_PhotoCollectionFragment_ViewBinding(EPAM_PhotoCollectionFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        // An untyped lookup is used here because the field is declared as a plain View. It still
        // throws if the id is missing.
        target.tvStatusAvailable = Utils.findRequiredView(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'");
    }

    @Override
    public void unbind() {
        target.mRecyclerView = null;
        target.tvStatusAvailable = null;
        target = null;
    }
}
