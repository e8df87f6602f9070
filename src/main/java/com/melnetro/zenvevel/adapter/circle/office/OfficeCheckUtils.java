/*
 * Decides whether a talk ID is one of four official accounts set in ApolloConfig, and makes a
 * tappable join link in such accounts' moment text. getOfficeIcon maps each configured ID to an
 * icon by position and returns OFFICE_CHECK_NOT_OFFICE for any other ID; isOffice turns that into
 * a boolean. For official posts, convertOfficeMoments uses getString to find an @...@ run, swaps
 * it for QQ_LINK and makes that text open goJoinQQIntent. checkIsOfficial stands apart and judges
 * IDs by their digits alone.
 */
package com.melnetro.zenvevel.adapter.circle.office;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import melnetro.basecode.utils.ToastUtil;

public class OfficeCheckUtils {
    /**
     * Indexes 0 to 3 pair with the abroad, activity, mainland and pay IDs in getOfficeIcon, so the
     * order matters.
     */
    private static final int[] ICON = {R.mipmap.official_foreign, R.mipmap.official_activity,
            R.mipmap.official_inland, R.mipmap.official_pay};
    private static final int[] ICON_CHAT = {R.mipmap.official_foreign, R.mipmap.official_activity,
            R.mipmap.official_inland, R.mipmap.official_pay};
    public static final int OFFICE_CHECK_NOT_OFFICE = -1;

    public static final String JOIN_QQ_CODE = "OUS2aVAbxGVL-AfhW5oTC8isjo1JgpnE";
    public static final String QQ_LINK = " 点我入群";
    public static final String MATCH_LINK = "@.+@";

    public static int getOfficeIcon(String talkID) {
        return getOfficeIcon(talkID, false);
    }

    public static int getOfficeIcon(String talkID, boolean inChatActivity) {
        int[] is;
        if (inChatActivity) {
            is = ICON_CHAT;
        } else {
            is = ICON;
        }
        if (TextUtils.equals(talkID, ApolloConfig.office_id_abroad)) {
            return is[0];
        } else if (TextUtils.equals(talkID, ApolloConfig.office_id_activity)) {
            return is[1];
        } else if (TextUtils.equals(talkID, ApolloConfig.office_id_mainland)) {
            return is[2];
        } else if (TextUtils.equals(talkID, ApolloConfig.office_id_pay)) {
            return is[3];
        }
        return OFFICE_CHECK_NOT_OFFICE;
    }

    public static boolean isOffice(String talkID) {
        return getOfficeIcon(talkID)!= OFFICE_CHECK_NOT_OFFICE;
    }

    public static boolean checkIsOfficial(String talkId) {
        if(TextUtils.isEmpty(talkId)) return false;
        // Ignores the configured IDs, so "29999", "128888" and "55555" all count while "5556" does
        // not.
        return talkId.equals("29999") || talkId.endsWith("8888") || talkId.endsWith("5555");
    }

    public static CharSequence convertOfficeMoments(String talkID, final Context context, String moments) {
        if (!isOffice(talkID)) {
            return moments;
        }
        String link = getString(moments);
        if (TextUtils.isEmpty(link)) {
            return moments;
        }
        // String.replace swaps every copy of the match, but only the first QQ_LINK found is made
        // clickable; e.g. "hi @abc@ end" becomes "hi " + QQ_LINK + " end" with start 3.
        String newMoments = moments.replace(link, QQ_LINK);
        int start = newMoments.indexOf(QQ_LINK);
        SpannableString spannable = new SpannableString(newMoments);
        // The span runs from start to start + 5, the five characters of QQ_LINK, so it must change
        // if that text does.
        spannable.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(MyApp.getInstance(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                goJoinQQIntent(context);
            }
        }, start, start + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void goJoinQQIntent(Context context) {
        Intent intent = new Intent();
        // The intent has no action, only a URI built from a fixed encoded prefix plus
        // JOIN_QQ_CODE, so whichever app handles that scheme receives it.
        intent.setData(Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + JOIN_QQ_CODE));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start it, such as no handler installed, shows a short toast instead
            // of crashing.
            ToastUtil.showShortMessage(context.getString(R.string.qq_not_installed));
        }
    }

    // Returns the first "@...@" segment of the text, or "" when there is none
    public static String getString(CharSequence moments) {
        // Because .+ is greedy and . stops at line breaks, "@a@ x @b@" matches as one run from the
        // first @ to the last.
        Pattern pattern = Pattern.compile(MATCH_LINK);
        Matcher matcher = pattern.matcher(moments);
        return matcher.find() ? matcher.group() : "";
    }

}
