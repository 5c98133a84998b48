/*
 * Holds a daily news response in two Serializable levels. The outer level has a status message, an
 * integer success flag and a nested data object. The data object carries a date, a head image, a
 * weiyu text and a list of news lines.
 */
package com.caldatra.base.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    private NewDataBean data;
    private String msg;
    private int success;

    public NewDataBean getData() {
        return data;
    }

    public void setData(NewDataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public static class NewDataBean implements Serializable{

        private String date;
        private String head_image;
        private String weiyu;
        /**
         * Stays null until it is set, and it takes whatever list is passed in. Callers that
         * iterate it should check for null first.
         */
        private List<String> news;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getWeiyu() {
            return weiyu;
        }

        public void setWeiyu(String weiyu) {
            this.weiyu = weiyu;
        }

        public List<String> getNews() {
            return news;
        }

        public void setNews(List<String> news) {
            this.news = news;
        }
    }
}
