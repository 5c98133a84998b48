/*
 * Holds one phone group name. The no-argument constructor leaves the name null until setName is
 * called.
 */
package com.caldatra.base.bean;

/**
 * 手机分组实体类
 */

public class PhoneGroupBean {
    //分组名称
    private String gName;

    public PhoneGroupBean() {
    }

    public PhoneGroupBean(String gName) {
        this.gName = gName;
    }

    public String getName() {
        return gName;
    }

    public void setName(String gName) {
        this.gName = gName;
    }
}
