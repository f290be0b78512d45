/*
 * Binds the download button, frame list and completion view of the demo fragment by id. On unbind
 * it nulls them and its own target reference.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennelio.photo.editor.photoeditor.R;

public class EPAM_PhotoIPFragment_ViewBinding implements Unbinder {
    private EPAM_PhotoIPFragment target;

    public EPAM_PhotoIPFragment_ViewBinding(EPAM_PhotoIPFragment target, View source) {
        this.target = target;
        // Throws if btDownloadAll is missing or is not a Button.
        target.btDownloadAll = Utils.findRequiredViewAsType(source, R.id.btDownloadAll, "field 'btDownloadAll'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        // An untyped lookup suits the plain View field. It still throws if the id is missing.
        target.tvDownloadComplete = Utils.findRequiredView(source, R.id.tvDownloadComplete, "field 'tvDownloadComplete'");
    }

    @Override
    public void unbind() {
        target.btDownloadAll = null;
        target.mRecyclerView = null;
        target.tvDownloadComplete = null;
        // Cleared last because the lines above read target.
        target = null;
    }
}
