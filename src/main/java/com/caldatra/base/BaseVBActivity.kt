package com.caldatra.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.widget.color.ColorImageView
import com.caldatra.base.widget.view.LoadingDialog

/**
 * Base of the data-binding screens. onCreate inflates [layoutId] into [binding] and then runs the
 * set-up hooks, each once and in this order: [onPreInit], [setupViews], [initView], [initViews],
 * [initData], [setupList], [startLoading], [fetchImages], [initListener], [initialize], [initPage],
 * [onPostInit]; a screen fills in the one it sets itself up in.
 *
 * The screens call the helpers it holds: [setTransparentStatusBar], [setLightStatusBar],
 * [initNavigationBar], [getWindowInsetsController] and [fitsSystemWindows] for the system bars;
 * [setupBackButton], [setupTitle], [setupFavoriteButton] and [setTitleMarginStatusBar] for the
 * included title bar; [showLoadingDialog] and [dismissLoadingDialog] for the [loadingDialog];
 * [setupTransition], [initArouter] and [registerEventBus].
 */
abstract class BaseVBActivity<VB : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    /**
     * Reading this before onCreate has set it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the hooks, which all reach the views through binding.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        onPreInit()
        setupViews()
        initView()
        initViews()
        initData()
        setupList()
        startLoading()
        fetchImages()
        initListener()
        initialize()
        initPage()
        onPostInit()
    }

    /** Set-up hooks: onCreate runs each once, in the order they stand here; empty by default. */
    protected open fun onPreInit() {}
    protected open fun setupViews() {}
    protected open fun initView() {}
    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun setupList() {}
    protected open fun startLoading() {}
    protected open fun fetchImages() {}
    protected open fun initListener() {}
    protected open fun initialize() {}
    protected open fun initPage() {}
    protected open fun onPostInit() {}

    /** Lays the content under a transparent status bar with dark icons. */
    protected open fun setTransparentStatusBar() {
        // A translucent status bar would ignore statusBarColor, so the flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The window draws the bar's background, and so takes statusBarColor, only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // This replaces every earlier systemUiVisibility flag, unlike setLightStatusBar, which
        // adds to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Shows the back button of the included title bar; a tap goes back. */
    protected open fun setupBackButton() {
        // The layout must include the title bar with back_btn; otherwise this throws.
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }
    }

    /** Shows the screen's title (its label) in the included title bar. */
    protected open fun setupTitle() {
        val titleTv = findViewById<TextView>(R.id.title_tv)
        titleTv.visibility = View.VISIBLE
        // This is the activity's label unless setTitle has changed it.
        titleTv.text = title
    }

    /**
     * The heart of the title bar: adds the tool whose tile opened this screen to the favourites of
     * the home screen's first tab, or removes it. A tool matches a favourite by name or route.
     */
    protected open fun setupFavoriteButton() {
        val heart = findViewById<ColorImageView>(R.id.right_btn)
        heart.visibility = View.VISIBLE
        val tool = SensorUtils.getInstance().sensorEntity
        // With no tool, the heart shows the empty outline and taps do nothing.
        heart.setColorDrawable(if (favoriteOf(tool, ShareMyToolUtils.getInstance().myTools) != null) "favorite" else "favorite_border")
        heart.setOnClickListener {
            if (tool == null) return@setOnClickListener
            val myTools = ShareMyToolUtils.getInstance().myTools
            val favorite = favoriteOf(tool, myTools)
            if (favorite != null) {
                myTools.remove(favorite)
                heart.setColorDrawable("favorite_border")
            } else {
                myTools.add(tool)
                heart.setColorDrawable("favorite")
            }
            // Assigning the list back hands the changed list to ShareMyToolUtils.
            ShareMyToolUtils.getInstance().myTools = myTools
        }
    }

    /**
     * Names and routes match ignoring case; of several matching favourites, the last one is taken.
     */
    private fun favoriteOf(tool: SensorEntity?, myTools: List<SensorEntity>): SensorEntity? = tool?.let {
        myTools.lastOrNull { mine -> it.name.equals(mine.name, ignoreCase = true) || it.aroute.equals(mine.aroute, ignoreCase = true) }
    }

    /** Moves the title bar down below the status bar that [setTransparentStatusBar] lays the content under. */
    protected open fun setTitleMarginStatusBar() {
        // The title bar is taken to be the direct parent of title_tv.
        val titleBar = findViewById<View>(R.id.title_tv).parent as View
        // getIdentifier returns 0 when there is no such dimension, and the margin then falls to 0.
        val heightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the parent's params carry no margins, nothing changes.
        val params = titleBar.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (heightId > 0) resources.getDimensionPixelSize(heightId) else 0
        // Setting the params again makes the bar lay out with the new margin.
        titleBar.layoutParams = params
    }

    /** Fades the screen in and out as it opens and closes. */
    protected open fun setupTransition() {
        window.enterTransition = android.transition.Fade()
        window.exitTransition = android.transition.Fade()
    }

    /** The loading dialog that [showLoadingDialog] made; [dismissLoadingDialog] closes and clears it. */
    var loadingDialog: LoadingDialog? = null

    /** Shows the loading dialog, made once on [context]. */
    open fun showLoadingDialog(context: Context) {
        // The dialog is made once; later calls reuse it even when given another context.
        if (loadingDialog == null) loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    /** Closes the loading dialog if one is showing; a worker thread may call it (the dialog closes on its own thread). */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing it makes the next show build a new dialog on the context it is given.
        loadingDialog = null
    }

    /** Lays the content under a transparent navigation bar too. */
    protected open fun initNavigationBar() {
        window.navigationBarColor = Color.TRANSPARENT
    }

    /** Dark status-bar icons over a light screen. */
    protected open fun setLightStatusBar() {
        // ORing keeps the flags already set, such as those from setTransparentStatusBar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The controller of the window's system bars. */
    protected fun getWindowInsetsController() = WindowCompat.getInsetsController(window, window.decorView)

    /** Keeps the content clear of the system bars. */
    protected fun fitsSystemWindows() = WindowCompat.setDecorFitsSystemWindows(window, true)

    /** Fills the screen's @Autowired fields from its intent. */
    protected open fun initArouter() = com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

    /** Registers the screen's @Subscribe methods on the default EventBus, once. */
    protected fun registerEventBus() {
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }
}
