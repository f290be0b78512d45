/*
 * Settings screen. It shows a background image from a resource passed through BitmapEffect.apply
 * with 40, and the app's version name. It also shows a native ad. Two preferences are read from
 * SettingsPrefs: the gallery checkbox and a PNG or JPG save format. Changes are written straight
 * back to SettingsPrefs through listeners, which are attached only after the initial values are
 * set.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennelio.photo.editor.photoeditor.R;

import unnamed.AdManager;
import unnamed.BitmapEffect;
import unnamed.SettingsPrefs;

public class EPAM_SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.checkBoxChoiceFromGallery)
    public CheckBox checkBoxChoiceFromGallery;
    @BindView(R.id.rbFileType)
    public RadioGroup rbFileType;
    @BindView(R.id.rbPNG)
    public RadioButton rbPNG;
    @BindView(R.id.rbJPG)
    public RadioButton rbJPG;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the gallery checkbox is handled. Any other button reporting to this listener is
        // ignored.
        switch (buttonView.getId()) {
            case R.id.checkBoxChoiceFromGallery:
                SettingsPrefs.setChoiceFromGallery(isChecked);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.epam_fragment_settings, container, false);

        ButterKnife.bind(this, v);
        ivBackground.setImageBitmap(BitmapEffect.apply(BitmapFactory.decodeResource(getResources(), R.mipmap.pic_background), 40));
        // The initial state is set before the listener is attached, so loading the saved value
        // does not write it back.
        checkBoxChoiceFromGallery.setChecked(SettingsPrefs.isChoiceFromGallery());
        checkBoxChoiceFromGallery.setOnCheckedChangeListener(this);
        // Exactly one radio button is checked from the saved flag before the group listener
        // exists.
        if(SettingsPrefs.isSavePng())
            rbPNG.setChecked(true);
        else
            rbJPG.setChecked(true);
        rbFileType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores true when PNG is checked and false when JPG is.
                SettingsPrefs.setSavePng(rbPNG.isChecked());
            }
        });
        try {
            // If the package lookup throws NameNotFoundException, the trace is printed and
            // tvVersion keeps its layout text.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            tvVersion.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Places the native ad into the fl_adplaceholder and native_ad_container views of this
        // layout.
        AdManager.getInstance().showNativeAd(getActivity(), v.findViewById(R.id.fl_adplaceholder), v.findViewById(R.id.native_ad_container));
        return v;
    }
}
