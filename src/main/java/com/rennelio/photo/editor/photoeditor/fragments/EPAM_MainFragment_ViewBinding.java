/*
 * Wires the main fragment's view fields and click targets. It binds six layout fields by id and
 * gives nine views debounced click listeners, each forwarding to one of the fragment's click
 * methods. It keeps those nine views so unbind can detach their listeners and then null both the
 * fragment's fields and its own.
 */
package com.rennelio.photo.editor.photoeditor.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennelio.photo.editor.photoeditor.R;

import unnamed.PageIndicator;

public class EPAM_MainFragment_ViewBinding implements Unbinder {
    private EPAM_MainFragment target;

    /**
     * Set in the constructor. unbind needs these fields to remove each listener.
     */
    public View photoInPhotoView;
    public View photoCutEditorView;
    public View scrapbookView;
    public View photoEditorView;
    public View photoFrameView;
    public View photoBlenderView;
    public View photoSquareView;
    public View photoBeautyView;
    public View photoGridView;

    public EPAM_MainFragment_ViewBinding(final EPAM_MainFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has the wrong class, and names the
        // field in the message.
        target.indicatorPromotion = Utils.findRequiredViewAsType(source, R.id.indicatorPromotion, "field 'indicatorPromotion'", PageIndicator.class);
        target.rlFeature = Utils.findRequiredViewAsType(source, R.id.rlFeature, "field 'rlFeature'", RelativeLayout.class);
        target.rlRootPromotionView = Utils.findRequiredViewAsType(source, R.id.rlRootPromotionView, "field 'rlRootPromotionView'", RelativeLayout.class);
        target.viewContentTop = Utils.findRequiredViewAsType(source, R.id.viewContentTop, "field 'viewContentTop'", RelativeLayout.class);
        target.viewNativeAd = Utils.findRequiredViewAsType(source, R.id.viewNativeAd, "field 'viewNativeAd'", RelativeLayout.class);
        target.vpPromotion = Utils.findRequiredViewAsType(source, R.id.vpPromotion, "field 'vpPromotion'", ViewPager.class);
        // One local variable is reused for every click target. Each view is copied into its own
        // field right after lookup, before the variable is reassigned.
        View view;
        // findRequiredView throws if the id is missing. The description string names the target
        // method for that error.
        view = Utils.findRequiredView(source, R.id.llPhotoInPhoto, "method 'onPhotoInPhoto'");
        photoInPhotoView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been released. A fast double tap therefore does not launch the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotoInPhoto();
            }
        });
        // llPhotoCutEditor and rlPhotoEditor end in handlers that launch the same action.
        view = Utils.findRequiredView(source, R.id.llPhotoCutEditor, "method 'onPhotoCutEditor'");
        photoCutEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotoCutEditor();
            }
        });
        view = Utils.findRequiredView(source, R.id.llScrapbook, "method 'onScrapbook'");
        scrapbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScrapbook();
            }
        });
        // rlPhotoEditor forwards to onClickPhotoEditor.
        view = Utils.findRequiredView(source, R.id.rlPhotoEditor, "method 'onClickPhotoEditor'");
        photoEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoEditor();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoFrame, "method 'onClickPhotoFrame'");
        photoFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoFrame();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoBlender, "method 'onClickPhotoBlender'");
        photoBlenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoBlender();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoSquare, "method 'onClickPhotoSquare'");
        photoSquareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoSquare();
            }
        });
        // rlPhotoBeauty forwards to onClickPhotoBeauty.
        view = Utils.findRequiredView(source, R.id.rlPhotoBeauty, "method 'onClickPhotoBeauty'");
        photoBeautyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoBeauty();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoGrid, "method 'onClickPhotoGrid'");
        photoGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoGrid();
            }
        });
    }

    /**
     * Must be called at most once: every line after the first dereferences target or a stored
     * view, and both are nulled here.
     */
    @Override
    public void unbind() {
        target.indicatorPromotion = null;
        target.rlFeature = null;
        target.rlRootPromotionView = null;
        target.viewContentTop = null;
        target.viewNativeAd = null;
        target.vpPromotion = null;
        // Removing the listener drops the anonymous class, which holds the fragment. Only then is
        // the view reference cleared.
        photoInPhotoView.setOnClickListener(null);
        photoInPhotoView = null;
        photoCutEditorView.setOnClickListener(null);
        photoCutEditorView = null;
        scrapbookView.setOnClickListener(null);
        scrapbookView = null;
        photoEditorView.setOnClickListener(null);
        photoEditorView = null;
        photoFrameView.setOnClickListener(null);
        photoFrameView = null;
        photoBlenderView.setOnClickListener(null);
        photoBlenderView = null;
        photoSquareView.setOnClickListener(null);
        photoSquareView = null;
        photoBeautyView.setOnClickListener(null);
        photoBeautyView = null;
        photoGridView.setOnClickListener(null);
        photoGridView = null;
        // target is cleared last because every earlier line reads it.
        target = null;
    }
}
