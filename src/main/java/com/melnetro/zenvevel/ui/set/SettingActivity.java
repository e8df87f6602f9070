/*
 * Builds and drives the settings screen. getList assembles an ordered list of SettingInfo rows,
 * each tagged with an integer type, from the stored user, the PayUtils isGoogle check, the app
 * language and two saved switch flags, and SettingAdapter renders that list in the RecyclerView.
 * Row clicks are routed by type to other screens, a cache clear or a sign-out confirmation. The
 * two switch rows report through the adapter's subjects and are written to SpUtils inverted.
 * Language picks come back through onActivityResult, and the instance stays registered on EventBus
 * from initView until onDestroy so a phone change can refresh its row.
 */
package com.melnetro.zenvevel.ui.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.SettingInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivitySettingBinding;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.image.GlideCacheUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.adolescent.AdolescentActivity;
import com.melnetro.zenvevel.ui.bind.BindActivity;
import com.melnetro.zenvevel.ui.region.LanguageActivity;
import com.melnetro.zenvevel.ui.set.about.AboutUsActivity;
import com.melnetro.zenvevel.ui.set.blacklist.BlackListActivity;
import com.melnetro.zenvevel.ui.set.feedback.SettingFeedBackActivity;
import com.melnetro.zenvevel.ui.set.logout.LogoutActivity;
import com.melnetro.zenvevel.ui.set.password.ResetPasswordActivity;
import com.melnetro.zenvevel.ui.set.phone.ReplacePhonePreActivity;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.ToastUtil;

public class SettingActivity  extends BaseActivity<ActivitySettingBinding> {

    /**
     * Created in initData from getList; the click handler, the language success callback and the
     * phone event all read and patch rows of this adapter's data in place.
     */
    public SettingAdapter settingAdapter;
    /**
     * Shared by both language rows (types 6 and 7) and matched in onActivityResult; the returned
     * "language_local" extra, not the request code, decides which branch updateLanguage takes.
     */
    private static final int REQUEST_CODE_LANGUAGE = 1001;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected ActivitySettingBinding onBindingView() {

        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView registers on EventBus and installs the layout manager before initData attaches
        // the adapter and subscribes to the switch subjects.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        EventBus.getDefault().register(this);
        getWindow().setBackgroundDrawable(null);
        mBinding.toolbar.init(this, R.string.setting_title);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // The list is built once here; positions passed to the click listener index into this same
        // list.
        settingAdapter = new SettingAdapter(getList());
        mBinding.rcv.setAdapter(settingAdapter);
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch goes by the row's type, not its position, because rows 2 and 13 are
                // added only under conditions in getList, so positions shift between users and
                // builds.
                SettingInfo settingInfo = settingAdapter.getItem(position);
                switch (settingInfo.type) {
                    case 3:
                        LogoutActivity.start(SettingActivity.this);
                        break;
                    case 2:
                        BindActivity.start(SettingActivity.this, 6);
                        break;
                    case 6:
                        // Row 6 passes an extra true flag to LanguageActivity and row 7 does not;
                        // both results arrive under REQUEST_CODE_LANGUAGE.
                        LanguageActivity.start(SettingActivity.this, REQUEST_CODE_LANGUAGE, true);
                        break;
                    case 4:
                        BlackListActivity.start(SettingActivity.this);
                        break;
                    case 1:
                        ResetPasswordActivity.start(SettingActivity.this);
                        break;
                    case 7:
                        LanguageActivity.start(SettingActivity.this, REQUEST_CODE_LANGUAGE);
                        break;
                    case 8:
                        AboutUsActivity.start(SettingActivity.this);
                        break;
                    case 9:
                        SettingFeedBackActivity.start(SettingActivity.this);
                        break;
                    case 10:
                        // All three Glide caches are cleared, then the row's right text is set to
                        // the literal "0.0B" instead of measuring the size again, and only that
                        // row is redrawn.
                        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                        GlideCacheUtil.getInstance().clearImageMemoryCache(SettingActivity.this);
                        GlideCacheUtil.getInstance().clearImageDiskCache(SettingActivity.this);
                        ToastUtil.showShortMessage(R.string.has_clear_cache);
                        settingAdapter.getItem(position).mTxtRight = "0.0B";
                        settingAdapter.notifyItemChanged(position);
                        break;
                    case 13: //青少年模式
                        // When isGoogle is true this row opens the same sign-out confirmation as
                        // type 14; otherwise it opens AdolescentActivity with no dialog.
                        if (PayUtils.getInstance(SettingActivity.this).isGoogle()){
                            new CommonDialog
                                    .Builder(SettingActivity.this)
                                    .setTitle(getString(R.string.sure_sign_up_title))
                                    .setPositiveButton(R.string.new_sure, new CommonDialog.OnDialogOptionClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                            signUp();
                                        }
                                    })
                                    .setNegativeButton(R.string.new_cancel, new CommonDialog.OnDialogOptionClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelAble(false)
                                    .show();
                        }else {
                            startActivity(new Intent(SettingActivity.this,AdolescentActivity.class));
                        }

                        break;
                    case 14: //退出
                        // The positive button dismisses the dialog and then calls signUp, which
                        // finishes this screen; the negative button only dismisses it.
                        new CommonDialog
                                .Builder(SettingActivity.this)
                                .setTitle(getString(R.string.sure_sign_up_title))
                                .setPositiveButton(R.string.new_sure, new CommonDialog.OnDialogOptionClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                        signUp();
                                    }
                                })
                                .setNegativeButton(R.string.new_cancel, new CommonDialog.OnDialogOptionClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelAble(false)
                                .show();
                        break;
                }
            }
        });

        // The switch state is stored inverted: turning row 11 on emits true, which stores false
        // under "isaircraft". getList then sets mIsVoiceEnable = !false = true, so the switch is
        // drawn on again the next time the list is built.
        addSubscribe(settingAdapter.getmMeiYanPublishSubject().subscribe(aBoolean -> {
            SpUtils.putBoolean(MyApp.getInstance(), "isaircraft", !aBoolean);
        }));

        // Same inversion for the push row under "key_push_setting_": checked means the stored flag
        // is false.
        addSubscribe(settingAdapter.getMeKeyPushSubject().subscribe(aBoolean -> {

            SpUtils.putBoolean(MyApp.getInstance(), "key_push_setting_", !aBoolean);
        }));
    }

    private void showVoiceToast( Boolean mIsVoiceEnable) {

        View viewToast = LayoutInflater.from(SettingActivity.this).inflate(R.layout.toast_voice_enable, null);
        ((ImageView)viewToast.findViewById(R.id.image_logo)).setImageResource(mIsVoiceEnable ?
                R.mipmap.logo_voice_enable : R.mipmap.logo_voice_unenable);
        ((TextView)viewToast.findViewById(R.id.text_tips)).setText(mIsVoiceEnable ?
                R.string.setting_voice_enable : R.string.setting_voice_unenable);

        Toast toast = new Toast(SettingActivity.this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(viewToast);
        toast.show();
    }

    public void signUp() {
        // The logout flag is set before the event is posted so that subscribers handling
        // LogoutEvent already see Config.isUserLogout as true; finish then closes this screen.
        Config.isUserLogout = true;
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    private void initEvent() {
        // The bottom logout text signs out at once, with no confirmation dialog, unlike row 14.
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signUp();
            }
        });
    }

    private void clickPhoneOrEmail() {
        String phone = MyApp.getInstance().getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            changePhone();
        } else {
            copyPhone();
        }
    }

    private void changePhone() {
        ReplacePhonePreActivity.start(this);
    }

    private void copyPhone() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        ClipboardUtils.copyText(this, (TextUtils.isEmpty(userInfo.getPhone())) ? userInfo.getEmail() : userInfo.getPhone(), "user_phone_email");
        ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled; a cancelled or empty return leaves the
        // list as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LANGUAGE:
                    if (data != null) {
                        Language language = data.getParcelableExtra("language");
                        boolean local = data.getBooleanExtra("language_local", false);
                        updateLanguage(language, local);
                    }
                    break;
            }
        }
    }

    private void updateLanguage(final Language language, boolean local) {
        // The local branch only saves the choice on the device through LanguageUtils and makes no
        // server call; no row is refreshed from here.
        if (local){
            //保存语言选择
            LanguageUtils.saveSelectLanguage(this, language.getCode(), true);
        } else {
            // The shared in-memory user object is changed directly: the inviter talk id is set to
            // null and the language code is replaced before the request is sent with the
            // SiginManager signature.
            UserInfo userInfo = MyApp.getInstance().getUserInfo();
            userInfo.setInviterTalkId(null);
            userInfo.setLanguage(language.getCode());
            RetrofitManager.getService().updateUserInfo(userInfo, SiginManager.getInstance().getSiginString())
                    .compose(RxCommon.rxCommonWithLifeCycle(this))
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void jsonObject) {
                            // The type 7 row is looked up by type, since its position depends on
                            // whether the bind row is present.
                            for (int i = 0; i < settingAdapter.getData().size(); i++) {
                                if (settingAdapter.getItem(i).type == 7) {
                                    settingAdapter.getItem(i).mTxtRight = RegionUtil.getLanguageName(MyApp.getInstance(), language.getCode());
                                    settingAdapter.notifyItemChanged(i);
                                }
                            }
                            // The already changed user object is persisted only on success, after
                            // the type 7 row shows the new language name.
                            Config.saveUserInfo(MyApp.getInstance().getUserInfo());
                        }

                        @Override
                        public void onFailed(int code, String errorMsg) {
                            // Failure only delegates to RespObserver's default handling; the list
                            // row and the saved user are left unchanged.
                            super.onFailed(code, errorMsg);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach a destroyed instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPhoneChangeEvent(UserInfoChangeEvent userInfoChangeEvent) {
        // Position 1 is the row directly after the account header, which holds the type 2
        // phone/email row when the user had a phone or email at the time the list was built; its
        // right text is replaced with the new phone and only that row is redrawn.
        settingAdapter.getItem(1).mTxtRight = userInfoChangeEvent.mUserInfo.getPhone();
        settingAdapter.notifyItemChanged(1);
    }

    /**
     * Rows are built in a fixed order: header 0, optional 2, 3, 4, header 5, then 6 to 12,
     * optional 13 and finally 14. Rows with mTxtType are drawn as section headers by the adapter,
     * and rows with mTxtRight get right-aligned text.
     */
    public List<SettingInfo> getList() {
        List<SettingInfo> list = new ArrayList<>();

        //是否为谷歌包,谷歌包不显示青少年模式
        boolean isGoogle = PayUtils.getInstance(this).isGoogle();
        //账号设置
        SettingInfo settingInfo = new SettingInfo(0);
        settingInfo.setmTxtType(getString(R.string.account_setting));
        list.add(settingInfo);

        //绑定账号
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        String phone = userInfo.getPhone();
        String email = userInfo.getEmail();
        // The row appears when either value is set, and phone wins. Example: phone empty and email
        // "a@b" gives the email label with "a@b" on the right; if a phone is set, the phone label
        // and number are shown whatever the email is.
        if (!TextUtils.isEmpty(phone) || !TextUtils.isEmpty(email)) {
            settingInfo = new SettingInfo(2);
            settingInfo.mTxt = MyApp.getInstance().getString(TextUtils.isEmpty(phone) ? R.string.bind_tab_email : R.string.setting_phone_number);
            settingInfo.mTxtRight = TextUtils.isEmpty(phone) ? email : phone;
            settingInfo.setIconIdx(R.mipmap.ic_setting_change_pwd);
            settingInfo.mImgRightVisible = true;
            list.add(settingInfo);
        }
        settingInfo = new SettingInfo(3);
        settingInfo.mTxt = getString(R.string.me_us_logout);
        settingInfo.setIconIdx(R.mipmap.ic_setting_logout);
        list.add(settingInfo);

        //黑名单
        settingInfo = new SettingInfo(4);
        settingInfo.mTxt = getString(R.string.black_list);
        settingInfo.setIconIdx(R.mipmap.ic_setting_black_list);
        list.add(settingInfo);

        settingInfo = new SettingInfo(5);
        settingInfo.mTxtType = getString(R.string.system_setting);
        list.add(settingInfo);

        String local = LanguageUtils.getLanguage();
        //判断语言是否在app支持语言列表中
        String[] localCodes = getResources().getStringArray(R.array.local_language_code);
        boolean supportLocalLanguage = false;
        // Linear scan with TextUtils.equals, so a null current language simply fails to match and
        // falls through to the fallback.
        for (String langCode : localCodes) {
            if (TextUtils.equals(langCode, local)) {
                supportLocalLanguage = true;
                break;
            }
        }
        //不支持的语言使用列表中的第二个语言
        if (!supportLocalLanguage) {
            // An unsupported language falls back to the second entry of
            // R.array.local_language_code and is saved with flag false; the array must hold at
            // least two entries or this index throws.
            local = localCodes[1];
            LanguageUtils.saveSelectLanguage(MyApp.getInstance(), local, false);
        }
        //app本地语言
        String localLanName = RegionUtil.getLanguageName(MyApp.getInstance(), local);
        settingInfo = new SettingInfo(6);
        settingInfo.mTxt = getString(R.string.setting_change_language_local);
        settingInfo.mTxtRight = localLanName;
        settingInfo.setIconIdx(R.mipmap.ic_setting_language);
        settingInfo.mImgRightVisible = true;
        list.add(settingInfo);
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        String lanName = RegionUtil.getLanguageName(MyApp.getInstance(), language);
        settingInfo = new SettingInfo(7);
        settingInfo.mTxt = getString(R.string.setting_change_language);
        settingInfo.setIconIdx(R.mipmap.ic_setting_language);
        settingInfo.mTxtRight = lanName;
        settingInfo.mImgRightVisible = true;
        list.add(settingInfo);
        settingInfo = new SettingInfo(8);
        settingInfo.mTxt = getString(R.string.setting_about_us);
        settingInfo.setIconIdx(R.mipmap.ic_setting_about_me);
        list.add(settingInfo);
        settingInfo = new SettingInfo(9);
        settingInfo.mTxt = getString(R.string.setting_feed_back);
        settingInfo.setIconIdx(R.mipmap.ic_setting_feedback);
        list.add(settingInfo);
        settingInfo = new SettingInfo(10);
        settingInfo.mTxt = getString(R.string.setting_clear_cache);
        settingInfo.setIconIdx(R.mipmap.ic_setting_clear_cache);
        // The cache size string is measured only when the list is built; afterwards it changes
        // only through the type 10 click, which writes "0.0B".
        settingInfo.mTxtRight = GlideCacheUtil.getInstance().getCacheSize(MyApp.getInstance());
        settingInfo.mImgRightVisible = true;
        list.add(settingInfo);

        //是否開啟飛機模式的開關
        boolean isaircraft = SpUtils.getBoolean(MyApp.getInstance(), "isaircraft");
        //推送设置的开关
        boolean isKeyPush = SpUtils.getBoolean(MyApp.getInstance(), "key_push_setting_");
        settingInfo = new SettingInfo(11);
        settingInfo.mTxt = getString(R.string.Flight_departure_switch);

        settingInfo.setmSwitchBtnVisible(true);
        // The stored flag is negated for display, matching the inverted write in initData's
        // subscriptions.
        settingInfo.mIsVoiceEnable = !isaircraft;
        settingInfo.setIconIdx(R.mipmap.ic_setting_sign);
        list.add(settingInfo);

        settingInfo = new SettingInfo(12);
        settingInfo.mTxt = getString(R.string.setting_push_setting);
        settingInfo.setmSwitchBtnVisible(true);
        settingInfo.mIsVoiceEnable = !isKeyPush;
        settingInfo.setIconIdx(R.mipmap.ic_setting_sign1);
        list.add(settingInfo);

        // The youth mode row exists only when isGoogle is false, so in Google builds the sign-out
        // row 14 moves up one position.
        if (!isGoogle) {
            settingInfo = new SettingInfo(13);
            settingInfo.mTxt = getString(R.string.Youth_Mode);
            settingInfo.setIconIdx(R.mipmap.test_ttt);
            list.add(settingInfo);
        }
        settingInfo = new SettingInfo(14);
        settingInfo.mTxt = getString(R.string.setting_logout);
        settingInfo.setIconIdx(R.mipmap.ic_setting_sign_up);
        list.add(settingInfo);
        return list;
    }

}
