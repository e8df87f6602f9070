/*
 * Extends CircleOptionModel with chainable setters for bgRes, txtRes, colorRes, index and
 * mIntegerPublishSubject, plus optional bind, unbind and visibility listeners, for use as an item
 * in an Epoxy-driven list. Each setter calls onMutation before writing, so a change made after the
 * model was added can be detected. addTo, handlePreBind and handlePostBind then check that the
 * state stayed unchanged from add through bind. equals and hashCode compare attribute values but
 * only whether each listener is set, and Epoxy relies on them to diff models. reset returns every
 * field to its default before the base reset.
 */
package com.melnetro.zenvevel.ui.circle.option;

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

public class CircleOptionModel_ extends CircleOptionModel implements GeneratedModel<CircleOptionModel.ViewHolder>, CircleOptionModelBuilder {
  /**
   * Listener fields, where null means no listener. Only their null or non-null status enters
   * equals and hashCode, so replacing one listener with another does not count as a model change.
   */
  private OnModelBoundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model is registered with the controller together with the
    // validation state that the later bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CircleOptionModel.ViewHolder object, final int position) {
    // Fails with this message if any setter ran between addTo and binding at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final CircleOptionModel.ViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CircleOptionModel_ onBind(
      OnModelBoundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener) {
    // onMutation comes first so that attaching a listener to an already-added model is validated
    // like any other attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CircleOptionModel.ViewHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CircleOptionModel_ onUnbind(
      OnModelUnboundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CircleOptionModel.ViewHolder object) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CircleOptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CircleOptionModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CircleOptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setter pattern shared by txtRes, colorRes and index: validate the mutation, store the value,
   * return this for chaining.
   */
  @Override
  public CircleOptionModel_ bgRes(int bgRes) {
    onMutation();
    this.bgRes = bgRes;
    return this;
  }

  public int bgRes() {
    return this.bgRes;
  }

  @Override
  public CircleOptionModel_ txtRes(int txtRes) {
    onMutation();
    this.txtRes = txtRes;
    return this;
  }

  public int txtRes() {
    return this.txtRes;
  }

  @Override
  public CircleOptionModel_ colorRes(int colorRes) {
    onMutation();
    this.colorRes = colorRes;
    return this;
  }

  public int colorRes() {
    return this.colorRes;
  }

  @Override
  public CircleOptionModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  /**
   * The subject is stored by reference, and equals compares it through its own equals method.
   */
  @Override
  public CircleOptionModel_ mIntegerPublishSubject(
      PublishSubject<Integer> mIntegerPublishSubject) {
    onMutation();
    this.mIntegerPublishSubject = mIntegerPublishSubject;
    return this;
  }

  public PublishSubject<Integer> mIntegerPublishSubject() {
    return this.mIntegerPublishSubject;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides delegate to the base class and only
   * narrow the return type so chains keep this class.
   */
  @Override
  public CircleOptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CircleOptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CircleOptionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CircleOptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CircleOptionModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CircleOptionModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CircleOptionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CircleOptionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CircleOptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CircleOptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CircleOptionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a fresh empty holder each time a new view needs one.
   */
  @Override
  protected CircleOptionModel.ViewHolder createNewHolder() {
    return new CircleOptionModel.ViewHolder();
  }

  @Override
  public CircleOptionModel_ reset() {
    // Listeners become null and int attributes become 0 before the base reset, leaving the model
    // as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bgRes = 0;
    this.txtRes = 0;
    this.colorRes = 0;
    this.index = 0;
    this.mIntegerPublishSubject = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CircleOptionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CircleOptionModel_ that = (CircleOptionModel_) o;
    // Only presence is compared: two models whose bound listeners are both non-null are equal here
    // even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (bgRes != that.bgRes) {
      return false;
    }
    if (txtRes != that.txtRes) {
      return false;
    }
    if (colorRes != that.colorRes) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (mIntegerPublishSubject != null ? !mIntegerPublishSubject.equals(that.mIntegerPublishSubject) : that.mIntegerPublishSubject != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Standard 31-multiplier chain, where a set listener contributes 1. For example, with base
    // hash h and only the bound listener set, result is 31*h+1 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + bgRes;
    result = 31 * result + txtRes;
    result = 31 * result + colorRes;
    result = 31 * result + index;
    result = 31 * result + (mIntegerPublishSubject != null ? mIntegerPublishSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base class string follows the closing brace.
    return "CircleOptionModel_{" +
        "bgRes=" + bgRes +
        ", txtRes=" + txtRes +
        ", colorRes=" + colorRes +
        ", index=" + index +
        ", mIntegerPublishSubject=" + mIntegerPublishSubject +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was not called on the model.
    return R.layout.item_circle_option;
  }
}
