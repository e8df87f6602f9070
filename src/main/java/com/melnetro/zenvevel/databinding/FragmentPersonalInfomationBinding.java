/*
 * Holds typed references to the views of the fragment_personal_infomation layout, whose root is a
 * NestedScrollView. Callers get an instance through inflate, which builds the view tree from the
 * layout resource, or through bind, which takes a tree that already exists. Both paths end in
 * bind, which looks up twenty-three child views by resource id and passes them to the private
 * constructor. The instance stores only these references and no other state. A missing child makes
 * bind throw rather than return a partial binding.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPersonalInfomationBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot so that the ViewBinding
   * contract returns the scroll view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field below, this is set once in the constructor and is never null,
   * because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout cytFlag;

  @NonNull
  public final ImageView imgAddFlag;

  @NonNull
  public final ImageView imgAddInteresting;

  @NonNull
  public final ImageView imgDeleteFlag;

  @NonNull
  public final ImageView imgDeleteInteresting;

  @NonNull
  public final View line;

  @NonNull
  public final View lineFlag;

  @NonNull
  public final View lineFlagDivider;

  @NonNull
  public final LinearLayout lytFirst;

  @NonNull
  public final RecyclerView rcvFlag;

  @NonNull
  public final RecyclerView rcvInteresting;

  @NonNull
  public final TextView txtContentAddress;

  @NonNull
  public final TextView txtContentCompany;

  @NonNull
  public final TextView txtContentConstellation;

  @NonNull
  public final TextView txtContentEducation;

  @NonNull
  public final TextView txtContentFirst;

  @NonNull
  public final TextView txtContentProfession;

  @NonNull
  public final TextView txtContentSchool;

  @NonNull
  public final TextView txtContentSecond;

  @NonNull
  public final TextView txtTypeFlag;

  @NonNull
  public final TextView txtTypeInteresting;

  @NonNull
  public final TextView txtTypeSecond;

  @NonNull
  public final View viewBgFirst;

  /**
   * Private so that bind is the only path to an instance, which guarantees every argument was
   * found under rootView; it only stores the references.
   */
  private FragmentPersonalInfomationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cytFlag, @NonNull ImageView imgAddFlag,
      @NonNull ImageView imgAddInteresting, @NonNull ImageView imgDeleteFlag,
      @NonNull ImageView imgDeleteInteresting, @NonNull View line, @NonNull View lineFlag,
      @NonNull View lineFlagDivider, @NonNull LinearLayout lytFirst, @NonNull RecyclerView rcvFlag,
      @NonNull RecyclerView rcvInteresting, @NonNull TextView txtContentAddress,
      @NonNull TextView txtContentCompany, @NonNull TextView txtContentConstellation,
      @NonNull TextView txtContentEducation, @NonNull TextView txtContentFirst,
      @NonNull TextView txtContentProfession, @NonNull TextView txtContentSchool,
      @NonNull TextView txtContentSecond, @NonNull TextView txtTypeFlag,
      @NonNull TextView txtTypeInteresting, @NonNull TextView txtTypeSecond,
      @NonNull View viewBgFirst) {
    this.rootView = rootView;
    this.cytFlag = cytFlag;
    this.imgAddFlag = imgAddFlag;
    this.imgAddInteresting = imgAddInteresting;
    this.imgDeleteFlag = imgDeleteFlag;
    this.imgDeleteInteresting = imgDeleteInteresting;
    this.line = line;
    this.lineFlag = lineFlag;
    this.lineFlagDivider = lineFlagDivider;
    this.lytFirst = lytFirst;
    this.rcvFlag = rcvFlag;
    this.rcvInteresting = rcvInteresting;
    this.txtContentAddress = txtContentAddress;
    this.txtContentCompany = txtContentCompany;
    this.txtContentConstellation = txtContentConstellation;
    this.txtContentEducation = txtContentEducation;
    this.txtContentFirst = txtContentFirst;
    this.txtContentProfession = txtContentProfession;
    this.txtContentSchool = txtContentSchool;
    this.txtContentSecond = txtContentSecond;
    this.txtTypeFlag = txtTypeFlag;
    this.txtTypeInteresting = txtTypeInteresting;
    this.txtTypeSecond = txtTypeSecond;
    this.viewBgFirst = viewBgFirst;
  }

  /**
   * Returns the same NestedScrollView on each call; this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is left detached.
   */
  @NonNull
  public static FragmentPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_personal_infomation, parent, false);
    // Attaching here instead of through the inflater keeps the inflated root, not the parent, as
    // the view that gets bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so lookup failures behave the same whichever entry point
    // was used.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout; the lookups run in field order from
   * cyt_flag to view_bg_first.
   */
  @NonNull
  public static FragmentPersonalInfomationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it while id
    // still holds the resource id that failed.
    missingId: {
      id = R.id.cyt_flag;
      // findChildViewById is generic, so the declared local type decides the cast; a view of
      // another class under this id fails with ClassCastException here rather than breaking out.
      ConstraintLayout cytFlag = ViewBindings.findChildViewById(rootView, id);
      if (cytFlag == null) {
        break missingId;
      }

      id = R.id.img_add_flag;
      ImageView imgAddFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFlag == null) {
        break missingId;
      }

      id = R.id.img_add_interesting;
      ImageView imgAddInteresting = ViewBindings.findChildViewById(rootView, id);
      if (imgAddInteresting == null) {
        break missingId;
      }

      id = R.id.img_delete_flag;
      ImageView imgDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteFlag == null) {
        break missingId;
      }

      id = R.id.img_delete_interesting;
      ImageView imgDeleteInteresting = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteInteresting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_flag;
      View lineFlag = ViewBindings.findChildViewById(rootView, id);
      if (lineFlag == null) {
        break missingId;
      }

      id = R.id.line_flag_divider;
      View lineFlagDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineFlagDivider == null) {
        break missingId;
      }

      id = R.id.lyt_first;
      LinearLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.rcv_flag;
      RecyclerView rcvFlag = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlag == null) {
        break missingId;
      }

      id = R.id.rcv_interesting;
      RecyclerView rcvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rcvInteresting == null) {
        break missingId;
      }

      id = R.id.txt_content_address;
      TextView txtContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAddress == null) {
        break missingId;
      }

      id = R.id.txt_content_company;
      TextView txtContentCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtContentCompany == null) {
        break missingId;
      }

      id = R.id.txt_content_constellation;
      TextView txtContentConstellation = ViewBindings.findChildViewById(rootView, id);
      if (txtContentConstellation == null) {
        break missingId;
      }

      id = R.id.txt_content_education;
      TextView txtContentEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtContentEducation == null) {
        break missingId;
      }

      id = R.id.txt_content_first;
      TextView txtContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtContentFirst == null) {
        break missingId;
      }

      id = R.id.txt_content_profession;
      TextView txtContentProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtContentProfession == null) {
        break missingId;
      }

      id = R.id.txt_content_school;
      TextView txtContentSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSchool == null) {
        break missingId;
      }

      id = R.id.txt_content_second;
      TextView txtContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSecond == null) {
        break missingId;
      }

      id = R.id.txt_type_flag;
      TextView txtTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeFlag == null) {
        break missingId;
      }

      id = R.id.txt_type_interesting;
      TextView txtTypeInteresting = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeInteresting == null) {
        break missingId;
      }

      id = R.id.txt_type_second;
      TextView txtTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeSecond == null) {
        break missingId;
      }

      id = R.id.view_bg_first;
      View viewBgFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFirst == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if rootView is not a NestedScrollView.
      return new FragmentPersonalInfomationBinding((NestedScrollView) rootView, cytFlag, imgAddFlag,
          imgAddInteresting, imgDeleteFlag, imgDeleteInteresting, line, lineFlag, lineFlagDivider,
          lytFirst, rcvFlag, rcvInteresting, txtContentAddress, txtContentCompany,
          txtContentConstellation, txtContentEducation, txtContentFirst, txtContentProfession,
          txtContentSchool, txtContentSecond, txtTypeFlag, txtTypeInteresting, txtTypeSecond,
          viewBgFirst);
    }
    // Turns the numeric id into its full resource name so the message names the view; for example,
    // a tree lacking only view_bg_first passes twenty-two lookups and then reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and no binding is ever
    // created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
