package com.lanlevio.pocketscore.ui;

import android.support.annotation.NonNull;

/**
 * Presenter contract: a view is bound with attachView and released with detachView.
 */
public interface BasePresenter<T extends BaseView> {

  /**
   * Binds presenter with a view.
   *
   * @param view the view associated with this presenter
   */
  public void attachView(@NonNull T view);

  /**
   * Drops the reference to the view
   */
  public void detachView();

}
