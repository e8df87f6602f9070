/*
 * Wraps the activity_chat layout in an object holding typed references to its root and thirty-one
 * views. Thirty of them are found by id; the thirty-first, content, is the root itself. Inflating
 * always goes through bind, which searches the ids in a fixed order and casts the root partway
 * through. bind either builds the instance with every reference filled or throws a
 * NullPointerException naming the first id not found. Fields are final and public, so callers read
 * views directly, and getRoot and content return the same object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ChatInputView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnAddToBlackList;

  @NonNull
  public final Button btnAgreeRequstAddFriend;

  /**
   * Filled from the root cast in bind rather than from a lookup, so anything done to content is
   * done to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout flDialogTopNavigation;

  @NonNull
  public final LinearLayout flTopNavigationContainer;

  /**
   * The field type, not the name, decides what bind accepts: the view at image_close must be a
   * TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageClose;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final ChatInputView inputPanel;

  @NonNull
  public final ImageView ivChatTopBack;

  /**
   * The view at iv_chat_top_head must be a CircleImageView from the circleimageview library, or a
   * subclass of it, for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivChatTopHead;

  @NonNull
  public final ImageView ivChatTopMore;

  @NonNull
  public final ImageView ivChatTopOfficial;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivRequestAddFriendContainerClose;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout llAddFriendRequest;

  @NonNull
  public final LinearLayout llOppositeTime;

  @NonNull
  public final LinearLayout llTopAddBlackFrendContainer;

  @NonNull
  public final ConstraintLayout rlChatTop;

  @NonNull
  public final ConstraintLayout rlTranslationTip;

  @NonNull
  public final TextView textOppositeTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvChatTopTitle;

  @NonNull
  public final TextView tvDialogCountry;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvRequstAddFriendTitle;

  @NonNull
  public final TextView tvWordChatCountDown;

  @NonNull
  public final FrameLayout wordChatCountDownContainer;

  /**
   * Parameters match the fields one for one, and bind passes the root twice, as rootView and as
   * content. Keeping the argument order in step with the fields matters because same-typed views
   * cannot be told apart by the compiler. For example, swapping two of the three Button arguments
   * would compile and silently mix them up.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddFriend,
      @NonNull Button btnAddToBlackList, @NonNull Button btnAgreeRequstAddFriend,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout flDialogTopNavigation,
      @NonNull LinearLayout flTopNavigationContainer, @NonNull TextView imageClose,
      @NonNull ImageView imgTriangle, @NonNull ChatInputView inputPanel,
      @NonNull ImageView ivChatTopBack, @NonNull CircleImageView ivChatTopHead,
      @NonNull ImageView ivChatTopMore, @NonNull ImageView ivChatTopOfficial,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivRequestAddFriendContainerClose, @NonNull ImageView ivSex,
      @NonNull RecyclerView list, @NonNull ConstraintLayout llAddFriendRequest,
      @NonNull LinearLayout llOppositeTime, @NonNull LinearLayout llTopAddBlackFrendContainer,
      @NonNull ConstraintLayout rlChatTop, @NonNull ConstraintLayout rlTranslationTip,
      @NonNull TextView textOppositeTime, @NonNull TextView textTip,
      @NonNull TextView tvChatTopTitle, @NonNull TextView tvDialogCountry,
      @NonNull TextView tvDialogName, @NonNull TextView tvRequstAddFriendTitle,
      @NonNull TextView tvWordChatCountDown, @NonNull FrameLayout wordChatCountDownContainer) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnAddToBlackList = btnAddToBlackList;
    this.btnAgreeRequstAddFriend = btnAgreeRequstAddFriend;
    this.content = content;
    this.flDialogTopNavigation = flDialogTopNavigation;
    this.flTopNavigationContainer = flTopNavigationContainer;
    this.imageClose = imageClose;
    this.imgTriangle = imgTriangle;
    this.inputPanel = inputPanel;
    this.ivChatTopBack = ivChatTopBack;
    this.ivChatTopHead = ivChatTopHead;
    this.ivChatTopMore = ivChatTopMore;
    this.ivChatTopOfficial = ivChatTopOfficial;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDialogClose = ivDialogClose;
    this.ivRequestAddFriendContainerClose = ivRequestAddFriendContainerClose;
    this.ivSex = ivSex;
    this.list = list;
    this.llAddFriendRequest = llAddFriendRequest;
    this.llOppositeTime = llOppositeTime;
    this.llTopAddBlackFrendContainer = llTopAddBlackFrendContainer;
    this.rlChatTop = rlChatTop;
    this.rlTranslationTip = rlTranslationTip;
    this.textOppositeTime = textOppositeTime;
    this.textTip = textTip;
    this.tvChatTopTitle = tvChatTopTitle;
    this.tvDialogCountry = tvDialogCountry;
    this.tvDialogName = tvDialogName;
    this.tvRequstAddFriendTitle = tvRequstAddFriendTitle;
    this.tvWordChatCountDown = tvWordChatCountDown;
    this.wordChatCountDownContainer = wordChatCountDownContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets parent supply layout
    // parameters. The manual addView below keeps a single path into bind. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    // Each step stores its id before searching, so at any break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_add_friend;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException rather than
      // breaking to the missing-id report.
      Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_add_to_black_list;
      Button btnAddToBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBlackList == null) {
        break missingId;
      }

      id = R.id.btn_agree_requst_add_friend;
      Button btnAgreeRequstAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeRequstAddFriend == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as content. Because this cast follows three
      // lookups, a root that is not a ConstraintLayout fails here only when all three buttons
      // exist. If one of them is absent, the missing-id exception is thrown first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fl_dialog_top_navigation;
      RelativeLayout flDialogTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTopNavigation == null) {
        break missingId;
      }

      id = R.id.fl_top_navigation_container;
      LinearLayout flTopNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopNavigationContainer == null) {
        break missingId;
      }

      id = R.id.image_close;
      TextView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_triangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.input_panel;
      // The field type ties input_panel to ChatInputView; changing the layout entry or this type
      // alone makes bind fail with ClassCastException.
      ChatInputView inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_back;
      ImageView ivChatTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_head;
      CircleImageView ivChatTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopHead == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_more;
      ImageView ivChatTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopMore == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_official;
      ImageView ivChatTopOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopOfficial == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_request_add_friend_container_close;
      ImageView ivRequestAddFriendContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestAddFriendContainerClose == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.list;
      // This class only finds the RecyclerView and sets no adapter or layout manager on it.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_request;
      ConstraintLayout llAddFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendRequest == null) {
        break missingId;
      }

      id = R.id.ll_opposite_time;
      LinearLayout llOppositeTime = ViewBindings.findChildViewById(rootView, id);
      if (llOppositeTime == null) {
        break missingId;
      }

      id = R.id.ll_top_add_black_frend_container;
      LinearLayout llTopAddBlackFrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopAddBlackFrendContainer == null) {
        break missingId;
      }

      id = R.id.rl_chat_top;
      ConstraintLayout rlChatTop = ViewBindings.findChildViewById(rootView, id);
      if (rlChatTop == null) {
        break missingId;
      }

      id = R.id.rl_translation_tip;
      ConstraintLayout rlTranslationTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslationTip == null) {
        break missingId;
      }

      id = R.id.text_opposite_time;
      TextView textOppositeTime = ViewBindings.findChildViewById(rootView, id);
      if (textOppositeTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_title;
      TextView tvChatTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_country;
      TextView tvDialogCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCountry == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_requst_add_friend_title;
      TextView tvRequstAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequstAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_chat_count_down;
      TextView tvWordChatCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWordChatCountDown == null) {
        break missingId;
      }

      // Last of the thirty lookups; reaching the return below means every id resolved.
      id = R.id.word_chat_count_down_container;
      FrameLayout wordChatCountDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordChatCountDownContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, but this cast cannot fail: the same cast
      // already succeeded when content was set. Both arguments refer to one object.
      return new ActivityChatBinding((ConstraintLayout) rootView, btnAddFriend, btnAddToBlackList,
          btnAgreeRequstAddFriend, content, flDialogTopNavigation, flTopNavigationContainer,
          imageClose, imgTriangle, inputPanel, ivChatTopBack, ivChatTopHead, ivChatTopMore,
          ivChatTopOfficial, ivCountryFlag, ivDialogClose, ivRequestAddFriendContainerClose, ivSex,
          list, llAddFriendRequest, llOppositeTime, llTopAddBlackFrendContainer, rlChatTop,
          rlTranslationTip, textOppositeTime, textTip, tvChatTopTitle, tvDialogCountry,
          tvDialogName, tvRequstAddFriendTitle, tvWordChatCountDown, wordChatCountDownContainer);
    }
    // For example, if the three buttons resolve but fl_dialog_top_navigation is absent, id still
    // holds that entry. The message is "Missing required view with ID: " followed by its full
    // resource name, and none of the 26 later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
