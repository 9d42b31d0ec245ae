/*
 * Builds the room-creation screen. The user enters a name and a description, toggles two category
 * buttons and picks a default score from 0 to 1000 on a seek bar, whose value is shown in a label
 * that follows the thumb. Dagger injects the presenter in initInjector. initUiAndListener binds
 * the views, attaches the presenter, reads the schedule id from the launching intent and wires the
 * listeners. On submit, an empty name gives a warning; otherwise the toggle flags become a
 * quiz-type code and everything goes to the presenter's createRoom. onDestroy detaches the
 * presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.DensityUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.CustomLayout;

import javax.inject.Inject;

public class CreateRoomActivity extends BaseSwipeBackActivity implements CreateRoomContract.View {
    @Bind(R.id.minScore)
    TextView minScore;
    @Bind(R.id.textLayout)
    CustomLayout textLayout;
    @Bind(R.id.seekbar)
    SeekBar seekbar;
    @Bind(R.id.maxScore)
    TextView maxScore;
    @Bind(R.id.submitBtn)
    Button submitBtn;
    @Bind(R.id.editRoomName)
    EditText editRoomName;
    @Bind(R.id.editRoomDesc)
    EditText editRoomDesc;
    @Bind(R.id.roomCate1)
    RadioButton roomCate1;
    @Bind(R.id.roomCate2)
    RadioButton roomCate2;
    /**
     * The bounds of the score range: the seek bar runs from startValue to endValue, and the two
     * end labels show these numbers.
     */
    private int startValue = 0;
    private int endValue = 1000;
    private int totalValue;

    @Inject
    CreateRoomPresenter mPresenter;
    private TextView text;

    private TextPaint mPaint;
    private int screenWidth;
    private int mLeftMargin;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Track the two category toggles separately from the buttons, so both can be on at once.
     */
    private boolean isGunqiuChecked = false, isYuleChecked = false;

    /**
     * Persists across submits; see onViewClicked for how it is derived.
     */
    private String quizType = "";
    private String gameScheduleId = "";

    /**
     * Callers must use this entry point, because initUiAndListener reads the schedule id from the
     * "gameScheduleId" extra that it puts on the intent.
     */
    public static void startActivity(Context context,String gameScheduleId){
        Intent intent = new Intent(context, CreateRoomActivity.class);
        intent.putExtra("gameScheduleId", gameScheduleId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_room;
    }

    @Override
    public void initInjector() {
        DaggerCreateRoomComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        // The views must be bound before anything below reads them, because initProgress and the
        // listeners dereference these fields.
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        setTopTitle("创建房间");
        goBack(this);
        gameScheduleId = getIntent().getStringExtra("gameScheduleId");

        initProgress();
        seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());

        // Seeds the flags from the layout's initial checked state, so the first tap flips the real
        // state.
        isGunqiuChecked = roomCate1.isChecked();
        isYuleChecked = roomCate2.isChecked();

        roomCate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling setChecked with the flipped flag overrides a RadioButton's click
                // behaviour, which by itself only ever checks. A second tap therefore unchecks the
                // button, and setCheck swaps its icon to match.
                isGunqiuChecked = !isGunqiuChecked;
                roomCate1.setChecked(isGunqiuChecked);
                setCheck(roomCate1);
            }
        });

        roomCate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isYuleChecked = !isYuleChecked;
                roomCate2.setChecked(isYuleChecked);
                setCheck(roomCate2);
            }
        });
    }

    private void setCheck(RadioButton radioButton) {
        if (radioButton.isChecked()) {
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.quiz_select));
        } else {
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.quiz_no_select));
        }
    }

    /**
     * Only progress changes matter; each one moves the floating value label and updates its text.
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setMoveTextLayout();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * 初始化进度条
     */
    public void initProgress() {
        // screenWidth is both the label's width and the right edge passed to every later layout
        // call.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        text = new TextView(this);
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(Color.parseColor("#959595"));
        text.setTextSize(12.0f);

        layoutParams = new ViewGroup.LayoutParams(screenWidth, 40);

        textLayout.addView(text, layoutParams);
        // Places the label at once at x = 5, y = 20 to 80, before the first progress change
        // recomputes its left edge.
        text.layout(5, 20, screenWidth, 80);


        minScore.setText(String.valueOf(startValue));
        maxScore.setText(String.valueOf(endValue));

        text.setText(String.valueOf(startValue));
        seekbar.setEnabled(true);
        // The range becomes 0 to 1000, so the progress equals the score itself with no scaling.
        seekbar.setMax(Math.abs(endValue));
        seekbar.setProgress(startValue);
    }

    private void setMoveTextLayout() {
        if (mPaint == null) {
            mPaint = new TextPaint();
        }
        // Measures the label's previous text with a default TextPaint, so the centring uses the
        // old value's width.
        float w = mPaint.measureText(text.getText().toString().trim());

        Rect rect = seekbar.getProgressDrawable().getBounds();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textLayout
                .getLayoutParams();
        mLeftMargin = params.leftMargin;

        // The left edge is progress over max times the track width, minus half the text width,
        // plus the container's left margin run through DensityUtil.px2dip. The product is taken
        // before the division to keep integer precision. For example, a track 800 wide at progress
        // 250 gives 800*250/1000 = 200; with a 20-wide text that becomes 190 plus the converted
        // margin.
        int left = (int) ((rect.width() * seekbar.getProgress() / seekbar
                .getMax()) - w / 2 + DensityUtil.px2dip(this, mLeftMargin));
        text.layout(left, 20, screenWidth, 80);
        text.setText("" + seekbar.getProgress());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        String name = editRoomName.getText().toString().trim();
        String sub = editRoomDesc.getText().toString().trim();
        int default_score = seekbar.getProgress();
        if (StringUtil.isEmpty(name)) {
            ToastStyleUtil.showWarmTip(this, "房间名称不能为空");
        } else {
            // Checked flags map to codes "0" (first button only), "1" (second only) and "2"
            // (both); the last assignment overrides the first two. If neither is checked, quizType
            // keeps its earlier value, which is "" on the first submit.
            if (isGunqiuChecked) quizType = "0";
            if (isYuleChecked) quizType = "1";
            if (isGunqiuChecked && isYuleChecked) quizType = "2";

            // The score travels as a decimal string, for example progress 250 becomes "250".
            mPresenter.createRoom(gameScheduleId, name, sub, quizType, default_score + "");
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
