package com.caldatra.base.bean;

/**
 * Plain holder for two text fields, ji and xiong, filled by setters or reflection.
 */
public class JiXiongEntity {

    /**
     * ji : 主贵 纳财 致富 姻缘 升迁 进气 添口 欢悦 诸事顺 清吉
     * xiong : 失财 伤病 破败 孤虚 散气 穷乏 绝嗣 漂荡
     */

    private String ji;
    private String xiong;

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getXiong() {
        return xiong;
    }

    public void setXiong(String xiong) {
        this.xiong = xiong;
    }
}
