/*
 * A Serializable city record with an integer id, a city name, an adcode and a citycode. The nested
 * TABLE class names the columns of the citycode table that CityDBHelper creates, with id mapped to
 * the _id column. Because TABLE implements BaseColumns, _ID and _COUNT are inherited as well. The
 * only constructor takes all four values.
 */
package com.caldatra.base.database.entity;

import android.provider.BaseColumns;

import java.io.Serializable;

/**
 * Description: 城市实体类<br>
 */
public class CityEntry implements Serializable {

    private int id;
    private String city;
    private String adcode;
    private String citycode;

    /**
     * Its id constant has the same value as the inherited BaseColumns._ID, so either can be used
     * to name the key column.
     */
    public static final class TABLE implements BaseColumns {
        public static final String id = "_id";
        public static final String city = "city";
        public static final String adcode = "adcode";
        public static final String citycode = "citycode";
    }

    public CityEntry(int id, String city, String adcode, String citycode) {
        this.id = id;
        this.city = city;
        this.adcode = adcode;
        this.citycode = citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public int getId() {
        return id;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AudioEntry{" +
                "id=" + id +
                ", city='" + city + '\'' +
                ", adcode='" + adcode + '\'' +
                ", citycode='" + citycode + '\'' +
                '}';
    }
}
