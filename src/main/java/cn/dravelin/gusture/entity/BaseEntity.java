/*
 * Gives the entity subclasses a shared float status with a getter and setter, and makes them
 * Serializable so their public fields go through Java serialization.
 */
package cn.dravelin.gusture.entity;

import java.io.Serializable;

/**
 * 画布中实体的基类，里面有一些公有的变量
 */
public class BaseEntity implements Serializable {

    /**
     * 以下是图片中存在的状态字段
     */
    public float status;

    public float getStatus() {
        return status;
    }

    public void setStatus(float status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "status=" + status +
                '}';
    }
}
