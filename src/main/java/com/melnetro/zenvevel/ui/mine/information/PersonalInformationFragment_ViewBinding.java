/*
 * Connects the fragment's annotated view fields to views in its inflated layout and routes clicks
 * on the add and delete interest images to addInteresting and toggleDeleteInteresting. Each
 * required lookup throws if its view is missing or has the wrong type, and the message names the
 * field and method from the description string. The two clickable views are kept as fields so
 * unbind can detach their listeners after clearing every bound field on the fragment.
 */
package com.melnetro.zenvevel.ui.mine.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is what makes a second unbind throw.
   */
  private PersonalInformationFragment target;

  /**
   * Kept only so unbind can remove the click listeners that hold a reference to the fragment.
   */
  private View mAddInterestingView;
  private View mDeleteInterestingView;

  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    target.mTxtTypeInteresting = Utils.findRequiredViewAsType(source, R.id.txt_type_interesting, "field 'mTxtTypeInteresting'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, so its description names both.
    view = Utils.findRequiredView(source, R.id.img_add_interesting, "field 'mImgAddInteresting' and method 'addInteresting'");
    target.mImgAddInteresting = Utils.castView(view, R.id.img_add_interesting, "field 'mImgAddInteresting'", ImageView.class);
    mAddInterestingView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not open
    // EditInterestingActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInteresting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_interesting, "field 'mImgDeleteInteresting' and method 'toggleDeleteInteresting'");
    target.mImgDeleteInteresting = Utils.castView(view, R.id.img_delete_interesting, "field 'mImgDeleteInteresting'", ImageView.class);
    mDeleteInterestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDeleteInteresting();
      }
    });
    target.mRcvInteresting = Utils.findRequiredViewAsType(source, R.id.rcv_interesting, "field 'mRcvInteresting'", RecyclerView.class);
    target.mTxtContentFirst = Utils.findRequiredViewAsType(source, R.id.txt_content_first, "field 'mTxtContentFirst'", TextView.class);
    // Bound as a plain View because the field needs no cast.
    target.mViewBgFirst = Utils.findRequiredView(source, R.id.view_bg_first, "field 'mViewBgFirst'");
    target.mTxtTypeSecond = Utils.findRequiredViewAsType(source, R.id.txt_type_second, "field 'mTxtTypeSecond'", TextView.class);
    target.mTxtContentSecond = Utils.findRequiredViewAsType(source, R.id.txt_content_second, "field 'mTxtContentSecond'", TextView.class);
    target.mTxtContentConstellation = Utils.findRequiredViewAsType(source, R.id.txt_content_constellation, "field 'mTxtContentConstellation'", TextView.class);
    target.mTxtContentAddress = Utils.findRequiredViewAsType(source, R.id.txt_content_address, "field 'mTxtContentAddress'", TextView.class);
    target.mTxtContentSchool = Utils.findRequiredViewAsType(source, R.id.txt_content_school, "field 'mTxtContentSchool'", TextView.class);
    target.mTxtContentEducation = Utils.findRequiredViewAsType(source, R.id.txt_content_education, "field 'mTxtContentEducation'", TextView.class);
    target.mTxtContentProfession = Utils.findRequiredViewAsType(source, R.id.txt_content_profession, "field 'mTxtContentProfession'", TextView.class);
    target.mTxtContentCompany = Utils.findRequiredViewAsType(source, R.id.txt_content_company, "field 'mTxtContentCompany'", TextView.class);
    target.mLytFirst = Utils.findRequiredView(source, R.id.lyt_first, "field 'mLytFirst'");
    target.mLineFlag = Utils.findRequiredView(source, R.id.line_flag_divider, "field 'mLineFlag'");
    target.mCytFlag = Utils.findRequiredView(source, R.id.cyt_flag, "field 'mCytFlag'");
  }

  @Override
  public void unbind() {
    PersonalInformationFragment target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTypeInteresting = null;
    target.mImgAddInteresting = null;
    target.mImgDeleteInteresting = null;
    target.mRcvInteresting = null;
    target.mTxtContentFirst = null;
    target.mViewBgFirst = null;
    target.mTxtTypeSecond = null;
    target.mTxtContentSecond = null;
    target.mTxtContentConstellation = null;
    target.mTxtContentAddress = null;
    target.mTxtContentSchool = null;
    target.mTxtContentEducation = null;
    target.mTxtContentProfession = null;
    target.mTxtContentCompany = null;
    target.mLytFirst = null;
    target.mLineFlag = null;
    target.mCytFlag = null;

    // Removing the listeners lets the views stop referencing the fragment through the anonymous
    // click handlers once the binding is released.
    mAddInterestingView.setOnClickListener(null);
    mAddInterestingView = null;
    mDeleteInterestingView.setOnClickListener(null);
    mDeleteInterestingView = null;
  }
}
