/*
 * Shows a row of user badge icons inflated from widget_user_flag, and turns each one on or off
 * from one user's data. Callers set the gender switch and an optional click listener, then call a
 * public fillInfo overload. Each overload converts its arguments and passes them down to the
 * private fillInfo, which sets every icon's visibility. The gender switch is read only during a
 * fill, so it must be set before fillInfo. Each fill also recomputes whether any badge other than
 * gender is showing, which getVisibleExpectGender returns.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
import com.melnetro.zenvevel.data.UserInfo;

public class UserFlagLinearLayout extends LinearLayout {

    private ImageView mImgGender;
    private ImageView mImgVIP;
    private ImageView mImgOffice;
    private ImageView mImgAuth;
    private ImageView mImgPersonMetal;
    //   flag 开关控制  开关打开   来自
    /** home  */
    public static final int FROM_HOME_CONTENT = 1;
    /** me */
    public static final int FROM_ME_FRAGMENT = 2;
    /** personal info page */
    public static final int FROM_PERSONAL_INFO = 3;
    /** circle info */
    public static final int FROM_CIRCLE = 4;


    /**
     * Read only inside fillInfo, so changing it has no effect on the icons until the next fillInfo
     * call.
     */
    private boolean mShowGender = true;

    /**
     * Receives clicks on the auth badge only; while it is null, those clicks are ignored.
     */
    private onFlagListener mOnFlagListener;

    //是否有除性别以外的标签被显示
    private boolean mVisibleExpectGender =false;

    /**
     * Reflects only the last fillInfo call: it is reset at the start and finally set from the
     * office and auth badges actually shown.
     */
    public boolean getVisibleExpectGender() {
        return mVisibleExpectGender;
    }



    public UserFlagLinearLayout(Context context) {
        this(context, null);
    }

    public UserFlagLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and the click hookup run once on every
     * construction path. init must come before initEvent, because initEvent uses the auth view
     * that init looks up.
     */
    public UserFlagLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
        initEvent();
    }

    private void init() {
        // Attaching to this layout makes the inflated children part of this view, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_user_flag, this, true);

        mImgGender = findViewById(R.id.img_gender);
        mImgVIP = findViewById(R.id.img_vip);
        mImgOffice = findViewById(R.id.img_office);
        mImgAuth = findViewById(R.id.img_person_auth);
        mImgPersonMetal = findViewById(R.id.img_person_metal);
    }

    private void initEvent(){
        mImgAuth.setOnClickListener(view->{
            if(mOnFlagListener!=null){
                mOnFlagListener.onClick(view);
            }
        });
    }

    public void fillInfo(UserInfo info, boolean me,int from,int medal){
        // Unpacks the UserInfo fields; info must not be null, since its getters are called
        // directly.
        fillInfo(info.getSex(), info.getVip(), info.getTalkId(), info.getIdentStatus(), me,from,medal);
    }

    public void fillInfo(int gender, int vipDegree, String talkID, int ident_status, boolean me,int from,int metal){
        // Any nonzero gender code counts as male: 0 gives the female icon, while 1 or 2 both give
        // the male icon.
        fillInfo(gender!=0 ,vipDegree ,talkID ,ident_status ,me,from,metal);
    }

    /**
     *
     * @param male  性别
     * @param vipDegree vip等级
     * @param talkID id
     * @param ident_status 鉴权状态     为2 当前用户 已通过鉴权
     * @param me  是否为自己
     * @param from 来自哪个地方  {@link #FROM_HOME_CONTENT }      {@link #FROM_ME_FRAGMENT  }   {@link #FROM_PERSONAL_INFO  }
     */
    private void fillInfo(boolean male, int vipDegree,  String talkID, int ident_status, boolean me,int from,int metal){

        mVisibleExpectGender = false;//默认false
        if (mShowGender) {
            mImgGender.setVisibility(VISIBLE);
            mImgGender.setImageResource(male ? R.mipmap.ic_common_info_male : R.mipmap.ic_common_info_female);
        } else {
            mImgGender.setVisibility(GONE);
        }
        if (vipDegree>0) {
            mImgVIP.setVisibility(VISIBLE);
            mVisibleExpectGender = true;
            mImgVIP.setImageResource(R.mipmap.ic_vip_user_flag_normal);
            if(vipDegree>=12){
                mImgVIP.setImageResource(R.mipmap.ic_vip_exposure_year);
            }
        } else {
            mImgVIP.setVisibility(GONE);
        }
        //屏蔽vip 图标显示
        mImgVIP.setVisibility(GONE);

        // A result of -1 hides the office badge. Any other value is used as a drawable resource,
        // and it also hides the gender icon even when mShowGender is true.
        int res = OfficeCheckUtils.getOfficeIcon(talkID);
        if(res==-1){
            mImgOffice.setVisibility(GONE);
        }else{
            mVisibleExpectGender = true;
            mImgOffice.setVisibility(VISIBLE);
            mImgOffice.setImageResource(res);
            mImgGender.setVisibility(GONE);
        }

        if(me){
            mImgAuth.setImageResource(R.mipmap.new_bg_person_auth_flag);
        }else{
            mImgAuth.setImageResource(R.mipmap.new_bg_person_auth_flag);
        }

        // When me is true the auth badge is always hidden. For anyone else it shows only when
        // ident_status equals 2; for example, ident_status 1 keeps it hidden.
        if(me){
            mImgAuth.setVisibility(GONE);
        }else{
            if(ident_status == 2){ //认证成功
                mImgAuth.setVisibility(VISIBLE);
                mVisibleExpectGender = true;
            }else{
                mImgAuth.setVisibility(GONE);
            }
        }



        mImgPersonMetal.setVisibility(VISIBLE);
        if(metal == 10001){
            mImgPersonMetal.setImageResource(R.mipmap.me_medal_bronze);
            mVisibleExpectGender = true;
        }else if(metal == 10002){
            mImgPersonMetal.setImageResource(R.mipmap.me_medal_copper);
            mVisibleExpectGender = true;
        }else if(metal == 10003){
            mImgPersonMetal.setImageResource(R.mipmap.me_medal_gold);
            mVisibleExpectGender = true;
        }else {
            mImgPersonMetal.setVisibility(GONE);
        }
        mImgPersonMetal.setVisibility(GONE);
        mVisibleExpectGender = mImgOffice.getVisibility() == VISIBLE || mImgAuth.getVisibility() == VISIBLE;
    }
    
    /**
     * The listener is invoked from the auth badge click handler set in initEvent, which passes it
     * the clicked view.
     */
    public void setOnFlagClickListener(onFlagListener l){
        mOnFlagListener = l;
    }

    /**
     * Takes effect on the next fillInfo call; a shown office badge still hides the gender icon
     * regardless.
     */
    public void setShowGender(boolean show){
        mShowGender = show;
    }

    public interface onFlagListener{
        void onClick(View v);
    }
}
