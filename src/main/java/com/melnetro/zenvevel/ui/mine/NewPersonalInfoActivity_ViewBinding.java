/*
 * Finds each child view of a personal-info screen by resource ID, stores it in the matching field
 * of the given activity, and sends clicks on eight of those views to the activity's single onClick
 * method. The constructor does all lookups and listener wiring at once, and any missing view or
 * type mismatch stops construction with an exception. The binding keeps its own references to the
 * activity and to the eight clickable views so that unbind can later clear the activity's fields
 * and remove the listeners. Calls must go construct first, then unbind exactly once.
 */
package com.melnetro.zenvevel.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.footprint.UserFootprintView;

public class NewPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  private NewPersonalInfoActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener, so unbind can detach
   * it after the activity's own fields are nulled.
   */
  private View ivMoreClickable;
  private View ivChatBtnClickable;
  private View ivChatAnchorClickable;
  private View ivTranslateClickable;
  private View ivBackClickable;
  private View ivGoToFlyHistoryClickable;
  private View ivHiBtnClickable;
  private View addMessageClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups fail and throw.
   */
  public NewPersonalInfoActivity_ViewBinding(NewPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field and method names in each description string appear only in the error thrown when a
   * view is missing or has the wrong type.
   */
  public NewPersonalInfoActivity_ViewBinding(final NewPersonalInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBigHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_big_head_portait, "field 'ivBigHeadPortait'", ImageView.class);
    target.ivHeadPortaitToolbar = Utils.findRequiredViewAsType(source, R.id.iv_head_portait_toolbar, "field 'ivHeadPortaitToolbar'", ImageView.class);
    target.llNameInfoContainerToolbar = Utils.findRequiredViewAsType(source, R.id.ll_name_info_container_toolbar, "field 'llNameInfoContainerToolbar'", LinearLayout.class);
    target.llNameInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_name_info_container, "field 'llNameInfoContainer'", LinearLayout.class);
    target.rcvAlbumView1 = Utils.findRequiredViewAsType(source, R.id.rcvAlbumView1, "field 'rcvAlbumView1'", ImageView.class);
    target.tvNameToolbar = Utils.findRequiredViewAsType(source, R.id.tv_name_toolbar, "field 'tvNameToolbar'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign1 = Utils.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tvSign1'", TextView.class);
    // For clickable views the lookup is untyped first, so the same reference can be cast into the
    // activity field and also kept in a Clickable field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickable = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled; each of the eight handlers passes the view to target.onClick, so the activity must
    // tell the buttons apart by v's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_btn, "field 'ivChatBtn' and method 'onClick'");
    target.ivChatBtn = Utils.castView(view, R.id.iv_chat_btn, "field 'ivChatBtn'", ImageView.class);
    ivChatBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_anchor, "field 'ivChatAnchor' and method 'onClick'");
    target.ivChatAnchor = Utils.castView(view, R.id.iv_chat_anchor, "field 'ivChatAnchor'", ImageView.class);
    ivChatAnchorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcvAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_album, "field 'rcvAlbum'", RecyclerView.class);
    // Checked for presence only, with no cast, so any view type at this ID is accepted.
    target.infoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_translate, "field 'ivTranslate' and method 'onClick'");
    // Assigned the raw View with no cast, unlike the other clickable views, so the field's
    // declared type has to accept a plain View.
    target.ivTranslate = view;
    ivTranslateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a TextView; a layout that puts a different widget at this ID makes the typed lookup
    // throw.
    target.ivUserState = Utils.findRequiredViewAsType(source, R.id.iv_user_state, "field 'ivUserState'", TextView.class);
    target.rcvInteresting = Utils.findRequiredViewAsType(source, R.id.rcv_interesting, "field 'rcvInteresting'", RecyclerView.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'imgCountry'", ImageView.class);
    target.imgCountryToolbar = Utils.findRequiredViewAsType(source, R.id.img_country_toolbar, "field 'imgCountryToolbar'", ImageView.class);
    target.userFlagLayout = Utils.findRequiredViewAsType(source, R.id.user_flag_layout, "field 'userFlagLayout'", UserFlagLinearLayout.class);
    target.userFlagLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.user_flag_layout_toolbar, "field 'userFlagLayoutToolbar'", UserFlagLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_to_fly_history, "field 'ivGoToFlyHistory' and method 'onClick'");
    target.ivGoToFlyHistory = Utils.castView(view, R.id.iv_go_to_fly_history, "field 'ivGoToFlyHistory'", ImageView.class);
    ivGoToFlyHistoryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like infoContainer, stored as a plain View without a type check.
    target.xqLayout = Utils.findRequiredView(source, R.id.xqLayout, "field 'xqLayout'");
    target.mUserFootprintView = Utils.findRequiredViewAsType(source, R.id.iv_foot_print, "field 'mUserFootprintView'", UserFootprintView.class);
    // The description string uses the field's name as written, iv_hi_btn, so error messages match
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_hi_btn, "field 'iv_hi_btn' and method 'onClick'");
    target.iv_hi_btn = Utils.castView(view, R.id.iv_hi_btn, "field 'iv_hi_btn'", ImageView.class);
    ivHiBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addMessage, "field 'addMessage' and method 'onClick'");
    target.addMessage = Utils.castView(view, R.id.addMessage, "field 'addMessage'", ImageView.class);
    addMessageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFootListContainer = Utils.findRequiredView(source, R.id.ll_foot_list_container, "field 'llFootListContainer'");
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    // The SVGA player widget is bound only as a view here; nothing in this class starts or stops
    // its animation.
    target.svgImageView = Utils.findRequiredViewAsType(source, R.id.svgImageView, "field 'svgImageView'", SVGAImageView.class);
    target.rvFootPrint = Utils.findRequiredViewAsType(source, R.id.rv_foot_print, "field 'rvFootPrint'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPersonalInfoActivity target = this.target;
    // A second call finds target already null and throws; for example, calling unbind in two
    // places on the same binding fails on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that any later unbind call is rejected by the check
    // above.
    this.target = null;

    // After this block, any activity code that reads these fields gets null, so it must not touch
    // them once unbind has run.
    target.toolbar = null;
    target.ivBigHeadPortait = null;
    target.ivHeadPortaitToolbar = null;
    target.llNameInfoContainerToolbar = null;
    target.llNameInfoContainer = null;
    target.rcvAlbumView1 = null;
    target.tvNameToolbar = null;
    target.tvName = null;
    target.tvSign1 = null;
    target.ivMore = null;
    target.ivChatBtn = null;
    target.ivChatAnchor = null;
    target.rcvAlbum = null;
    target.infoContainer = null;
    target.tvSex = null;
    target.tvConstellation = null;
    target.tvLanguage = null;
    target.tvAge = null;
    target.ivTranslate = null;
    target.ivUserState = null;
    target.rcvInteresting = null;
    target.imgCountry = null;
    target.imgCountryToolbar = null;
    target.userFlagLayout = null;
    target.userFlagLayoutToolbar = null;
    target.ivBack = null;
    target.authentication = null;
    target.ivGoToFlyHistory = null;
    target.xqLayout = null;
    target.mUserFootprintView = null;
    target.iv_hi_btn = null;
    target.addMessage = null;
    target.llFootListContainer = null;
    target.tvShowAll = null;
    target.svgImageView = null;
    target.rvFootPrint = null;

    // Uses the separately kept references because the activity's fields were nulled above; the
    // ivTranslate view is reached through ivTranslateClickable even though its field took no cast.
    ivMoreClickable.setOnClickListener(null);
    ivMoreClickable = null;
    ivChatBtnClickable.setOnClickListener(null);
    ivChatBtnClickable = null;
    ivChatAnchorClickable.setOnClickListener(null);
    ivChatAnchorClickable = null;
    ivTranslateClickable.setOnClickListener(null);
    ivTranslateClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    ivGoToFlyHistoryClickable.setOnClickListener(null);
    ivGoToFlyHistoryClickable = null;
    ivHiBtnClickable.setOnClickListener(null);
    ivHiBtnClickable = null;
    addMessageClickable.setOnClickListener(null);
    addMessageClickable = null;
  }
}
