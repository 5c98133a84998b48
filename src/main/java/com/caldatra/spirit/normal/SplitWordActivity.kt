/*
 * Replaces each character typed into the text field with a string looked up in a SQLite table,
 * then shows the joined result in a card whose text can be copied to the clipboard. initView
 * copies the bundled db_data.db asset to the external storage root when the run flag is unset or
 * the file is missing, and sets the flag once the file exists. The convert button rejects empty
 * input, then hands the characters to a new thread. processChars looks up each character through
 * WordLookup, appends the configured spaces after it, and posts the text back to the UI thread.
 */
package com.caldatra.spirit.normal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.tapadoo.alerter.Alerter

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySplitWordBinding

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/spirit/SplitWordActivity")
class SplitWordActivity : BaseVBActivity<ActivitySplitWordBinding>(R.layout.activity_split_word) {
    /**
     * Holds the most recently started conversion thread; a new click replaces it without waiting
     * for the earlier one.
     */
    private var worker: Thread? = null
    /**
     * Key in the "data" preferences; true means an asset copy has produced the database file.
     */
    private val firstRunKey = "notIsFirstRun"
    private lateinit var dataPrefs: SharedPreferences
    private lateinit var defaultPrefs: SharedPreferences

    /**
     * onCreate and onUpgrade do nothing, so the helper never creates or migrates a schema: the
     * words table has to come from the copied file.
     */
    internal class DbHelper(
        context: Context?,
        name: String?,
        factory: SQLiteDatabase.CursorFactory?,
        version: Int
    ) : SQLiteOpenHelper(context, name, factory, version) {
        override fun onCreate(db: SQLiteDatabase) {}
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
    internal class WordLookup(context: Context) {
        /**
         * The name is an absolute path, so the database is opened at the external storage root
         * rather than in the app's own databases directory.
         */
        private val dbHelper = DbHelper(context, getStoragePath() + "db_data.db", null, 1)

        @SuppressLint("Range")
        fun lookup(source: String): String {
            val db = dbHelper.readableDatabase
            val cursor = db.rawQuery("select * from words where source=?", arrayOf<String>(source))
            var result: String? = null
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex("chai"))
            }
            cursor.close()
            db.close()
            return result ?: source
        }
    }

    object AssetCopier {
        /**
         * Writes the asset to path + "db_data.db", whatever assetName is, and overwrites any
         * existing file there. On an IOException the partial file is deleted, which leaves
         * initView's exists() check false, so the run flag stays unset and the copy is retried on
         * the next start.
         */
        fun copyAsset(context: Context, assetName: String?, path: String) {
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val dbFile = File(path + "db_data.db")
            val assets = context.assets
            var input: BufferedInputStream? = null
            var output: BufferedOutputStream? = null
            try {
                val inputStream = assetName?.let { assets.open(it) }
                input = BufferedInputStream(inputStream)
                output = BufferedOutputStream(FileOutputStream(dbFile))
                val buffer = ByteArray(1024)
                var length = input.read(buffer)
                while (length != -1) {
                    output.write(buffer, 0, length)
                    output.flush()
                    length = input.read(buffer)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                dbFile.delete()
            } finally {
                // Each stream is closed in its own try so a failure closing the input still lets
                // the output be closed.
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onCopyClick(v: View) {
        val cmb = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("clipboard", binding.textView.text.toString()))
        Alerter.create(
            this
        ).setTitle("复制成功").setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(resources.getColor(com.caldatra.spirit.R.color.success)).show()
    }

    private fun setResultText(sb: java.lang.StringBuilder) {
        binding.textView.text = sb.toString()
    }

    /**
     * Runs on the worker thread. space_count is stored as a string and parsed with toInt. Example:
     * with "2" and input "ab", the result is lookup("a") + two spaces + lookup("b") + two spaces,
     * trailing spaces included.
     */
    private fun processChars(chs: CharArray) {
        val lookup = WordLookup(this)
        val sb = StringBuilder()
        val sCount = defaultPrefs.getString("space_count", "0")
        val spaceCount = sCount!!.toInt()
        for (ch in chs) {
            sb.append(lookup.lookup(ch.toString()))
            for (i in 0 until spaceCount) {
                sb.append(" ")
            }
        }
        // Views may only be changed on the main thread, so the finished text is posted there.
        runOnUiThread { setResultText(sb) }
    }

    private fun onConvertClick(view: View) {
        val inputText = binding.textInputEditText.text.toString()

        // Empty input only shows the error on the layout; the card stays as it was and no thread
        // starts.
        if (TextUtils.isEmpty(inputText)) {
            binding.textInputLayout.error = "请输入文本内容"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.visibility = View.VISIBLE
            try {
                // The characters are copied on the UI thread before the thread starts, so the
                // worker never reads the EditText.
                val chs = binding.textInputEditText.text.toString().toCharArray()
                worker = Thread { processChars(chs) }
                worker!!.start()
            } catch (e: Exception) {
            }
        }
    }

    override fun initView() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        initNavigationBar()
        // Both preference objects must be assigned before any click, because processChars reads
        // defaultPrefs.
        dataPrefs = getSharedPreferences("data", MODE_PRIVATE)
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The copy runs synchronously on the main thread.
        if (!dataPrefs.getBoolean(firstRunKey, false) || !File(getStoragePath() + "db_data.db").exists()) {
            AssetCopier.copyAsset(this, "db_data.db", getStoragePath())
            if (File(getStoragePath() + "db_data.db").exists()) {
                dataPrefs.edit().putBoolean(firstRunKey, true).apply()
            }
        }
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clears the empty-input error as soon as the user starts editing.
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.fab.setOnClickListener { view: View -> onConvertClick(view) }
        binding.copy.setOnClickListener {
            onCopyClick(it)
        }
    }
    companion object {
        /**
         * Evaluated once, when the companion is first used; it ends with a slash so file names can
         * be appended directly.
         */
        private val storagePath = Environment.getExternalStorageDirectory().absolutePath + "/"

        /**
         * Returns the external storage root path, ending with a slash.
         */
        fun getStoragePath(): String {
            return storagePath
        }
    }
}
