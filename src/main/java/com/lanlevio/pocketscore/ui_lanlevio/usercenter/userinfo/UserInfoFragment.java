/*
 * Loads the profile through the presenter, shows it, and sends each change as its own
 * commitImageAndUserInfo call that passes "" for all but one of image path, name, intro and sex.
 * Avatar and name edits are started from the injected host activity, so their results reach
 * onActivityResult here only if that activity passes them on. The intro is saved from the inline
 * box and the sex from a two-item dialog. The presenter answers through initUserInfo, the setter
 * callbacks and the loading callbacks, and is detached in onDestroy.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo.EdituserInfoActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 个人资料: shows the profile and changes one item at a time, the avatar (picked from the
 * gallery), the name (EdituserInfoActivity), the sex or the introduction.
 * Results of the pickers reach this fragment through FragmentsBaseActivity.onActivityResult.
 */
public class UserInfoFragment extends BaseFragment implements UserInfoContract.View {

    /**
     * Request code for the gallery pick. It must differ from EdituserInfoActivity.RequestCode,
     * because onActivityResult tells the two results apart by this number alone.
     */
    private static final int REQUEST_PICK_IMAGE = 106;

    @Inject
    UserInfoPresenter mPresenter;
    /**
     * Host activity injected from the component. Dialogs, toasts and startActivityForResult all
     * use it instead of getActivity().
     */
    @Inject
    Activity mActivity;

    SimpleDraweeView headImage;
    TextView nameTxt;
    TextView sexTxt;
    TextView introTxt;
    EditText editIntro;
    View saveIntro;

    public static UserInfoFragment newInstance(String uid) {
        UserInfoFragment mFragment = new UserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        headImage = (SimpleDraweeView) view.findViewById(R.id.user_info_head);
        nameTxt = (TextView) view.findViewById(R.id.user_info_name);
        sexTxt = (TextView) view.findViewById(R.id.user_info_sex);
        introTxt = (TextView) view.findViewById(R.id.user_info_intro);
        editIntro = (EditText) view.findViewById(R.id.user_info_edit_intro);
        saveIntro = view.findViewById(R.id.user_info_save_intro);
        // The switch needs no default, because only the four ids in the loop below get this
        // listener.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.user_info_head:
                        // Started on mActivity rather than on the fragment, so the result is
                        // delivered to the activity first, under REQUEST_PICK_IMAGE.
                        mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
                        break;
                    case R.id.user_info_name_item:
                        EdituserInfoActivity.startActivityForResult(mActivity, nameTxt.getText().toString());
                        break;
                    case R.id.user_info_sex_item:
                        chooseSex();
                        break;
                    case R.id.user_info_save_intro:
                        String intro = editIntro.getText().toString().trim();
                        if (StringUtil.isEmpty(intro)) {
                            ToastStyleUtil.showErrorTip(mActivity, "简介不能为空");
                        } else {
                            // Argument order is image path, name, intro, sex, and only the intro
                            // slot is filled here.
                            mPresenter.commitImageAndUserInfo("", "", intro, "");
                        }
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.user_info_head, R.id.user_info_name_item, R.id.user_info_sex_item,
                R.id.user_info_save_intro}) {
            view.findViewById(id).setOnClickListener(listener);
        }
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        showContent(true);
        mPresenter.loadUserInfoData();
    }

    private void chooseSex() {
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(mActivity)
                .setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog sends the label text, not the "1"/"2" code. sexText passes
                        // such labels through unchanged, so setSexInfo shows them either way.
                        mPresenter.commitImageAndUserInfo("", "", "", sexes[which]);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EdituserInfoActivity.RequestCode) {
            // The new name comes from the "userName" extra and fills only the name slot.
            mPresenter.commitImageAndUserInfo("", data.getStringExtra("userName"), "", "");
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            String path = imagePath(data.getData());
            // A null uri, a null cursor or a query with no row all end here with an error tip and
            // no upload.
            if (StringUtil.isEmpty(path)) {
                ToastStyleUtil.showErrorTip(mActivity, "无法读取所选图片");
            } else {
                mPresenter.commitImageAndUserInfo(path, "", "", "");
            }
        }
    }

    /**
     * The file behind a picked gallery image: a file: uri is the path itself, a content: uri is
     * looked up in the media store.
     */
    private String imagePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = mActivity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row's DATA column is read. The finally block closes the cursor on
            // every path, including when getString throws.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The server keeps sex as "1" for 男 and "2" for 女. */
    private String sexText(String sex) {
        if ("1".equals(sex)) {
            return "男";
        }
        if ("2".equals(sex)) {
            return "女";
        }
        // Example: "2" gives 女, "女" is returned as is, and null becomes "", so setText never
        // receives null from here.
        return sex == null ? "" : sex;
    }

    @Override
    public void initUserInfo(UserInfo userInfo) {
        // A missing profile blanks every field rather than leaving old data on screen.
        if (userInfo == null || userInfo.getData() == null) {
            headImage.setImageURI((Uri) null);
            nameTxt.setText("");
            sexTxt.setText("");
            introTxt.setText("");
            return;
        }
        UserInfo.DataBean data = userInfo.getData();
        // An empty image path leaves the current avatar untouched. Otherwise the relative path is
        // joined to MyConfig.baseUrl and passed through distinctUri before display.
        if (!StringUtil.isEmpty(data.getImgUrl())) {
            setHeadImageUrl(MyConfig.distinctUri(MyConfig.baseUrl + data.getImgUrl()));
        }
        nameTxt.setText(data.getName());
        sexTxt.setText(sexText(data.getSex()));
        introTxt.setText(data.getIntro());
    }

    @Override
    public void isBlock(boolean block) {
        // Only the avatar, the intro box and its save button are toggled, so the name and sex rows
        // stay clickable while blocked.
        for (View v : new View[]{headImage, editIntro, saveIntro}) {
            v.setEnabled(!block);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadUserInfoData();
    }

    @Override
    public void setHeadImageUrl(String headImageUrl) {
        headImage.setImageURI(Uri.parse(headImageUrl));
    }

    @Override
    public void setNameInfo(String name) {
        nameTxt.setText(name);
    }

    @Override
    public void setSexInfo(String sex) {
        sexTxt.setText(sexText(sex));
    }

    @Override
    public void setIntroInfo(String intro) {
        introTxt.setText(intro);
        // The input box is emptied whenever the presenter sets the intro.
        cleanEditText();
    }

    @Override
    public void cleanEditText() {
        editIntro.setText("");
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showContent(true);
    }

    @Override
    public void onEmpty() {
        showEmpty(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
