/*
 * Watches the SMS content provider and pulls a six-character alphanumeric code from the newest
 * message of the last ten minutes. Each new code is sent once to the supplied Handler as a Message
 * with what 1105 and the code as obj. Construction registers the observer; onChange drives
 * getSmsFromPhone, which calls showToast, and lastResult drops a repeat of the same code.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.lanlevio.pocketscore.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {

    /**
     * 短信Uri
     */
    private Uri SMS_INBOX = Uri.parse("content://sms/");
    private ContentResolver contentResolver = null;
    private Handler smsHandler;
    /**
     * 最后一个结果，防止重复
     */
    private String lastResult = null;

    public SmsObserver(Context context, Handler handler,
                       ContentResolver resolver) {
        // The same handler is used both for delivering onChange and for posting the extracted
        // code.
        super(handler);
        try {
            this.contentResolver = resolver;
            // 监控短信数据库 SMS_INBOX
            this.contentResolver.registerContentObserver(SMS_INBOX, true, this);
            this.smsHandler = handler;
        } catch (Exception e) {
        }
    }

    /*
     * 当短信到来时进入
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The selfChange flag is ignored; every change triggers a fresh query.
        getSmsFromPhone();

    }

    /**
     * 获取收到短信的信息
     */
    public String getSmsFromPhone() {
        String res = null;
        try {
            String[] projection = new String[]{"body", "address", "person"};
            // 10 * 60 * 1000 = 600000 ms, so only messages dated within the last ten minutes are
            // considered.
            String where = " date >  " + (System.currentTimeMillis() - 10 * 60 * 1000);
            // Sorting by date descending makes the first row the newest message in that window.
            Cursor cur = contentResolver.query(SMS_INBOX, projection, where, null, "date desc");

            if (null == cur)
                return null;
            // Only the newest message is examined. If it has no code, older messages are not
            // tried.
            if (cur.moveToNext()) {
                String body = cur.getString(cur.getColumnIndex("body"));

                // Finds the first run of six letters or digits. From "code 123456 ok" it takes
                // 123456, and a longer run such as abcdefgh yields abcdef.
                Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6}");
                Matcher matcher = pattern.matcher(body);
                if (matcher.find()) {
                    res = matcher.group().substring(0, 6);
                    showToast(res);
                }
            }
            cur.close();
        } catch (Exception e) {
        }
        // Returns null when there is no cursor, no row, no match, or when an exception occurs.
        return res;
    }

    /**
     * 显示短信中提取的验证码
     *
     * @param text 唯一验证码
     */
    protected void showToast(String text) {
        try {
            // Sends only when the code differs from the previous one. A second onChange for the
            // same message does not post the code again.
            if (StringUtil.isEmpty(lastResult) || !lastResult.equals(text)) {
                Message msg = new Message();
                msg.what = 1105;
                msg.obj = text;
                smsHandler.sendMessage(msg);
                // Updated only after a send, so a code whose send threw is tried again on the next
                // change.
                lastResult = text;
            }
        } catch (Exception e) {
        }
    }
}
