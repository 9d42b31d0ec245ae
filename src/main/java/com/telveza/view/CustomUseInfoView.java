/*
 * A row layout showing a title, optional content text, optional image and optional right-hand
 * icon, configured from XML attributes. The three-argument constructor reads the attributes into
 * fields first, then inflates the layout and applies them. Afterwards the setters change the
 * inflated views directly, not the stored fields.
 */
package com.telveza.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.william.wigetlib.R;

/**
 * 带左图片标题内容选择的view
 */
public class CustomUseInfoView extends RelativeLayout {

    private TextView tvTitle ;
    private TextView tvContent ;
    private SimpleDraweeView profile_image ;
    private ImageView iv_right ;

    private String titleText ;
    private String contentText ;
    /**
     * Visibility flags read from XML; each defaults to false when the attribute is absent.
     */
    private boolean isShowContent;
    private boolean isShowImage;
    private boolean isShowRightBtn;

    public CustomUseInfoView(Context context) {
        this(context, null);
    }

    public CustomUseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before the visibility and text blocks below, since those blocks
        // consult the fields this call fills.
        getAttrs(context , attrs) ;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_userinfo_custom, this);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        profile_image = (SimpleDraweeView) view.findViewById(R.id.profile_image);
        iv_right = (ImageView) view.findViewById(R.id.iv_right);

        if (isShowContent){
            tvContent.setVisibility(View.VISIBLE);
        }else{
            tvContent.setVisibility(View.GONE);
        }
        if(isShowImage){
            profile_image.setVisibility(View.VISIBLE);
        }else{
            profile_image.setVisibility(View.GONE);
        }
        // Unlike content and image, a hidden right icon uses INVISIBLE, so it still takes up its
        // space in the layout.
        if(isShowRightBtn){
            iv_right.setVisibility(View.VISIBLE);
        }else{
            iv_right.setVisibility(View.INVISIBLE);
        }

        // A null text means the attribute was absent, so the layout's own text is kept.
        if(titleText != null) {
            tvTitle.setText(titleText);
        }
        if (contentText != null){
            tvContent.setText(contentText);
        }
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.customUseInfoView);
        contentText = array.getString(R.styleable.customUseInfoView_contentText);
        titleText = array.getString(R.styleable.customUseInfoView_titleText);
        isShowContent = array.getBoolean(R.styleable.customUseInfoView_isShowContent, false);
        isShowImage = array.getBoolean(R.styleable.customUseInfoView_isShowImage, false);
        isShowRightBtn = array.getBoolean(R.styleable.customUseInfoView_isShowRightBtn, false);
        // Recycling returns the TypedArray to the framework, so it must not be read after this.
        array.recycle();
    }

    public void setTitleText(String title){
        tvTitle.setText(title);
    }

    public void setContentText(String content){
        tvContent.setText(content);
    }

    /**
     * Converts the view's CharSequence, which may carry styling spans, into a plain String.
     */
    public String getContentText(){
        return String.valueOf(tvContent.getText());
    }

    public void setImageUrl(Uri uri){
        profile_image.setImageURI(uri);
    }
}
