/*
 * Shows a list of heroes and, beside it, the skin images of the selected hero, and lets the user
 * save a skin picture to storage. initialize starts a server request through VMUtils, and the
 * results come back through onHeroData. That callback fills the hero list and, while selected_skin
 * is still 0, builds the first hero's skins. Tapping a hero rebuilds the skins from its
 * "skin_name" field. Tapping a skin opens a preview dialog whose save button asks for storage
 * permission and then calls saveImage. Each skin entry is a map with "img" and "name" keys, which
 * both the builders and Recyclerview2Adapter rely on.
 */
package com.caldatra.spirit.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySgameBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import herodata.HeroDataListener
import herodata.VMUtils

/**
 * Registered with ARouter under this path, so other modules open the screen by route string rather
 * than by class.
 */
@Route(path = "/spirit/SgameActivity")
class SgameActivity : BaseVBActivity<ActivitySgameBinding>(R.layout.activity_sgame), HeroDataListener {

    /**
     * Skin names of the current hero, split from "skin_name" on '|'. Trailing empty pieces are
     * dropped, so "A|B|" gives ["A", "B"].
     */
    private lateinit var skinName: Array<String>

    /**
     * Map being filled for one skin. The loops assign a fresh map on every pass, so each list
     * entry is a separate object.
     */
    private var skin = hashMapOf<String, Any>()

    /**
     * Backing list for the skin adapter after a hero tap. It is cleared and refilled in place,
     * then wrapped in a new adapter.
     */
    private val list_skin = arrayListOf<HashMap<String, Any>>()

    /**
     * Position of the last tapped hero. onHeroData builds skins only while this is still 0.
     */
    private var selected_skin = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onHeroData(skinList: java.util.ArrayList<HashMap<String, Any>>?, heroList: java.util.ArrayList<HashMap<String, Any>>?) {
        // Each callback installs a new adapter over heroList. A null heroList leaves rv with no
        // adapter.
        binding.rv.adapter = heroList?.let { Recyclerview1Adapter(it) }
        binding.rv.adapter?.notifyDataSetChanged()
        if (selected_skin == 0) {
            // Throws if heroList is null or empty, or if its first entry has no "skin_name",
            // because of the trailing !!.
            skinName = heroList?.get(0)?.get("skin_name")?.toString()?.let { Regex("\\|").split(it, 0) }
                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!
            skin.clear()
            // The caller's skinList is emptied and reused as the storage for the rebuilt skin
            // entries.
            skinList?.clear()
            for (i in skinName.indices) {
                skin = hashMapOf()
                // The string ".0" is removed from ename, so a value printed as "105.0" becomes
                // "105". Skin i maps to file number i+1, so the first skin is "-bigskin-1.jpg".
                skin["img"] = "https://game.gtimg.cn/images/yxzj/img201606/skin/hero-info/${heroList!![0]["ename"].toString().replace(".0", "")}/${heroList[0]["ename"].toString().replace(".0", "")}-bigskin-${i + 1}.jpg"
                skin["name"] = skinName[i]
                skinList?.add(skin)
            }
            binding.rv1.adapter = skinList?.let { Recyclerview2Adapter(it) }
            binding.rv1.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * View setup runs before the request, so binding.rv and rv1 exist when onHeroData fires.
     */
    override fun initialize() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // Keeps up to 9999 off-screen item views bound instead of recycling them. Scrolling back
        // therefore reuses them without calling onBindViewHolder or starting a new Glide load.
        binding.rv.setItemViewCacheSize(9999)
        binding.rv1.setItemViewCacheSize(9999)
        // 开始请求接口
        VMUtils.requestServer(this, this)
    }

    inner class Recyclerview1Adapter(private val data: java.util.ArrayList<HashMap<String, Any>>) : RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>() {

        override fun onCreateViewHolder(_parent: ViewGroup, _viewType: Int): ViewHolder {
            val _inflater = _parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so no layout params come from the RecyclerView. The next
            // line sets them explicitly.
            val _v: View = _inflater.inflate(R.layout.item_wz2, null)
            _v.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(_v)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(_vh: ViewHolder, _position: Int) {
            val _view = _vh.itemView

            val cardview1 = _view.findViewById<View>(R.id.cardview1) as MaterialCardView
            val tp1 = _view.findViewById<View>(R.id.tp1) as ImageView

            // Builds the portrait address from the same cleaned ename. Glide shows a 10% size
            // thumbnail first, then the full image.
            Glide.with(this@SgameActivity).load("https://game.gtimg.cn/images/yxzj/img201606/heroimg/${data[_position]["ename"].toString().replace(".0", "")}/${data[_position]["ename"].toString().replace(".0", "")}.jpg").thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1)

            cardview1.setOnClickListener {
                // The click uses the position captured at bind time, which is why the RecyclerView
                // lint check is suppressed. This is reliable only while the list is not reordered.
                selected_skin = _position
                try {
                    // Same split and build as in onHeroData, but for the tapped hero and into
                    // list_skin instead of the callback's list.
                    skinName = Regex("\\|").split(data[_position]["skin_name"].toString(), 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    skin.clear()
                    list_skin.clear()
                    for (i in skinName.indices) {
                        skin = hashMapOf()
                        skin["img"] = "https://game.gtimg.cn/images/yxzj/img201606/skin/hero-info/${data[_position]["ename"].toString().replace(".0", "")}/${data[_position]["ename"].toString().replace(".0", "")}-bigskin-${i + 1}.jpg"
                        skin["name"] = skinName[i]
                        list_skin.add(skin)
                    }
                    // A new adapter replaces the old one rather than the old one being notified,
                    // so rv1 rebinds every skin row.
                    binding.rv1.adapter = Recyclerview2Adapter(list_skin)
                    binding.rv1.adapter?.notifyDataSetChanged()
                } catch (_e: Exception){
                }
            }
        }


        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * A null view fails at the !! before reaching RecyclerView.
         */
        inner class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)
    }

    @SuppressLint("RecyclerView")
    inner class Recyclerview2Adapter(val data: java.util.ArrayList<HashMap<String, Any>>) : RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder>() {

        override fun onCreateViewHolder(_parent: ViewGroup, _viewType: Int): ViewHolder {
            val _inflater = _parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val _v: View = _inflater.inflate(R.layout.item_wz1, null)
            _v.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(_v)
        }

        override fun onBindViewHolder(_vh: ViewHolder, _position: Int) {
            val _view = _vh.itemView

            val cardview1 = _view.findViewById<View>(R.id.cardview1) as MaterialCardView
            val txt1 = _view.findViewById<View>(R.id.txt1) as TextView
            val tp1 = _view.findViewById<View>(R.id.tp1) as ImageView

            // Cast to CharSequence, so a "name" that is not a string would throw here.
            txt1.text = data[_position]["name"] as CharSequence?
            Glide.with(this@SgameActivity).load(data[_position]["img"]).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1)

            cardview1.setOnClickListener {
                // A new dialog and content view are inflated on each tap. They are not reused.
                val mDialog = MaterialAlertDialogBuilder(this@SgameActivity).create()
                val contentView = View.inflate(this@SgameActivity, R.layout.dialog_tp, null)
                mDialog.setView(contentView)

                mDialog.show()

                val tp = contentView.findViewById<ImageView>(R.id.imageView)
                val quxiao: MaterialButton = contentView.findViewById(R.id.button1)
                val baocun: MaterialButton = contentView.findViewById(R.id.button2)

                quxiao.setText(com.caldatra.base.R.string.cancel)
                quxiao.setBackgroundColor(resources.getColor(R.color.itemBackColor))
                quxiao.setTextColor(resources.getColor(R.color.editTextColor))
                baocun.setText(com.caldatra.base.R.string.save)
                baocun.setBackgroundColor(resources.getColor(R.color.zts))
                baocun.setTextColor(resources.getColor(R.color.white))
                // The preview reuses the row's "img" value, so Glide can serve it from the cache
                // already filled by the list row.
                Glide.with(this@SgameActivity).load(data[_position]["img"]).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp)

                quxiao.setOnClickListener {
                    mDialog.dismiss()
                }

                baocun.setOnClickListener {
                    mDialog.dismiss()
                    // The permission result arrives asynchronously in the callback below. The
                    // dialog is already dismissed by then.
                    PermissionsUtils.getWriteStorage(this@SgameActivity).request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
                            super.onDenied(permissions, neverAsk)
                            ToastUitls.showShortToast(this@SgameActivity,"图片操作需要读写权限")
                        }
                        override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                            // Saving happens only when every requested permission is granted. A
                            // partial grant shows the same toast as a denial.
                            if (isAll) {
                                data[_position]["img"]?.let { saveImage(it) }
                            }else { ToastUitls.showShortToast(this@SgameActivity,"图片操作需要读写权限")
                            }
                        }
                    })

                }
                // Set after show() so the width applies to the visible window. Width is 90% of the
                // screen in whole pixels, because the division happens first: 1085 / 10 = 108, and
                // 108 * 9 = 972.
                mDialog.window!!.attributes = mDialog.window!!.attributes.apply {
                    width = resources.displayMetrics.widthPixels / 10 * 9
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        inner class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)
    }

    /**
     * Glide decodes the image into a bitmap, and the file write then runs on a new thread. The
     * file name comes from HH-mm-ss, so it changes only once per second.
     */
    private fun saveImage(img: Any) {
        try {
            Glide.with(this).asBitmap().load(img).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // Writing the bitmap to disk runs off the thread Glide delivers results on, so
                    // the compression and I/O do not block it.
                    Thread{
                        val imagePath = Utils.SaveImage(bitmap, FileUtil.getDirName(this@SgameActivity)+"/王者荣耀图集/", "Image-" + SimpleDateFormat("HH-mm-ss").format(
                            Date()) + ".png")
                        // Once the scanner has indexed the file, the returned uri is broadcast as
                        // a scan request, and an Alerter banner shows the saved path.
                        MediaScannerConnection.scanFile(this@SgameActivity, arrayOf(imagePath), null) { _, uri ->
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = uri
                            sendBroadcast(intent)
                            Alerter.create(this@SgameActivity).setTitle("保存成功")
                                .setText("已保存到${imagePath}").setBackgroundColorInt(resources.getColor(R.color.success)).show()
                        }
                    }.start()
                }
            })
        } catch (_e: Exception) {
        }
    }

}
