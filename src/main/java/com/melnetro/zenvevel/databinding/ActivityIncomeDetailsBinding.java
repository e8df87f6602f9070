/*
 * Holds typed references to the activity_income_details layout. The root is a LinearLayout, and
 * the children are six LinearLayout rows, six text_ TextViews, two title TextViews, a toolbar, a
 * SwipeLoadLayout, a RecyclerView and a divider View. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves eighteen children by id in a fixed order. bind throws a
 * NullPointerException naming the first missing child. Only when every lookup succeeds does it
 * call the private constructor, which stores each reference once in final fields.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so contentView and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout llChatType;

  @NonNull
  public final LinearLayout llDiamondType;

  @NonNull
  public final LinearLayout llTimeFilter;

  @NonNull
  public final LinearLayout llTotalBlueDia;

  @NonNull
  public final LinearLayout llTotalPinkDia;

  @NonNull
  public final LinearLayout llTotalVideo;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayout;

  @NonNull
  public final TextView textChatType;

  @NonNull
  public final TextView textDiamondType;

  @NonNull
  public final TextView textTimeFilter;

  @NonNull
  public final TextView textTotalBlueDia;

  @NonNull
  public final TextView textTotalPinkDia;

  @NonNull
  public final TextView textTotalVideo;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView totalVideoTitle;

  @NonNull
  public final TextView tvTotalPinkDiaTitle;

  /**
   * Typed as a plain View, so any widget with id view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The argument order must match the call at the end of bind exactly. Many parameters share a
   * type, so swapping two LinearLayouts or two TextViews would still compile while binding the
   * wrong views.
   */
  private ActivityIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayout llChatType,
      @NonNull LinearLayout llDiamondType, @NonNull LinearLayout llTimeFilter,
      @NonNull LinearLayout llTotalBlueDia, @NonNull LinearLayout llTotalPinkDia,
      @NonNull LinearLayout llTotalVideo, @NonNull RecyclerView rcv,
      @NonNull SwipeLoadLayout swipeLoadLayout, @NonNull TextView textChatType,
      @NonNull TextView textDiamondType, @NonNull TextView textTimeFilter,
      @NonNull TextView textTotalBlueDia, @NonNull TextView textTotalPinkDia,
      @NonNull TextView textTotalVideo, @NonNull ToolbarView toolbar,
      @NonNull TextView totalVideoTitle, @NonNull TextView tvTotalPinkDiaTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llChatType = llChatType;
    this.llDiamondType = llDiamondType;
    this.llTimeFilter = llTimeFilter;
    this.llTotalBlueDia = llTotalBlueDia;
    this.llTotalPinkDia = llTotalPinkDia;
    this.llTotalVideo = llTotalVideo;
    this.rcv = rcv;
    this.swipeLoadLayout = swipeLoadLayout;
    this.textChatType = textChatType;
    this.textDiamondType = textDiamondType;
    this.textTimeFilter = textTimeFilter;
    this.textTotalBlueDia = textTotalBlueDia;
    this.textTotalPinkDia = textTotalPinkDia;
    this.textTotalVideo = textTotalVideo;
    this.toolbar = toolbar;
    this.totalVideoTitle = totalVideoTitle;
    this.tvTotalPinkDiaTitle = tvTotalPinkDiaTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // unattached until the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater only uses parent for layout parameters. When
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout contentView = (LinearLayout) rootView;

      // Each step stores id before searching, so a break leaves the failing id in place. Lookups
      // follow field order, so if ll_time_filter and rcv were both absent, the error would name
      // ll_time_filter.
      id = R.id.ll_chat_type;
      LinearLayout llChatType = ViewBindings.findChildViewById(rootView, id);
      if (llChatType == null) {
        break missingId;
      }

      id = R.id.ll_diamond_type;
      LinearLayout llDiamondType = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondType == null) {
        break missingId;
      }

      id = R.id.ll_time_filter;
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.ll_total_blue_dia;
      LinearLayout llTotalBlueDia = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBlueDia == null) {
        break missingId;
      }

      id = R.id.ll_total_pink_dia;
      LinearLayout llTotalPinkDia = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPinkDia == null) {
        break missingId;
      }

      id = R.id.ll_total_video;
      LinearLayout llTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTotalVideo == null) {
        break missingId;
      }

      // rcv and swipe_load_layout are looked up independently; bind does not check that one
      // contains the other.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.text_chat_type;
      TextView textChatType = ViewBindings.findChildViewById(rootView, id);
      if (textChatType == null) {
        break missingId;
      }

      id = R.id.text_diamond_type;
      TextView textDiamondType = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondType == null) {
        break missingId;
      }

      id = R.id.text_time_filter;
      TextView textTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFilter == null) {
        break missingId;
      }

      id = R.id.text_total_blue_dia;
      TextView textTotalBlueDia = ViewBindings.findChildViewById(rootView, id);
      if (textTotalBlueDia == null) {
        break missingId;
      }

      id = R.id.text_total_pink_dia;
      TextView textTotalPinkDia = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPinkDia == null) {
        break missingId;
      }

      id = R.id.text_total_video;
      TextView textTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTotalVideo == null) {
        break missingId;
      }

      // The toolbar is checked after all rows, texts and the list, so a missing toolbar is
      // reported only when those earlier views all exist.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_video_title;
      TextView totalVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pink_dia_title;
      TextView tvTotalPinkDiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPinkDiaTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all eighteen children were found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // contentView and the cast root are the same object, passed twice.
      return new ActivityIncomeDetailsBinding((LinearLayout) rootView, contentView, llChatType,
          llDiamondType, llTimeFilter, llTotalBlueDia, llTotalPinkDia, llTotalVideo, rcv,
          swipeLoadLayout, textChatType, textDiamondType, textTimeFilter, textTotalBlueDia,
          textTotalPinkDia, textTotalVideo, toolbar, totalVideoTitle, tvTotalPinkDiaTitle,
          viewDivider);
    }
    // Reached only through a break. getResourceName renders id as package:type/entry, such as
    // <package>:id/text_total_video, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
