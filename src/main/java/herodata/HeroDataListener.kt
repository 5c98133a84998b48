package herodata

/** Receives the heroes that [VMUtils.requestServer] read, on the main thread. */
interface HeroDataListener {
    /** skinList: an empty list for the receiver's skins; heroList: each hero's fields (ename, cname, title, skin_name, ...). */
    fun onHeroData(skinList: ArrayList<HashMap<String, Any>>?, heroList: ArrayList<HashMap<String, Any>>?)
}
