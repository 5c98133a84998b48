/*
 * Shares one HTTP client that logs through LogHelper. It builds request bodies seeded from
 * GsConfig, picks one of two single-instance interceptors, and turns reply JSON into a
 * BaseResponse.
 */
package com.getui.gs.net;

import com.getui.gs.config.GsConfig;
import com.getui.gs.util.log.LogHelper;
import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.Interceptor;
import com.getui.gtc.base.http.LoggerInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiHelper {

    /**
     * Built once, when ApiHelper is first loaded. Every request through it passes the logger
     * interceptor.
     */
    public static GtHttpClient httpClient = new GtHttpClient.Builder()
        .addInterceptor(new LoggerInterceptor(LogHelper.getInstance().logger)).build();

    /**
     * Throws JSONException if errcode, errmsg or errno is missing, or if errno is not an int. For
     * example, {"errcode":"0","errmsg":"ok","errno":0} gives a response whose isSuccess is true.
     */
    public static BaseResponse parseResponse(String src) throws JSONException {
        BaseResponse resp = new BaseResponse();
        JSONObject object = new JSONObject(src);
        resp.errCode = object.getString("errcode");
        resp.errMsg = object.getString("errmsg");
        resp.errNo = object.getInt("errno");
        return resp;
    }

    // true 选用带参数的拦截器，否则选用默认拦截器
    public static Interceptor selectInterceptor(boolean primary) {
        return primary ? Providers.getClient() : Providers.getSecondary();
    }

    public static JSONObject buildCommonParams() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("os", "android");
        object.put("gtcid", GsConfig.getGtcid());
        object.put("appid", GsConfig.getAppId());
        return object;
    }

    /**
     * Both instances are created when Providers is first touched, so GsConfig's client key and key
     * id must be set before the first selectInterceptor or getter call.
     */
    public static final class Providers {
        private static final RequestClient client = new RequestClient(
            GsConfig.getClientKey(),
            GsConfig.getClientKeyId()
        );
        private static final DefaultHandler secondary = new DefaultHandler();

        public static RequestClient getClient() {
            return client;
        }

        public static DefaultHandler getSecondary() {
            return secondary;
        }
    }
}
