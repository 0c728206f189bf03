/*
 * Watches the SMS content provider and, on each change, pulls a verification code from the newest
 * matching inbox message. The constructor loads the keyword list from resources; register must run
 * before onChange fires, and unregister stops it. onChange builds a selection with buildQuery,
 * finds the most recent matching row, runs extractCode on its body and hands the result, which may
 * be null, to the CodeListener.
 */
package com.evtaria.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.evtaria.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自动抓取短信验证码
 */
public class SmsAuthCodeObserver extends ContentObserver {
    public static final String TAG = CasLog.getTag(SmsAuthCodeObserver.class);
    /**
     * 验证码识别正则表达式
     */
    private Pattern codePattern = Pattern.compile("\\d{4,8}");
    /**
     * 验证码关键字
     */
    private String[] keywords;

    private final Context context;
    private CodeListener listener;
    private ContentResolver resolver;

    /**
     * Throws NullPointerException when context or listener is null; the handler goes to
     * ContentObserver, which uses it to deliver onChange.
     */
    public SmsAuthCodeObserver(Context context, Handler handler, CodeListener listener) {
        super(handler);
        if (context == null || listener == null) throw new NullPointerException("AuthCodeContentObserver Construction");
        this.context = context;
        this.keywords = context.getResources().getStringArray(R.array.message_auth_keywords);
        this.listener = listener;
    }

    /**
     * Matches four digits at the very start of the text or six digits anywhere, with no digit
     * directly before or after, and returns the first match or null. "1234 is your code" gives
     * "1234", "code: 654321." gives "654321", and "code 1234" gives null because its four digits
     * are not at the start.
     */
    public static String extractCode(String msg) {
        String regex = ""//
                + "(?<![0-9])"  // 左边不能为数字,[不对0-9进行捕获]
                + "(^\\d{4}" // 左边可以以四位数字开头
                + "|\\d{6})" // 或者六位数字
                + "(?![0-9])";  // 右边不能为数字

        Pattern pattern = Pattern.compile(regex);
        String result = null;
        Matcher matcher = pattern.matcher(msg);
        if (matcher.find()) {
            System.out.println(matcher.group());
            result = matcher.group(0);
        }
        return result;
    }

    public void register() {
        // Descendant notifications are on, so changes under sub-paths such as the inbox also
        // trigger onChange.
        context.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * 按验证码关键字拼接查询条件，只查最近五分钟内的短信
     */
    public String buildQuery() {
        StringBuffer sb = new StringBuffer("( ");
        if (keywords.length - 1 > 0) {
            // This ORs keywords[0] through keywords[length-2], then the last keyword is appended
            // as the last term. With {a,b,c,d} the terms are a, b, c, d.
            for (int i = 0; i < keywords.length - 1; i++) {
                sb.append("body like \"%" + keywords[i] + "%\" or ");
            }
        }
        String selection = null;
        // With no keywords this returns null and onChange runs no query.
        if (keywords.length > 0) {
            // The window starts at now minus 5 * 60 * 1000 = 300000 ms; with keywords {a} the
            // result is "(  body like "%a%" )  and date > T " where T is that cutoff.
            selection = sb.append(" body like \"%" + keywords[keywords.length - 1] + "%\" ) ")
                    .append(" and date > " + (System.currentTimeMillis() - 5 * 60 * 1000) + " ")
                    .toString();
            CasLog.verbose(TAG, "sql where:" + selection);
        }
        return selection;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Uri uri = Uri.parse("content://sms/inbox");
        this.resolver = context.getContentResolver();
        String[] projection = new String[]{"body", "_id", "date"};
        String selection = null;

        selection = buildQuery();

        if (selection != null && !"".equals(selection)) {
            Cursor cursor = resolver.query(uri, projection, selection, null, null);
            if (cursor != null && !cursor.isClosed()) {
                long maxDate = 0;
                int maxIndex = -1;
                try {
                    while (cursor.moveToNext()) {
                        long date = cursor.getLong(cursor.getColumnIndex(projection[2]));
                        // Keeps the row with the largest date; with >= a tie goes to the row later
                        // in the cursor.
                        if (date >= maxDate) {
                            maxDate = date;
                            maxIndex = cursor.getPosition();
                        }
                    }
                    if (maxIndex >= 0) {
                        cursor.moveToPosition(maxIndex);
                        String smsBody = cursor.getString(cursor.getColumnIndex(projection[0]));
                        codePattern.matcher(smsBody).find();
                        String code = this.extractCode(smsBody);
                        this.listener.onCodeReceived(code);
                    }
                } catch (Exception e) {
                    CasLog.error(TAG, e.toString());
                } finally {
                    if (cursor != null && !cursor.isClosed()) cursor.close();
                }
            }
        }
    }
}
