/*
 * Connects HomeMatchFragment's view fields to the views of its inflated layout: bind looks up each
 * id through the ButterKnife Finder, casts the result to the field's type and stores it on the
 * target, and unbind sets the same ten fields back to null. The quoted description strings only
 * label the field in error messages, so they should stay in step with the field names. bind has to
 * run after the layout exists and before any field is read; after unbind, the fragment's null
 * checks are what keep late callbacks away from the views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldoublem.loadingviewlib.LVCircularCD;
import com.lanlevio.pocketscore.R;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.RefreshAndLoadMoreView;

//本类由ButterKnife的注解处理器处理生成
public class HomeMatchFragment$$ViewBinder<T extends HomeMatchFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {//view注解事件绑定工作
        // findRequiredView(source, R.id.xxx, ""):
        //第二个参数引入注解ID，第三个参数用于打印友好的 可读的 空指针异常信息
        //所有View注解由源码内部绑定控件为非空objcet对象，点击事件单独处理
        View view;
        // Each pair of lines repeats the same lookup-then-cast for one field; a missing id fails
        // here through findRequiredView rather than leaving a null field to fail later.
        view = (View) finder.findRequiredView(source, R.id.load_more_list, "field 'loadMoreList'");//获取类的指定对象
        target.loadMoreList = finder.castView(view, R.id.load_more_list, "field 'loadMoreList'");//视图强转
        view = (View) finder.findRequiredView(source, R.id.refresh_and_load_more, "field 'refreshAndLoadMore'");
        target.refreshAndLoadMore = finder.castView(view, R.id.refresh_and_load_more, "field 'refreshAndLoadMore'");
        view = (View) finder.findRequiredView(source, R.id.rl_filter, "field 'rl_filter'");
        target.rl_filter = finder.castView(view, R.id.rl_filter, "field 'rl_filter'");
        view = (View) finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
        target.ivFilter = finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
        view = (View) finder.findRequiredView(source, R.id.tv_filter, "field 'tv_filter'");
        target.tv_filter = finder.castView(view, R.id.tv_filter, "field 'tv_filter'");
        view = (View) finder.findRequiredView(source, R.id.lVCircularCD, "field 'lVCircularCD'");
        target.lVCircularCD = finder.castView(view, R.id.lVCircularCD, "field 'lVCircularCD'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'recyclerviewHorizontal'");
        target.recyclerviewHorizontal = finder.castView(view, R.id.recyclerview_horizontal, "field 'recyclerviewHorizontal'");
        view = (View) finder.findRequiredView(source, R.id.rightBt, "field 'rightBt'");
        target.rightBt = finder.castView(view, R.id.rightBt, "field 'rightBt'");
        view = (View) finder.findRequiredView(source, R.id.tryAgain, "field 'tryAgain'");
        target.tryAgain = finder.castView(view, R.id.tryAgain, "field 'tryAgain'");
        view = (View) finder.findRequiredView(source, R.id.noData, "field 'noData'");
        target.noData = finder.castView(view, R.id.noData, "field 'noData'");
    }

    @Override
    public void unbind(T target) {//View注解生命周期处理
        // Clears exactly the fields set in bind, so the fragment holds no views after its view is
        // destroyed; any field added to bind needs a matching line here.
        target.loadMoreList = null;
        target.refreshAndLoadMore = null;
        target.rl_filter = null;
        target.ivFilter = null;
        target.tv_filter = null;
        target.lVCircularCD = null;
        target.recyclerviewHorizontal = null;
        target.rightBt = null;
        target.tryAgain = null;
        target.noData = null;
    }
}
