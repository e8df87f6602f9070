/*
 * Connects EditPersonalInformationActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click handlers that call the
 * activity's picker and action methods. The six clickable views are also kept in this object so
 * unbind can detach their handlers. Construct it once after the layout is set, and call unbind
 * once; a second unbind throws.
 */
package com.melnetro.zenvevel.ui.mine.information.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class EditPersonalInformationActivity_ViewBinding implements Unbinder {

    private EditPersonalInformationActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners. The head-portrait,
     * album, language and location views have no activity field at all.
     */
    private View lytBirthdayView;
    private View lytEducationView;
    private View flHeadPortraitView;
    private View lytAlbumView;
    private View lytLanguageView;
    private View viewLocationView;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's content
     * can be found. The layout must already be set, or the required lookups fail.
     */
    public EditPersonalInformationActivity_ViewBinding(EditPersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditPersonalInformationActivity_ViewBinding(final EditPersonalInformationActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type, and the
        // description string names the field or method in that error. A renamed layout id
        // therefore fails here at bind time, not later as a null field.
        target.mEdtPersonalSignature = Utils.findRequiredViewAsType(source, R.id.edt_personal_signature, "field 'mEdtPersonalSignature'", EditText.class);
        target.mTxtBirthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'mTxtBirthday'", TextView.class);
        // The birthday row is both stored on the activity and wired to selectBirthDay. The local
        // copy is kept so unbind can reach it.
        View lytBirthday = Utils.findRequiredView(source, R.id.lyt_birthday, "field 'mLytBirthday' and method 'selectBirthDay'");
        target.mLytBirthday = lytBirthday;
        lytBirthdayView = lytBirthday;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap opens the date picker once.
        lytBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBirthDay();
            }
        });
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
        target.mEdtSchool = Utils.findRequiredViewAsType(source, R.id.edt_school, "field 'mEdtSchool'", EditText.class);
        target.mTxtEducation = Utils.findRequiredViewAsType(source, R.id.txt_education, "field 'mTxtEducation'", TextView.class);
        View lytEducation = Utils.findRequiredView(source, R.id.lyt_education, "field 'mLytEducation' and method 'selectEducation'");
        target.mLytEducation = lytEducation;
        lytEducationView = lytEducation;
        lytEducation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEducation();
            }
        });
        target.mEdtProfession = Utils.findRequiredViewAsType(source, R.id.edt_profession, "field 'mEdtProfession'", EditText.class);
        target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", TextView.class);
        target.mImgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'mImgCountry'", ImageView.class);
        target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", EditText.class);
        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", ViewGroup.class);
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.clAddressContainer = Utils.findRequiredView(source, R.id.cl_address_container, "field 'clAddressContainer'");
        target.ivHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'ivHeadPortait'", ImageView.class);
        target.mRcvInteresting = Utils.findRequiredViewAsType(source, R.id.rcv_interesting, "field 'mRcvInteresting'", RecyclerView.class);
        // The head-portrait frame is looked up only for its click, which calls onSelectImg. The
        // image inside it is the separate ivHeadPortait field.
        View flHeadPortrait = Utils.findRequiredView(source, R.id.fl_head_portrait, "method 'onSelectImg'");
        flHeadPortraitView = flHeadPortrait;
        flHeadPortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImg();
            }
        });
        View lytAlbum = Utils.findRequiredView(source, R.id.lyt_album, "method 'onAlbum'");
        lytAlbumView = lytAlbum;
        lytAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlbum();
            }
        });
        View lytLanguage = Utils.findRequiredView(source, R.id.lyt_language, "method 'selectLanguage'");
        lytLanguageView = lytLanguage;
        lytLanguage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLanguage();
            }
        });
        // The location view only triggers locate. Any address text stays in mEdtAddress, which is
        // bound above.
        View viewLocation = Utils.findRequiredView(source, R.id.view_location, "method 'locate'");
        viewLocationView = viewLocation;
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locate();
            }
        });
    }

    @Override
    public void unbind() {
        EditPersonalInformationActivity target = this.target;
        // A cleared target marks a finished unbind. Calling again throws instead of working on
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtPersonalSignature = null;
        target.mTxtBirthday = null;
        target.mLytBirthday = null;
        target.mEdtAddress = null;
        target.mEdtSchool = null;
        target.mTxtEducation = null;
        target.mLytEducation = null;
        target.mEdtProfession = null;
        target.mTxtLanguage = null;
        target.mImgCountry = null;
        target.mEdtNickname = null;
        target.mViewRoot = null;
        target.mToolbarView = null;
        target.mScrollView = null;
        target.clAddressContainer = null;
        target.ivHeadPortait = null;
        target.mRcvInteresting = null;

        // Each listener is removed before its reference is dropped, so a later click cannot call
        // into an activity whose fields are already null.
        lytBirthdayView.setOnClickListener(null);
        lytBirthdayView = null;
        lytEducationView.setOnClickListener(null);
        lytEducationView = null;
        flHeadPortraitView.setOnClickListener(null);
        flHeadPortraitView = null;
        lytAlbumView.setOnClickListener(null);
        lytAlbumView = null;
        lytLanguageView.setOnClickListener(null);
        lytLanguageView = null;
        viewLocationView.setOnClickListener(null);
        viewLocationView = null;
    }
}
