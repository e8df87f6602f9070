/*
 * Builds the action menu for one comment, with delete, report, translate and copy entries, each a
 * TextView paired with a divider line, in a wrap-content popup that closes on outside touches. The
 * constructor decides whether delete and report show, using the comment and the current user's
 * talk id. Callers may then narrow the menu with the show methods before anchoring it with
 * showOnMsgView. A tap maps the tapped view to one of the ACTION constants, hands it to the
 * registered listener and then dismisses the popup.
 */
package com.melnetro.zenvevel.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;

import melnetro.basecode.utils.LogUtil;

public class CommentPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Action codes passed to OnCommentActionListener; onClick sends 0 instead if the clicked view
     * matches none of the four entries.
     */
    public static final int ACTION_DELETE = 11;
    public static final int ACTION_REPORT = 12;
    public static final int ACTION_TRANS = 13;
    public static final int ACTION_COPY = 14;

    /**
     * Talk id compared with the current user's in init; a match shows the delete entry.
     */
    private String mUpOwnerID;
    private CommentInfo mCommentInfo;

    private TextView tvCopy;
    private TextView tvTrans;
    private TextView tvReport;
    private TextView tvDelete;

    private View lineCopy;
    private View lineTrans;
    private View lineDelete;

    private OnCommentActionListener mOnCommentActionListener;

    public CommentPopupWindow(Context context, String upOwnerFromID, CommentInfo commentInfo) {
        super(context);

        mUpOwnerID = upOwnerFromID;
        mCommentInfo = commentInfo;
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
        tvDelete = contentView.findViewById(R.id.tv_popup_comment_delete);
        tvReport = contentView.findViewById(R.id.tv_popup_comment_report);
        tvTrans = contentView.findViewById(R.id.tv_popup_comment_trans);
        tvCopy = contentView.findViewById(R.id.tv_popup_comment_copy);
        lineTrans = contentView.findViewById(R.id.view_popup_comment_line_trans);
        lineCopy = contentView.findViewById(R.id.view_popup_comment_line_copy);
        lineDelete = contentView.findViewById(R.id.view_popup_comment_line_delete);

        tvDelete.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvTrans.setOnClickListener(this);
        tvCopy.setOnClickListener(this);

        String myTalkId = MyApp.getInstance().getTalkId();
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // With no comment, the entries keep whatever visibility the layout gives them, since the
        // delete and report checks below read the comment's fields.
        if (mCommentInfo == null) return;

        // Delete appears when the current user matches either the given owner id or the comment's
        // own talk id; TextUtils.equals treats two nulls as equal, so a null owner id and a null
        // current id also show it.
        if (TextUtils.equals(mUpOwnerID, myTalkId)
                || TextUtils.equals(mCommentInfo.getTalkId(), myTalkId)) {
            showDeleteButton(true);
        } else {
            showDeleteButton(false);
        }

        // A comment with status 4 loses the report entry; no divider is hidden with it.
        if (mCommentInfo.getStatus() == 4) {
            tvReport.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int which = 0;
        if (v == tvDelete) {
            which = ACTION_DELETE;
        } else if (v == tvReport) {
            which = ACTION_REPORT;
        } else if (v == tvTrans) {
            which = ACTION_TRANS;
        } else if (v == tvCopy) {
            which = ACTION_COPY;
        }

        // Without a listener, a tap only dismisses the popup.
        if (mOnCommentActionListener != null) {
            mOnCommentActionListener.onCommentAction(which);
        }

        dismiss();
    }

    public void showCopyButton(boolean show) {
        tvCopy.setVisibility(show ? View.VISIBLE : View.GONE);
        lineCopy.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * hasShowTras picks the label: true shows the see-original string and false the
     * see-translation one, so the entry offers the view the comment is not in.
     */
    public void showTransButton(boolean show, boolean hasShowTras) {
        tvTrans.setVisibility(show ? View.VISIBLE : View.GONE);
        lineTrans.setVisibility(show ? View.VISIBLE : View.GONE);
        tvTrans.setText(hasShowTras ? R.string.circle_item_see_original : R.string.circle_item_see_translation);
    }

    public void showDeleteButton(boolean show) {
        tvDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        lineDelete.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**只显示翻译按钮*/
    public void showOnlyTransButton(boolean hasShowTras) {
        // Hides every other entry and all three divider lines, leaving the translate text alone in
        // the menu.
        tvTrans.setVisibility(View.VISIBLE);
        lineTrans.setVisibility(View.GONE);
        tvTrans.setText(hasShowTras ? R.string.circle_item_see_original : R.string.circle_item_see_translation);

        tvReport.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvCopy.setVisibility(View.GONE);
        lineTrans.setVisibility(View.GONE);
        lineDelete.setVisibility(View.GONE);
        lineCopy.setVisibility(View.GONE);
    }

    /**只显示复制按钮*/
    public void showOnlyCopyButton() {
        // Same pattern for the copy entry, whose own divider is hidden as well.
        tvReport.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvTrans.setVisibility(View.GONE);
        lineTrans.setVisibility(View.GONE);
        lineDelete.setVisibility(View.GONE);
        lineCopy.setVisibility(View.GONE);
        tvCopy.setVisibility(View.VISIBLE);
    }

    public void showOnMsgView(View view) {
        if (view != null) {
            // Drops the popup below the anchor, then lifts it by half the anchor's height; a
            // 100-pixel-tall message view gives a y offset of -50, so the menu's top sits at the
            // view's vertical middle.
            showAsDropDown(view, 0, -view.getHeight() / 2);
        } else {
            LogUtil.e("CommentPopupWindow", "showOnMsgView(view) view is null");
        }
    }

    /**
     * Receives one of the ACTION constants, or 0, after a tap and just before the popup dismisses.
     */
    public interface OnCommentActionListener {
        void onCommentAction(int which);
    }

    public void setOnCommentActionListener(OnCommentActionListener onCommentActionListener) {
        mOnCommentActionListener = onCommentActionListener;
    }
}
