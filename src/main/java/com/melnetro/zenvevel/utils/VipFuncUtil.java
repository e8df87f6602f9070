/*
 * Builds the list of VIP feature entries shown in two places: the VIP dialog and the like list.
 * Six parallel resource arrays give each entry its title, message and icon. The mode picks which
 * icon set and which heart image are used. Each static factory creates a fresh instance and calls
 * getFuncInfos, and the shared banner background array is exposed separately.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.VipFuncInfo;

import java.util.ArrayList;
import java.util.List;

public class VipFuncUtil {

    private static final int MODE_DIALOG = 0;

    private static final int MODE_LIKE_LIST = 1;

    /**
     * Static and returned by reference from getIconBGArr, so every caller sees the same array.
     */
    private static int[] iconBGArr = {R.mipmap.bg_dialog_vip_banner11, R.mipmap.bg_dialog_vip_banner22, R.mipmap.bg_dialog_vip_banner33,
            R.mipmap.bg_dialog_vip_banner44, R.mipmap.bg_dialog_vip_banner55, R.mipmap.bg_dialog_vip_banner66};

    private int vip_message_span_heart_red = R.mipmap.ic_vip_func_span_heart_red;
    private int vip_message_span_heart_white = R.mipmap.ic_vip_func_span_heart_white;

    /**
     * titleArr, messageArr and both icon arrays are read with the same index. Their order must
     * match, and none can be shorter than titleArr.
     */
    private int[] titleArr = {
            R.string.vip_func_title_sign_label,
            R.string.vip_func_title_unlimited_like,
            R.string.vip_func_title_undo_pass,
            R.string.vip_func_title_see_like_me,
            R.string.chat_type_sayhi,
            R.string.vip_func_title_light_match};

    private int[] messageArr = {
            R.string.vip_func_message_sign_label,
            R.string.vip_func_message_unlimited_like,
            R.string.vip_func_message_undo_pass,
            R.string.vip_func_message_see_like_me,
            R.string.vip_say_hi_detail,
            R.string.vip_func_message_light_match,};

    private int[] iconStrokeArr = {
            R.mipmap.ic_vip_func_stroke_sign,
            R.mipmap.ic_vip_func_storke_like,
            R.mipmap.ic_vip_func_storke_undo,
            R.mipmap.ic_vip_func_storke_see,
            R.mipmap.ic_vip_func_stroke_private,
            R.mipmap.ic_vip_func_storke_light};

    private int[] iconFillArr = {
            R.mipmap.ic_vip_func_fill_sign,
            R.mipmap.ic_vip_func_fill_unlimited,
            R.mipmap.ic_vip_func_fill_undo,
            R.mipmap.ic_vip_func_fill_see,
            R.mipmap.ic_vip_func_fill_private,
            R.mipmap.ic_vip_func_fill_light};

    /**
     * Makes one entry per title, in array order. An entry gets either a plain message or, when the
     * text contains "*", a SpannableString with the heart image. It never gets both.
     */
    public List<VipFuncInfo> getFuncInfos(Context context,int mode){
        List<VipFuncInfo> vipFuncInfos = new ArrayList<>();

        int[] iconArr = getIconArr(mode);
        int heartIcon = getHeartIcon(mode);
        // The loop bound comes from titleArr alone. A shorter messageArr or icon array would throw
        // ArrayIndexOutOfBoundsException.
        for(int i=0; i<titleArr.length; i++){
            //new
            VipFuncInfo funcInfo = new VipFuncInfo();

            //title icon
            funcInfo.setTitleId(titleArr[i]);
            funcInfo.setIconId(iconArr[i]);

            //message
            String message = context.getString(messageArr[i]);
            if(message.contains("*")) {
                // Only the first "*" is replaced. In "Tap * now" the index is 4, so the image
                // covers characters 4 to 5 and any later "*" stays as text.
                int index = message.indexOf("*");
                ImageSpan span = new ImageSpan(context,heartIcon, ImageSpan.ALIGN_BASELINE);
                SpannableString spanString = new SpannableString(message);
                spanString.setSpan(span, index, index+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                funcInfo.setSpannableString(spanString);
            } else {
                funcInfo.setMessage(message);
            }

            //add
            vipFuncInfos.add(funcInfo);
        }
        return vipFuncInfos;
    }

    public static List<VipFuncInfo> getVipDialogFuncInfos(Context context){
        return new VipFuncUtil().getFuncInfos(context,MODE_DIALOG);
    }


    public static List<VipFuncInfo> getLikeListVipFuncInfos(Context context){
        return new VipFuncUtil().getFuncInfos(context,MODE_LIKE_LIST);
    }

    /**
     * The like list uses the red heart; every other mode, including MODE_DIALOG, uses the white
     * one.
     */
    private int getHeartIcon(int mode){
        if(mode == MODE_LIKE_LIST){
            return vip_message_span_heart_red;
        }else{
            return vip_message_span_heart_white;
        }
    }

    /**
     * Same mode split: stroke icons for the like list, filled icons otherwise.
     */
    private int[] getIconArr(int mode){
        if(mode == MODE_LIKE_LIST){
            return iconStrokeArr;
        }
        return iconFillArr;
    }

    public static int[] getIconBGArr() {
        return iconBGArr;
    }
}
