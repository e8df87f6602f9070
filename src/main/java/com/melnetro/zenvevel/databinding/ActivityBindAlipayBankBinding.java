/*
 * Wraps the view tree inflated from R.layout.activity_bind_alipay_bank, whose root is a
 * LinearLayout, in an object whose public final fields hold typed references to its named child
 * views. Callers get an instance only from inflate or bind. inflate builds the tree and hands its
 * root to bind, and bind looks up each child ID in a fixed order. bind either constructs the
 * binding or throws on the first ID it cannot find. Because the constructor is private and bind
 * null-checks every lookup before calling it, every field of a returned instance is non-null and
 * points into the same tree as getRoot.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityBindAlipayBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAlipayAccount;

  @NonNull
  public final EditText edtAlipayRealName;

  @NonNull
  public final EditText edtBankChineseCardNum;

  @NonNull
  public final EditText edtBankChineseIdCard;

  @NonNull
  public final EditText edtBankChineseNameUser;

  @NonNull
  public final EditText edtForeignAddress;

  @NonNull
  public final EditText edtForeignBankNum;

  @NonNull
  public final EditText edtForeignOpenCode;

  @NonNull
  public final EditText edtForeignUserName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final LinearLayout lytAlipay;

  @NonNull
  public final LinearLayout lytAlipayAccount;

  @NonNull
  public final LinearLayout lytBank;

  @NonNull
  public final LinearLayout lytChineseBank;

  @NonNull
  public final LinearLayout lytCountry;

  @NonNull
  public final LinearLayout lytForeignAccount;

  @NonNull
  public final LinearLayout lytForeignCodeClear;

  @NonNull
  public final LinearLayout lytForeignCodeSwift;

  @NonNull
  public final LinearLayout lytPhone;

  @NonNull
  public final LinearLayout lytPhoneAreaCode;

  @NonNull
  public final LinearLayout lytSelectBank;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtBankChineseName;

  @NonNull
  public final TextView txtBind;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtPhoneArea;

  @NonNull
  public final TextView txtTip;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * does no checking of its own. The argument order must match the call at the end of bind
   * exactly: neighbouring parameters share types, so a swap would compile but bind views to the
   * wrong fields.
   */
  private ActivityBindAlipayBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAlipayAccount, @NonNull EditText edtAlipayRealName,
      @NonNull EditText edtBankChineseCardNum, @NonNull EditText edtBankChineseIdCard,
      @NonNull EditText edtBankChineseNameUser, @NonNull EditText edtForeignAddress,
      @NonNull EditText edtForeignBankNum, @NonNull EditText edtForeignOpenCode,
      @NonNull EditText edtForeignUserName, @NonNull EditText edtPhone,
      @NonNull ImageView imgCountry, @NonNull LinearLayout lytAlipay,
      @NonNull LinearLayout lytAlipayAccount, @NonNull LinearLayout lytBank,
      @NonNull LinearLayout lytChineseBank, @NonNull LinearLayout lytCountry,
      @NonNull LinearLayout lytForeignAccount, @NonNull LinearLayout lytForeignCodeClear,
      @NonNull LinearLayout lytForeignCodeSwift, @NonNull LinearLayout lytPhone,
      @NonNull LinearLayout lytPhoneAreaCode, @NonNull LinearLayout lytSelectBank,
      @NonNull ToolbarView toolbar, @NonNull TextView txtBankChineseName, @NonNull TextView txtBind,
      @NonNull TextView txtCountry, @NonNull TextView txtPhoneArea, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.edtAlipayAccount = edtAlipayAccount;
    this.edtAlipayRealName = edtAlipayRealName;
    this.edtBankChineseCardNum = edtBankChineseCardNum;
    this.edtBankChineseIdCard = edtBankChineseIdCard;
    this.edtBankChineseNameUser = edtBankChineseNameUser;
    this.edtForeignAddress = edtForeignAddress;
    this.edtForeignBankNum = edtForeignBankNum;
    this.edtForeignOpenCode = edtForeignOpenCode;
    this.edtForeignUserName = edtForeignUserName;
    this.edtPhone = edtPhone;
    this.imgCountry = imgCountry;
    this.lytAlipay = lytAlipay;
    this.lytAlipayAccount = lytAlipayAccount;
    this.lytBank = lytBank;
    this.lytChineseBank = lytChineseBank;
    this.lytCountry = lytCountry;
    this.lytForeignAccount = lytForeignAccount;
    this.lytForeignCodeClear = lytForeignCodeClear;
    this.lytForeignCodeSwift = lytForeignCodeSwift;
    this.lytPhone = lytPhone;
    this.lytPhoneAreaCode = lytPhoneAreaCode;
    this.lytSelectBank = lytSelectBank;
    this.toolbar = toolbar;
    this.txtBankChineseName = txtBankChineseName;
    this.txtBind = txtBind;
    this.txtCountry = txtCountry;
    this.txtPhoneArea = txtPhoneArea;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, that is the inflated layout root, not any parent it may
    // have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can generate LayoutParams for the root, and
    // attaching is always false here, so the returned view is the inflated layout itself rather
    // than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bind_alipay_bank, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is added before bind runs, so if a lookup then fails it still
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return: a break lands after
    // the block, where id still holds the ID of the view that was not found. Lookups run in field
    // order and stop at the first miss, so if both txt_bind and txt_tip are absent, only txt_bind
    // is reported.
    missingId: {
      id = R.id.edt_alipay_account;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // goes into a typed local, so a view with this ID but another class fails here with
      // ClassCastException instead of returning null.
      EditText edtAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAlipayAccount == null) {
        break missingId;
      }

      id = R.id.edt_alipay_real_name;
      EditText edtAlipayRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtAlipayRealName == null) {
        break missingId;
      }

      id = R.id.edt_bank_chinese_card_num;
      EditText edtBankChineseCardNum = ViewBindings.findChildViewById(rootView, id);
      if (edtBankChineseCardNum == null) {
        break missingId;
      }

      id = R.id.edt_bank_chinese_id_card;
      EditText edtBankChineseIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edtBankChineseIdCard == null) {
        break missingId;
      }

      id = R.id.edt_bank_chinese_name_user;
      EditText edtBankChineseNameUser = ViewBindings.findChildViewById(rootView, id);
      if (edtBankChineseNameUser == null) {
        break missingId;
      }

      id = R.id.edt_foreign_address;
      EditText edtForeignAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtForeignAddress == null) {
        break missingId;
      }

      id = R.id.edt_foreign_bank_num;
      EditText edtForeignBankNum = ViewBindings.findChildViewById(rootView, id);
      if (edtForeignBankNum == null) {
        break missingId;
      }

      id = R.id.edt_foreign_open_code;
      EditText edtForeignOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (edtForeignOpenCode == null) {
        break missingId;
      }

      id = R.id.edt_foreign_user_name;
      EditText edtForeignUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtForeignUserName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.lyt_alipay;
      LinearLayout lytAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lytAlipay == null) {
        break missingId;
      }

      id = R.id.lyt_alipay_account;
      LinearLayout lytAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (lytAlipayAccount == null) {
        break missingId;
      }

      id = R.id.lyt_bank;
      LinearLayout lytBank = ViewBindings.findChildViewById(rootView, id);
      if (lytBank == null) {
        break missingId;
      }

      id = R.id.lyt_chinese_bank;
      LinearLayout lytChineseBank = ViewBindings.findChildViewById(rootView, id);
      if (lytChineseBank == null) {
        break missingId;
      }

      id = R.id.lyt_country;
      LinearLayout lytCountry = ViewBindings.findChildViewById(rootView, id);
      if (lytCountry == null) {
        break missingId;
      }

      id = R.id.lyt_foreign_account;
      LinearLayout lytForeignAccount = ViewBindings.findChildViewById(rootView, id);
      if (lytForeignAccount == null) {
        break missingId;
      }

      id = R.id.lyt_foreign_code_clear;
      LinearLayout lytForeignCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (lytForeignCodeClear == null) {
        break missingId;
      }

      id = R.id.lyt_foreign_code_swift;
      LinearLayout lytForeignCodeSwift = ViewBindings.findChildViewById(rootView, id);
      if (lytForeignCodeSwift == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      LinearLayout lytPhone = ViewBindings.findChildViewById(rootView, id);
      if (lytPhone == null) {
        break missingId;
      }

      id = R.id.lyt_phone_area_code;
      LinearLayout lytPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lytPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.lyt_select_bank;
      LinearLayout lytSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (lytSelectBank == null) {
        break missingId;
      }

      // The lookup is typed as ToolbarView, so the layout must declare that class, or a subclass,
      // under R.id.toolbar.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_bank_chinese_name;
      TextView txtBankChineseName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankChineseName == null) {
        break missingId;
      }

      id = R.id.txt_bind;
      TextView txtBind = ViewBindings.findChildViewById(rootView, id);
      if (txtBind == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_phone_area;
      TextView txtPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneArea == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout. It runs only after every
      // child was found, so a root of another type surfaces as ClassCastException, not as a
      // missing-ID error.
      return new ActivityBindAlipayBankBinding((LinearLayout) rootView, edtAlipayAccount,
          edtAlipayRealName, edtBankChineseCardNum, edtBankChineseIdCard, edtBankChineseNameUser,
          edtForeignAddress, edtForeignBankNum, edtForeignOpenCode, edtForeignUserName, edtPhone,
          imgCountry, lytAlipay, lytAlipayAccount, lytBank, lytChineseBank, lytCountry,
          lytForeignAccount, lytForeignCodeClear, lytForeignCodeSwift, lytPhone, lytPhoneAreaCode,
          lytSelectBank, toolbar, txtBankChineseName, txtBind, txtCountry, txtPhoneArea, txtTip);
    }
    // getResourceName gives the full name in the form package:id/entry, for example
    // "com.melnetro.zenvevel:id/txt_tip". It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so a failed last lookup
    // yields "Missing required view with ID: " followed by the txt_tip entry's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
