/*
 * Keeps the followed ids of the current account in memory, with a comma-joined copy persisted
 * through Config. Ownership is tracked by the talkId stored in Config: isConcern compares it with
 * the app's current talkId and wipes the list when the account has changed. isConcern also moves a
 * matched id to the front, so lookups reorder the list. addConcernId and deleteConcernId call
 * isConcern first, then persist the whole list again.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class OfficeConfig {
    public static UserInfo mOfficeInfo;
    public static ArrayList<String> followIds = new ArrayList<>();
    /**
     * Raw string last parsed by OfficeModel; adding or deleting ids here does not update it.
     */
    public static String followIdsStr;

    public static boolean isConcern(String requestId) {
        String talkId = MyApp.getInstance().getTalkId();
        // When the account has changed, the list and its persisted copy are cleared, the new
        // talkId becomes the owner, and false is returned without searching.
        if (!TextUtils.equals(Config.getUserTalkId(),talkId)){
            clearFollowIds();
            Config.setUserTalkId(talkId);
            return false;
        }
        if (followIds == null || followIds.size() == 0)
            return false;
        for (int i = 0; i < followIds.size(); i++) {
            if (requestId.equals(followIds.get(i))) {
                // The hit moves to the front only in memory; the persisted string is rewritten
                // only by add or delete.
                swapWithFirst(followIds, i);
                return true;
            }
        }
        return false;
    }

    /**
     * 数据集合中，指定位置的数据，和第一个数据进行交换位置
     */
    private static void swapWithFirst(List<String> datas, int position) {
        // Swaps rather than shifts: [a, b, c] with position 2 becomes [c, b, a].
        if (position == 0)
            return;
        //切换到首位，最近访问的放在前列
        String tempFollowId = datas.get(0);
        datas.set(0, datas.get(position));
        datas.set(position, tempFollowId);
    }

    private static String listToString(List<String> list) {
        if (list != null && list.size() > 0) {
            StringBuilder result = new StringBuilder();
            for (String follow : list) {
                result.append(follow);
                result.append(",");
            }
            //删除最后一个逗号
            result.deleteCharAt(result.length() - 1);
            return result.toString();
        } else {
            return "";
        }
    }

    public static void clearFollowIds() {
        followIds.clear();
        Config.setFollowIds("");
    }

    public static void addConcernId(String requestId) {
        // An id already present is only moved to the front by isConcern, and nothing is persisted.
        if (isConcern(requestId)) {
            return;
        }
        followIds.add(0, requestId);
        Config.setFollowIds(listToString(followIds));
    }

    public static void deleteConcernId(String requestId) {
        if (!isConcern(requestId)) {
            return;
        }
        // remove(Object) drops the first equal entry, and the whole list is saved again.
        followIds.remove(requestId);
        Config.setFollowIds(listToString(followIds));
    }
}
