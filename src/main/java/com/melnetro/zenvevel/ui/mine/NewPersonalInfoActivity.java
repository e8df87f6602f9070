/*
 * Shows another user's profile page and lets the viewer like, greet, chat with, video call or
 * translate that user. A UserInfo arrives as Gson JSON in the intent and is decoded into mUserInfo
 * in initView. The presenter is then asked for fresh user data, the first album page, the wallet
 * balance and the footprint list. Its answers come back through the view callbacks, which redraw
 * the header, the album strip, the interest chips and the footprint grid. Shared fields tie these
 * paths together: mUserInfo, the wallet in mMineWalletInfo, and isMessage, which the Rong IM
 * conversation lookup sets and which later decides which buttons appear and whether a conversation
 * is removed after a greeting.
 */
package com.melnetro.zenvevel.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;
import com.calsarix.openset.ADManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.FootPrintAdapter;
import com.melnetro.zenvevel.adapter.PersonalInfoAlbumAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityNewPersonalInfo1Binding;
import com.melnetro.zenvevel.dialog.JourneyDialog;
import com.melnetro.zenvevel.dialog.SayHiDialog;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.manager.SayHiListManager;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.option.ChatOptionActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.mine.album.AlbumDealActivity;
import com.melnetro.zenvevel.ui.mine.behavior.NewPersonalHeadInfoBehavior;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInfoInterestingAdapter;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.QMUIDrawableHelper;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.SayHiTool;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.utils.ToolDateTime;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.WaterWave.util.DisplayUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Also serves as the presenter's view, the header behaviour's change listener and the click
 * listener for every toolbar and action button wired in initEvent.
 */
public class NewPersonalInfoActivity extends MvpActivity<ActivityNewPersonalInfo1Binding, NewPersonalInfoContract.PersonInfoView, NewPersonalInfoPresenter> implements KeyboardHeightObserver,
        CircleDetailAdapter.OnMediaClickListener, NewPersonalInfoContract.PersonInfoView, NewPersonalHeadInfoBehavior.onViewChangeLisenter
        , View.OnClickListener {

    /**
     * Intent extra holding the displayed user serialized with the app's Gson; every start helper
     * writes it and initView reads it back with the same Gson.
     */
    private static final String BUNDLE_KEY_USER_INFO = "bundle_key_user_info";
    /**
     * Request code handed to ChatOptionActivity when the more button opens the options screen.
     */
    private static final int REQUEST_CODE_SHOW_MULTI_OPTION = 111;
    /**
     * Request code handed to RechargeDialogActivity when the balance is too low for a video call.
     */
    private static final int REQUEST_CODE_RECHARGE = 112;

    /**
     * Becomes true after the first successful user query and is reported through isChange.
     */
    private boolean isDataChange = false;
    private SayHiTool mSayHiTool;
    private UserInfo mUserInfo;  //用以显示的用户信息
    private MineAssetInfo mMineWalletInfo;    //当前用户钱包
    /**
     * Album paging state; initAlbum resets the page to 1 before the first request and asks for
     * mPageSize items.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    /**
     * Does nothing for a null user. Otherwise it serializes the user into the extra and starts the
     * page with the single-top and clear-top flags.
     */
    public static void start(Context context, UserInfo userInfo, int inType) {
        if (userInfo == null) return;
        String userInfoJson = MyApp.getInstance().getGson().toJson(userInfo);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_KEY_USER_INFO, userInfoJson);
        intent.setClass(context, NewPersonalInfoActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an existing instance in the task is brought forward, and
        // activities above it are finished. It receives onNewIntent, which relaunches it on the new user.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("inType", inType);
        context.startActivity(intent);
    }

    /**
     * Same as start, but it also puts isLike true, so initView, initAlbum and initData query by
     * getLoveTalkId instead of getTalkId.
     */
    public static void startLike(Context context, UserInfo userInfo, int inType) {
        if (userInfo == null) return;
        String userInfoJson = MyApp.getInstance().getGson().toJson(userInfo);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_KEY_USER_INFO, userInfoJson);
        intent.putExtra("inType", inType);
        intent.setClass(context, NewPersonalInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isLike", true);
        context.startActivity(intent);
    }

    /**
     * The isUser flag is read in initView; true hides the like button, false shows it.
     */
    public static void start(Context context, UserInfo userInfo, boolean isUser, int inType) {
        if (userInfo == null) return;
        String userInfoJson = MyApp.getInstance().getGson().toJson(userInfo);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_KEY_USER_INFO, userInfoJson);
        intent.putExtra("inType", inType);
        intent.setClass(context, NewPersonalInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isUser", isUser);
        context.startActivity(intent);
    }

    /**
     * setFlags replaces any earlier flags with NEW_TASK only, so this helper does not use the
     * single-top and clear-top reuse of the other helpers; it always passes isUser true.
     */
    public static void startNewTask(Context context, UserInfo userInfo, int inType) {
        if (userInfo == null) return;
        String userInfoJson = MyApp.getInstance().getGson().toJson(userInfo);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BUNDLE_KEY_USER_INFO, userInfoJson);
        intent.setClass(context, NewPersonalInfoActivity.class);
        intent.putExtra("isUser", true);
        intent.putExtra("inType", inType);
        context.startActivity(intent);
    }

    /**
     * Copies only six fields from the IM record. The rest of the profile is filled in later by
     * queryUserInfo, which is keyed on the talk id and country copied here.
     */
    public static void start(Context context, IMUserInfo userInfo, int inType) {
        if (userInfo == null) return;
        UserInfo userInfo2 = new UserInfo();
        userInfo2.setHeadPortrait(userInfo.getHeadPortrait());
        userInfo2.setSex(userInfo.getSex());
        userInfo2.setName(userInfo.getName());
        userInfo2.setCountry(userInfo.getCountry());
        userInfo2.setLanguage(userInfo.getLanguage());
        userInfo2.setTalkId(userInfo.getTalkId());

        start(context, userInfo2, inType);
    }

    /**
     * Backing list handed to the album adapter in initAlbum.
     */
    private ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
    private PersonalInfoAlbumAdapter albumAdapter;
    private FootPrintAdapter footPrintAdapter;
    private PersonalInfoInterestingAdapter personalInfoInterestingAdapter;
    //足迹数据
    private ArrayList<String> countrys = new ArrayList<>();
    /**
     * At most the first ten entries of countrys; the collapsed grid shows this list.
     */
    private ArrayList<String> tenCountrys = new ArrayList<>();
    /**
     * Read from the CHAT_EXPOSURE extra, which none of the helpers here set, so it stays false
     * unless a caller adds it. It is passed to SayHiTool, and when true the greeting count is not
     * decremented.
     */
    boolean CHAT_EXPOSURE = false;
    /**
     * Entry type forwarded to chat and video call screens; 8 when the extra is absent.
     */
    private int inType;
    private boolean isLike;
    @Override
    protected void initView() {
        inType = getIntent().getIntExtra("inType", 8);
        // Viewers whose own talk id is in ApolloConfig.officialIDList, or equals the fixed id, see
        // the talk id appended to the profile name.
        isRoot = ApolloConfig.officialIDList.contains(MyApp.getInstance().getTalkId())||
                "TOGO8888".equals(MyApp.getInstance().getTalkId());
        String userInfoJson = getIntent().getStringExtra(BUNDLE_KEY_USER_INFO);
        // Without the JSON extra the method returns here, leaving mUserInfo null and sending no
        // queries.
        if (TextUtils.isEmpty(userInfoJson)) return;
        // This decoded copy is shown only until queryUserInfoSuccess replaces it with the server's
        // version.
        mUserInfo = MyApp.getInstance().getGson().fromJson(userInfoJson, UserInfo.class);
        initStatusBar();//设置状体栏
        initAlbum();
        // With true this only records the flag; infoContainer is hidden only for false.
        updateTab(true);
        isLike = getIntent().getBooleanExtra("isLike",false);
        // Like-list entries carry the profile owner in getLoveTalkId, so that id is queried
        // instead of getTalkId.
        if(isLike){
            presenter.queryUserInfo(mUserInfo.getLoveTalkId(), mUserInfo.getCountry()); //获取用户信息
        }else {
            presenter.queryUserInfo(mUserInfo.getTalkId(), mUserInfo.getCountry()); //获取用户信息
        }
        // The balance fetched here decides in goVideoChat whether a call order is created or the
        // recharge dialog opens.
        presenter.queryMineWalletInfo();
        mSayHiTool = new SayHiTool(presenter, this);
        // Both this subscription and showMineWalletInfo write mMineWalletInfo, so whichever runs
        // last wins.
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(mineWalletInfo -> mMineWalletInfo = mineWalletInfo.asset));
        // Hides the like button when opened with isUser true and shows it otherwise.
        if(getIntent().getBooleanExtra("isUser",false)) {
            mBinding.ivGoToFlyHistory.setVisibility(View.GONE);
            mBinding.ivGoToFlyHistory.setVisibility(View.GONE);

        }else {
            mBinding.ivGoToFlyHistory.setVisibility(View.VISIBLE);
        }


        CHAT_EXPOSURE = getIntent().getBooleanExtra("CHAT_EXPOSURE",false);
    }

    private boolean isRoot;

    @Override
    public void onClick(View v) {
        // A click is dropped entirely when ClickUtil.cantClick() returns true.
        if (ClickUtil.cantClick()) return;

        switch (v.getId()) {

            case R.id.addMessage:
                new JourneyDialog.Builder(this).create().show();
                break;
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;
            //点赞
            case R.id.iv_go_to_fly_history:
                // Liking needs a loaded user; the presenter sends the request and the icon changes
                // through updateLike.
                if (mUserInfo == null) return;
                presenter.insertUserLove(mUserInfo);
                break;
            //聊天
            case R.id.iv_chat_btn:
                ChatActivity.navToChat(this, mUserInfo, inType);
                break;
            //视频聊天
            case R.id.iv_chat_anchor:
                goVideoChat();

                break;
            //更多操作
            case R.id.iv_more:
                // The blacklist state is fetched first so the options screen can open already
                // knowing whether this user is blocked.
                presenter.getBlacklistStatus(mUserInfo.getTalkId(), new NewPersonalInfoPresenter.ResultCallbackInterface() {
                    @Override
                    public void onSuccess(boolean inBlack) {
                        ChatOptionActivity.start(NewPersonalInfoActivity.this, REQUEST_CODE_SHOW_MULTI_OPTION, mUserInfo.getTalkId(), inBlack, false);
                    }
                });
                break;
            //打招呼
            case R.id.iv_hi_btn:
                // Counts as VIP when an expiration time exists and is either 0 or later than the
                // current time from ToolDateTime; a null expiration is never VIP.
                boolean isVip = MyApp.getInstance().getExpirationTime() != null && (MyApp.getInstance()
                        .getExpirationTime() == 0 || ToolDateTime.getDateFormat("yyyy-MM-dd HH:mm:ss") < MyApp.getInstance().getExpirationTime());
                // With no free greetings left (count 0 or less) and no VIP, the greeting dialog
                // opens instead of a greeting being sent.
                if (MyApp.getInstance().getCount() <= 0 && !isVip) {
                    sayHiDialog();
                } else {
                    // Greets only when the other user has not blocked the viewer; otherwise a
                    // toast reports the block.
                    BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean isInBlack) {
                            if (!isInBlack) {
                                String message = MyApp.getInstance().getUserInfo().getSayHiContent();
                                // When getIsCover is 2, no greeting request is made and the
                                // success effects run directly.
                                if (mUserInfo.getIsCover() == 2) {
                                    sayHiSucceed();
                                    return;
                                }
                                // An empty saved greeting text is passed as null rather than as an
                                // empty string.
                                if (TextUtils.isEmpty(message)) {
                                    sayHi(null);
                                } else {
                                    sayHi(message);
                                }
                            } else {
                                ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                            }
                        }
                    });
                }
                break;
            //翻译
            case R.id.iv_translate:
                if (mUserInfo != null) {
                    // The selected state means translated text is on screen. fillTranslate flips
                    // it, and updateUserInfo clears it, so a second tap reverts.
                    if (!mBinding.ivTranslate.isSelected()) {
                        presenter.translate(mUserInfo);
                    }else {
                        presenter.revertTranslate(mUserInfo.getTalkId());
                    }
                }
                break;
        }
    }

    private void sayHiDialog() {
        new SayHiDialog.Builder(this).create().show();
    }

    /**
     * Set only by the conversation lookups in initData. True shows the chat button, hides the
     * greet and message buttons, and keeps the conversation after a greeting.
     */
    private boolean isMessage;

    public void sayHi(String message) {
        if (mUserInfo != null) {
            // Passes the profile's type, identity, name, avatar, sex and language, together with
            // the text and the exposure flag.
            mSayHiTool.sayHi(mUserInfo.getUserType(), mUserInfo.getTalkId(), mUserInfo.getName(), mUserInfo.getHeadPortrait(), mUserInfo.getSex(), mUserInfo.getLanguage(), message, CHAT_EXPOSURE, new SayHiTool.OnSayHiListener() {
                @Override
                public void onSayHiSucceed() {
                    sayHiSucceed();
                }

                @Override
                public void onSayHiFailed(int code) {
                    // On failure the progress view is hidden and the greet button stays clickable,
                    // so the user can try again.
                    hideProgressView();
                }
            });
        }
    }

    /**
     * Shared end state for a sent greeting or a greeting skipped because getIsCover is 2.
     */
    private void sayHiSucceed() {
        startSvg();
        // Only when initData found no earlier conversation is the private conversation with this
        // user removed through ImUtils; an existing one is left alone.
        if (!isMessage) {
            ImUtils.removeConversation(Conversation.ConversationType.PRIVATE, mUserInfo.getTalkId(), null);
        }
        // Disables the greet button and dims it to alpha 125 of 255, so it reads as already used.
        mBinding.ivHiBtn.setClickable(false);
        mBinding.ivHiBtn.setImageAlpha(125);
        SayHiListManager.getSharedInstance().insertSayHiUserInfo(mUserInfo);
        hideProgressView();
        // The server count is only decremented when free greetings remain and the exposure flag is
        // off. The local count drops only after the server succeeds; for example, 3 becomes 2.
        if (MyApp.getInstance().getCount() > 0 && !CHAT_EXPOSURE) {
            int sex = 0;
            if (MyApp.getInstance().getUserInfo() != null) {
                sex = MyApp.getInstance().getUserInfo().getSex();
            }
            RetrofitManager.getService().updateSayHiCount(MyApp.getInstance().getTalkId(), sex).compose(RxCommon.rxCommon()).subscribe(
                    new RespObserver<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject object) {
                            super.onSucceed(object);
                            MyApp.getInstance().setCount(MyApp.getInstance().getCount() - 1);
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            // Failure codes 11, 99 and 9 are silently ignored; any other code goes
                            // to RespObserver's default failure handling.
                            if (!(code == 11 || code == 99 || code == 9)) super.onFailed(code, message);
                        }
                    }
            );
        }

    }


    /**
     * Runs four checks in order: whether the other user blocked the viewer, whether the viewer
     * blocked them, the video permission, and then user type and balance. Each failed check stops
     * the chain with its own toast, or silently for a denied permission.
     */
    public void goVideoChat() {
        BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean isInBlack) {
                if (!isInBlack) {
                    BlackJustUtil.justInMyBlcakList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean isInBlack) {
                            if (!isInBlack) {
                                PermissionUtils.videoChat(NewPersonalInfoActivity.this, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted(boolean isGranted) {
                                        if (isGranted) {
                                            LogUtil.d("当前主页用户类型：" + mUserInfo.getUserType() + "; 昵称：" + mUserInfo.getName());
                                            // Only anchors can be called from here; for any other
                                            // user type nothing happens after the permission is
                                            // granted.
                                            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                                                // An unknown wallet or one below the anchor's order
                                                // price opens recharge; for example, total 50
                                                // against price 60 opens recharge. Otherwise a call
                                                // order is created, and createVideoCallOrderSuccess
                                                // starts the call.
                                                if (mMineWalletInfo == null || mMineWalletInfo.totalPrice < mUserInfo.getOrderPrice())
                                                    RechargeDialogActivity.startDialog(NewPersonalInfoActivity.this, REQUEST_CODE_RECHARGE, 1);
                                                else
                                                    presenter.createVideoCallOrder(MyApp.getInstance().getUserInfo(), mUserInfo);
                                            }
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.showShortMessage(R.string.has_block_other);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                }
            }
        });
    }

    private boolean mIsSelectAboutHe = true;

    /**
     * Stores the choice; only false changes the view, by hiding infoContainer.
     */
    private void updateTab(boolean isSelectAboutHe) {
        mIsSelectAboutHe = isSelectAboutHe;
        if (!isSelectAboutHe) {
            //关于ta
            mBinding.infoContainer.setVisibility(View.GONE);

        }


    }

    //设置状体栏
    private void initStatusBar() {
        // Lets the layout draw under a transparent status bar. The toolbar is then padded down by
        // the status bar height so its content is not covered.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        int statusBarBgHeight = MyApp.getStatusBarBgHeight();
        mBinding.toolbar.setPadding(0, statusBarBgHeight, 0, 0);
    }

    private void initAlbum() {
        // The adapter is bound to albumInfos before the first page request, so
        // onQueryAlbumsSuccess can tell from getData whether it is empty.
        albumAdapter = new PersonalInfoAlbumAdapter(albumInfos);
        mPage = 1;
        // Re-reads isLike because initAlbum runs before initView assigns the field.
        isLike = getIntent().getBooleanExtra("isLike", false);
        if(isLike){
            presenter.qureyAlbum(mUserInfo.getLoveTalkId(), mPage, mPageSize);
        }else {
            presenter.qureyAlbum(mUserInfo.getTalkId(), mPage, mPageSize);
        }
        // Seven columns with 4dp spacing; the same column count is used for the side tile width in
        // onQueryAlbumsSuccess.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        mBinding.rcvAlbum.setAdapter(albumAdapter);
        mBinding.rcvAlbum.setLayoutManager(manager);
        mBinding.rcvAlbum.addItemDecoration(new GridSpacingItemDecoration(7, DensityUtil.dip2px(this, 4), false));
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the single selection: clears the old index, marks the tapped one, and
                // refreshes both rows; the new row is refreshed at the end.
                albumAdapter.getData().get(albumAdapter.getSelectIndex()).isSelected = false;
                albumAdapter.getData().get(position).isSelected = true;
                albumAdapter.notifyItemChanged(albumAdapter.getSelectIndex());
                // ivUserState becomes visible only in queryUserInfoError for banned or
                // under-review accounts, so for them the tapped photo is shown blurred with the
                // ban placeholder.
                if (mBinding.ivUserState.getVisibility() == View.VISIBLE) {
                    RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                            new BlurTransformation(60, 1), new CenterCrop()));
                    Glide.with(NewPersonalInfoActivity.this)
                            .load(albumAdapter.getData().get(position).url)
                            .apply(options)
                            .placeholder(R.drawable.bg_personal_info_ban)
                            .into(mBinding.ivBigHeadPortait);
                } else {
                    Glide.with(NewPersonalInfoActivity.this)
                            .load(albumAdapter.getData().get(position).url)
                            .centerCrop()
                            .placeholder(R.mipmap.place_holder_home)
                            .into(mBinding.ivBigHeadPortait);
                }
                // The first photo brings back the verified badge when identStatus is 2; tapping
                // other photos leaves the badge as it was.
                if (position == 0) {
                    if (mUserInfo != null && mUserInfo.getIdentStatus() == 2) {
                        mBinding.authentication.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.authentication.setVisibility(View.GONE);
                    }
                }
                albumAdapter.notifyItemChanged(position);
            }
        });

    }

    /**
     * Called after every successful user query and redraws the whole header from mUserInfo.
     * Visibility of chat, greeting and message buttons also depends on isMessage at that moment.
     */
    private void updateUserInfo() {
        // The more button is hidden when viewing one's own profile.
        mBinding.ivMore.setVisibility(TextUtils.equals(mUserInfo.getTalkId(), MyApp.getInstance()
                .getTalkId()) ? View.GONE : View.VISIBLE);
        // Chat is offered for existing conversations, anchors or the isRong extra, and never on
        // one's own profile. isMessage comes from an asynchronous lookup, so its value here
        // depends on whether that lookup has already answered.
        if (isMessage || mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR || getIntent().getBooleanExtra("isRong", false))
            mBinding.ivChatBtn.setVisibility(TextUtils.equals(mUserInfo.getTalkId(), MyApp.getInstance().getTalkId()) ? View.GONE : View.VISIBLE);
        else mBinding.ivChatBtn.setVisibility(View.GONE);

        // The video button is only touched when the user allows video (getIsVideo is 2) and
        // ApolloConfig.Video_icon is 2; it is then shown for anchors and hidden for everyone else.
        if (mUserInfo.getIsVideo() == 2) {
            if (ApolloConfig.Video_icon == 2) {
                mBinding.ivChatAnchor.setVisibility(mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR ? View.VISIBLE : View.GONE);
            }
        }

        // Greeting and message buttons are hidden for anchors, existing conversations, one's own
        // profile and the isRong entry; they are shown in all other cases.
        if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR || isMessage || mUserInfo.getTalkId().equals(MyApp.getInstance().getTalkId()) || getIntent().getBooleanExtra("isRong", false)) {
            mBinding.addMessage.setVisibility(View.GONE);
            mBinding.ivHiBtn.setVisibility(View.GONE);
        } else {
            mBinding.addMessage.setVisibility(View.VISIBLE);
            mBinding.ivHiBtn.setVisibility(View.VISIBLE);
        }


        // The same avatar goes to the big header, center-cropped, and to the toolbar,
        // circle-cropped.
        Glide.with(this).load(mUserInfo.getHeadPortrait()).centerCrop()
                .placeholder(R.mipmap.place_holder_home).into(mBinding.ivBigHeadPortait);

        Glide.with(this).load(mUserInfo.getHeadPortrait()).circleCrop().placeholder(R.mipmap.place_holder_home).into(mBinding.ivHeadPortaitToolbar);

        mBinding.tvNameToolbar.setText(mUserInfo.getName());
        if (isRoot) {
            // isRoot viewers see the name as name:talkId.
            mBinding.tvName.setText(mUserInfo.getName() + ":" + mUserInfo.getTalkId());
        } else {
            mBinding.tvName.setText(mUserInfo.getName());
        }
        // An empty introduction falls back to the default text.
        mBinding.tvSign1.setText(TextUtils.isEmpty(mUserInfo.getIntroduce()) ? getString(R.string.This_guy_is_lazy) : mUserInfo.getIntroduce());//个性签名

        // Passing null makes getCountryLanguage use the language name from RegionUtil.
        mBinding.tvLanguage.setText(getCountryLanguage(null));

        // Sex 0 shows the woman label; every other value shows the man label.
        mBinding.tvSex.setText(getString(mUserInfo.getSex() == 0 ? R.string.sex_woman : R.string.sex_man));

        if (mUserInfo.getBirthday() != null) {
            // Age is shown only when a birthday is present; otherwise the previous text stays.
            mBinding.tvAge.setText(DateUtil.getAgeFromMills(mUserInfo.getBirthday()) + getString(R.string.age));
        }

        mBinding.tvConstellation.setText(mUserInfo.getConstellation());
        mBinding.ivTranslate.setSelected(false);
        // The translate button appears only when the viewer's language differs from the profile's
        // language.
        mBinding.ivTranslate.setVisibility((TextUtils.equals(MyApp.getInstance().getUserInfo().getLanguage(), mUserInfo.getLanguage()) ? View.GONE : View.VISIBLE));

        // The flag image is set only when RegionUtil knows the country code.
        Region region = RegionUtil.getRegion(this, mUserInfo.getCountry());
        if (region != null) {
            int flag = region.getFlag();
            mBinding.imgCountry.setImageResource(flag);
            mBinding.imgCountryToolbar.setImageResource(flag);
        }
        mBinding.userFlagLayout.fillInfo(mUserInfo.getSex(), mUserInfo.getVip(), mUserInfo.getTalkId(), mUserInfo.getIdentStatus(), true, 2, mUserInfo.getMedalCode());
        mBinding.userFlagLayoutToolbar.fillInfo(mUserInfo.getSex(), mUserInfo.getVip(), mUserInfo.getTalkId(), mUserInfo.getIdentStatus(), true, 2, mUserInfo.getMedalCode());
        PersonalInformationExtraFlagInfoWrapInfo personalInformationExtraFlagInfoWrapInfo = PersonalInformationExtraFlagInfoManager.getsData();
        // Interests are resolved against the shared catalog from
        // PersonalInformationExtraFlagInfoManager; a missing catalog is replaced with an empty
        // list.
        List<PersonalInformationExtraFlagInfo> interests = mUserInfo.flagGetInterests(false, personalInformationExtraFlagInfoWrapInfo == null ? new ArrayList<>() : personalInformationExtraFlagInfoWrapInfo.interests);
        if (interests != null) {
            // Marks every listed interest selected so the chips draw in their selected style.
            for (PersonalInformationExtraFlagInfo info : interests) {
                info.selected = true;
            }
            // The interest section is shown when there is at least one interest and is never
            // hidden here.
            if (interests.size() > 0) {
                mBinding.xqLayout.setVisibility(View.VISIBLE);
            }
        }

        // A new adapter is created on every update. fillTranslate uses its data size to tell which
        // translated entries belong to chips.
        personalInfoInterestingAdapter = new PersonalInfoInterestingAdapter(R.layout.item_new_personal_information_extra_flag, interests);

        mBinding.rcvInteresting.setAdapter(personalInfoInterestingAdapter);
        // Chips wrap with at most five per row.
        mBinding.rcvInteresting.setLayoutManager(ChipsLayoutManager.newBuilder(this).setMaxViewsInRow(5).build());


        updateLike(mUserInfo.getIsLove());
        if (mUserInfo!=null && mUserInfo.getIdentStatus() == 2) {
            mBinding.authentication.setVisibility(View.VISIBLE);
        } else {
            mBinding.authentication.setVisibility(View.GONE);
        }
        // When getIsAd is 1, a banner ad as wide as the screen minus 30dp and 125dp high is loaded
        // into adFrameLayout. The frame is shown when the ad shows and hidden when it closes.
        if (mUserInfo.getIsAd() == 1) {
            ADManager.getSharedInstance().loadBannerAd(this, QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 30), QMUIDisplayHelper.dp2px(this, 125), mBinding.adFrameLayout, SplashUtil.getPersonalAdId(), new ADManager.OnADVideoListener() {
                @Override
                public void onShow() {
                    mBinding.adFrameLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onVideoEnd(String text) {

                }

                @Override
                public void onError() {

                }

                @Override
                public void close() {
                    mBinding.adFrameLayout.setVisibility(View.GONE);
                }
            });

        }

    }

    /**
     * Returns "country / language". For example, region name C and a null argument with language
     * name L give "C / L". An unknown region leaves the country empty, so the result starts with "
     * / ".
     */
    private String getCountryLanguage(String transLateResult) {
        String country = "";
        Region region = RegionUtil.getRegion(this, mUserInfo.getCountry());
        if (region != null) {
            region.getFlag();
            country = region.getName();
        }
        if (TextUtils.isEmpty(transLateResult)) {
            transLateResult = RegionUtil.getLanguageName(MyApp.getInstance(), mUserInfo.getLanguage());
        }
        return country + " / " + transLateResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void initData() {
        // Reads mUserInfo, which initView decodes, and chooses the love talk id or the talk id in
        // the same way initView does.
        isLike = getIntent().getBooleanExtra("isLike", false);
        if(isLike){
            presenter.queryUserFootprintList(mUserInfo.getLoveTalkId());
            // The conversation lookup answers asynchronously. Only a non-null result sets
            // isMessage, and errors leave it false.
            RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, mUserInfo.getLoveTalkId(), new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation != null) {
                        isMessage = true;
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }else {
            presenter.queryUserFootprintList(mUserInfo.getTalkId());
            RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, mUserInfo.getTalkId(), new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation != null) {
                        isMessage = true;
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }

    }

    @Override
    protected void initEvent() {
        // Routes the action buttons to onClick; album items and the show-all toggle get their own
        // listeners elsewhere.
        mBinding.ivTranslate.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.ivChatBtn.setOnClickListener(this);
        mBinding.ivChatAnchor.setOnClickListener(this);
        mBinding.ivGoToFlyHistory.setOnClickListener(this);
        mBinding.ivHiBtn.setOnClickListener(this);
        mBinding.addMessage.setOnClickListener(this);

    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }

    @Override
    public void onVideoClick(int position) {

    }

    @Override
    public void onImageClick(int position, int imagePosition) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_personal_info1;
    }




    @Override
    protected ActivityNewPersonalInfo1Binding onBindingView() {
        return ActivityNewPersonalInfo1Binding.inflate(getLayoutInflater());
    }

    /**
     * An open page brought forward for another user takes that user's extras into the intent it
     * was started with, which the relaunch reads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntent().replaceExtras(intent);
        recreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public NewPersonalInfoPresenter createPresenter() {
        return new NewPersonalInfoPresenter(this);
    }

    @Override
    public boolean isChange() {
        return isDataChange;
    }

    @Override
    public void fillTranslate(List<String> transRestults) {
        // Null or empty results leave the translation state and the selected flag unchanged.
        if (transRestults == null || transRestults.size() == 0) {
            return;
        }

        // Flipped before the text is written, so each non-empty result switches the button state.
        mBinding.ivTranslate.setSelected(!mBinding.ivTranslate.isSelected());
        int leftCount = transRestults.size() - personalInfoInterestingAdapter.getData().size();
        for (int i = 0; i < leftCount; i++) {
            switch (i) {
                //性别
                case 0: {
                    mBinding.tvSex.setText(transRestults.get(i));
                    break;
                }
                //年龄
                case 1: {
                    if (mUserInfo.getBirthday() != null) {
                        // The age number is computed again from the birthday, and only the
                        // translated suffix comes from the result.
                        mBinding.tvAge.setText(DateUtil.getAgeFromMills(mUserInfo.getBirthday()) + transRestults.get(i));
                    }
                    break;
                }
                //星座
                case 2: {
                    mBinding.tvConstellation.setText(transRestults.get(i));
                    break;
                }
                //个性签名
                case 3: {
                    mBinding.tvSign1.setText(TextUtils.isEmpty(transRestults.get(i)) ? getString(R.string.This_guy_is_lazy) : transRestults.get(i));
                    break;
                }
                //国家/语言
                case 4: {
                    mBinding.tvLanguage.setText(getCountryLanguage(transRestults.get(i)));
                    break;
                }
                default:
                    break;
            }
        }
        int index = leftCount;
        // Chip names are overwritten in adapter order, starting right after the fixed fields.
        for (PersonalInformationExtraFlagInfo data : personalInfoInterestingAdapter.getData()) {
            int length = transRestults.size();
            data.name = transRestults.get(index);
            index++;
        }
        personalInfoInterestingAdapter.notifyDataSetChanged();

    }

    @Override
    public void queryUserInfoSuccess(UserInfo userInfo) {
        // A null result keeps the current user but still marks data changed and redraws.
        if (userInfo != null) {
            mUserInfo = userInfo;
        }
        isDataChange = true;
        updateUserInfo();
    }

    @Override
    public void queryUserInfoError(int flag, UserInfo userInfo) {
        if (flag == 9) {// 9:您的账户已被封号
            showLogoutUI();
            mBinding.ivUserState.setVisibility(View.VISIBLE);
            mBinding.ivUserState.setText(R.string.has_ban);
        } else if (flag == 99) {
            mBinding.ivUserState.setVisibility(View.GONE);
            View view = getLayoutInflater().inflate(R.layout.user_home_ban_layout, null);
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(mBinding.contaienr);
            Glide.with(NewPersonalInfoActivity.this)
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                    .load(bitmap)
                    .placeholder(R.drawable.bg_personal_info_ban)
                    .into((ImageView) view.findViewById(R.id.banView));

            mBinding.contaienr.addView(view, mBinding.contaienr.getChildCount() - 1, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (flag == 11) {
            mBinding.ivUserState.setVisibility(View.GONE);
            View view = getLayoutInflater().inflate(R.layout.user_home_ban_layout, null);
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(mBinding.contaienr);

            Glide.with(NewPersonalInfoActivity.this)
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                    .load(bitmap)
                    .placeholder(R.drawable.bg_personal_info_ban)
                    .into((ImageView) view.findViewById(R.id.banView));

            mBinding.contaienr.addView(view, mBinding.contaienr.getChildCount() - 1, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else if (userInfo != null && userInfo.getStatus() == 1) {// 审核中账号
            showLogoutUI();
            mBinding.ivUserState.setVisibility(View.VISIBLE);
            mBinding.ivUserState.setText(R.string.has_reviewing);

        }

    }

    /**
     * Blurs both avatars from mUserInfo, the big one center-cropped and the toolbar one
     * circle-cropped, with the same blur settings the album click uses for such accounts.
     */
    private void showLogoutUI() {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new BlurTransformation(60, 1), new CenterCrop()));

        RequestOptions options1 = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new BlurTransformation(60, 1), new CircleCrop()));

        Glide.with(this)
                .asBitmap()
                .apply(options)
                .load(mUserInfo.getHeadPortrait())
                .placeholder(R.drawable.bg_personal_info_ban)
                .into(mBinding.ivBigHeadPortait);
        Glide.with(this)
                .asBitmap()
                .apply(options1)
                .load(mUserInfo.getHeadPortrait())
                .placeholder(R.drawable.bg_personal_info_ban)
                .into(mBinding.ivHeadPortaitToolbar);


    }

    @Override
    public void onQueryAlbumsSuccess(List<AlbumInfo> aldoms, int page, int pageSize) {
        if (page == 1) {
            ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
            albumInfos.addAll(aldoms);
            if (albumInfos.size() >= 7) {
                // setNewData when the adapter is still empty, addData when photos are already
                // there.
                if (albumAdapter.getData().size() == 0)
                    albumAdapter.setNewData(albumInfos.subList(0, 6));
                else albumAdapter.addData(albumInfos.subList(0, 6));
                View view = LayoutInflater.from(this).inflate(R.layout.new_person_alinfo_footer, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(NewPersonalInfoActivity.this, AlbumDealActivity.class);
                        intent.putExtra("isOwn", false);
                        intent.putExtra("othersTalkId", mUserInfo.getTalkId());
                        startActivity(intent);
                    }
                });
                mBinding.rcvAlbumView1.setVisibility(View.GONE);
                albumAdapter.addFooterView(view);
            } else if (albumInfos.size() > 0) {
                mBinding.rcvAlbumView1.setVisibility(View.VISIBLE);
                albumAdapter.setNewData(albumInfos);
                // Side tile width is the screen minus 50dp, split into the seven grid columns. For
                // example, 1080px minus 150px at density 3 gives 930/7 = 132px after integer
                // division.
                int w = (DisplayUtils.getScreenWidthPixels(this) - DisplayUtils.dp2px(this, 50)) / 7;
                mBinding.rcvAlbumView1.getLayoutParams().width = w;
                mBinding.rcvAlbumView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(NewPersonalInfoActivity.this, AlbumDealActivity.class);
                        intent.putExtra("isOwn", false);
                        intent.putExtra("othersTalkId", mUserInfo.getTalkId());
                        startActivity(intent);
                    }
                });

            } else {
                mBinding.rcvAlbumView1.setVisibility(View.GONE);
            }
        } else {
            albumAdapter.addData(aldoms);
        }
    }

    @Override
    public void onQueryAlbumsError(int page) {

    }

    @Override
    public void createVideoCallOrderSuccess(String orderId, String channel) {
        // Starts the outgoing call with the order id and channel from the presenter, the anchor's
        // price and identity, and the entry type.
        VideoCallActivity3.callOut(this, mUserInfo.getTalkId(), orderId, channel, mUserInfo.getOrderPrice(), mUserInfo.getName(), mUserInfo.getHeadPortrait(), inType);
    }



    @Override
    public void updateLike(int isLike) {
        // 1 shows the liked icon; any other value shows the not-liked icon.
        if (isLike == 1) {
            mBinding.ivGoToFlyHistory.setImageResource(R.mipmap.ic_fly_history);
        } else {
            mBinding.ivGoToFlyHistory.setImageResource(R.mipmap.icon_like_1);
        }
    }

    //展示我的余额
    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        mMineWalletInfo = mineWalletInfo;
    }

    private void resetFootPrint() {
        // Clears the footprint map, both country lists and the grid, and hides the list and the
        // show-all button.
        if (mBinding.ivFootPrint != null) {
            mBinding.ivFootPrint.removeAllViews();
            countrys.clear();
            mBinding.llFootListContainer.setVisibility(View.GONE);
            mBinding.tvShowAll.setVisibility(View.GONE);
            tenCountrys.clear();
            if (footPrintAdapter != null) {
                footPrintAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void fillUserFootprintList(List<FootPrintInfo> footPrintInfoList) {
        setUpFootPrint(footPrintInfoList);
    }

    private void showCover() {
        // Shown only on one's own profile, and only once per talk id, through the stored flag.
        if (!TextUtils.equals(mUserInfo.getTalkId(), MyApp.getInstance().getTalkId()))
            return;
        boolean isShow = (boolean) SPUtil.get(this, "Key_PersonalVideo" + MyApp.getInstance().getTalkId(), false);
        if (isShow) return;
        View coverView = LayoutInflater.from(this).inflate(R.layout.layout_cover_personal_video, null);
        FrameLayout frameLayout = findViewById(android.R.id.content);
        // Returning true consumes every touch, so nothing under the cover can be tapped until the
        // cross removes it.
        coverView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        coverView.findViewById(R.id.cross).setOnClickListener(view ->
                frameLayout.removeView(coverView));
        frameLayout.addView(coverView);
        // The flag is saved as soon as the cover is added, so it will not appear again even if the
        // user leaves without closing it.
        SPUtil.put(this, "Key_PersonalVideo" + MyApp.getInstance().getTalkId(), true);
    }

    private void setUpFootPrint(List<FootPrintInfo> footPrintInfoList) {
        // Resets the footprint view and adds each footprint. Each footprint's country group is
        // split into codes that are appended to countrys; entries whose split returns null add no
        // countries.
        mBinding.ivFootPrint.init();
        for (FootPrintInfo footPrintInfo : footPrintInfoList) {
            mBinding.ivFootPrint.addFootPrint(footPrintInfo);
            String[] countryGroup = FootPrintInfo.split(footPrintInfo.getCountryGroup());
            if (countryGroup == null) continue;
            Collections.addAll(countrys, countryGroup);
        }
        if (countrys.size() > 0) {
            mBinding.llFootListContainer.setVisibility(View.VISIBLE);
            // More than ten countries shows the toggle with the first ten. For example, 13
            // countries show 10 collapsed and 13 expanded.
            if (countrys.size() > 10) {
                mBinding.tvShowAll.setVisibility(View.VISIBLE);
                tenCountrys.addAll(countrys.subList(0, 10));

            } else {
                tenCountrys.addAll(countrys);
                mBinding.tvShowAll.setVisibility(View.GONE);
            }
        } else {
            mBinding.llFootListContainer.setVisibility(View.GONE);
        }

        // The grid starts out collapsed on tenCountrys with five columns.
        footPrintAdapter = new FootPrintAdapter(tenCountrys);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mBinding.rvFootPrint.setLayoutManager(gridLayoutManager);
        mBinding.rvFootPrint.setAdapter(footPrintAdapter);
        mBinding.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String showAll = getResources().getString(R.string.show_all);
                String tv = mBinding.tvShowAll.getText().toString();
                // The current label decides the action: if it reads show-all, the grid expands;
                // otherwise it collapses.
                boolean isShowAll = TextUtils.equals(tv, showAll);
                updateShowAllBtn(isShowAll);

            }
        });
    }

    /**
     * Swaps the grid between all countries and the first ten, sets the matching label and arrow,
     * then derives the button's visibility from the full count.
     */
    private void updateShowAllBtn(boolean isShowAll) {
        if (isShowAll) {
            mBinding.tvShowAll.setText(R.string.compress_all);
            mBinding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_gray, 0);
            footPrintAdapter.setNewData(countrys);
        } else {
            mBinding.tvShowAll.setText(R.string.show_all);
            footPrintAdapter.setNewData(tenCountrys);
            mBinding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0);

        }

        if (countrys.size() > 10) {
            mBinding.tvShowAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShowAll.setVisibility(View.GONE);
        }


    }


    /**
     * Plays hello_plus.svga from assets once. The view is hidden when playback finishes or when
     * parsing fails.
     */
    private void startSvg() {
        mBinding.svgImageView.setVisibility(View.VISIBLE);
        mBinding.svgImageView.setLoops(1);
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("hello_plus.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // The parse callback may arrive later, so the view is checked before use.
                if (mBinding.svgImageView != null) {
                    mBinding.svgImageView.setVideoItem(svgaVideoEntity);
                    // Starts from frame 0 and plays; the callback set below hides the view after
                    // the single loop.
                    mBinding.svgImageView.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
                mBinding.svgImageView.setVisibility(View.GONE);

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
        mBinding.svgImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                mBinding.svgImageView.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

}
