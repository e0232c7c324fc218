package com.cydadex.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cydadex.ad.click.AdClickManage;
import com.cydadex.ad.csj.CsjAdConfig;
import com.cydadex.ad.csj.CsjAdManage;
import com.cydadex.ad.gdt.GDTAdManage;
import com.cydadex.ad.gdt.GdtAdConfig;
import com.cydadex.ad.model.ConfigAd;
import com.cydadex.ad.utils.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AdManage {
    private final String URL = "https://config.example/ad/cad0303.txt";
    private static AdManage adManage;
    private boolean isClickAd = false;
    private Context context;
    private static final String LING_CHENG_TIME = "08:00";
    private static final String WAN_JIAN_TIME = "19:30";
    private ConfigAd mConfigAd = null;
    private boolean isShowAd = true;
    private boolean isCloseClickAdLimit = false;
    private boolean isShowSplashAd = false;
    private static final String TIME_STR = "2025-03-06";

    public boolean isCloseClickAdLimit() {
        return isCloseClickAdLimit;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public boolean isClickAd() {
        return isClickAd;
    }

    public void setClickAd(boolean clickAd) {
        isClickAd = clickAd;
    }

    public void stopAllAd() {
        setShowAd(false);
        AdClickManage.getAdClickManage().overflowClickCount(context);
    }

    public static AdManage getAdManage() {
        if (adManage == null){
            adManage = new AdManage();
        }
        return adManage;
    }

    public ConfigAd getConfigAd() {
        if (mConfigAd == null){
            mConfigAd = new ConfigAd();
        }
        if (!isShowAd){
            mConfigAd.setVerifyDialog(false);
        }
        return mConfigAd;
    }

    public void init(Context context){
        this.context = context;
        isShowAd = DateUtils.compareDate(TIME_STR,"yyyy-MM-dd");
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                return parseUrlTxtInfo(params[0]);
            }
            @Override
            protected void onPostExecute(String result) {
                if (!TextUtils.isEmpty(result)){

                    try {
                        JSONObject object = new JSONObject(result);
                        mConfigAd = new ConfigAd();
                        mConfigAd.setShowAd(isShowAd);
                        mConfigAd.setWanJuanShowTime(WAN_JIAN_TIME);
                        mConfigAd.setZhaoJianShowTime(LING_CHENG_TIME);
                        mConfigAd.setSplashWanJuanShowTime(WAN_JIAN_TIME);
                        mConfigAd.setSplashZhaoJianShowTime(LING_CHENG_TIME);

                        mConfigAd.setShowAd(object.getBoolean("isShowAd"));
                        mConfigAd.setAdPlatform(object.getInt("adPlatform"));
                        if (mConfigAd.isShowAd() && mConfigAd.getAdPlatform() == 0) {

                            CsjAdConfig.AD_APPID = object.getString("csjAppid");
                            CsjAdConfig.AD_BANNERID = object.getString("csjBannerId");
                            CsjAdConfig.AD_OPEN_SCREEN_ID = object.getString("csjSplashId");
                            CsjAdConfig.AD_VIDEO = object.getString("csjRewardId");
                            CsjAdManage.getAdManage().init(context);
                        }

                        if (mConfigAd.isShowAd() &&  mConfigAd.getAdPlatform() == 1) {
                            GdtAdConfig.AD_BANNERID = object.getString("gdtBannerId");
                            GdtAdConfig.AD_OPEN_SCREEN_ID = object.getString("gdtSplashId");
                            GdtAdConfig.AD_VIDEO = object.getString("gdtRewardId");
                            GDTAdManage.getAdManage().init(context);
                        }

                        if (mConfigAd.isShowAd() && mConfigAd.getAdPlatform() == 2){
                            GdtAdConfig.AD_BANNERID = object.getString("gdtBannerId");
                            GdtAdConfig.AD_OPEN_SCREEN_ID = object.getString("gdtSplashId");
                            GdtAdConfig.AD_VIDEO = object.getString("gdtRewardId");
                            GDTAdManage.getAdManage().init(context);
                        }

                        mConfigAd.setCloseClickAdLimit(object.getBoolean("isCloseClickAdLimit"));
                        mConfigAd.setShowSplashAd(object.getBoolean("isShowSplashAd"));
                        mConfigAd.setVerifyDialog(object.getBoolean("isVerifyDialog"));
                        mConfigAd.setSdkAutoBanner(object.getBoolean("isSdkAutoBanner"));

                        mConfigAd.setWanJuanShowTime(object.getString("wanJuanShowTime"));
                        mConfigAd.setZhaoJianShowTime(object.getString("zhaoJianShowTime"));
                        mConfigAd.setSplashWanJuanShowTime(object.getString("splashWanJuanShowTime"));
                        mConfigAd.setSplashZhaoJianShowTime(object.getString("splashZhaoJianShowTime"));
                    }catch (Exception e){
                        // A config that is not valid JSON or lacks a key is dropped, and the start
                        // goes on as when none could be fetched.
                        mConfigAd = null;
                        onPostExecute(null);
                        return;
                    }
                    isShowAd = mConfigAd.isShowAd();
                    if (isShowAd){
                        isCloseClickAdLimit = mConfigAd.isCloseClickAdLimit();
                        isShowSplashAd = mConfigAd.isShowSplashAd();

                        if (!TextUtils.isEmpty(mConfigAd.getWanJuanShowTime()) &&
                                !TextUtils.isEmpty(mConfigAd.getZhaoJianShowTime())){

                            if (DateUtils.compareDate(mConfigAd.getWanJuanShowTime(),"HH:mm")){
                                isCloseClickAdLimit = true;
                            }

                            if (!DateUtils.compareDate(mConfigAd.getZhaoJianShowTime(),"HH:mm")){
                                isCloseClickAdLimit = true;

                            }

                            if (DateUtils.getWeekday(DateUtils.getDate("yyyy-MM-dd")).equals("周日")){
                                isCloseClickAdLimit = true;
                            }
                        }

                        if (!TextUtils.isEmpty(mConfigAd.getSplashWanJuanShowTime()) &&
                                !TextUtils.isEmpty(mConfigAd.getSplashZhaoJianShowTime())){

                            if (DateUtils.compareDate(mConfigAd.getSplashWanJuanShowTime(),"HH:mm")){
                                isShowSplashAd = true;
                            }

                            if (!DateUtils.compareDate(mConfigAd.getSplashZhaoJianShowTime(),"HH:mm")){
                                isShowSplashAd = true;
                            }
                            if (DateUtils.getWeekday(DateUtils.getDate("yyyy-MM-dd")).equals("周日")){
                                isShowSplashAd = true;
                            }

                            if (DateUtils.getWeekday(DateUtils.getDate("yyyy-MM-dd")).equals("周六")){
                                isShowSplashAd = true;
                            }
                        }
                    }
                }else {
                    isShowSplashAd = true;
                    isCloseClickAdLimit = true;
                    if (isShowAd){

                        if (getConfigAd().getAdPlatform() == 0) {
                            CsjAdManage.getAdManage().init(context);
                        }

                        if (getConfigAd().getAdPlatform() == 1) {
                            GDTAdManage.getAdManage().init(context);
                        }
                        if (getConfigAd().getAdPlatform() == 2){
                            GDTAdManage.getAdManage().init(context);
                        }
                    }
                }
                super.onPostExecute(result);
            }
        }.execute(URL);
    }

    // Reads the whole text at the given URL; returns what was read so far on failure.
    public String parseUrlTxtInfo(String url){
        BufferedReader in = null;String content = "";
        HttpURLConnection connection = null;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            in = new BufferedReader(new InputStreamReader( connection.getInputStream()));
            String str;
            while ((str = in.readLine()) != null) {
                content += str;
            }
        } catch (Exception ex) {
            System.out.println("");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException ex) {
                System.out.println("");
            }
        }
        return content;
    }
}
