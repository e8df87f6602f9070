/*
 * Static helpers that build a CommonDialog or EndVideoDialog through its Builder, show it at once
 * and, in most overloads, return it so the caller can dismiss it later. The title-and-content
 * overloads inflate the dialog_title_content layout, fill its two TextViews and pass that view in
 * as custom content with labelled buttons. The shorter overloads pass the message as the dialog
 * title. The video overloads inflate their own layouts. No state is kept, so every call creates a
 * new dialog.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.dialog.EndVideoDialog;

public class DialogUtils {

    /*with positive*/
    public static void showConfirmDialog(Context context, String msg, CommonDialog.OnDialogOptionClickListener clicklistener) {
        new CommonDialog.Builder(context)
                .setTitle(msg)
                .setPositiveClickListener(clicklistener)
                .show();
    }

    /**
     * Same as the overload above, with a separate negative listener added. The dialog is returned
     * after show so the caller can dismiss it later.
     */
    public static CommonDialog showConfirmDialog(Context context, String msg, CommonDialog.OnDialogOptionClickListener clicklistener, CommonDialog.OnDialogOptionClickListener negativeClick) {
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(msg)
                .setPositiveClickListener(clicklistener)
                .setNegativeListener(negativeClick)
                .create();

        dialog.show();

        return dialog;
    }

    public static CommonDialog showConfirmDialog(Context context, String title, String content, String positive, String negative, CommonDialog.OnDialogOptionClickListener clicklistener, CommonDialog.OnDialogOptionClickListener negativeClick) {
        // Inflated with a null parent, because the view only becomes attached once the builder
        // sets it as the dialog's content.
        View view = View.inflate(context, R.layout.dialog_title_content, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_content = view.findViewById(R.id.txt_content);
        txt_title.setText(title);
        txt_content.setText(content);
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setPositiveButton(positive, clicklistener)
                .setNegativeButton(negative, negativeClick)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The caller gets no cancel callback here: the negative button is wired to a lambda that only
     * dismisses the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String content, String positive, String negative, CommonDialog.OnDialogOptionClickListener clicklistener) {
        View view = View.inflate(context, R.layout.dialog_title_content, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_content = view.findViewById(R.id.txt_content);
        txt_title.setText(title);
        txt_content.setText(content);
        CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setContentView(view)
                .setPositiveButton(positive, clicklistener)
                .setNegativeButton(negative, dialog -> {
                    dialog.dismiss();
                });
        builder.show();
    }

    /**
     * Only one button is set, with its label taken from a string resource; the price text is shown
     * exactly as passed in.
     */
    public static CommonDialog showVideoCallNotEnoughDialog(Context context, String title, String price, CommonDialog.OnDialogOptionClickListener onDialogOptionClickListener) {
        View view = View.inflate(context, R.layout.dialog_video_pay_not_enough, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_price = view.findViewById(R.id.txt_price);
        txt_title.setText(title);
        txt_price.setText(price);
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setPositiveButton(context.getString(R.string.video_call_trans_dialog_charge), onDialogOptionClickListener)
                .create();

        dialog.show();
        return dialog;
    }

    /**
     * The layout's title is filled in and a single positive button gets the caller's label and
     * listener.
     */
    public static CommonDialog showVideoCallDialog(Context context, String title, String postiveTitle, CommonDialog.OnDialogOptionClickListener listener) {
        View view = View.inflate(context, R.layout.dialog_video_call, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(title);
        CommonDialog commonDialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setPositiveButton(postiveTitle, listener)
                .create();

        commonDialog.show();
        return commonDialog;
    }

    /**
     * Each argument is passed unchanged to its builder setter, for example gold goes to
     * setBlueDiamond and isCaller to setType.
     */
    public static EndVideoDialog showEndVideoDialog(Context context, long duration, int gold, boolean isCaller, boolean isVideo) {
        EndVideoDialog dialog = new EndVideoDialog.Builder(context)
                .setDuration(duration)
                .setType(isCaller)
                .setVideoOrAudio(isVideo)
                .setBlueDiamond(gold)
                .create();

        dialog.show();

        return dialog;
    }
}
