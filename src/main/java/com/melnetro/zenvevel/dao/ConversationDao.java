package com.melnetro.zenvevel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.melnetro.zenvevel.data.ConversationInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * 会话表的访问接口，实现为 ConversationDao_Impl
 */
@Dao
public interface ConversationDao {

    @Query("SELECT * FROM CONVERSATIONINFO WHERE talkId = :talkid")
    Flowable<List<ConversationInfo>> getOnLineList(String talkid);

    /**
     * @param id talkId + "_" + targetId
     */
    @Query("SELECT * FROM ConversationInfo WHERE id = :id")
    Maybe<ConversationInfo> getOnLineInfo(String id);

    @Query("SELECT * FROM ConversationInfo WHERE targetId =:targetId AND talkId = :uid")
    Maybe<ConversationInfo> getOnLineInfo(String targetId, String uid);

    @Insert
    Completable insert(ConversationInfo userInfo);

    @Update
    Completable update(ConversationInfo user);

    @Query("DELETE FROM ConversationInfo WHERE id = :id")
    Completable delete(String id);
}
