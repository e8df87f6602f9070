/*
 * Describes one option row in an Epoxy-driven list. The row holds an image resource, several text
 * strings, an index, three boolean flags, two RxJava PublishSubjects and up to four optional
 * lifecycle listeners, all set through chainable methods. Every setter calls onMutation before it
 * writes, so Epoxy can flag a change made after the model was added to a controller. That rule is
 * checked again in handlePreBind and after the bound listener runs in handlePostBind. Equality and
 * hashing use every data field but only whether each listener is set, so replacing one listener
 * with another does not count as a change.
 */
package com.melnetro.zenvevel.ui.main.me;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melnetro.zenvevel.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Adds chainable setters, same-name getters, listener hooks, reset and value equality to
 * MeOptionsItemModel, whose fields these methods read and write directly.
 */
public class MeOptionsItemModel_ extends MeOptionsItemModel
    implements GeneratedModel<MeOptionsItemModel.ViewHolder>, MeOptionsItemModelBuilder {
  /**
   * The four listener fields are separate from the row data; equals, hashCode and toString never
   * look at which listener is stored, only whether one is present.
   */
  private OnModelBoundListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> onModelBoundListener;
  private OnModelUnboundListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> onModelVisibilityChangedListener;

  /**
   * The model is first added to the controller by the base class; the debug-validation step then
   * records its state so later checks can tell whether it changed.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if the model's state differs from what was recorded at addTo; the position is used only
   * to identify the row in the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MeOptionsItemModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during bind is
   * caught as well.
   */
  @Override
  public void handlePostBind(MeOptionsItemModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener is itself a mutation, so it must happen before the model is added; passing
   * null removes the listener.
   */
  public MeOptionsItemModel_ onBind(
      OnModelBoundListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * The base class unbinds the holder first, and the listener is told afterwards.
   */
  @Override
  public void unbind(MeOptionsItemModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  public MeOptionsItemModel_ onUnbind(
      OnModelUnboundListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MeOptionsItemModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MeOptionsItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Same order as the state callback: listener first, then the base class, with the arguments
   * passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MeOptionsItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MeOptionsItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MeOptionsItemModel_, MeOptionsItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Every data setter follows this pattern: onMutation, then the write, then return this so calls
   * chain with the concrete type required by MeOptionsItemModelBuilder.
   */
  @Override
  public MeOptionsItemModel_ mImg(int mImg) {
    onMutation();
    this.mImg = mImg;
    return this;
  }

  /**
   * Getters share the setter's name and take no argument, so the overloads are told apart only by
   * parameter count.
   */
  public int mImg() {
    return mImg;
  }

  @Override
  public MeOptionsItemModel_ mTxtType(String mTxtType) {
    onMutation();
    this.mTxtType = mTxtType;
    return this;
  }

  public String mTxtType() {
    return mTxtType;
  }

  @Override
  public MeOptionsItemModel_ mTxt(String mTxt) {
    onMutation();
    this.mTxt = mTxt;
    return this;
  }

  public String mTxt() {
    return mTxt;
  }

  @Override
  public MeOptionsItemModel_ mTxtRight(String mTxtRight) {
    onMutation();
    this.mTxtRight = mTxtRight;
    return this;
  }

  public String mTxtRight() {
    return mTxtRight;
  }

  @Override
  public MeOptionsItemModel_ mTxtCenter(String mTxtCenter) {
    onMutation();
    this.mTxtCenter = mTxtCenter;
    return this;
  }

  public String mTxtCenter() {
    return mTxtCenter;
  }

  @Override
  public MeOptionsItemModel_ mUnread(String mUnread) {
    onMutation();
    this.mUnread = mUnread;
    return this;
  }

  public String mUnread() {
    return mUnread;
  }

  @Override
  public MeOptionsItemModel_ mIndex(int mIndex) {
    onMutation();
    this.mIndex = mIndex;
    return this;
  }

  public int mIndex() {
    return mIndex;
  }

  @Override
  public MeOptionsItemModel_ mImgRightVisible(boolean mImgRightVisible) {
    onMutation();
    this.mImgRightVisible = mImgRightVisible;
    return this;
  }

  public boolean mImgRightVisible() {
    return mImgRightVisible;
  }

  @Override
  public MeOptionsItemModel_ mSwitchBtnVisible(boolean mSwitchBtnVisible) {
    onMutation();
    this.mSwitchBtnVisible = mSwitchBtnVisible;
    return this;
  }

  public boolean mSwitchBtnVisible() {
    return mSwitchBtnVisible;
  }

  @Override
  public MeOptionsItemModel_ mIsVoiceEnable(boolean mIsVoiceEnable) {
    onMutation();
    this.mIsVoiceEnable = mIsVoiceEnable;
    return this;
  }

  public boolean mIsVoiceEnable() {
    return mIsVoiceEnable;
  }

  /**
   * Subjects are compared with equals, so giving each new model a fresh PublishSubject makes it
   * unequal to the previous one, even when every other field matches.
   */
  @Override
  public MeOptionsItemModel_ mIntegerPublishSubject(
      PublishSubject<Integer> mIntegerPublishSubject) {
    onMutation();
    this.mIntegerPublishSubject = mIntegerPublishSubject;
    return this;
  }

  public PublishSubject<Integer> mIntegerPublishSubject() {
    return mIntegerPublishSubject;
  }

  @Override
  public MeOptionsItemModel_ mBooleanPublishSubject(
      PublishSubject<Boolean> mBooleanPublishSubject) {
    onMutation();
    this.mBooleanPublishSubject = mBooleanPublishSubject;
    return this;
  }

  public PublishSubject<Boolean> mBooleanPublishSubject() {
    return mBooleanPublishSubject;
  }

  /**
   * Each id overload only forwards to the base class and narrows the return type for chaining.
   */
  @Override
  public MeOptionsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MeOptionsItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MeOptionsItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MeOptionsItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MeOptionsItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MeOptionsItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default item_me layout for this one instance; the ViewHolder must still fit the
   * new layout.
   */
  @Override
  public MeOptionsItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MeOptionsItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MeOptionsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MeOptionsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MeOptionsItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this for each new view, so every view gets its own holder instance.
   */
  @Override
  protected MeOptionsItemModel.ViewHolder createNewHolder() {
    return new MeOptionsItemModel.ViewHolder();
  }

  /**
   * Used when layout() has not been called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_me;
  }

  /**
   * Returns every field to its Java default (0, null or false) and drops all listeners before the
   * base class clears its own state, so the instance can be reused from scratch.
   */
  @Override
  public MeOptionsItemModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    mImg = 0;
    mTxtType = null;
    mTxt = null;
    mTxtRight = null;
    mTxtCenter = null;
    mUnread = null;
    mIndex = 0;
    mImgRightVisible = false;
    mSwitchBtnVisible = false;
    mIsVoiceEnable = false;
    mIntegerPublishSubject = null;
    mBooleanPublishSubject = null;
    super.reset();
    return this;
  }

  /**
   * Base-class fields are compared first; a model of any other class is never equal, even if its
   * data matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MeOptionsItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MeOptionsItemModel_ that = (MeOptionsItemModel_) o;
    // Only the presence of each listener is compared, so two lambdas that do different things
    // still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (mImg != that.mImg) {
      return false;
    }
    // Null-safe string comparison: two null texts match, and null against "" does not.
    if (mTxtType != null ? !mTxtType.equals(that.mTxtType) : that.mTxtType != null) {
      return false;
    }
    if (mTxt != null ? !mTxt.equals(that.mTxt) : that.mTxt != null) {
      return false;
    }
    if (mTxtRight != null ? !mTxtRight.equals(that.mTxtRight) : that.mTxtRight != null) {
      return false;
    }
    if (mTxtCenter != null ? !mTxtCenter.equals(that.mTxtCenter) : that.mTxtCenter != null) {
      return false;
    }
    if (mUnread != null ? !mUnread.equals(that.mUnread) : that.mUnread != null) {
      return false;
    }
    if (mIndex != that.mIndex) {
      return false;
    }
    if (mImgRightVisible != that.mImgRightVisible) {
      return false;
    }
    if (mSwitchBtnVisible != that.mSwitchBtnVisible) {
      return false;
    }
    if (mIsVoiceEnable != that.mIsVoiceEnable) {
      return false;
    }
    // Compared with equals on the subject instances, as noted at the setter.
    if (mIntegerPublishSubject != null ? !mIntegerPublishSubject.equals(that.mIntegerPublishSubject) : that.mIntegerPublishSubject != null) {
      return false;
    }
    if (mBooleanPublishSubject != null ? !mBooleanPublishSubject.equals(that.mBooleanPublishSubject) : that.mBooleanPublishSubject != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the fields in the same order as equals, multiplying by 31 at each step, and wraps
   * silently on int overflow. For example, if two models differ only in mImg by 1, their hashes
   * differ by 31^11, because eleven more steps follow mImg.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags of 1 or 0 mirror the null-only check in equals, so equal models always hash
    // alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + mImg;
    result = 31 * result + (mTxtType != null ? mTxtType.hashCode() : 0);
    result = 31 * result + (mTxt != null ? mTxt.hashCode() : 0);
    result = 31 * result + (mTxtRight != null ? mTxtRight.hashCode() : 0);
    result = 31 * result + (mTxtCenter != null ? mTxtCenter.hashCode() : 0);
    result = 31 * result + (mUnread != null ? mUnread.hashCode() : 0);
    result = 31 * result + mIndex;
    result = 31 * result + (mImgRightVisible ? 1 : 0);
    result = 31 * result + (mSwitchBtnVisible ? 1 : 0);
    result = 31 * result + (mIsVoiceEnable ? 1 : 0);
    result = 31 * result + (mIntegerPublishSubject != null ? mIntegerPublishSubject.hashCode() : 0);
    result = 31 * result + (mBooleanPublishSubject != null ? mBooleanPublishSubject.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out of the text, and the base class's own string is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "MeOptionsItemModel_{" +
        "mImg=" + mImg +
        ", mTxtType=" + mTxtType +
        ", mTxt=" + mTxt +
        ", mTxtRight=" + mTxtRight +
        ", mTxtCenter=" + mTxtCenter +
        ", mUnread=" + mUnread +
        ", mIndex=" + mIndex +
        ", mImgRightVisible=" + mImgRightVisible +
        ", mSwitchBtnVisible=" + mSwitchBtnVisible +
        ", mIsVoiceEnable=" + mIsVoiceEnable +
        ", mIntegerPublishSubject=" + mIntegerPublishSubject +
        ", mBooleanPublishSubject=" + mBooleanPublishSubject +
        "}" + super.toString();
  }
}
