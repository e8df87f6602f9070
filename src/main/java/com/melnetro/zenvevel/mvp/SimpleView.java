/*
 * Supplies empty defaults for the BaseView toast, progress and data-error callbacks, so
 * implementers override only what they use.
 */
package com.melnetro.zenvevel.mvp;

public interface SimpleView extends BaseView {
    @Override
    default void showToast(String msg) {
    }

    @Override
    default void showProgressView() {
    }

    @Override
    default void hideProgressView() {
    }

    @Override
    default void showDataError() {
    }
}
