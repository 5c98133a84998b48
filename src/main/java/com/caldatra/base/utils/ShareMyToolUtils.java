package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.model.SensorEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite tools ("my tools"), kept as a JSON list in SharedWrapper storage.
 */
public class ShareMyToolUtils {
    private static ShareMyToolUtils instance;
    private static SharedWrapper sharedWrapper;
    private static final String myTools = "my_tools";
    private final String TAG = ShareMyToolUtils.class.getSimpleName();

    public ShareMyToolUtils() {
        // The storage file is named after this class's simple name, so renaming the class leaves
        // the stored list behind.
        sharedWrapper = new SharedWrapper(LeanCloudApp.getInstance(), TAG);
    }

    public static ShareMyToolUtils getInstance() {
        if (instance == null) {
            synchronized (ShareMyToolUtils.class) {
                if (instance == null) {
                    instance = new ShareMyToolUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the whole stored list.
     */
    public void setMyTools(List<SensorEntity> listData) {
        // A null list is stored as "null", which reads back as an empty list.
        sharedWrapper.setString(myTools, new Gson().toJson(listData));
    }

    /**
     * A new list read from storage each call; empty when nothing is stored.
     */
    public List<SensorEntity> getMyTools() {
        String json = sharedWrapper.getString(myTools, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so items come back as SensorEntity rather than
        // maps. Malformed JSON throws here.
        List<SensorEntity> list = new Gson().fromJson(json, new TypeToken<ArrayList<SensorEntity>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
