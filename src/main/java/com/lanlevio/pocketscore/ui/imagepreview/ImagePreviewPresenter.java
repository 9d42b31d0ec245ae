/*
 * Acts on a previewed image. saveImage downloads the URL with the shared OkHttp client on an io
 * thread and writes the body to a file in the app's external Pictures directory. It then shows a
 * success tip with the path, or an error tip, on the main thread. copyImagePath works
 * synchronously, putting the given text on the primary clipboard and showing a tip.
 */
package com.lanlevio.pocketscore.ui.imagepreview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.util.ToastStyleUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Saves a previewed image to the app's pictures folder, or copies its path to the clipboard.
 */
public class ImagePreviewPresenter implements ImagePreviewContract.Presenter {

    private OkHttpHelper mOkHttpHelper;
    private Context mContext;
    private ImagePreviewContract.View mView;

    @Inject
    public ImagePreviewPresenter(OkHttpHelper okHttpHelper, Context context) {
        mOkHttpHelper = okHttpHelper;
        mContext = context;
    }

    @Override
    public void attachView(@NonNull ImagePreviewContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void saveImage(final String url) {
        // fromCallable defers the blocking download until subscription.
        // subscribeOn(Schedulers.io()) keeps it off the caller's thread, and observeOn sends the
        // result or error back to the main thread for the toasts.
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // execute() blocks the io thread. A connection failure throws here and reaches the
                // error action.
                Response response = mOkHttpHelper.getOkHttpClient()
                        .newCall(new Request.Builder().url(url).build()).execute();
                try {
                    // A non-2xx status is turned into an IOException. For example, a 404 goes to
                    // the error tip instead of an error page being written to disk as the image.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // The file name is the URL's last path segment, so .../img/cat.png?x=1 becomes
                    // cat.png. FileOutputStream truncates an existing file of the same name.
                    File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            Uri.parse(url).getLastPathSegment());
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // bytes() reads the whole body into memory before anything is written.
                        out.write(response.body().bytes());
                    } finally {
                        // The stream is closed even if the write fails. The outer finally closes
                        // the response on every path, including the HTTP status throw.
                        out.close();
                    }
                    return file;
                } finally {
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // This runs on the main thread, so the toast can be shown directly.
                        ToastStyleUtil.showNormalTip(mContext, "图片已保存至" + file.getAbsolutePath());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network, HTTP status and file errors all end here with the same generic
                        // tip.
                        ToastStyleUtil.showErrorTip(mContext, "图片保存失败");
                    }
                });
    }

    @Override
    public void copyImagePath(String path) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label, and it replaces whatever was on the primary clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, path));
        ToastStyleUtil.showNormalTip(mContext, "已复制图片地址");
    }
}
