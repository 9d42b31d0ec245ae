/*
 * Binds the create-room screen's views into the activity's fields by resource id and routes taps
 * on the submit button to the activity's onViewClicked. unbind clears the same nine fields.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.widget.CustomLayout;

public class CreateRoomActivity$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.room.creat_room.CreateRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editRoomName, "field 'editRoomName'");
    target.editRoomName = finder.castView(view, R.id.editRoomName, "field 'editRoomName'");
    view = finder.findRequiredView(source, R.id.editRoomDesc, "field 'editRoomDesc'");
    target.editRoomDesc = finder.castView(view, R.id.editRoomDesc, "field 'editRoomDesc'");
    view = finder.findRequiredView(source, R.id.roomCate1, "field 'roomCate1'");
    target.roomCate1 = finder.castView(view, R.id.roomCate1, "field 'roomCate1'");
    view = finder.findRequiredView(source, R.id.roomCate2, "field 'roomCate2'");
    target.roomCate2 = finder.castView(view, R.id.roomCate2, "field 'roomCate2'");
    view = finder.findRequiredView(source, R.id.minScore, "field 'minScore'");
    target.minScore = finder.castView(view, R.id.minScore, "field 'minScore'");
    view = finder.findRequiredView(source, R.id.textLayout, "field 'textLayout'");
    target.textLayout = finder.castView(view, R.id.textLayout, "field 'textLayout'");
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.seekbar = finder.castView(view, R.id.seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.maxScore, "field 'maxScore'");
    target.maxScore = finder.castView(view, R.id.maxScore, "field 'maxScore'");
    // The description mentions both the field and the click method, so a missing submit view is
    // reported against both.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    // ButterKnife's debouncing listener drops a tap that arrives before the previous click has
    // been handled, so rapid repeat taps on submit do not start several room creations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.editRoomName = null;
    target.editRoomDesc = null;
    target.roomCate1 = null;
    target.roomCate2 = null;
    target.minScore = null;
    target.textLayout = null;
    target.seekbar = null;
    target.maxScore = null;
    target.submitBtn = null;
  }
}
