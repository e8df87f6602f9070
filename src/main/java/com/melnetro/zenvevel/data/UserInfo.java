/*
 * Holds one user's profile and account fields as a Serializable bean, with helpers that derive
 * display values from those fields. The name and remark getters remove every carriage return and
 * line feed, and they write the cleaned text back into the field. Avatar URLs are built from
 * headPortrait through ImageUtils. The full-size load URL is used only when the caller asks for it
 * and the device is on Wi-Fi. Interest codes are stored as one comma-separated string and are
 * resolved against a flag list, either one passed in or the static list held by
 * PersonalInformationExtraFlagInfoManager, to produce tag objects or display names.
 */
package com.melnetro.zenvevel.data;

import android.text.TextUtils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

/**
 * Instances are Java-serialized, so the fixed serialVersionUID declared at the bottom keeps older
 * serialized copies readable after fields are added.
 */
public class UserInfo implements Serializable{

    private String name;                                             // 姓名
    private Long birthday;                                           // 生日
    private int sex;                                                 // 性别
    private String content;                                          // 自我介绍
    private String headPortrait;                                     // 大头像
    private String interest;                                         // 兴趣爱好
    private int isVideo;                                             // 是否上传视频
    private int identStatus;                                         // 认证状态
    private int isAd;                                                // 是否可以刷广告
    private int userType;                                            // 用户类型 1=普通用户 2=主播用户
    private int isCover;                                             // 视频是否封面
    private String country;                                          // 国家
    private String address;                                          // 所在城市
    private String language;                                         // 语言
    private String constellation;                                    // 星座
    private String profession;                                       // 职业
    private String school;                                           // 所在学校
    private String corporation;                                      // 就职公司
    private String education;                                        // 教育程度
    private String nationCode;                                       // 国家编码
    private String phone;                                            // 手机号码
    private String password;                                         // 密码
    private String email;                                            // 邮箱
    private long createTime;                                         // 创建时间
    private long updateTime;                                         // 更新时间
    private String individuality;                                    // 个性签名
    private int status;                                              // 账号状态
    private int attentionCount;                                      // 关注量
    private int concernCount;                                        // 粉丝数量
    private int exposureNum;                                         // 曝光量
    private int vip;                                                 // vip等级
    private int superLoveNum;                                        // 所剩超级喜欢
    private String remark;                                           // 用户备注
    private String inviterTalkId;                                    // 邀请人的talkId
    private int medalCode;                                           // 勋章标识
    private int isUpdate;                                            // 是否需要完善个人资料
    /**
     * Boxed Integer, like the relationship flags below, so the value can be null; the constructor
     * gives each of them a -1 starting value instead.
     */
    private Integer isUpdateHeadPortrait;                            // 头像审核状态
    private String imei;                                             // 手机唯一标识
    private String platform;                                         // 账号注册平台
    private Integer isConcern;                                       // 是否关注
    private Integer isFans;                                          // 是否是我的粉丝
    private Integer bannedChat;                                      // 是否开启 我接受聊天
    private Integer isFriend;                                        // 是否是好友
    private String headPortraitThumb;                                // 头像小图
    private  int chatPayment;                                        // 私信付费
    private String loveTalkId;                                       // 喜欢的人的talkid
    private String identPhoto;                                       // 手持证件 URL
    private String headPortraitRead;
    private int isLogin;                                             // 是否已登录
    /**
     * Starts at 1 from the field initializer, not from the constructor.
     */
    private int isLove = 1;                                          // 是不是我喜欢的人
    /**
     * These three fields are public and pre-filled on every instance: a fixed version string, the
     * build channel and systemType "1".
     */
    public String version = "V1.4.8";
    /**
     * ReleaseUtils.getChannel() is evaluated once for each new instance, when the object is
     * constructed.
     */
    public String channel = ReleaseUtils.getChannel();
    public String systemType = "1";
    private CoordinateInfo coordinate;                               // 经纬度地址
    private  boolean ismSelectWillCastCoin;
    private double positionLatitude;                                 // 纬度
    private double positionLongitude;                                // 经度
    private boolean hasWithdrawPassword;                             // 是否有提现密码
    private String talkId;                                           // 用户的唯一id
    public static final String AVATAR_DEFAULT_MALE = "http://avatars.example/my-image/default/male.png";
    public static final String AVATAR_DEFAULT_FEMALE = "http://avatars.example/my-image/default/female.png";
    /**
     * Default avatar size used by the no-argument getHeadPortraitWithSize.
     */
    public static final int AVATAR_SIZE = 140;
    public static final int USER_TYPE_NORMAL = 1;
    public static final int USER_TYPE_ANCHOR = 2;

    /**
     * True when phone is null or empty, so any non-empty stored phone number makes this false.
     */
    public boolean canBind(){
        return TextUtils.isEmpty(getPhone());
    }
    /**
     * 国家编码 是否是中国用户
     */
    public static boolean isChinese(String data) {
        // Null or empty gives false; otherwise the match is exact and case-sensitive, so "CN" is
        // true but "cn" or "CN " is false.
        if(TextUtils.isEmpty(data)) return false;
        return data.equals("CN");
    }

    /**
     * Checks the country field, not nationCode.
     */
    public boolean isChinese() {
        return isChinese(country);
    }

    /**
     * Not a plain getter: each non-empty name is cleaned with MATCH_RULE_FILTER_ENTER and the
     * result is stored back into the field.
     */
    public String getName() {
        if(!TextUtils.isEmpty(name)){
            // Example: "Ann\r\nLee" becomes "AnnLee"; every CR and LF is removed, whatever order
            // they appear in.
            name = name.replaceAll(MATCH_RULE_FILTER_ENTER,"");
        }
        return name;
    }

    /**
     * Same as getHeadPortraitWithSize(140).
     */
    public String getHeadPortraitWithSize(){
        return getHeadPortraitWithSize(AVATAR_SIZE);
    }

    public String getHeadPortraitWithSize(float size){
        return getHeadPortraitWithSize(size,false);
    }

    /**
     * Returns null when no avatar is set. With originalInWifi true on a Wi-Fi connection it
     * returns the full load URL; in every other case it returns the small-size avatar URL.
     */
    public String getHeadPortraitWithSize(float size, boolean originalInWifi) {
        if (headPortrait == null) {
            return null;
        }
        // Wi-Fi state is read from the application instance, so the result can change between
        // calls as the connection changes.
        if(originalInWifi && NetUtil.isWifi(MyApp.getInstance())){
            return ImageUtils.getLoadUrl(headPortrait);
        }
        // The float size is truncated toward zero, so 140.7f requests size 140.
        return ImageUtils.getSmallSizeAvatar(headPortrait, (int) size);
    }



    /**
     * Derived from birthday on every call; the constellation field set by setConstellation is not
     * consulted here.
     */
    public String getConstellation(){
        return CompleteActivity.getConstellation(birthday);
    }

    /**
     * Returns a primitive by unboxing the Integer field, which the constructor initializes to -1.
     */
    public int getIsConcern() {
        return isConcern;
    }

    /**
     * There is also an Integer overload further down; an int argument binds to this one, and a
     * boxed Integer argument, including null, binds to the other.
     */
    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }



    /**
     * Maps each code in interest to the first entry in data with an equal code and wraps that
     * entry with the showDelete flag. The result is empty when interest is null or empty.
     */
    public List<PersonalInformationExtraFlagInfo> flagGetInterests(boolean showDelete, List<PersonalInformationExtraFlagInfo> data){
        List<PersonalInformationExtraFlagInfo> result = new ArrayList<>();

        if(interest != null && !TextUtils.isEmpty(interest)){
            // Output order follows the codes in interest. A code with no match adds nothing, and a
            // repeated code adds a repeated entry: "a,x,a" gives [a, a] when x is unknown.
            for (String code : interest.split(",")) {
                for (PersonalInformationExtraFlagInfo temp : data) {
                    if(code.equals(temp.code)) {
                        // A new wrapper object is created for each match, so the entries in data
                        // are not the objects returned.
                        result.add(new PersonalInformationExtraFlagInfo(temp, showDelete));
                        break;
                    }
                }
            }
        }

        return result;
    }


    /**
     * Collects up to four non-empty profile texts, then tops up with interest names and finally
     * the constellation field, but only while fewer than three items have been gathered. The list
     * can still exceed three: with profession and school set and three known interests, five names
     * are returned.
     */
    public List<String> flagGetHomeShowFlags(){
        List<String> data = new ArrayList<>();
        if(!TextUtils.isEmpty(profession)) data.add(profession);
        if(!TextUtils.isEmpty(school)) data.add(school);
        if(!TextUtils.isEmpty(education)) data.add(education);
        if(!TextUtils.isEmpty(corporation)) data.add(corporation);

        // Example: profession, school and education all set gives three items, and the method
        // returns without reading interests.
        if(data.size() >= 3) return data;

        // flagGetFlagData yields at most three interest flags, so this loop adds between 0 and 3
        // names.
        for (PersonalInformationExtraFlagInfo info : flagGetFlagData()) {
            data.add(info.name);
        }

        if(data.size() >= 3) return data;

        // Uses the raw constellation field, which may differ from the birthday-derived
        // getConstellation().
        if(!TextUtils.isEmpty(constellation)) data.add(constellation);

        return data;
    }


    /**
     * Resolves interest codes against the shared static interest list and keeps at most the first
     * three matches, in code order. It returns an empty list when interest is empty or when the
     * manager has no data or no interests list.
     */
    private List<PersonalInformationExtraFlagInfo> flagGetFlagData(){
        List<PersonalInformationExtraFlagInfo> data = new ArrayList<>();
        if(!TextUtils.isEmpty(interest)){
            String[] codes = interest.split(",");
            // The static manager data is read again on each access rather than held in a local
            // variable, so every lookup sees the current static value.
            if(PersonalInformationExtraFlagInfoManager.getsData() != null && PersonalInformationExtraFlagInfoManager.getsData().interests != null){
                // 先查找
                for (String code : codes) {
                    // Only the first entry with an equal code is taken for each code; a code with
                    // no match adds nothing and does not count toward the limit of three.
                    for (PersonalInformationExtraFlagInfo info : PersonalInformationExtraFlagInfoManager.getsData().interests) {
                        if(code.equals(info.code)){
                            data.add(info);
                            break;
                        }
                    }
                    // 有3个flag 后面的不用找了
                    if(data.size() == 3) break;
                }
            }
        }
        return data;
    }


    /**
     * 兴趣标签名称，最多3个
     */
    public List<String> flagGetMatchShowFlags(){
        // The result is empty whenever flagGetFlagData finds no match, including when the manager
        // data is not loaded.
        List<PersonalInformationExtraFlagInfo> data = flagGetFlagData();
        List<String> result = new ArrayList<>();
        for (PersonalInformationExtraFlagInfo info : data) {
            result.add(info.name);
        }
        return result;
    }


    /**
     * Delegates to the static overload, which returns the same mipmap resource whatever the sex
     * value is.
     */
    public int getPlaceHolder(){
        return getPlaceHolder(sex);
    }

    /**
     * Like getName, this cleans line breaks out of a non-empty remark and stores the cleaned value
     * back into the field.
     */
    public String getRemark() {
        if(!TextUtils.isEmpty(remark)){
            remark = remark.replaceAll(MATCH_RULE_FILTER_ENTER,"");
        }
        return remark;
    }

    /**
     * 取出备注 为空的时候  返回名称
     */
    public String getRemarkWhenEmptyReturnName() {
      // Example: remark "" with name "Ann" returns "Ann"; remark "Pal" returns "Pal".
      String tempRemark = getRemark();
        return TextUtils.isEmpty(tempRemark)?getName():tempRemark;
    }

    /**
     * Appends the remark in parentheses when it is non-empty: name "Ann" with remark "Pal" gives
     * "Ann(Pal)", and with no remark it gives "Ann".
     */
    public String getNameWithRemark(){
        String tempName = getName();
        if(!TextUtils.isEmpty(getRemark())){
            tempName += "(" + getRemark().replaceAll(MATCH_RULE_FILTER_ENTER, "") + ")";
        }
        return tempName;
    }

    /**
     * The pattern matches CRLF, a lone CR, a lone LF or LFCR, and replacing matches with ""
     * removes every line break character.
     */
    public static final String MATCH_RULE_FILTER_ENTER = "(\r\n|\r|\n|\n\r)";    //这里的这串字符串是回车的正则表达式

    /**
     * Null is replaced by 1, the same value the constructor starts with, so the stored value is
     * never null after this setter runs.
     */
    public void setBannedChat(Integer bannedChat) {
        if(bannedChat == null) bannedChat = 1;
        this.bannedChat = bannedChat;
        // Logs the stored value at error level on every call.
        LogUtil.e("------------>>>bannedChat:"+bannedChat );
    }

    /**
     * The sex argument does not affect the result; every call returns R.mipmap.place_holder_home.
     */
    public static int getPlaceHolder(int sex){
        return R.mipmap.place_holder_home;
    }

    public String getAddress() {
        return address;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public Integer getBannedChat() {
        return bannedChat;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getChannel() {
        return channel;
    }

    public int getChatPayment() {
        return chatPayment;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public String getContent() {
        return content;
    }

    public CoordinateInfo getCoordinate() {
        return coordinate;
    }

    public String getCorporation() {
        return corporation;
    }

    public String getCountry() {
        return country;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getHeadPortraitRead() {
        return headPortraitRead;
    }

    public String getHeadPortraitThumb() {
        return headPortraitThumb;
    }

    public String getIdentPhoto() {
        return identPhoto;
    }

    public int getIdentStatus() {
        return identStatus;
    }

    public String getImei() {
        return imei;
    }

    public String getIndividuality() {
        return individuality;
    }

    public String getInterest() {
        return interest;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInviterTalkId() {
        return inviterTalkId;
    }

    public int getIsAd() {
        return isAd;
    }

    public int getIsCover() {
        return isCover;
    }

    public Integer getIsFans() {
        return isFans;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsLove() {
        return isLove;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public Integer getIsUpdateHeadPortrait() {
        return isUpdateHeadPortrait;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getLanguage() {
        return language;
    }

    public String getLoveTalkId() {
        return loveTalkId;
    }

    public int getMedalCode() {
        return medalCode;
    }

    public String getNationCode() {
        return nationCode;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    public double getPositionLatitude() {
        return positionLatitude;
    }

    public double getPositionLongitude() {
        return positionLongitude;
    }

    public String getProfession() {
        return profession;
    }

    public String getSayHiContent() {
        return sayHiContent;
    }

    public String getSchool() {
        return school;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getSuperLoveNum() {
        return superLoveNum;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getTalkId() {
        return talkId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserType() {
        return userType;
    }

    public String getVersion() {
        return version;
    }

    public int getVip() {
        return vip;
    }

    public boolean isHasWithdrawPassword() {
        return hasWithdrawPassword;
    }

    public boolean isIsmSelectWillCastCoin() {
        return ismSelectWillCastCoin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChatPayment(int chatPayment) {
        this.chatPayment = chatPayment;
    }

    public void setConcernCount(int concernCount) {
        this.concernCount = concernCount;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoordinate(CoordinateInfo coordinate) {
        this.coordinate = coordinate;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }

    public void setHasWithdrawPassword(boolean hasWithdrawPassword) {
        this.hasWithdrawPassword = hasWithdrawPassword;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHeadPortraitRead(String headPortraitRead) {
        this.headPortraitRead = headPortraitRead;
    }

    public void setHeadPortraitThumb(String headPortraitThumb) {
        this.headPortraitThumb = headPortraitThumb;
    }

    public void setIdentPhoto(String identPhoto) {
        this.identPhoto = identPhoto;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIndividuality(String individuality) {
        this.individuality = individuality;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setInviterTalkId(String inviterTalkId) {
        this.inviterTalkId = inviterTalkId;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    /**
     * Boxed overload, which accepts null; getIsConcern unboxes the stored value when it is read.
     */
    public void setIsConcern(Integer isConcern) {
        this.isConcern = isConcern;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setIsFans(Integer isFans) {
        this.isFans = isFans;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setIsUpdateHeadPortrait(Integer isUpdateHeadPortrait) {
        this.isUpdateHeadPortrait = isUpdateHeadPortrait;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setIsmSelectWillCastCoin(boolean ismSelectWillCastCoin) {
        this.ismSelectWillCastCoin = ismSelectWillCastCoin;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoveTalkId(String loveTalkId) {
        this.loveTalkId = loveTalkId;
    }

    public void setMedalCode(int medalCode) {
        this.medalCode = medalCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPositionLatitude(double positionLatitude) {
        this.positionLatitude = positionLatitude;
    }

    public void setPositionLongitude(double positionLongitude) {
        this.positionLongitude = positionLongitude;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSayHiContent(String sayHiContent) {
        this.sayHiContent = sayHiContent;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuperLoveNum(int superLoveNum) {
        this.superLoveNum = superLoveNum;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }




    /**
     * Sets the starting values that deserialized or freshly built instances begin with before any
     * setter runs.
     */
    public UserInfo() {
        // The boxed relationship flags and isLogin start at -1 rather than null, which lets
        // int-returning getters such as getIsConcern unbox them.
        this.isConcern = -1;
        this.isFriend = -1;
        this.isFans = -1;
        // isUpdate starts at 1 and bannedChat at 1, the latter matching the null substitute used
        // in setBannedChat.
        this.isUpdate = 1;
        this.bannedChat = 1;
        this.isLogin = -1;
        this.isUpdateHeadPortrait = -1;
    }

    /**
     * These fields are declared after the constructor but behave like the other instance fields;
     * their getters and setters appear earlier in the class.
     */
    private String sayHiContent;
    private int orderPrice;
    private String introduce; //自我介绍
    /**
     * Fixed serialization id; keep it unchanged so previously serialized instances still
     * deserialize.
     */
    private static final long serialVersionUID = 3120592968825093251L;
}
