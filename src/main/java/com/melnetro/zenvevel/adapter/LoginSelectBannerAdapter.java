/*
 * Drives a swipeable login carousel whose pages alternate between password login on even positions
 * and verification-code login on odd positions. One phone, code and password are kept in the
 * adapter, so text typed on one page reappears on the others after a rebind. Each holder's text
 * watchers write into those shared fields and re-run validation on the recorded holders. A login
 * button is enabled only when the phone fits the chosen region and the mode's second field is
 * valid. Login and send-code taps are not handled here; they are published as LOGIN or VER_CODE on
 * a PublishSubject.
 */
package com.melnetro.zenvevel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnofen.key.login.OneKeyLoginManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.ui.forget.ForgetOneActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.LogUtil;

public class LoginSelectBannerAdapter extends BannerAdapter<String, LoginSelectBannerAdapter.BannerViewHolder> {

    /**
     * Shared input for all pages: the watchers write these fields, and onBindView copies them back
     * into each page's fields.
     */
    private String lastPhone = "";
    private String lastVerCode = "";
    private String lastPwd = "";
    private String mLanguage;
    /**
     * Event codes pushed on the subject: LOGIN from the login button, VER_CODE from the
     * code-request label.
     */
    public static final int LOGIN = 1;
    public static final int VER_CODE = 2;

    private Region mRegion;

    private Banner banner;

    /**
     * Holders are keyed by the order onCreateHolder made them (0, 1, 2, ...), not by adapter
     * position. justButtonSate looks up keys 0, 1 and 2 directly.
     */
    private Map<Integer, BannerViewHolder> bannerViewHolderMap = new HashMap<>();

    /**
     * A PublishSubject does not replay, so a value pushed before anyone subscribes is lost to
     * later subscribers.
     */
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();

    public LoginSelectBannerAdapter(List<String> mDatas, Banner banner) {
        super(mDatas);
        this.banner = banner;
        init();
        // The saved account is pre-filled only when it passes checkPhone with no region code;
        // otherwise the phone field starts empty.
        if (!TextUtils.isEmpty(LoginInputUtil.getHistoryAccount()) &&
                LoginInputUtil.checkPhone(LoginInputUtil.getHistoryAccount(), false, null)) {
            lastPhone = LoginInputUtil.getHistoryAccount();
        }
        lastVerCode = "";
        lastPwd = "";
    }

    private void init() {
        // 读取本地配置
        mLanguage = RegionUtil.getDefaultLanguage();
        // If the default language has no display name, the adapter falls back to English.
        if (TextUtils.isEmpty(RegionUtil.getLanguageName(MyApp.getInstance(), mLanguage))) {
            mLanguage = "en";
            RegionUtil.getLanguageName(MyApp.getInstance(), mLanguage);
        }
        // The locale is resolved in this order: saved system locale, then the default from
        // RegionUtil, then "CN". The result is written back to Config and to the one-key login
        // manager, so both hold the same value.
        String locale = Config.getSysLocal();
        if (TextUtils.isEmpty(locale)) {
            locale = RegionUtil.getDefaultLocale();
        }
        if (TextUtils.isEmpty(locale)) {
            locale = "CN";
        }
        Log.e("locale", "locale:" + locale);
        Config.setSysLocal(locale);
        OneKeyLoginManager.getSharedInstance().setLocal(locale);

        ArrayList<Region> localData = RegionUtil.getRegionList(MyApp.getInstance());
        String regionCode = "";
        // The region code prefers the last saved region and otherwise uses the resolved locale.
        // The choice is saved, so updateRegionInfo later reads the same code.
        if (!TextUtils.isEmpty(LoginInputUtil.getHistoryRegion())) {
            regionCode = LoginInputUtil.getHistoryRegion();
        } else if (!TextUtils.isEmpty(locale)) {
            regionCode = locale;
        }else {
            regionCode="CN";
        }

        LoginInputUtil.saveHistoryRegion(regionCode);
        // The rest of the adapter tolerates a null mRegion: binding skips the region display, and
        // validation passes a null region code to checkPhone.
        mRegion = RegionUtil.getRegion(localData, regionCode);
    }

    /**
     * Returns the holder recorded under the current item minus one; for example, item 1 gives key
     * 0. Returns null if no holder was created under that key.
     */
    public BannerViewHolder getCurViewHolder() {
        int index = banner.getCurrentItem() - 1;
        LogUtil.d("LoginSelectBannerAdapter","getCurViewHolder index:"+index);
        return bannerViewHolderMap.get(index);
    }

    /**
     * Next key for bannerViewHolderMap. It only grows, so a newly created holder gets a new key
     * rather than replacing an earlier entry.
     */
    private int index = 0;

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_login, parent, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtil.d("LoginSelectBannerAdapter","onCreateHolder");
        BannerViewHolder bannerViewHolder = new BannerViewHolder(root, banner, this);
        LogUtil.d("LoginSelectBannerAdapter","onCreateHolder:"+bannerViewHolder);
        // The holder is recorded before it is returned, so justButtonSate and getCurViewHolder can
        // reach pages other than the one being edited.
        this.bannerViewHolderMap.put((index ), bannerViewHolder);
        index++;
        return bannerViewHolder;
    }

    /**
     * Re-reads the saved region, for example after the region picker stores a new one, and rebinds
     * every page so region codes, flags and button states follow it.
     */
    public void updateRegionInfo() {
        String regionCode = LoginInputUtil.getHistoryRegion();
        ArrayList<Region> localData = RegionUtil.getRegionList(MyApp.getInstance());
        mRegion = RegionUtil.getRegion(localData, regionCode);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        LogUtil.d("LoginSelectBannerAdapter","LoginSelectBannerAdapter position:"+position+" BannerViewHolder:"+holder+"  getCurrentItem:"+banner.getCurrentItem());
        // Mode-specific views are hidden first because one holder can be bound in either mode; the
        // branch below turns back on only what its mode needs.
        holder.txtCleanPwd.setVisibility(View.GONE);
        holder.txtCleanAccount.setVisibility(View.GONE);
        holder.lytVerifyCodeLoginContainer.setVisibility(View.GONE);
        holder.etLoginPassword.setVisibility(View.GONE);
        holder.tvForgetPwd.setVisibility(View.GONE);

        if (mRegion != null) {
            // 地区
            holder.selectRegionCodeView.setTxtCode(String.valueOf(mRegion.getCode()));
            holder.selectRegionCodeView.setFlg(mRegion);
        }

        // Parity picks the mode. Position 0 shows the password field and the forget link, while
        // position 1 shows the verification-code container.
        if ((position % 2) == 0){
            //密码登录
            holder.tvLoginTypeTitle.setText(R.string.pwd_login);
            holder.tvLoginTypeSelect.setText(R.string.login_use_verify_code);
            holder.etLoginPassword.setVisibility(View.VISIBLE);
            holder.tvForgetPwd.setVisibility(View.VISIBLE);
        }else {
            holder.tvLoginTypeTitle.setText(R.string.vercode_login);
            holder.tvLoginTypeSelect.setText(R.string.login_use_pwd);
            holder.lytVerifyCodeLoginContainer.setVisibility(View.VISIBLE);
        }

        // On the overseas channel the label that switches between modes is hidden.
        if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel()){
            holder.tvLoginTypeSelect.setVisibility(View.GONE);
        }
        // setText fires the TextWatchers in the holder, which write the same values back into the
        // shared fields and re-run justButtonSate.
        holder.etLoginMobile.setText(lastPhone);
        holder.etLoginInputCode1.setText(lastVerCode);
        holder.etLoginPassword.setText(lastPwd);
        boolean isPwdLogin = position % 2 == 0 ? true : false;
        String phone = lastPhone.trim();
        String verCode = getLastVerCode().trim();
        String pwd = lastPwd.trim();
        // The button starts disabled, and each failed check returns early, leaving it that way.
        // The phone is checked against the region's code, then the password on even pages or the
        // code on odd pages; all values are trimmed first.
        holder.btnLogin.setEnabled(false);
        if (!LoginInputUtil.checkPhone(phone, false, mRegion == null ? null : String.valueOf(mRegion.getCode())))
            return;
        if (isPwdLogin && !LoginInputUtil.checkPassword(pwd, false))
            return;
        if (!isPwdLogin && !LoginInputUtil.checkVerifyCode(verCode, false))
            return;
        holder.btnLogin.setEnabled(true);
        holder.txtCleanPwd.setVisibility(View.GONE);
        holder.txtCleanAccount.setVisibility(View.GONE);
    }

    /**
     * Subscribers receive LOGIN or VER_CODE; the adapter itself never completes the subject or
     * signals an error on it.
     */
    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }

    /**
     * Holder for one login page. Its constructor wires every listener, and each listener reads or
     * writes the owning adapter's shared input.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        private LoginSelectBannerAdapter adapter;

        Banner banner;

        public TextView tvLoginTypeTitle;
        public SelectRegionCodeView selectRegionCodeView;
        public EditText etLoginMobile;
        public EditText etLoginPassword;
        public TextView tvLoginTypeSelect;
        public TextView tvForgetPwd;
        public Button btnLogin;
        public View txtCleanAccount;
        public View txtCleanPwd;

        public View lytVerifyCodeLoginContainer;
        public EditText etLoginInputCode1;
        public TextView tvLoginInputCode;

        public BannerViewHolder(View view, Banner banner, LoginSelectBannerAdapter adapter) {
            super(view);
            this.banner = banner;
            this.adapter = adapter;
            tvLoginTypeTitle = view.findViewById(R.id.tv_login_type_title);
            selectRegionCodeView = view.findViewById(R.id.region_select);
            etLoginMobile = view.findViewById(R.id.et_login_mobile);
            etLoginPassword = view.findViewById(R.id.et_login_password);
            tvLoginTypeSelect = view.findViewById(R.id.tv_login_type_select);
            tvForgetPwd = view.findViewById(R.id.tv_login_right);
            btnLogin = view.findViewById(R.id.btn_login);
            txtCleanAccount = view.findViewById(R.id.txt_clean_account);
            txtCleanPwd = view.findViewById(R.id.txt_clean_password);
            lytVerifyCodeLoginContainer = view.findViewById(R.id.rl_verCode_login_container);
            etLoginInputCode1 = view.findViewById(R.id.et_login_input_code);
            tvLoginInputCode = view.findViewById(R.id.tv_login_input_code);

            // Each edit copies the phone into the adapter and re-validates the recorded pages,
            // because the phone is shared by both modes.
            etLoginMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.lastPhone = etLoginMobile.getText().toString();
                    justButtonSate();
                    Object isFocus = etLoginMobile.getTag(R.string.isFocus);
                    // Until a boolean is stored under R.string.isFocus on the phone field, the clear
                    // icon keeps its current visibility.
                    if (isFocus == null){
                        return;
                    }else {
                        boolean isfocus=  (boolean) isFocus;
                        boolean show = (!TextUtils.isEmpty(etLoginMobile.getText().toString()) && isfocus);
                        txtCleanAccount.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });

            etLoginInputCode1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.lastVerCode = etLoginInputCode1.getText().toString();
                    justButtonSate();
                }
            });

            selectRegionCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the region picker from the activity in front and does nothing if there
                    // is none. The chosen region reaches this adapter only when updateRegionInfo
                    // is called.
                    Activity activity = ActivityUtils.currentActivity();
                    if (null == activity) return;
                    RegionActivity.selectRegion(activity, 1,true);
                }
            });

            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only emits LOGIN. The button can be tapped only while the checks in
                    // onBindView or updateBtn last passed.
                    adapter.getIntegerPublishSubject().onNext(LOGIN);
                }
            });

            tvLoginInputCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.getIntegerPublishSubject().onNext(VER_CODE);
                }
            });

            etLoginPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.lastPwd = etLoginPassword.getText().toString();
                    // The focus tag is read before justButtonSate runs. When no tag has been
                    // stored yet, the clear icon is left as it is.
                    Object isFocus = etLoginPassword.getTag(R.string.isFocus);
                    justButtonSate();
                    if (isFocus == null){
                        return;
                    }else {
                        boolean isfocus=  (boolean) isFocus;
                        boolean show = (!TextUtils.isEmpty(adapter.lastPwd) && isfocus);
                        txtCleanPwd.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });

            etLoginMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus is stored as a tag so the text watcher, which receives no focus
                    // argument, can decide whether to show the clear icon.
                    v.setTag(R.string.isFocus, hasFocus);
                    boolean show = (!TextUtils.isEmpty(etLoginMobile.getText().toString()) && hasFocus);
                    txtCleanAccount.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
            });

            etLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    v.setTag(R.string.isFocus, hasFocus);
                    boolean show = (!TextUtils.isEmpty(etLoginPassword.getText().toString()) && hasFocus);
                    txtCleanPwd.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
            });

            txtCleanPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setText("") fires the password watcher, which sets lastPwd to "" and
                    // re-validates before the icon is hidden.
                    etLoginPassword.setText("");
                    adapter.lastPwd = "";
                    txtCleanPwd.setVisibility(View.GONE);
                }
            });
            txtCleanAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the password clear: the phone watcher runs on setText(""), empties
                    // lastPhone and re-validates.
                    etLoginMobile.setText("");
                    adapter.lastPhone = "";
                    txtCleanAccount.setVisibility(View.GONE);
                }
            });

            // Every holder adds its own listener to the shared banner, so each settling scroll
            // triggers one full rebind per created holder. The rebind copies the shared input into
            // the page being scrolled to.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            tvLoginTypeSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving to the next item flips the parity, and with it the mode, so this
                    // label switches between the password and code pages. The rebind then fills
                    // the new page with the shared text.
                    int currentItem = banner.getCurrentItem();
                    currentItem++;
                    banner.setCurrentItem(currentItem);
                    adapter.notifyDataSetChanged();
                    LogUtil.d("tvLoginTypeSelect", "tvLoginTypeSelect:" + itemView.getParent() + " itemView:" + itemView);
                }
            });

            tvForgetPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = ActivityUtils.currentActivity();
                    if (activity==null) return;
                    Intent intent = new Intent(activity, ForgetOneActivity.class);
                    // The forgot-password flow is started for a phone account.
                    intent.putExtra("KEY_ACCOUNT_TYPE", "phone");
                    activity.startActivity(intent);
                }
            });
        }


        /**
         * The current item minus one is mapped to a mode by its parity, and only the recorded
         * holders of that mode are re-validated: keys 0 and 2 for password, key 1 for code. For
         * example, item 1 gives 0, so password and holders 0 and 2; item 2 gives 1, so code and
         * holder 1. This relies on holders having been created in page order.
         */
        private void justButtonSate() {
            int currentItem = banner.getCurrentItem() - 1;
            boolean isPwdLoginSelected = currentItem % 2== 0 ;
            if (isPwdLoginSelected){
                BannerViewHolder bannerViewHolder = adapter.bannerViewHolderMap.get(0);
                updateBtn(bannerViewHolder, isPwdLoginSelected);
                BannerViewHolder bannerViewHolder2= adapter.bannerViewHolderMap.get(2);
                updateBtn(bannerViewHolder2, isPwdLoginSelected);
            }else {
                BannerViewHolder bannerViewHolder = adapter.bannerViewHolderMap.get(1);
                updateBtn(bannerViewHolder, isPwdLoginSelected);
            }
        }

        private void updateBtn(BannerViewHolder bannerViewHolder, boolean isPwdLoginSelected) {
            // The key has not been recorded yet because fewer holders exist, so there is nothing
            // to update.
            if (bannerViewHolder ==null) {
                return;
            }
            // Same checks as the end of onBindView, applied to the given page's button using the
            // shared, trimmed input.
            bannerViewHolder.btnLogin.setEnabled(false);
            String phone = adapter.lastPhone.trim();
            String verCode = adapter.getLastVerCode().trim();
            String pwd = adapter.lastPwd.trim();
            if (!LoginInputUtil.checkPhone(phone, false, adapter.mRegion == null ? null : String.valueOf(adapter.mRegion.getCode())))
                return;
            if (isPwdLoginSelected && !LoginInputUtil.checkPassword(pwd, false))
                return;
            if (!isPwdLoginSelected && !LoginInputUtil.checkVerifyCode(verCode, false))
                return;
            bannerViewHolder.btnLogin.setEnabled(true);
        }

    }

    /**
     * Returns the raw shared phone, untrimmed; validation trims its own copy before checking.
     */
    public String getLastPhone() {
        return lastPhone;
    }

    public String getLastPwd() {
        return lastPwd;
    }

    public Region getRegion() {
        return mRegion;
    }

    public String getLastVerCode() {
        return lastVerCode;
    }
}
