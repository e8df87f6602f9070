/*
 * Gives typed access to the views of the activity_edit_personal_information layout. Its
 * LinearLayout root holds twenty-seven required views, among them text fields, rows, a
 * RecyclerView, a NestedScrollView and a ToolbarView. The inflate overloads build the tree and
 * pass its root to bind. bind looks each id up under that root in field order and only builds the
 * binding if all are present. The first absent id aborts with a NullPointerException naming it, so
 * no binding holds a null view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityEditPersonalInformationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout. The viewRoot field below is a
   * separate view found by id beneath it, not this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressContainer;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final EditText edtPersonalSignature;

  @NonNull
  public final EditText edtProfession;

  @NonNull
  public final EditText edtSchool;

  @NonNull
  public final FrameLayout flHeadPortrait;

  @NonNull
  public final TextView icCountryName;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView ivAddHeadPortait;

  @NonNull
  public final ImageView ivHeadPortait;

  /**
   * Typed only as View, so a view of any class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lytAlbum;

  @NonNull
  public final LinearLayout lytBirthday;

  @NonNull
  public final LinearLayout lytEducation;

  @NonNull
  public final LinearLayout lytLanguage;

  @NonNull
  public final RecyclerView rcvInteresting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtTypeInteresting;

  @NonNull
  public final ImageView viewLocation;

  /**
   * A FrameLayout looked up by the id view_root beneath the root; it is a different object from
   * rootView.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityEditPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddressContainer, @NonNull EditText edtAddress,
      @NonNull EditText edtNickname, @NonNull EditText edtPersonalSignature,
      @NonNull EditText edtProfession, @NonNull EditText edtSchool,
      @NonNull FrameLayout flHeadPortrait, @NonNull TextView icCountryName,
      @NonNull ImageView imgCountry, @NonNull ImageView ivAddHeadPortait,
      @NonNull ImageView ivHeadPortait, @NonNull View line, @NonNull LinearLayout lytAlbum,
      @NonNull LinearLayout lytBirthday, @NonNull LinearLayout lytEducation,
      @NonNull LinearLayout lytLanguage, @NonNull RecyclerView rcvInteresting,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarView toolbar,
      @NonNull TextView txtAddressTitle, @NonNull TextView txtBirthday,
      @NonNull TextView txtCountryTitle, @NonNull TextView txtEducation,
      @NonNull TextView txtLanguage, @NonNull TextView txtTypeInteresting,
      @NonNull ImageView viewLocation, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.clAddressContainer = clAddressContainer;
    this.edtAddress = edtAddress;
    this.edtNickname = edtNickname;
    this.edtPersonalSignature = edtPersonalSignature;
    this.edtProfession = edtProfession;
    this.edtSchool = edtSchool;
    this.flHeadPortrait = flHeadPortrait;
    this.icCountryName = icCountryName;
    this.imgCountry = imgCountry;
    this.ivAddHeadPortait = ivAddHeadPortait;
    this.ivHeadPortait = ivHeadPortait;
    this.line = line;
    this.lytAlbum = lytAlbum;
    this.lytBirthday = lytBirthday;
    this.lytEducation = lytEducation;
    this.lytLanguage = lytLanguage;
    this.rcvInteresting = rcvInteresting;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtAddressTitle = txtAddressTitle;
    this.txtBirthday = txtBirthday;
    this.txtCountryTitle = txtCountryTitle;
    this.txtEducation = txtEducation;
    this.txtLanguage = txtLanguage;
    this.txtTypeInteresting = txtTypeInteresting;
    this.viewLocation = viewLocation;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToParent false, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own LinearLayout. When attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, leaving id on the
    // failing view; later ids are not checked. For example, if edt_school is absent, the five
    // lookups before it succeed and the error names edt_school.
    missingId: {
      id = R.id.cl_address_container;
      // findChildViewById returns the view under rootView with this id, or null. A view of another
      // class with the id fails the typed assignment with ClassCastException.
      ConstraintLayout clAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddressContainer == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      EditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.edt_personal_signature;
      EditText edtPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalSignature == null) {
        break missingId;
      }

      id = R.id.edt_profession;
      EditText edtProfession = ViewBindings.findChildViewById(rootView, id);
      if (edtProfession == null) {
        break missingId;
      }

      id = R.id.edt_school;
      EditText edtSchool = ViewBindings.findChildViewById(rootView, id);
      if (edtSchool == null) {
        break missingId;
      }

      id = R.id.fl_head_portrait;
      FrameLayout flHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ic_country_name;
      TextView icCountryName = ViewBindings.findChildViewById(rootView, id);
      if (icCountryName == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.iv_add_head_portait;
      ImageView ivAddHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyt_album;
      LinearLayout lytAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lytAlbum == null) {
        break missingId;
      }

      id = R.id.lyt_birthday;
      LinearLayout lytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lytBirthday == null) {
        break missingId;
      }

      id = R.id.lyt_education;
      LinearLayout lytEducation = ViewBindings.findChildViewById(rootView, id);
      if (lytEducation == null) {
        break missingId;
      }

      id = R.id.lyt_language;
      LinearLayout lytLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lytLanguage == null) {
        break missingId;
      }

      id = R.id.rcv_interesting;
      RecyclerView rcvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rcvInteresting == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address_title;
      TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextView txtCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_education;
      TextView txtEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_type_interesting;
      TextView txtTypeInteresting = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeInteresting == null) {
        break missingId;
      }

      id = R.id.view_location;
      ImageView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_root;
      FrameLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all twenty-seven lookups. A root of
      // another type therefore gets past the id checks and then throws ClassCastException.
      return new ActivityEditPersonalInformationBinding((LinearLayout) rootView, clAddressContainer,
          edtAddress, edtNickname, edtPersonalSignature, edtProfession, edtSchool, flHeadPortrait,
          icCountryName, imgCountry, ivAddHeadPortait, ivHeadPortait, line, lytAlbum, lytBirthday,
          lytEducation, lytLanguage, rcvInteresting, scrollView, toolbar, txtAddressTitle,
          txtBirthday, txtCountryTitle, txtEducation, txtLanguage, txtTypeInteresting, viewLocation,
          viewRoot);
    }
    // Reached only by break. getResourceName maps the numeric id back to its full resource name,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
