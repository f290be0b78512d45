/*
 * Binds the settings fragment's six view fields to views found in an inflated layout, and clears
 * them again when the fragment lets go of its views. The constructor needs the layout to exist
 * already, since every lookup is required. unbind undoes the bindings field by field and drops the
 * fragment reference last.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennelio.photo.editor.photoeditor.R;

public class EPAM_SettingsFragment_ViewBinding implements Unbinder {
    private EPAM_SettingsFragment target;

    public EPAM_SettingsFragment_ViewBinding(EPAM_SettingsFragment target, View source) {
        this.target = target;
        // Each lookup finds the view by id and casts it to the given class. The quoted string
        // names the field in the error raised when the view is absent.
        target.checkBoxChoiceFromGallery = Utils.findRequiredViewAsType(source, R.id.checkBoxChoiceFromGallery, "field 'checkBoxChoiceFromGallery'", CheckBox.class);
        target.rbFileType = Utils.findRequiredViewAsType(source, R.id.rbFileType, "field 'rbFileType'", RadioGroup.class);
        target.rbPNG = Utils.findRequiredViewAsType(source, R.id.rbPNG, "field 'rbPNG'", RadioButton.class);
        target.rbJPG = Utils.findRequiredViewAsType(source, R.id.rbJPG, "field 'rbJPG'", RadioButton.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.checkBoxChoiceFromGallery = null;
        target.rbFileType = null;
        target.rbPNG = null;
        target.rbJPG = null;
        target.tvVersion = null;
        target.ivBackground = null;
        target = null;
    }
}
