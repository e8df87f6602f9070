/*
 * Turns ApolloConfig's static values and the current user from MyApp into per-user decisions.
 * These cover automatic avatar publishing, the payment path, say-hi counts, whether the
 * recommendation slot is shown, and whether an ID is in the audit list. Each method reads the
 * config at call time, so fields overwritten at runtime take effect on the next call.
 * getSayHiDefaultNum and getSayHiMaxNum dereference MyApp's user info without a null check, so a
 * user must be set first. shouldShowRecommend checks for null itself.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.IpTool;

public class ApolloManager {

    /**
     * 返回 true时 代表自动提交
     * false 代表手动发布
     */
    public static boolean autoPublishAvatar(UserInfo userInfo) {
        // 都关着 自然都不用自动提交 即手动提交
        if ("1".equals(ApolloConfig.avatarAutoPublishOverseasMan) ||
                "1".equals(ApolloConfig.avatarAutoPublishOverseasWoman) ||
                "1".equals(ApolloConfig.avatarAutoPublishMainLandMan) ||
                "1".equals(ApolloConfig.avatarAutoPublishMainLandWoman)) {
            // 当前是境内用户
            if ("CN".equals(userInfo.getCountry())) {
                // Example: country "CN", sex 1 and MainLandMan "1" returns true, while sex 0
                // consults MainLandWoman instead. The country match is exact, so null or "cn"
                // takes the overseas branch.
                if ("1".equals(ApolloConfig.avatarAutoPublishMainLandMan) && userInfo.getSex() == 1) {
                    return true;
                } else if ("1".equals(ApolloConfig.avatarAutoPublishMainLandWoman) && userInfo.getSex() == 0) {
                    return true;
                }
            } else {
                if ("1".equals(ApolloConfig.avatarAutoPublishOverseasMan) && userInfo.getSex() == 1) {
                    return true;
                } else if ("1".equals(ApolloConfig.avatarAutoPublishOverseasWoman) && userInfo.getSex() == 0) {
                    return true;
                }
            }
            // Reached when the flag for this user's region and sex is off, or when sex is neither
            // 0 nor 1.
            return false;
        }
        return false;
    }

    /**
     * 应用内商品购买是否仅走谷歌支付
     */
    public static boolean isOnlyUseGooglePay() {
        return "1".equals(ApolloConfig.onlyUseGooglePay);
    }


    /**
     * 主播和男女用户打招呼默认值
     */
    public static int getSayHiDefaultNum() {
        // User type 2 wins over sex, so such a user always gets anchor_hi_number.
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return ApolloConfig.anchor_hi_number;
        } else if (MyApp.getInstance().getUserInfo().getSex() == 1) {
            return ApolloConfig.sayHiDefaultNumMan == null ? 3 : ApolloConfig.sayHiDefaultNumMan;
        } else {
            return ApolloConfig.sayHiDefaultNumWoman == null ? 10000 : ApolloConfig.sayHiDefaultNumWoman;
        }

    }

    public static int getSayHiMaxNum() {
        if (MyApp.getInstance().getUserInfo().getSex() == 1) {
            return ApolloConfig.sayHiMaxNumMan == null ? 10 : ApolloConfig.sayHiMaxNumMan;
        } else {
            return ApolloConfig.sayHiMaxNumWoman == null ? 10 : ApolloConfig.sayHiMaxNumWoman;
        }
    }

    public static boolean shouldShowRecommend() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (userInfo == null) return false;
        // 审核账号不显示推荐位
        if (isAnchorId(userInfo.getTalkId())) return false;
        // A value of 2 hides the slot for everyone. Otherwise users whose sex equals the value are
        // hidden; with the default 0, users of sex 0 never see it.
        if (ApolloConfig.android_block_sex == 2) return false;
        // 性别拦截
        if (userInfo.getSex() == ApolloConfig.android_block_sex) return false;

        String curIP = IpTool.loadIP();
        // With no known IP the IP rules cannot apply, so the slot is shown.
        if (TextUtils.isEmpty(curIP)) return true;
        try {
            if (!TextUtils.isEmpty(ApolloConfig.android_black_ip)) {
                // The list is split on commas. One entry hides the slot only on an exact match
                // with curIP. Two entries are range bounds for IpTool.isBetweenIPs, checked
                // against IpTool.getCurrentIP(). With three or more entries no IP rule applies and
                // the result is true. Example: "a,b" hides the slot when the address lies between
                // a and b.
                String[] staticIps = ApolloConfig.android_black_ip.split(",");
                if (staticIps.length == 1) {
                    return !staticIps[0].equals(curIP);
                } else if (staticIps.length == 2 && IpTool.isBetweenIPs(staticIps[0], staticIps[1], IpTool.getCurrentIP()))
                    return false;
            }

        } catch (Exception e) {
            // Any exception from the IP checks is printed and ignored, and the slot is then shown.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * true 审核账号
     */
    public static boolean isAnchorId(String talkId) {
        // An empty or null audit list means no account is an audit account. Entries are not
        // trimmed, so in "1, 2" only " 2" matches. When the list is set, talkId must be non-null,
        // since equals is called on it.
        if (TextUtils.isEmpty(ApolloConfig.android_audit_id)) return false;
        String[] ids = ApolloConfig.android_audit_id.split(",");
        for (String rid : ids) {
            if (talkId.equals(rid)) {
                return true;
            }
        }
        return false;
    }


}
