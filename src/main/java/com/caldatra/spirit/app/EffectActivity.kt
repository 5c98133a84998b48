/*
 * Shows a two-column grid of visual scenes, each an HTML page bundled in the app's assets. The
 * list is built in code: onPreInit fills the scenes field through onPostInit, hands it to a
 * SceneListViewAdapter with an empty-state view, then binds the adapter and a GridLayoutManager to
 * the recycler view.
 */
package com.caldatra.spirit.app

import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SceneListViewAdapter
import com.caldatra.base.model.SceneEntity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEffectBinding

class EffectActivity : BaseVBActivity<ActivityEffectBinding>(R.layout.activity_effect) {

    private val adapter = SceneListViewAdapter()
    /**
     * Starts empty; onPostInit appends the entries and onPreInit then passes this list to the
     * adapter.
     */
    private val scenes: ArrayList<SceneEntity> = ArrayList()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        // Called before setList so the adapter is given an already filled list; each call appends
        // again, so a second call would list every scene twice.
        onPostInit()
        // Inflated with no parent and attachToRoot false, then handed to the adapter as its
        // empty-state view.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.foot_empty_view_scene, null, false)
        adapter.setEmptyView(emptyView)
        adapter.setList(scenes)
        // Two columns, so the 23 scenes take 12 rows, with one item in the last row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }


    override fun onPostInit() {
        scenes.add(SceneEntity(0, "海洋", "file:///android_asset/sea.html", 0))
        scenes.add(SceneEntity(1, "3D海洋", "file:///android_asset/sea3D.html", 0))
        scenes.add(SceneEntity(2, "夏日夜景", "file:///android_asset/summer_night.html", 0))
        scenes.add(SceneEntity(3, "漫天飞雪", "file:///android_asset/snow.html", 0))
        scenes.add(SceneEntity(4, "太空深空", "file:///android_asset/universe.html", 0))
        scenes.add(SceneEntity(5, "漫天花瓣飘落", "file:///android_asset/flower_fall.html", 0))
        scenes.add(SceneEntity(6, "太空银河", "file:///android_asset/milky_way.html", 0))
        scenes.add(SceneEntity(7, "二进制时钟", "file:///android_asset/binary_clock.html", 1))
        scenes.add(SceneEntity(8, "射线时钟", "file:///android_asset/digital_clock.html", 0))
        scenes.add(SceneEntity(10, "苹果时钟", "file:///android_asset/apple_clock.html", 1))
        scenes.add(SceneEntity(11, "白色炫酷时钟", "file:///android_asset/clock/bs.html", 1))
        scenes.add(SceneEntity(12, "黑色炫酷时钟", "file:///android_asset/clock/hs.html", 1))
        scenes.add(SceneEntity(13, "模拟时钟", "file:///android_asset/clock/jd.html", 1))
        scenes.add(SceneEntity(20, "地月系", "file:///android_asset/sun_earth.html", 0))
        scenes.add(SceneEntity(21, "3d文字", "file:///android_asset/3dword.html", 0))
        scenes.add(SceneEntity(23, "极光打字", "file:///android_asset/laser_print.html", 0))
        scenes.add(SceneEntity(24, "炫酷鲜花盛开", "file:///android_asset/beatuful_flower.html", 0))
        scenes.add(SceneEntity(25, "炫酷树镜球", "file:///android_asset/fastion_ball.html", 0))
        scenes.add(SceneEntity(26, "炫酷高速粒子", "file:///android_asset/fastion_special.html", 0))
        scenes.add(SceneEntity(27, "炫酷离子变形", "file:///android_asset/fastion_change.html", 0))
        scenes.add(SceneEntity(28, "炫酷图形变幻", "file:///android_asset/special_shape.html", 0))
        scenes.add(SceneEntity(29, "炫酷网格动画", "file:///android_asset/gridding_cartoon.html", 0))
        scenes.add(SceneEntity(30, "炫酷七彩离子", "file:///android_asset/colorful_ball.html", 0))
    }

}
