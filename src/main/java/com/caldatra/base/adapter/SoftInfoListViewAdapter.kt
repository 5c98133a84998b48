/*
 * Shows installed packages as list rows, one per PackageInfo. The base adapter calls convert for
 * each visible row, and convert fills the icon, label, version, package name, minimum SDK and data
 * directory from the package's ApplicationInfo through the context's PackageManager. Taps on a
 * row's root view go to the adapter's child-click listener.
 */
package com.caldatra.base.adapter

import android.content.pm.PackageInfo
import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.widget.MarqueeAnimTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SoftInfoListViewAdapter: BaseQuickAdapter<PackageInfo, BaseViewHolder>(R.layout.list_view_soft_info_item) {

    var logTag = "SoftInfoListViewAdapter"

    init {
        this.apply {
            // Registers root_view so taps on it trigger the child-click listener as well as the
            // ordinary item click.
            addChildClickViewIds(R.id.root_view)
        }
    }

     /**
      * Views are looked up by id in the holder, so the row layout must contain every id fetched
      * here.
      */
     override fun convert(holder: BaseViewHolder, item: PackageInfo) {
         val imageAvatar = holder.getView<ImageView>(R.id.image_avatar)
         val nameTv = holder.getView<TextView>(R.id.name_tv)
         val versionTv = holder.getView<TextView>(R.id.version_tv)
         val packedName = holder.getView<MarqueeAnimTextView>(R.id.packed_name)
         val miniSdkTv = holder.getView<TextView>(R.id.mini_sdk_tv)
         val path = holder.getView<TextView>(R.id.path)
         val menu = holder.getView<TextView>(R.id.menu)


         nameTv.text = item.applicationInfo.loadLabel(context.packageManager)
         imageAvatar.setImageDrawable(item.applicationInfo.loadIcon(context.packageManager))
         // For versionName 2.1 and versionCode 35 this shows 版本：2.1  (35); a null versionName
         // prints as null through the string template.
         versionTv.text = "版本：${item.versionName}  (${item.versionCode})"
         packedName.text = item.packageName
         miniSdkTv.text = "mini sdk${item.applicationInfo.minSdkVersion}"
         path.text = "app目录：${item.applicationInfo.dataDir}"
     }
 }
