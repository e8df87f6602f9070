/*
 * Binds the views of the new_home_fragment_layout2 layout to typed public fields, so callers reach
 * each view without doing their own lookups. Both inflate methods inflate that layout, optionally
 * add the root to a parent, and hand the root to bind. bind looks up every required child by ID in
 * the order the fields are declared, then passes the views to the private constructor, which only
 * stores them. If a child is missing, bind throws a NullPointerException naming the first missing
 * ID, so a finished binding has every looked-up field set. The root is a ConstraintLayout and is
 * exposed both through getRoot and as contentContainer.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yun.twowayslider.TwoWaySlider;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CustomerTabLayout;
import com.melnetro.zenvevel.widget.UpdateTitle;
import com.melnetro.zenvevel.widget.floatlayout.QMUIRadioFloatLayout;

public final class NewHomeFragmentLayout2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so this is the same object as contentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the resource ID of the matching name, for
   * example ageSeekbar from R.id.age_seekbar; bind sets them all or throws, so none is null once
   * the binding exists.
   */
  @NonNull
  public final TwoWaySlider ageSeekbar;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnSelectMan;

  @NonNull
  public final TextView btnSelectWoman;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton button9;

  @NonNull
  public final RadioButton buttonAll;

  /**
   * Not a separate child: bind fills it with the root view itself, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView gd;

  @NonNull
  public final ImageView im1Cancel;

  @NonNull
  public final ImageView imCancel;

  @NonNull
  public final ImageView ivHomeMoreSelection;

  @NonNull
  public final LinearLayout lytTab;

  @NonNull
  public final QMUIRadioFloatLayout qmuiButton;

  @NonNull
  public final ConstraintLayout rlSearchSelectContainer;

  @NonNull
  public final ConstraintLayout rlSearchSelectContainerMain;

  @NonNull
  public final CustomerTabLayout toolbarChat;

  @NonNull
  public final TextView tvAgeMiddle;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final UpdateTitle updateTitleHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; it does no checking of its own and
   * relies on bind having rejected every null lookup first.
   */
  private NewHomeFragmentLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TwoWaySlider ageSeekbar, @NonNull TextView btnAll, @NonNull TextView btnSelectMan,
      @NonNull TextView btnSelectWoman, @NonNull RadioButton button2, @NonNull RadioButton button3,
      @NonNull RadioButton button4, @NonNull RadioButton button5, @NonNull RadioButton button8,
      @NonNull RadioButton button9, @NonNull RadioButton buttonAll,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView gd, @NonNull ImageView im1Cancel,
      @NonNull ImageView imCancel, @NonNull ImageView ivHomeMoreSelection,
      @NonNull LinearLayout lytTab, @NonNull QMUIRadioFloatLayout qmuiButton,
      @NonNull ConstraintLayout rlSearchSelectContainer,
      @NonNull ConstraintLayout rlSearchSelectContainerMain,
      @NonNull CustomerTabLayout toolbarChat, @NonNull TextView tvAgeMiddle,
      @NonNull TextView tvAgeTitle, @NonNull TextView tvSexTitle, @NonNull TextView tvSure,
      @NonNull UpdateTitle updateTitleHome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ageSeekbar = ageSeekbar;
    this.btnAll = btnAll;
    this.btnSelectMan = btnSelectMan;
    this.btnSelectWoman = btnSelectWoman;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonAll = buttonAll;
    this.contentContainer = contentContainer;
    this.gd = gd;
    this.im1Cancel = im1Cancel;
    this.imCancel = imCancel;
    this.ivHomeMoreSelection = ivHomeMoreSelection;
    this.lytTab = lytTab;
    this.qmuiButton = qmuiButton;
    this.rlSearchSelectContainer = rlSearchSelectContainer;
    this.rlSearchSelectContainerMain = rlSearchSelectContainerMain;
    this.toolbarChat = toolbarChat;
    this.tvAgeMiddle = tvAgeMiddle;
    this.tvAgeTitle = tvAgeTitle;
    this.tvSexTitle = tvSexTitle;
    this.tvSure = tvSure;
    this.updateTitleHome = updateTitleHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.new_home_fragment_layout2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // complete set of lookups reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.age_seekbar;
      // findChildViewById searches the views beneath the root; a null result means no view with
      // this ID exists there.
      TwoWaySlider ageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekbar == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_select_man;
      TextView btnSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMan == null) {
        break missingId;
      }

      id = R.id.btn_select_woman;
      TextView btnSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWoman == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button8;
      RadioButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      RadioButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_all;
      RadioButton buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so it cannot be missing and needs no
      // null check; because this cast comes before the later lookups, a root of another type fails
      // with ClassCastException even if children are also absent.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.gd;
      TextView gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.im1_cancel;
      ImageView im1Cancel = ViewBindings.findChildViewById(rootView, id);
      if (im1Cancel == null) {
        break missingId;
      }

      id = R.id.im_cancel;
      ImageView imCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.iv_home_more_selection;
      ImageView ivHomeMoreSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMoreSelection == null) {
        break missingId;
      }

      id = R.id.lyt_tab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      id = R.id.qmuiButton;
      QMUIRadioFloatLayout qmuiButton = ViewBindings.findChildViewById(rootView, id);
      if (qmuiButton == null) {
        break missingId;
      }

      id = R.id.rl_search_select_container;
      ConstraintLayout rlSearchSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_search_select_container_main;
      ConstraintLayout rlSearchSelectContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchSelectContainerMain == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      CustomerTabLayout toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.tv_age_middle;
      TextView tvAgeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMiddle == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.update_title_home;
      UpdateTitle updateTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleHome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again for the rootView field, giving the same
      // object as contentContainer.
      return new NewHomeFragmentLayout2Binding((ConstraintLayout) rootView, ageSeekbar, btnAll,
          btnSelectMan, btnSelectWoman, button2, button3, button4, button5, button8, button9,
          buttonAll, contentContainer, gd, im1Cancel, imCancel, ivHomeMoreSelection, lytTab,
          qmuiButton, rlSearchSelectContainer, rlSearchSelectContainerMain, toolbarChat, tvAgeMiddle,
          tvAgeTitle, tvSexTitle, tvSure, updateTitleHome, viewPager);
    }
    // getResourceName returns the full name in the form package:type/entry, so if tv_sure were
    // absent the message would end with :id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
