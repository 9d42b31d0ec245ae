/*
 * Binds the quiz screen's views to QuizActivity's fields and releases them again. bind looks up
 * each of thirteen required views by id in the source through the finder and casts it to the
 * field's declared type. The text passed with each lookup names the field for the finder's error
 * messages. unbind nulls the same thirteen fields, which is what lets the activity's null checks
 * on listView skip work after release.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import android.view.View;

import com.lanlevio.pocketscore.R;

public class QuizActivity$$ViewBinder<T extends QuizActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes the finder fail instead of leaving a
   * null field; the one local view is reused for each lookup before its cast result is stored.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quit_item_txt, "field 'quitItemText'");
    target.quitItemText = finder.castView(view, R.id.quit_item_txt, "field 'quitItemText'");
    view = finder.findRequiredView(source, R.id.my_quit_record_txt, "field 'myQuitRecordText'");
    target.myQuitRecordText = finder.castView(view, R.id.my_quit_record_txt, "field 'myQuitRecordText'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.matchName, "field 'matchName'");
    target.matchName = finder.castView(view, R.id.matchName, "field 'matchName'");
    view = finder.findRequiredView(source, R.id.matchTime, "field 'matchTime'");
    target.matchTime = finder.castView(view, R.id.matchTime, "field 'matchTime'");
    view = finder.findRequiredView(source, R.id.matchState, "field 'matchState'");
    target.matchState = finder.castView(view, R.id.matchState, "field 'matchState'");
    view = finder.findRequiredView(source, R.id.starBt, "field 'starBt'");
    target.starBt = finder.castView(view, R.id.starBt, "field 'starBt'");
    view = finder.findRequiredView(source, R.id.matchDuiZhan2, "field 'matchDuiZhan2'");
    target.matchDuiZhan2 = finder.castView(view, R.id.matchDuiZhan2, "field 'matchDuiZhan2'");
    view = finder.findRequiredView(source, R.id.matchDuiZhan1, "field 'matchDuiZhan1'");
    target.matchDuiZhan1 = finder.castView(view, R.id.matchDuiZhan1, "field 'matchDuiZhan1'");
    view = finder.findRequiredView(source, R.id.matchDuiZhan3, "field 'matchDuiZhan3'");
    target.matchDuiZhan3 = finder.castView(view, R.id.matchDuiZhan3, "field 'matchDuiZhan3'");
    view = finder.findRequiredView(source, R.id.topShowPr, "field 'topShowPr'");
    target.topShowPr = finder.castView(view, R.id.topShowPr, "field 'topShowPr'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
  }

  /**
   * Clears each field that bind set, so the activity stops holding its views; call it only once
   * those views are no longer needed.
   */
  @Override
  public void unbind(T target) {
    target.quitItemText = null;
    target.myQuitRecordText = null;
    target.listView = null;
    target.refreshView = null;
    target.matchName = null;
    target.matchTime = null;
    target.matchState = null;
    target.starBt = null;
    target.matchDuiZhan2 = null;
    target.matchDuiZhan1 = null;
    target.matchDuiZhan3 = null;
    target.topShowPr = null;
    target.rlTitleBar = null;
  }
}
