/*
 * Holds user-level state: one in-memory logout flag, plus login, privacy consent, search history,
 * account, password, cancellation and a random number kept in SharedPreferences through SPUtils.
 * The stored values survive restarts, while the logout flag starts false in each new process.
 */
package com.player.control.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Random;

public class UserManager {

    /**
     * 登出
     */
    private static boolean isLoginOutEvent;


    public static boolean isLoginOutEvent() {
        return isLoginOutEvent;
    }

    public static void setLoginOutEvent(boolean loginOutEvent) {
        isLoginOutEvent = loginOutEvent;
    }

    public static boolean isLogin() {
        // The key reads "first_login" but holds the login state written by setLogin, defaulting to
        // false.
        return SPUtils.getInstance().getBoolean("first_login", false);
    }

    public static void setLogin(boolean isLogin) {
        SPUtils.getInstance().put("first_login", isLogin);
    }

    /**
     * 是否同意用户协议
     *
     * @return
     */
    public static boolean isPrivacyPolicy() {
        return SPUtils.getInstance().getBoolean("isPrivacyPolicy", false);
    }

    public static void setPrivacyPolicy(boolean isPrivacyPolicy) {
        SPUtils.getInstance().put("isPrivacyPolicy", isPrivacyPolicy);
    }

    /**
     * 保存搜索历史
     */
    public static void setSearchHistoryList(String value) {
        // Reads the whole list, appends value only if absent and writes the JSON back; a duplicate
        // leaves storage untouched, so entries keep first-use order with no size limit.
        ArrayList<String> keywordsList = getSearchHistoryList();
        if (!keywordsList.contains(value)) {
            keywordsList.add(value);
            SPUtils.getInstance().put("_search_history", new Gson().toJson(keywordsList));
        }
    }

    /**
     * 搜索历史集合
     * @return
     */
    public static ArrayList<String> getSearchHistoryList() {
        ArrayList<String> list = new ArrayList<>();
        try {
            String history = SPStaticUtils.getString("_search_history");
            // A missing or empty value gives an empty list, and unreadable JSON is caught and also
            // gives an empty list.
            if (TextUtils.isEmpty(history)) {
                return list;
            }
            return new Gson().fromJson(history, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            return list;
        }
    }

    /**
     * 清空搜索历史
     */
    public static void clearSearchHistory() {
        // Stores an empty JSON array rather than removing the key, so the next read parses it into
        // an empty list.
        ArrayList<String> keywordsList = new ArrayList<>();
        SPUtils.getInstance().put("_search_history", new Gson().toJson(keywordsList));
    }

    /**
     * 保存 账号
     *
     * @param account
     */
    public static void setAccount(String account) {
        SPUtils.getInstance().put("getAccount", account);
    }

    public static String getAccount() {
        return SPUtils.getInstance().getString("getAccount");
    }

    /**
     * 保存 密码
     *
     * @param password
     */
    public static void setPwd(String password) {
        SPUtils.getInstance().put("getPwd", password);
    }

    public static String getPwd() {
        return SPUtils.getInstance().getString("getPwd");
    }

    public static void setCancellation(boolean cancellation) {
        SPUtils.getInstance().put("isCancellation", cancellation);
    }

    public static boolean isCancellation() {
        return SPUtils.getInstance().getBoolean("isCancellation", false);
    }

    public static void setRandom() {
        // nextInt(90000) gives 0 to 89999, so adding 10000 always yields a five-digit number from
        // 10000 to 99999.
        int randomNumber = new Random().nextInt(90000) + 10000;
        SPUtils.getInstance().put("randomNumber", randomNumber);
    }

    public static int getRandom() {
        // 13225 is returned until setRandom has stored a value.
        return SPUtils.getInstance().getInt("randomNumber", 13225);
    }
}
