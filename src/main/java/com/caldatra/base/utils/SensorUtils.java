/*
 * Holds the app's in-memory catalogs in one lazily created singleton: numbered SensorEntity lists,
 * web link lists, theme lists, wiki and other lists, a String-to-Integer map, and a game list
 * built in the constructor. The getters hand out the live lists themselves, so other code fills
 * and reads them by mutating the same objects rather than through setters. getMineArrayList
 * differs: each call clears its list and reloads it from ShareMyToolUtils. The single current
 * SensorEntity can be set by one caller and read by another.
 */
package com.caldatra.base.utils;

import com.caldatra.base.model.GameEntity;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.widget.utils.LogUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SensorUtils {
    /**
     * Created on the first getInstance() call; because the reference is static, every list lives
     * as long as the class stays loaded.
     */
    private static SensorUtils instance ;
    private String TAG = SensorUtils.class.getSimpleName();

    private ArrayList<SensorEntity> arrayList1 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList2 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList3 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList4 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList5 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList6 = new ArrayList<>();
    private ArrayList<SensorEntity> arrayList99 = new ArrayList<>();
    /**
     * Unlike the other lists, this one is filled in the constructor, and nothing else in this
     * class changes it.
     */
    private ArrayList<GameEntity> gameArrayList = new ArrayList<>();
    private ArrayList<SensorEntity> wikiArrayList = new ArrayList<>();
    private ArrayList<SensorEntity> otherArrayList = new ArrayList<>();

    // 获取当前值进行使用
    private SensorEntity sensorEntity ;

    /**
     * Rebuilt on every getMineArrayList call, so its contents reflect only the last call.
     */
    private ArrayList<SensorEntity> mineArrayList = new ArrayList<>();

    /**
     * Returned as-is by getBitmapHash; nothing in this class writes to it.
     */
    private HashMap<String,Integer> bitmapHash = new HashMap<>();

    // The web link lists of the web navigation tabs and the web tools grid.
    private ArrayList<SensorEntity> webList1 = new ArrayList<>();
    private ArrayList<SensorEntity> webList2 = new ArrayList<>();
    private ArrayList<SensorEntity> webList3 = new ArrayList<>();
    private ArrayList<SensorEntity> webList4 = new ArrayList<>();
    private ArrayList<SensorEntity> webList5 = new ArrayList<>();
    private ArrayList<SensorEntity> webList6 = new ArrayList<>();
    private ArrayList<SensorEntity> webList7 = new ArrayList<>();
    private ArrayList<SensorEntity> webList8 = new ArrayList<>();

    private SensorUtils(){
        // Ids run from 0 to 21 in insertion order, so each game's id equals its index in the list.
        // Entries 4 and 5 pass 0 as the fourth argument, where all the others pass 1.
        gameArrayList.add(new GameEntity(0,"0hh1","0hh1/index.html",1,1));
        gameArrayList.add(new GameEntity(1,"2048","2048/index.html",1,1));
        gameArrayList.add(new GameEntity(2,"保护堆芯","baohuduixin/index.html",1,1));
        gameArrayList.add(new GameEntity(3,"逗猫","doumao/index.html",1,1));
        gameArrayList.add(new GameEntity(4,"躲避小球","duobixiaoqiu/index.html",0,1));
        gameArrayList.add(new GameEntity(5,"飞机躲避障碍","feijiduobizhangai/index.html",0,1));
        gameArrayList.add(new GameEntity(6,"盖楼","gaitalou/index.html",1,1));
        gameArrayList.add(new GameEntity(7,"过桥","guoqiao/index.html",1,1));
        gameArrayList.add(new GameEntity(8,"黑白棋","heibaiqi/index.html",1,1));
        gameArrayList.add(new GameEntity(9,"见缝插针","jianfengchazhen/index.html",1,1));
        gameArrayList.add(new GameEntity(10,"恐龙快跑","konglongkuaipao/index.html",1,1));
        gameArrayList.add(new GameEntity(11,"魔方","mofang/index.html",1,1));
        gameArrayList.add(new GameEntity(12,"切积木","qiejimu/index.html",1,1));
        gameArrayList.add(new GameEntity(13,"贪吃蛇","tanchishe/index.html",1,1));
        gameArrayList.add(new GameEntity(14,"喂青蛙","weiqingwa/index.html",1,1));
        gameArrayList.add(new GameEntity(15,"像素鸟","xiangsuniao/index.html",1,1));
        gameArrayList.add(new GameEntity(16,"旋转六边形","xuanzhuanliubianxing/index.html",1,1));
        gameArrayList.add(new GameEntity(17,"一个也不能死","yigedoubunengsi/index.html",1,1));
        gameArrayList.add(new GameEntity(18,"纸牌记忆游戏","zhipaijiyiyouxi/index.html",1,1));
        gameArrayList.add(new GameEntity(19,"投骰子","zhitouzi/index.html",1,1));
        gameArrayList.add(new GameEntity(20,"最强眼力","zuiqiangyanli/index.html",1,1));
        gameArrayList.add(new GameEntity(21,"扫雷","saolei/index.html",1,1));
    }

    public static SensorUtils getInstance(){
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SensorUtils.class) {
                if (instance == null) {
                    instance = new SensorUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the list itself, not a copy, so changes one caller makes are seen by every other
     * caller.
     */
    public ArrayList<SensorEntity> getArrayList1() {
        return arrayList1;
    }

    public ArrayList<SensorEntity> getArrayList2() {
        return arrayList2;
    }

    public ArrayList<SensorEntity> getArrayList3() {
        return arrayList3;
    }

    public ArrayList<SensorEntity> getArrayList4() {
        return arrayList4;
    }

    public ArrayList<SensorEntity> getArrayList5() {
        return arrayList5;
    }

    public ArrayList<SensorEntity> getArrayList6() {
        return arrayList6;
    }

    public ArrayList<SensorEntity> getArrayList99() {
        return arrayList99;
    }

    public HashMap<String, Integer> getBitmapHash() {
        return bitmapHash;
    }

    public ArrayList<GameEntity> getGameArrayList() {
        return gameArrayList;
    }

    /**
     * Clears and refills the list from ShareMyToolUtils' saved tools on each call, so any edit a
     * caller makes to the returned list is lost on the next call. The resulting list is also
     * logged as JSON.
     */
    public ArrayList<SensorEntity> getMineArrayList() {
        mineArrayList.clear();
        mineArrayList.addAll(ShareMyToolUtils.getInstance().getMyTools());
        LogUtils.d(TAG,"getMineArrayList" + GsonUtils.toJson(mineArrayList));
        return mineArrayList;
    }

    public ArrayList<SensorEntity> getOtherArrayList() {
        return otherArrayList;
    }

    public SensorEntity getSensorEntity() {
        return sensorEntity;
    }

    public ArrayList<SensorEntity> getWikiArrayList() {
        return wikiArrayList;
    }

    public void setSensorEntity(SensorEntity sensorEntity) {
        // Overwrites the one shared entity; getSensorEntity returns null until this has been
        // called.
        this.sensorEntity = sensorEntity;
    }

    /**
     * Like the other getters, this hands out the shared list; the web lists start empty, and
     * nothing in this class fills them.
     */
    public ArrayList<SensorEntity> getWebList1() {
        return webList1;
    }

    public ArrayList<SensorEntity> getWebList2() {
        return webList2;
    }

    public ArrayList<SensorEntity> getWebList3() {
        return webList3;
    }

    public ArrayList<SensorEntity> getWebList4() {
        return webList4;
    }

    public ArrayList<SensorEntity> getWebList5() {
        return webList5;
    }

    public ArrayList<SensorEntity> getWebList6() {
        return webList6;
    }

    public ArrayList<SensorEntity> getWebList7() {
        return webList7;
    }

    public ArrayList<SensorEntity> getWebList8() {
        return webList8;
    }

    /** The six theme lists of the animated-theme tabs, filled by ToolUtils.setList(); the four tabs show the first four. */
    private final ArrayList<SensorEntity> themeList1 = new ArrayList<>();
    private final ArrayList<SensorEntity> themeList2 = new ArrayList<>();
    private final ArrayList<SensorEntity> themeList3 = new ArrayList<>();
    private final ArrayList<SensorEntity> themeList4 = new ArrayList<>();
    private final ArrayList<SensorEntity> themeList5 = new ArrayList<>();
    private final ArrayList<SensorEntity> themeList6 = new ArrayList<>();

    /**
     * The theme fields are final, so callers can change a list's contents but the instance
     * returned never changes.
     */
    public ArrayList<SensorEntity> getThemeList1() {
        return themeList1;
    }

    public ArrayList<SensorEntity> getThemeList2() {
        return themeList2;
    }

    public ArrayList<SensorEntity> getThemeList3() {
        return themeList3;
    }

    public ArrayList<SensorEntity> getThemeList4() {
        return themeList4;
    }

    public ArrayList<SensorEntity> getThemeList5() {
        return themeList5;
    }

    public ArrayList<SensorEntity> getThemeList6() {
        return themeList6;
    }
}
