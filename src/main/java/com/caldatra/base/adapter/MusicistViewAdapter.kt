/*
 * Turns MusicBean entries into list rows and starts the music player screen when a row is tapped.
 * convert writes the name, the auther prefixed with "歌手:", and the picUrl cover into the row, then
 * binds the click to playMusic. playMusic copies the track's id, name, mp3url and picUrl into a
 * Serializable AudioEntry and routes it to "/spirit/MusicPlayActivity" under the key "AudioEntry".
 */
package com.caldatra.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.R
import com.caldatra.base.bean.AudioEntry
import com.caldatra.base.bean.MusicBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MusicistViewAdapter :  BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_music_view_layout){

    init {
        addChildClickViewIds(R.id.rootView)
    }
    override fun convert(viewHolder: BaseViewHolder, bean: MusicBean) {
        viewHolder.getView<TextView>(R.id.title).text = bean.info.name
        viewHolder.getView<TextView>(R.id.author).text = "歌手:"+bean.info.auther
        Glide.with(context).load(bean.info.picUrl)
            .thumbnail(0.1f).centerInside().priority(
                Priority.IMMEDIATE
            ).into(viewHolder.getView<ImageView>(R.id.tp1))
        viewHolder.getView<ConstraintLayout>(R.id.rootView)
            .setOnClickListener {
                playMusic(bean,it)
            }
    }

    companion object{
        fun playMusic(bean: MusicBean, view: View){
            // Only the first four arguments come from the bean; the last three are fixed at 0 for
            // every track.
            val audioInfo = AudioEntry(bean.info.id,bean.info.name,bean.info.mp3url,bean.info.picUrl,0,0,0)
            ARouter.getInstance().build("/spirit/MusicPlayActivity")
                .withSerializable("AudioEntry",audioInfo)
                .navigation()
        }
    }
}
