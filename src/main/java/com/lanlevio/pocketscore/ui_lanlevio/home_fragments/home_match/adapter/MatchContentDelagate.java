/*
 * Renders one match row of the home list: the title, start time and state, both players with the
 * score, optional odds labels and a favourite star, then wires the taps. A tap on the star goes to
 * the presenter's doCollect together with the row position. A tap on the card opens QuizActivity
 * directly when the match has no rooms. Otherwise it shows a single-choice dialog of room titles,
 * and the chosen room is passed to the presenter's intoRoom. The presenter given to the
 * constructor is shared by every row this delegate binds.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.MatchData;
import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.room.jingcai.QuizActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.varunest.sparkbutton.SparkButton;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.util.List;

public class MatchContentDelagate implements ItemViewDelegate<MatchDataBean> {

    /**
     * Context used to start QuizActivity and to build the room-choice dialog.
     */
    private Context context;
    /**
     * Receives favourite toggles and room-entry requests from every row bound by this delegate.
     */
    private final HomeMatchPresenter matchPresenter;

    public MatchContentDelagate(Context context, HomeMatchPresenter matchPresenter) {
        this.context = context;
        this.matchPresenter = matchPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_match_listview;
    }

    @Override
    public boolean isForViewType(MatchDataBean item, int position) {
        // Claims every item whose match-content bean is set; the adapter uses this to choose this
        // layout for the item.
        return item.getMatchContentDataBean() != null;
    }

    @Override
    public void convert(ViewHolder holder, final MatchDataBean matchData, final int position) {


        // Returns without touching the views when the bean, its content part or its match is
        // missing.
        if (matchData == null || matchData.getMatchContentDataBean()==null|| matchData.getMatchContentDataBean().getMatch()==null) {
            return;
        }
        // Declared final so the click listeners created below can capture it.
        final MatchData.DataBean.OtherDataBean.MatchsBeanX match = matchData.getMatchContentDataBean().getMatch();

        holder.setText(R.id.matchType6, match.getMainTitle());
        holder.setText(R.id.matchTime, match.getMatchBeginTime());
        holder.setText(R.id.matchState, match.getMatchStateTitle());
        // State "1" gives the state label the #ef635d colour and any other state gives it #7d7d7d.
        // The score text is built the same way in either case, so home score 2 and away score 1
        // show as "2 : 1".
        if (match.getMatchState().equals("1")) {
            ((TextView) (holder.getView(R.id.matchState))).setTextColor(Color.parseColor("#ef635d"));
            // Tab characters pad the player names away from the centred score text.
            holder.setText(R.id.matchDuiZhan1, match.getHomePlayer() + "\t");
            holder.setText(R.id.matchDuiZhan2, match.getHomeScore() + " : " + match.getAwayScore());
            ((TextView) (holder.getView(R.id.matchDuiZhan2))).setTextColor(Color.parseColor("#ef635d"));
            holder.setText(R.id.matchDuiZhan3, "\t" + match.getAwayPlayer());

        } else {
            ((TextView) (holder.getView(R.id.matchState))).setTextColor(Color.parseColor("#7d7d7d"));
            holder.setText(R.id.matchDuiZhan1, match.getHomePlayer() + "\t");
            holder.setText(R.id.matchDuiZhan2, match.getHomeScore() + " : " + match.getAwayScore());
            ((TextView) (holder.getView(R.id.matchDuiZhan2))).setTextColor(Color.parseColor("#ef635d"));
            holder.setText(R.id.matchDuiZhan3, "\t" + match.getAwayPlayer());

        }

        // The three odds labels are shown only as a set. If any of the home, draw or away odds is
        // empty, all three are hidden. Otherwise each label gets its prefix plus its value and is
        // made visible again, which also restores labels that a recycled view had hidden.
        if (StringUtil.isEmpty(match.getHomeBet()) || StringUtil.isEmpty(match.getDrawBet()) || StringUtil.isEmpty(match.getAwayBet())) {
            holder.getView(R.id.sheng).setVisibility(View.GONE);
            holder.getView(R.id.ping).setVisibility(View.GONE);
            holder.getView(R.id.fu).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.sheng, "胜 " + match.getHomeBet());
            holder.setText(R.id.ping, "平 " + match.getDrawBet());
            holder.setText(R.id.fu, "负 " + match.getAwayBet());
            holder.getView(R.id.sheng).setVisibility(View.VISIBLE);
            holder.getView(R.id.ping).setVisibility(View.VISIBLE);
            holder.getView(R.id.fu).setVisibility(View.VISIBLE);

        }

        String isFavorites = match.getIsFavorites();
        final SparkButton starBt = holder.getView(R.id.starBt);
        // Only the value "0" means not a favourite; any other value checks the star.
        if (isFavorites.equals("0")) {
            starBt.setChecked(false);

        } else {
            starBt.setChecked(true);
        }

        // A new listener is set on every bind, so the captured match and position belong to the
        // row now shown.
        starBt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The button and row position are passed along with the match id; any update to
                // the star after the tap is left to the presenter.
                matchPresenter.doCollect(match.getMatchId(),starBt,position);
            }
        });

        // Replaced on every bind so the card listener always refers to this row's match.
        holder.getView(R.id.cardPr).setOnClickListener(getClickListener(matchData, match));

        // Same rounded white card background arguments as the room cards in ZhiBoJIanFragment.
        holder.getView(R.id.cardPr)
        .setBackground(ViewSelectorUtils.getInstance().getShapDrawable(1, 10, "#ffffff", "#ffffff"));


    }



    /**
     * Builds the card-tap listener for one row. With a null or empty room list, QuizActivity is
     * started with an empty RoomId, the match id and the Where value HOME_JC. With rooms present,
     * their titles fill a dialog that preselects index 0. Choosing the second title (which = 1)
     * passes roomInfos.get(1)'s room id and the match id to the presenter's intoRoom.
     */
    @NonNull
    private NoDoubleClickListener getClickListener(final MatchDataBean matchData, final MatchData.DataBean.OtherDataBean.MatchsBeanX match) {
        return new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                final List<MatchData.DataBean.OtherDataBean.MatchsBeanX.RoomInfosBeanX> roomInfos = match.getRoomInfos();
                if (roomInfos==null ||roomInfos.isEmpty()){
                    Intent intent = new Intent(context, QuizActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("RoomId", "");
                    bundle.putString("MatchId", matchData.getMatchContentDataBean().getMatch().getMatchId());
                    bundle.putString("Where", "HOME_JC");
                    QuizActivity.startActivity(context,bundle);
                    return;
                }

                // Titles are copied in list order, so a dialog index maps straight back to the
                // same roomInfos entry.
                final String[] roomTitles = new String[roomInfos.size()];

                for (int i = 0; i < roomInfos.size(); i++) {
                    roomTitles[i] = roomInfos.get(i).getRoomTitle();
                }
                new MaterialDialog.Builder(context)
                        .title("请选择一个直播")
                        .items(roomTitles)
                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                matchPresenter.intoRoom(roomInfos.get(which).getRoomId(),match.getMatchId());
                                // Returning true accepts the chosen item.
                                return true;
                            }
                        })
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        };
    }
}
