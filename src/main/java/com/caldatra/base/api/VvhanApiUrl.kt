/*
 * Collects endpoint strings for the vvhan API: base is the host root, and the rest are paths meant
 * to follow it, many of them with type=json already in the query. hotlist ends in "?" so the
 * caller can append its own parameters.
 */
package com.caldatra.base.api

/**
 * @Description : Vvhan ApiUrl
 */
class VvhanApiUrl {
    companion object{
        const val base = "https://api.vvhan.com/";
        const val goodWords = "/api/ian?type=json&cl=wx";
        const val view = "/api/view?type=json";
        const val hotlist = "/api/hotlist?"; // 热搜
        const val bing = "/api/bing?type=json&rand=sj";//bing
        const val girlimg = "/api/girl?type=json";
        const val mobileimg = "/api/mobil.girl?type=json";
        const val acgimg = "/api/acgimg?type=json";
        const val wbhot = "/api/wbhot";//微博热搜榜
        const val moyu = "/api/moyu?type=json";
        const val douban = " /api/douban"; //豆瓣
        const val zhichang = "/api/zhichang?type=json"; //职场
        const val scorpio = "/api/horoscope";  //星座运势
        const val reping = "/api/reping?type=json"; //热评
        const val joke = "/api/joke?type=json";
        const val phone = "/api/phone";//归属地
        const val weather = "/api/weather?type=json"; //天气
        const val english = "/api/en?type=sj"; //语句
        /**
         * Unlike its neighbours, this is already a full URL with the host rather than a path.
         */
        const val lolskin = "https://api.vvhan.com/api/lolskin"; //游戏皮肤
        const val getMusic = "/api/music";
        const val toVoice = "api/song";  // 音乐转语音
        const val music = "/api/rand.music?type=json"; // 随机音乐
        const val loveWords = "/api/love?type=json";  //情话
        const val qunMingMusic = "/api/kge"; //群名称生成
    }
}
