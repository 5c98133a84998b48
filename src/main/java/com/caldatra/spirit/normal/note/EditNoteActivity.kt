/*
 * Edits or creates one note with a title, body, reminder date and time, repeat mode and color,
 * then writes it through NoteDBManager and closes. initData reads EXTRA_ID and EXTRA_TYPE from the
 * intent and loads the stored note when the type is 2. It then fills any unset date and time
 * fields from the clock and restores the picker highlights. The date and time dialogs, the repeat
 * labels and the color options all write into shared fields on the activity. On save, updateNote
 * or saveNote turns those fields and the two text inputs into a NoteBean, using update when noteId
 * is nonzero, and both finish the activity.
 */
package com.caldatra.spirit.normal.note

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R.drawable
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEditNoteLayoutBinding
import com.blankj.utilcode.util.GsonUtils
import com.caldatra.spirit.sensor.changesound.showToast
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Opened by its router path; callers pass EXTRA_ID and EXTRA_TYPE as int extras, and the activity
 * registers itself as the focus listener of its own inputs.
 */
@Route(path = "/spirit/EditNoteActivity")
class EditNoteActivity : BaseVBActivity<ActivityEditNoteLayoutBinding>(R.layout.activity_edit_note_layout),
    View.OnFocusChangeListener {
    /**
     * Set true once editing has begun and the save button has been shown; while it is true,
     * onFocusChange leaves the button alone. A type 1 note starts true and a type 2 note starts
     * false.
     */
    var dirty = false
    /**
     * Read from EXTRA_TYPE; 1 marks a new note and 2 an existing one to load, and any other value
     * skips both setup branches in initData.
     */
    var type: Int = 0
    var noteTitle: String? = null
    var content: String? = null

    /**
     * Created in initData; every database call goes through a safe call, so without a manager the
     * call is skipped and yields null.
     */
    private var noteDbManager: NoteDBManager? = null
    /**
     * Zero means no id was passed; the save click calls updateNote for any nonzero value and
     * saveNote otherwise.
     */
    private var noteId = 0

    /**
     * Holds the time the activity was created until the time picker changes it. initData takes its
     * default date and time from it, and the time picker leaves its choice here for
     * updateTimeText.
     */
    private val calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Month is kept 1-based, so January is 1; a zero in year, month or day means unset until
     * initData fills it, and Calendar writes subtract 1 again.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var addTime: String? = null

    /**
     * Repeat mode 0, 1 or 2, set by the timeLabel, dateLabel and titleLabel clicks and stored
     * as-is in the note.
     */
    var loop = 0
    /**
     * Color key saved with the note; each of the seven option views sets one fixed name here.
     */
    var color: String? = "svg_red"

    /**
     * Gives all seven option outlines a fully transparent stroke so a click handler can then
     * outline only the chosen one in black.
     */
    private fun clearColorSelection() {
        binding.colorOption7.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption6.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption4.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption2.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption5.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption1.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
        binding.colorOption3.strokeColor = ColorStateList.valueOf(
            Color.parseColor("#00000000")
        )
    }

    /**
     * 展示年月日选择器
     */
    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // The dialog takes a 0-based month, hence month - 1; the listener adds 1 back before
        // storing, so picking March gives monthOfYear 2 and stores month 3.
        DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val decimalFormat = DecimalFormat("00")
                // The 00 pattern pads each part to at least two digits, so month 3 and day 5 show
                // as 03 and 05.
                binding.colorLabel.text =
                    (decimalFormat.format(year) + "-" + decimalFormat.format((monthOfYear + 1).toLong()) + "-"
                            + decimalFormat.format(dayOfMonth.toLong()))
                this.year = year
                this.month = monthOfYear + 1
                this.day = dayOfMonth
            }, year,
            month - 1, day
        )
            .show()
    }

    /**
     * 展示时间选择器
     */
    private fun showTimePicker() {
        // Opens in 24-hour mode, seeded with the current hour and minute. The set listener only
        // writes the choice into calendar; the fields and the label change on dismiss.
        val timePickerDialog = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                calendar[Calendar.MINUTE] = minute
            }, hour, minute, true
        )
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        timePickerDialog.show()
        // Choosing a time and cancelling both dismiss the dialog, so updateTimeText runs either
        // way; registering after show still works because dismissal comes later.
        timePickerDialog.setOnDismissListener {
            updateTimeText()
        }
    }

    /**
     * 输出选择的时间
     */
    private fun updateTimeText() {
        // Reads back from the activity calendar, which the picker seeds with the shown time, so an
        // untouched picker keeps that time.
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        // Pads each part, so hour 9 and minute 5 become 09:05.
        val decimalFormat = DecimalFormat("00")
        binding.tipText.text =
            decimalFormat.format(hour.toLong()) + ":" + decimalFormat.format(minute.toLong())
    }

    /**
     * Builds a full NoteBean from the inputs and fields and overwrites the stored row keyed by
     * noteId; unlike saveNote it shows no toast and does not reject an empty title.
     */
    private fun updateNote() {
        // The title comes from contentInput and the body from titleInput, the same pairing
        // initData uses when filling them, so loading and then saving keeps each text in place.
        val title: String = binding.contentInput.text.toString()
        val content: String = binding.titleInput.text.toString()

        val date = Date()
        // add_time and update_time both get the current time in the yyyy-MM-dd HH:mm pattern.
        val addTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        val noteBean = NoteBean()
        // Only type 1 leaves the id unset on the bean.
        if (type != 1) {
            noteBean.id = noteId
        }
        noteBean.add_time = addTime
        noteBean.title = title
        noteBean.content = content
        noteBean.update_time = addTime
        noteBean.addMillSeconds = System.currentTimeMillis()


        // A fresh Calendar keeps the current seconds and milliseconds; only the date, hour and
        // minute are replaced, so remindMillSeconds includes those seconds. Month goes back to
        // 0-based here.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute

        val date2 = calendar.time

        val addTime2 = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date2)
        noteBean.remindMillSeconds = (calendar.timeInMillis)
        noteBean.remind_time = addTime2
        noteBean.year = year
        noteBean.month = month
        noteBean.day = day
        noteBean.hour = hour
        noteBean.minute = minute
        noteBean.loop = loop
        noteBean.color = color

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week is 0 for Sunday and 6 for
        // Saturday.
        val id = calendar.get(Calendar.DAY_OF_WEEK) - 1
        noteBean.week = id


        // The result is only logged; with no manager it is null.
        val res = noteDbManager?.updateData(noteBean, noteId.toString())
        LogUtils.d("", "noteBean long$res")
        // Resets dirty and hides the button, then finishes the activity.
        dirty = false
        binding.saveButton.visibility = View.GONE
        binding.titleInput.clearFocus()
        binding.contentInput.clearFocus()
        finish()
    }

    /**
     * Builds the same bean as updateNote but without an id and inserts it as a new row; an empty
     * title shows a toast and nothing is saved.
     */
    private fun saveNote() {
        val title: String = binding.contentInput.text.toString()
        if (title.isEmpty()) {
            ToastUitls.showShortToast(this, "请输入标题")
            return
        }
        val content: String = binding.titleInput.text.toString()
        val date = Date()
        val addTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        val noteBean = NoteBean()
        noteBean.title = title
        noteBean.content = content
        noteBean.add_time = addTime
        noteBean.update_time = addTime
        noteBean.addMillSeconds = System.currentTimeMillis()


        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute

        val date2 = calendar.time

        val addTime2 = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date2)
        noteBean.remindMillSeconds = (calendar.timeInMillis)
        noteBean.remind_time = addTime2
        noteBean.year = year
        noteBean.month = month
        noteBean.day = day
        noteBean.hour = hour
        noteBean.minute = minute
        noteBean.loop = loop
        noteBean.color = color
        val id = calendar.get(Calendar.DAY_OF_WEEK) - 1
        noteBean.week = id
        LogUtils.d("", "noteBean" + GsonUtils.toJson(noteBean))

        // The success toast and finish follow whatever saveData returns; its result is only
        // logged.
        val res = noteDbManager?.saveData(noteBean)
        LogUtils.d("", "noteBean long$res")
        showToast("保存成功")
        dirty = false
        binding.saveButton.visibility = View.GONE
        binding.titleInput.clearFocus()
        binding.contentInput.clearFocus()
        finish()
    }

    /**
     * Runs setup in order: intent extras, optional load, listeners, defaults for unset fields,
     * then the labels and highlights for the final values.
     */
    override fun initData() {
        noteDbManager = NoteDBManager(this)

        val intExtra = intent.getIntExtra("EXTRA_ID", 0)
        // A missing or zero extra leaves noteId at 0, which later sends the save click to
        // saveNote.
        if (intExtra != 0) {
            noteId = intExtra
        }
        type = intent.getIntExtra("EXTRA_TYPE", type)
        var loaded = false
        // Only type 2 loads; if no row matches, loaded stays false and the fields keep their zero
        // defaults.
        if (type == 2) {
            val singleDataById = noteDbManager?.getDataById(noteId)
            if (singleDataById != null) {
                year = singleDataById.year
                month = singleDataById.month
                day = singleDataById.day
                hour = singleDataById.hour
                minute = singleDataById.minute
                color = singleDataById.color
                loop = singleDataById.loop
                noteTitle = singleDataById.title
                content = singleDataById.content
                addTime = singleDataById.add_time
                loaded = true
            }
        }
        // Focus changes on these views go to onFocusChange, which shows the save button on the
        // first focus gain.
        binding.titleInput.onFocusChangeListener = this
        binding.colorPickerText.onFocusChangeListener = this

        if (type == 1) {
            binding.colorPickerText.setText("新增")
            dirty = true
        } else if (type == 2) {
            binding.colorPickerText.setText("编辑")
            binding.contentInput.setText(noteTitle)
            binding.titleInput.setText(content)
            dirty = false
        }


        // Update versus insert is chosen by noteId, not by type.
        binding.saveButton.setOnClickListener {
            if (noteId != 0) {
                updateNote()
            } else {
                saveNote()
            }
        }

        //设置日期选择器
        binding.colorLabel.setOnClickListener { showDatePicker() }

        //设置时间选择器
        binding.tipText.setOnClickListener { showTimePicker() }


        // Zero means unset; a loaded note keeps its stored hour and minute even when they are 0.
        if (year == 0) {
            year = calendar[Calendar.YEAR]
        }
        if (month == 0) {
            month = calendar[Calendar.MONTH] + 1
        }
        if (day == 0) {
            day = calendar[Calendar.DAY_OF_MONTH]
        }
        if (hour == 0 && !loaded) {
            hour = calendar[Calendar.HOUR_OF_DAY]
        }
        if (minute == 0 && !loaded) {
            minute = calendar[Calendar.MINUTE]
        }
        // A loaded note with a null or empty color falls back to svg_red, the same as the field
        // default.
        if (color.isNullOrEmpty()) {
            color = "svg_red"
        }
        // Shows the final date and time, so default and loaded values are rendered the same way.
        val decimalFormat = DecimalFormat("00")
        binding.colorLabel.text =
            decimalFormat.format(year.toLong()) + "-" + decimalFormat.format(month.toLong()) + "-" + decimalFormat.format(
                day.toLong()
            )
        binding.tipText.text =
            decimalFormat.format(hour.toLong()) + ":" + decimalFormat.format(minute.toLong())

        // Each of the three labels sets loop and gives only itself the selected background.
        binding.timeLabel.setOnClickListener {
            loop = 0
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
        }

        binding.dateLabel.setOnClickListener {
            loop = 1
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
        }

        binding.titleLabel.setOnClickListener {
            loop = 2
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
        }

        // Option views map to colors as follows: 7 red, 6 orange, 4 green, 2 blue, 5 light blue, 1
        // black and 3 gold.
        binding.colorOption7.setOnClickListener {
            clearColorSelection()
            color = "svg_red"
            binding.colorOption7.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption6.setOnClickListener {
            clearColorSelection()
            color = "svg_orange"
            binding.colorOption6.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption4.setOnClickListener {
            clearColorSelection()
            color = "svg_green"
            binding.colorOption4.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption2.setOnClickListener {
            clearColorSelection()
            color = "svg_blue"
            binding.colorOption2.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption5.setOnClickListener {
            clearColorSelection()
            color = "svg_light_blue"
            binding.colorOption5.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption1.setOnClickListener {
            clearColorSelection()
            color = "svg_black"
            binding.colorOption1.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }
        binding.colorOption3.setOnClickListener {
            clearColorSelection()
            color = "svg_gold"
            binding.colorOption3.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }

        // Restores the outline for the stored color. A value that contains a known name is trimmed
        // to that name, and a value matching none keeps its text with no option outlined.
        // svg_light_blue does not contain svg_blue, so the branch order cannot confuse them.
        if (color?.contains("svg_green")==true) {
            color = "svg_green"
            binding.colorOption4.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_red")==true) {
            color = "svg_red"
            binding.colorOption7.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_orange")==true) {
            color = "svg_orange"
            binding.colorOption6.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_blue")==true) {
            color = "svg_blue"
            binding.colorOption2.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_light_blue")==true) {
            color = "svg_light_blue"
            binding.colorOption5.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_black")==true) {
            color = "svg_black"
            binding.colorOption1.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        } else if (color?.contains("svg_gold")==true) {
            color = "svg_gold"
            binding.colorOption3.strokeColor = ColorStateList.valueOf(
                Color.parseColor("#000000")
            )
        }


        // Highlights the stored repeat mode; a value outside 0 to 2 leaves all three labels with
        // the backgrounds the layout gave them.
        if (loop == 0) {
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
        } else if (loop == 1) {
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
        } else if (loop == 2) {
            binding.timeLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.dateLabel.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.titleLabel.setBackgroundResource(drawable.btn_edit_loop_selected)
        }
    }

    /**
     * Only forwards to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reacts only when the view id is edit_title or edit_content; once dirty is true, every later
     * focus change is ignored.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.edit_title, R.id.edit_content -> {
                if (!dirty) {
                    if (hasFocus) {
                        // 有焦点
                        // 点击保存
                        binding.saveButton.setOnClickListener {
                            if (noteId != 0) {
                                updateNote()
                            } else {
                                saveNote()
                            }
                        }
                        // 按钮显示
                        binding.saveButton.visibility = View.VISIBLE
                        dirty = true

                    }
                }
            }
        }
    }

    companion object
}
