/*
 * Builds an emoji and sticker keyboard: a pager whose first pages show text emojis read from an
 * XML asset, followed by image pages of the user's own stickers and then up to six system sticker
 * groups loaded from the greenDAO database. A horizontal RecyclerView of tab icons, set from
 * outside, jumps between the emoji section and each sticker group. Page changes keep the selected
 * tab and the row of page dots drawn under the pager in step. Everything is rebuilt in
 * onAttachedToWindow, so setRlEmotionTypes, setShowMyselfEmotion, setCurPage and useFixedHeight
 * take full effect only when called before the view is attached. Tapping an emoji edits the
 * TextView given to bindTextView.
 */
package com.melnetro.zenvevel.widget.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.EmotionInfoDao;
import com.melnetro.zenvevel.greendao.gen.SysEmotionInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.greendao.gen.data.SysEmotionInfo;
import com.melnetro.zenvevel.ui.enotion.EmotionDealActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.widget.myEmotion.EmotionAdapter;
import com.melnetro.zenvevel.widget.myEmotion.EmotionsTypesAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class EmojiPanel extends FrameLayout {
    private static final String TAG = "EmojiPanel";
    private static final int PADDING_BOTTOM_DP = 8 * 2;
    /**
     * Emoji pages hold ROW_NUM * COLUMN_NUM - 1 = 34 emojis each, which is the divisor used for
     * the emoji page count and slicing.
     */
    private static final int ROW_NUM = 5;
    private static final int COLUMN_NUM = 7;
    private static final int MAX_TYPES = 6;
    private static final int DOT_COLOR_SELECTED = 0xff999999;
    private static final int DOT_COLOR_UNSELECTED = 0xffcccccc;
    private static final String FILE_NAME = "emoji.plist";
    /**
     * Sticker pages hold this many items, and every sticker group is padded with blank entries up
     * to a multiple of it.
     */
    private static final int MYSELF_EMOTION_NUM = 10;
    private Paint mPaintCircle;
    private List<String> mEmojis;
    /**
     * Index into the tab list: 0 is the emoji tab, 1 the user's own stickers, 2 and up the system
     * groups.
     */
    private int curSelectTypeIndex;
    /**
     * Number of dots to draw: the emoji page count on emoji pages, or the page count of the
     * current sticker group.
     */
    private int mDrawPotSize;
    private int mDotLayoutSize;
    private int mDotRadius;
    private TextView mInputView;
    private OnMyselfEmotionClick onMyselfEmotionClick;




    /**
     * Read only in init, so it must be set before attach; when false the pager has no sticker
     * pages at all.
     */
    public void setShowMyselfEmotion(boolean showMyselfEmotion) {
        this.showMyselfEmotion = showMyselfEmotion;
    }

    private boolean showMyselfEmotion = false;
    private EmojiViewPager mViewPager;
    private int mCurPage;
    private EmotionsTypesAdapter emotionsTypesAdapter;
    private RecyclerView rlEmotionTypes;
    /**
     * True while a sticker page (any tab other than 0) is showing; onDraw then numbers dots from
     * the start of the current group.
     */
    private boolean isMyselfEmotionSelect = false;


    public int getCurPage() {
        return mCurPage;
    }

    /**
     * Sets the page to restore on the next attach; init uses it only when it is above 0 and
     * stickers are shown, clamping it to the last page.
     */
    public void setCurPage(int mCurPage) {
        this.mCurPage = mCurPage;

    }

    public void setOnMyselfEmotionClick(OnMyselfEmotionClick onMyselfEmotionClick) {
        this.onMyselfEmotionClick = onMyselfEmotionClick;
    }

    public interface OnMyselfEmotionClick {
        void onClick(EmotionInfo emotion);
    }

    private EmojiViewPagerAdapter mPagerAdapter;
    private int mEmojiPageSize;
    private int mMyselfEmotionPageSize;
    /**
     * Flat list backing every sticker page: a leading blank entry, the user's stickers, then each
     * system group, each section padded so its size is a multiple of 10.
     */
    private ArrayList<EmotionInfo> mEmotionInfos = new ArrayList<EmotionInfo>();
    private ArrayList<EmotionInfo> mSysEmotions = new ArrayList<EmotionInfo>();
    /**
     * Slot 0 holds the padded size of the user's section; the other slots hold the unpadded count
     * of each system group.
     */
    private int[] sysEmotionsLens;
    /**
     * Pages per section: slot 0 for the user's own stickers, slot i + 1 for system group i, summed
     * to find where each group starts.
     */
    private int[] sysEmotionsPages;

    private int widthParent = 0;

    public EmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRlEmotionTypes(RecyclerView rlEmotionTypes) {
        this.rlEmotionTypes = rlEmotionTypes;
    }

    public EmojiPanel(Context context) {
        this(context, null);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs on every attach, so the old pager and tab states are dropped first; without the clear
     * the tab list would gain duplicate entries on each reattach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            removeView(mViewPager);
        }
        emotionTypesStates.clear();
        init(getContext());
    }

    public void bindTextView(TextView textView) {
        mInputView = textView;
    }

    public int getPanelHeight() {
        // Returns 0 until the first attach; otherwise the pager height plus the dot strip kept as
        // bottom padding.
        return mViewPager == null ? 0 : mViewPager.getHeight() + mDotLayoutSize;
    }

    private int panelContainerHeight;

    /**
     * Stores the height for the next init and, if a pager exists, resizes its pages now;
     * POSITION_NONE in the adapter makes notifyDataSetChanged recreate every page with the new
     * height.
     */
    public void useFixedHeight(int containerHeight) {
        panelContainerHeight = containerHeight;
        if (mPagerAdapter != null) {
            mPagerAdapter.setEmojiViewHeight(containerHeight - mDotLayoutSize);
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the relayout so it runs after pending UI work; the pager is created only in init, on
     * attach.
     */
    public void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                mViewPager.requestLayout();
            }
        });
    }

    /**
     * Rebuilds mEmotionInfos and the page tables from the database, then builds the tabs; init
     * calls it before it computes mEmojiPageSize.
     */
    private void updateMySelfEmotions(){
        String talkId = MyApp.getInstance().getUserInfo().getTalkId();
        List<EmotionInfo> emotionInfos = MyApp.getInstance().getDaoSession().getEmotionInfoDao().queryBuilder().where(EmotionInfoDao.Properties.TalkId.eq(talkId)).orderDesc(EmotionInfoDao.Properties.OrderId).list();
        mEmotionInfos.clear();
        // Blank first entry: tapping slot 0 of the first sticker page opens the sticker management
        // screen instead of sending a sticker.
        mEmotionInfos.add(new EmotionInfo());
        mEmotionInfos.addAll(emotionInfos);
        //系统的表情各个类型的个数
        List<SysEmotionInfo> index0 = MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().queryBuilder().where(SysEmotionInfoDao.Properties.Index.eq(0)).list();

        if(index0 != null && index0.size()>0) {
            //系统表情类型包含的个数
            int length = index0.get(0).getAllTypeEmotions();
            // Caps the group count at MAX_TYPES, which matches the six tab icons in
            // initEmotionsTypes.
            if(length>MAX_TYPES){
                length = MAX_TYPES;
            }
            sysEmotionsLens = new int[length+1];
            sysEmotionsPages = new int[length+1];
        }else{
            sysEmotionsLens = new int[1];
            sysEmotionsPages = new int[1];
        }

        //我自己的表情
        sysEmotionsPages[0] = (mEmotionInfos.size() + MYSELF_EMOTION_NUM - 1) / MYSELF_EMOTION_NUM;
        //不满10个 补全
        mEmotionInfos.addAll(makeEmotionArray(sysEmotionsPages[0] * MYSELF_EMOTION_NUM - mEmotionInfos.size()));
        sysEmotionsLens[0] = mEmotionInfos.size();
        String jsonString = JSONObject.toJSONString(mEmotionInfos);
        Log.e("qureyEmotion",jsonString);
        //系统表情
        if(index0 != null && index0.size()>0) {
            // Loop i queries rows whose Index equals i and stores results in slot i + 1; a group
            // with no rows gets 0 pages and adds nothing to the list.
            for (int i = 0; i < sysEmotionsLens.length - 1; i++) {
                List<SysEmotionInfo> index1 = MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().queryBuilder().where(SysEmotionInfoDao.Properties.Index.eq(i)).list();
                //每个模块的分页数
                sysEmotionsPages[i + 1] = (index1.size() + MYSELF_EMOTION_NUM - 1) / MYSELF_EMOTION_NUM;
                mEmotionInfos.addAll(convertToEmotionInfos(index1));
                //不满10的数量 补全
                mEmotionInfos.addAll(makeEmotionArray(sysEmotionsPages[i + 1] * MYSELF_EMOTION_NUM - index1.size()));
                //每个模块的表情数
                sysEmotionsLens[i + 1] = index1.size();
                if (i == MAX_TYPES - 1) {
                    break;
                }
            }
        }
        // Exact page count, because every section was padded to a multiple of 10.
        mMyselfEmotionPageSize  = (mEmotionInfos.size() + MYSELF_EMOTION_NUM - 1) / MYSELF_EMOTION_NUM;

        initEmotionsTypes();
    }

    /**
     * Builds tab states in pager order: the emoji tab, the own-sticker tab, then one icon per
     * system group; does nothing when no tab RecyclerView was set.
     */
    private void initEmotionsTypes() {
        if(rlEmotionTypes == null) return;
        //添加表情图标
        emotionTypesStates.add(new EmotionTypesState(R.mipmap.ic_chat_input_smile1));
        emotionTypesStates.add(new EmotionTypesState(R.mipmap.ic_myself_emotion));

        int[] types = {R.mipmap.emotion_type_1,R.mipmap.emotion_type_2,R.mipmap.emotion_type_3,R.mipmap.emotion_type_4,R.mipmap.emotion_type_5,R.mipmap.emotion_type_6,};
        // Runs once per system group, at most six times given the cap above, so types[i] stays in
        // range.
        for (int i = 0; i < sysEmotionsPages.length-1; i++) {
            emotionTypesStates.add(new EmotionTypesState(types[i]));
        }
        emotionsTypesAdapter = new EmotionsTypesAdapter(emotionTypesStates);
        rlEmotionTypes.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rlEmotionTypes.setAdapter(emotionsTypesAdapter);
        emotionsTypesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                curSelectTypeIndex = position;

                // Tab 0 goes to the first emoji page; any other tab goes to the first page of its
                // sticker section, found by getCurPageBySysEmotionTypePos(position - 1).
                isMyselfEmotionSelect = position != 0;
                if(!isMyselfEmotionSelect){
                    mViewPager.setCurrentItem(0);
                    mCurPage = 0;
                    mDrawPotSize = mEmojiPageSize;
                }else {
                    int currentPage = getCurPageBySysEmotionTypePos(position-1);
                    mViewPager.setCurrentItem(currentPage);
                }
                postInvalidate();

            }
        });

        // Marks the emoji tab on a fresh panel; when a saved page is restored, only the index is
        // set here and onPageSelected updates the tab highlight.
        if (mCurPage == 0) {
            defaultSelectEmotion(0);
            curSelectTypeIndex = 0;
        } else {
            curSelectTypeIndex = 1;
        }
    }

    /**
     * Selects a tab from outside; for a sticker tab it also moves the pager and the dot count, so
     * it needs the pager to exist, i.e. the view must be attached.
     */
    public void defaultSelectEmotion(int position){
        if(position == 0){
            setSelectEmotionTypes(position);
        }else {
            setSelectEmotionTypes(position);
            int currentPage = getCurPageBySysEmotionTypePos(position - 1);
            mViewPager.setCurrentItem(currentPage);
            mCurPage = currentPage;
            mDrawPotSize = getCurTypePageSize(currentPage - mEmojiPageSize);
            postInvalidate();
        }
    }

    private ArrayList<EmotionTypesState> emotionTypesStates = new ArrayList<EmotionTypesState>();
    //系统emotion类型和系统emotion分页数的对应关系
    private int getCurPageBySysEmotionTypePos(int pos) {
        if(pos >= sysEmotionsPages.length)
            return 0;
        int offset = 0;
        for (int i = 0; i < pos; i++) {
            offset += sysEmotionsPages[i];
        }
        return mEmojiPageSize + offset;
    }

    /**
     * Makes num blank entries; zero or negative num adds none.
     */
    private List<EmotionInfo> makeEmotionArray(int num) {
        ArrayList<EmotionInfo> emotionInfos = new ArrayList<EmotionInfo>();
        for (int i = 0; i < num; i++) {
            EmotionInfo emotionInfo = new EmotionInfo();
            emotionInfos.add(emotionInfo);
        }
        return emotionInfos;
    }

    /**
     * State of one tab icon: a drawable resource id and whether it is highlighted.
     */
    public static class  EmotionTypesState {
        public boolean isSelected ;
        public Integer idx;

        public EmotionTypesState( Integer idx) {
            this.idx = idx;
        }
    }

    /**
     * Copies size, URL and type from each database row into an EmotionInfo so system stickers
     * share the adapter used for the user's own.
     */
    private List<EmotionInfo> convertToEmotionInfos(List<SysEmotionInfo> index1) {
        ArrayList<EmotionInfo> infos = new ArrayList<EmotionInfo>();
        for (SysEmotionInfo sysEmotionInfo : index1) {
            EmotionInfo emotionInfo = new EmotionInfo();
            emotionInfo.setHeight(sysEmotionInfo.getHeight());
            emotionInfo.setWidth(sysEmotionInfo.getWidth());
            emotionInfo.setEmojiUrl(sysEmotionInfo.getEmojiUrl());
            emotionInfo.setType(sysEmotionInfo.getType());

            infos.add(emotionInfo);
        }
        return infos;
    }

    /**
     * Order matters: data and tabs first, then emoji counts and dot sizes, then the pager, which
     * reads all of these when it creates pages.
     */
    private void init(Context context) {

        updateMySelfEmotions();
        // A FrameLayout skips onDraw by default; this enables the page dots.
        setWillNotDraw(false);
        mEmojis = getEmojis();

        // Ceiling division by 34; for example 100 emojis give (100 + 33) / 34 = 3 pages, and an
        // empty list gives 0.
        mEmojiPageSize = (mEmojis.size() + ROW_NUM * COLUMN_NUM - 1 - 1) / (ROW_NUM * COLUMN_NUM - 1);

        mDrawPotSize = mEmojiPageSize;

        mDotLayoutSize = dp2px(PADDING_BOTTOM_DP);
        // With 16dp at density 3 the strip is 48px and each dot's radius 6px.
        mDotRadius = mDotLayoutSize / 8;

        // Reserves the dot strip under the pager, since FrameLayout lays children inside its
        // padding.
        setPadding(0, 0, 0, mDotLayoutSize);

        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintCircle.setColor(Color.BLUE);

        if (!showMyselfEmotion) {
            mMyselfEmotionPageSize = 0;
        }
        mPagerAdapter = new EmojiViewPagerAdapter(mEmojiPageSize + mMyselfEmotionPageSize);
        mViewPager = new EmojiViewPager(context);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Restores a saved page without animation, clamped to the last page so a shrunken sticker
        // list does not overflow.
        if (mCurPage > 0 && showMyselfEmotion) {
            if (mCurPage >= mEmojiPageSize + mMyselfEmotionPageSize) {
                mCurPage = mEmojiPageSize + mMyselfEmotionPageSize - 1;
            }
            mViewPager.setCurrentItem(mCurPage, false);
        }
        // With no fixed height set this value is negative, and the adapter then leaves pages at
        // their natural height.
        mPagerAdapter.setEmojiViewHeight(panelContainerHeight - mDotLayoutSize);
        mPagerAdapter.notifyDataSetChanged();
        addView(mViewPager);
        postInvalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        widthParent = getWidth();
        // A single page, or none, shows no dots.
        if (mDrawPotSize <= 1) {
            return;
        }
        final int y = getHeight() - mDotLayoutSize / 2;
        // Centres the dots: with width 1080, 3 dots and 48px spacing, startX is (1080 - 144 + 48)
        // / 2 = 492, so centres fall at 492, 540 and 588.
        final int startX = (getWidth() - mDrawPotSize * mDotLayoutSize + mDotLayoutSize) / 2;

        int drawPoint = 0;
        if(!isMyselfEmotionSelect) {
            drawPoint = mCurPage;
        }else {
            // Turns the pager position into an index within the current sticker group by
            // subtracting the group's first page.
            drawPoint = mCurPage - getCurPageBySysEmotionTypePos(curSelectTypeIndex-1);
        }

        for (int i = 0; i < mDrawPotSize; i++) {
            int x = startX + (i) * mDotLayoutSize;
            if (i == drawPoint) {

                mPaintCircle.setColor(DOT_COLOR_SELECTED);
            } else {
                mPaintCircle.setColor(DOT_COLOR_UNSELECTED);
            }

            canvas.drawCircle(x, y, mDotRadius, mPaintCircle);
        }
    }

    /**
     * Replaces the current selection with the emoji; a negative selection start (no cursor)
     * appends at the end. Errors, including an unbound TextView, are only printed.
     */
    private void insertEmoji(String emoji) {
        try {
            Editable editable = mInputView.getEditableText();
            int selStart = mInputView.getSelectionStart();
            int selEnd = mInputView.getSelectionEnd();
            // Min and max handle a selection made backwards.
            int start = Math.min(selStart, selEnd);
            int end = Math.max(selStart, selEnd);
            if (start < 0) {
                start = editable.length();
                end = start;
            }
            editable.delete(start, end);
            editable.insert(start, emoji);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a DEL key press and release so the TextView's own key handling removes the text before
     * the cursor.
     */
    private void deleteEmoji() {
        try {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            mInputView.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            mInputView.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
            mInputView.postInvalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置选中emotion类型

    private void setSelectEmotionTypes(int emotionTypeIdex){
        // Ignores an out-of-range index or missing tab list; otherwise clears every highlight and
        // marks a single tab.
        if(emotionTypeIdex >= emotionTypesStates.size() ||emotionsTypesAdapter == null ||rlEmotionTypes == null)return;
        for (EmotionTypesState emotionTypesState : emotionTypesStates) {
            emotionTypesState.isSelected = false;
        }
        emotionTypesStates.get(emotionTypeIdex).isSelected = true;
        emotionsTypesAdapter.notifyDataSetChanged();
    }

    /**
     * Takes a page offset counted from the first sticker page and returns the page count of the
     * section that contains it. With section pages [2, 3, 1], offset 3 passes only the first
     * running total 2, so pos is 1 and the result is 3. Offsets past the end are clamped to the
     * last section.
     */
    private int getCurTypePageSize(int currentPage){
        if(sysEmotionsPages.length <= 0)return 0;
        int pageSize = 0;
        int pos = 0;
        for (int i = 0; i < sysEmotionsPages.length; i++) {
            pageSize += sysEmotionsPages[i];
            if(pageSize <= currentPage) {
                pos = i + 1;
            }
        }
        if(pos >= sysEmotionsPages.length -1){
            pos = sysEmotionsPages.length -1;
        }
        return sysEmotionsPages[pos];

    }

    /**
     * Same walk as getCurTypePageSize without the clamp, returning the section index; with [2, 3,
     * 1] and offset 3 it returns 1, and the caller adds 1 to get tab 2.
     */
    private int getCurTypePageIndex(int currentPage){
        if(sysEmotionsPages.length <= 0)return 0;
        int pageSize = 0;
        int pos = 0;
        for (int i = 0; i < sysEmotionsPages.length; i++) {
            pageSize += sysEmotionsPages[i];
            if(pageSize <= currentPage) {
                pos = i + 1;
            }
        }
        return pos;

    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Keeps the stored page, tab highlight and dot count in step when the user swipes or a
            // tab click moves the pager.
            mCurPage = position;
            if(mCurPage >= mEmojiPageSize){
                mDrawPotSize = getCurTypePageSize(position - mEmojiPageSize);
                curSelectTypeIndex = 1 + getCurTypePageIndex(position - mEmojiPageSize);
                setSelectEmotionTypes(curSelectTypeIndex);
                isMyselfEmotionSelect = true;
            }else {
                curSelectTypeIndex = 0;
                setSelectEmotionTypes(curSelectTypeIndex);
                mDrawPotSize = mEmojiPageSize;
                isMyselfEmotionSelect = false;
            }
            postInvalidate();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    private List<String> getEmojis() {
        return parseEmojiXML(FILE_NAME);
    }

    /**
     * Parses the asset with SAX through EmojiHandler; on any failure the list is empty, so the
     * panel shows no emoji pages. The stream is closed in every case.
     */
    private List<String> parseEmojiXML(String filename) {
        List<String> emojis = null;
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open(filename);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            EmojiHandler handler = new EmojiHandler();
            parser.parse(inputStream, handler);
            emojis = handler.getEmojis();
        } catch (Exception e) {
            e.printStackTrace();
            if (emojis == null) {
                emojis = new ArrayList<String>();
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return emojis;
    }

    /**
     * Bridges taps on emoji pages to editing of the bound TextView.
     */
    private EmojiView.OnEmojiViewListener mEmojiViewListener = new EmojiView.OnEmojiViewListener() {
        @Override
        public void onEmojiClick(String emoji) {
            insertEmoji(emoji);
        }

        @Override
        public void onEmojiDelete() {
            deleteEmoji();
        }
    };

    private int dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adds 0.5 to round to the nearest pixel rather than truncate.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Pages 0 to mEmojiPageSize - 1 are emoji grids; later pages are sticker grids cut from
     * mEmotionInfos. getItemPosition returns POSITION_NONE so every notifyDataSetChanged rebuilds
     * all pages.
     */
    private class EmojiViewPagerAdapter extends PagerAdapter {

        private int size;
        private int emojiViewHeight;

        public EmojiViewPagerAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            mEmojiPageSize = (mEmojis.size() + ROW_NUM * COLUMN_NUM - 1 - 1) / (ROW_NUM * COLUMN_NUM - 1);
            int start = position * (ROW_NUM * COLUMN_NUM - 1);
            // A page whose first emoji index lies beyond the emoji list is a sticker page.
            if (start >= mEmojis.size()) {
                Log.e("emotion", "my emotion:" + position);
                View emotionLayout = LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout, container, false);
                RecyclerView rvEmotion = emotionLayout.findViewById(R.id.rv_emotion);
                // Sticker page k after the emoji pages shows entries 10k to 10k + 10; for example
                // position 4 with 3 emoji pages shows entries 10 to 20, clamped to the list size.
                int startPos = MYSELF_EMOTION_NUM * (position - mEmojiPageSize);
                int endPos = startPos + MYSELF_EMOTION_NUM;
                if(endPos >= mEmotionInfos.size()){
                    endPos = mEmotionInfos.size();
                }
                // subList is a view of mEmotionInfos, so the list must not be restructured while
                // these pages exist; updateMySelfEmotions runs only before a new pager is built.
                List<EmotionInfo> emotionInfoSubList = mEmotionInfos.subList(startPos, endPos);
                EmotionAdapter emotionAdapter = new EmotionAdapter(emotionInfoSubList);
                emotionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                        Log.e("emotionAdapter", "setOnItemClickListener:" + position1 +" item:"+ adapter.getItem(position1));
                        // Slot 0 of the first sticker page is the blank entry added in
                        // updateMySelfEmotions; this check relies on mCurPage matching the page
                        // being tapped.
                        if(position1 == 0 && mCurPage == mEmojiPageSize){
                            Activity activity = ActivityUtils.currentActivity();
                            activity.startActivity(new Intent(activity,EmotionDealActivity.class));
                        }else {
                            // Other taps go to the listener only when ClickUtil allows a click and
                            // the item has a URL, so blank padding slots without one send nothing.
                            if (onMyselfEmotionClick != null && !ClickUtil.cantClick()) {
                                if (!TextUtils.isEmpty(emotionAdapter.getItem(position1).getEmojiUrl())) {
                                    onMyselfEmotionClick.onClick(emotionAdapter.getItem(position1));
                                }
                            }
                        }
                    }
                });
                // ROW_NUM spans in a vertical layout give 5 columns, so a page of 10 stickers is
                // two rows.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(ROW_NUM, StaggeredGridLayoutManager.VERTICAL);

                rvEmotion.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        int currentPosition = staggeredGridLayoutManager.getPosition(view);
                        int childCount = emotionAdapter.getData().size();
                    }
                });
                rvEmotion.setLayoutManager(staggeredGridLayoutManager);
                rvEmotion.setAdapter(emotionAdapter);
                container.addView(emotionLayout);
                return emotionLayout;
            } else {
                Log.e("emotion", "emotion:" + position);
                // Emoji page p shows entries 34p up to 34(p + 1), clamped to the list size.
                int end = (position + 1) * (ROW_NUM * COLUMN_NUM - 1);
                if (end > mEmojis.size()) {
                    end = mEmojis.size();
                }
                List<String> emojiSubList = mEmojis.subList(start, end);
                EmojiView emojiView = new EmojiView(getContext());
                emojiView.setGridSize(ROW_NUM, COLUMN_NUM);
                // Passes ROW_NUM - 1 to setVertivalNum when sticker pages are shown, ROW_NUM
                // otherwise.
                if (showMyselfEmotion) {
                    emojiView.setVertivalNum(ROW_NUM - 1);
                } else {
                    emojiView.setVertivalNum(ROW_NUM);
                }
                emojiView.setEmojis(emojiSubList);
                emojiView.setEmojiViewListener(mEmojiViewListener);
                // Applies a fixed height only when useFixedHeight left a positive value.
                if (emojiViewHeight > 0) {
                    emojiView.setFixedHeight(emojiViewHeight);
                }
                container.addView(emojiView);
                return emojiView;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setEmojiViewHeight(int emojiViewHeight) {
            this.emojiViewHeight = emojiViewHeight;
        }
    }
}
