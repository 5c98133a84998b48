/*
 * Provides two date tools: the number of days between two picked dates, and the date a given
 * number of days after a base date. Picked dates are kept only as yyyy-MM-dd text in textView1,
 * textView2 and textView4, and the calculations parse that text back. Each card opens a picker set
 * to today, and choosing a date writes the text and reruns the matching calculation. Every edit to
 * the day count reruns the second calculation. Any failure, such as an unparsable date or a
 * non-integer count, hides the matching result view.
 */
package com.caldatra.spirit.calculate

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDateCalculatorBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@Route(path = "/spirit/DateCalculatorActivity")
class DateCalculatorActivity : BaseVBActivity<ActivityDateCalculatorBinding>(R.layout.activity_date_calculator) {

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        setTransparentStatusBar()

        binding.cardView1.setOnClickListener {
            showFirstDatePicker(this, it)
        }
        binding.cardView2.setOnClickListener {
            showSecondDatePicker(this, it)
        }
        binding.cardView3.setOnClickListener {
            showBaseDatePicker(this, it)
        }
        // Only onTextChanged acts, so the result is recomputed on every keystroke. Clearing the
        // field therefore hides the result.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onDaysTextChanged(this@DateCalculatorActivity)
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The difference is the second date minus the first, so an earlier second date gives a
     * negative count such as -3.0.
     */
    private fun calculateDateDifference() {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // A date whose text does not parse becomes null. Assigning null to the calendar time
            // then throws, and the outer catch hides textView3.
            val firstDate = try {
                dateFormat.parse(binding.textView1.text.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val secondDate = try {
                dateFormat.parse(binding.textView2.text.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val firstCalendar = GregorianCalendar()
            val secondCalendar = GregorianCalendar()
            firstCalendar.time = firstDate
            secondCalendar.time = secondDate
            // Both calendars carry midnight in the same zone, so the millisecond gap divides into
            // whole days; rounding absorbs an hour gained or lost to daylight saving. Example: 2
            // to 5 of a month gives 3.0.
            val days =
                Math.round((secondCalendar.timeInMillis - firstCalendar.timeInMillis) / (1000.0 * 60 * 60 * 24)).toDouble()
            binding.textView3.visibility = View.VISIBLE
            binding.textView3.text = "日期相差：$days" + "天"
        } catch (e: Exception) {
            binding.textView3.visibility = View.GONE
        }
    }

    /**
     * Adds the typed count to the base date by DAY_OF_YEAR, which rolls over months and years: the
     * 28th of a 30-day month plus 5 gives the 3rd of the next month, and negative counts go
     * backwards. An empty or non-integer count fails toInt, and an unparsable base date fails
     * parse; both hide textView5.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateDateAfterDays() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        try {
            val baseData: Date = format.parse(binding.textView4.text.toString())!!
            val remindersCalendar = Calendar.getInstance()
            remindersCalendar.time = baseData
            remindersCalendar.add(
                Calendar.DAY_OF_YEAR,
                binding.editText.text.toString().toInt()
            )
            val remindersDate = remindersCalendar.time
            val remindersDateString = (format.format(remindersDate))
            binding.textView5.visibility = View.VISIBLE
            binding.textView5.text =
                binding.editText.text.toString() + "天后" + "为：" + remindersDateString
        } catch (e: Exception) {
            e.printStackTrace()
            binding.textView5.visibility = View.GONE
        }
    }

    /**
     * Reruns the days-after calculation from the current count and base-date text.
     */
    private fun onDaysTextChanged(dateCalculatorActivity: DateCalculatorActivity) {
        calculateDateAfterDays()
    }

    /**
     * Opens a picker preset to today's year, month and day. The lambda's parameters shadow those
     * locals and carry the chosen date to onFirstDateSet, with the month zero-based as
     * DatePickerDialog reports it.
     */
    private fun showFirstDatePicker(dateCalculatorActivity: DateCalculatorActivity, view: View) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                onFirstDateSet(
                    dateCalculatorActivity,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * DecimalFormat("00") pads each part to at least two digits and leaves longer ones intact.
     * Month index 0 and day 5 become "01" and "05", and the year keeps all its digits, matching
     * the yyyy-MM-dd pattern that calculateDateDifference parses.
     */
    private fun onFirstDateSet(
        dateCalculatorActivity: DateCalculatorActivity,
        view: View,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val df: NumberFormat = DecimalFormat("00")
        binding.textView1.text = df.format(year.toLong())
            .toString() + "-" + df.format(
            (month + 1).toLong()
        )
            .toString() + "-" + df.format(
            dayOfMonth.toLong()
        )
        // The difference is recomputed right away; if the other date's text does not parse yet,
        // this only hides the result.
        calculateDateDifference()
    }

    /**
     * Works the same as showFirstDatePicker but routes the chosen date to onSecondDateSet.
     */
    private fun showSecondDatePicker(dateCalculatorActivity: DateCalculatorActivity, view: View) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                onSecondDateSet(
                    dateCalculatorActivity,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Writes the second date in the same padded form and recomputes the difference.
     */
    private fun onSecondDateSet(
        dateCalculatorActivity: DateCalculatorActivity,
        view: View,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val df: NumberFormat = DecimalFormat("00")
        binding.textView2.text = df.format(year.toLong())
            .toString() + "-" + df.format(
            (month + 1).toLong()
        )
            .toString() + "-" + df.format(
            dayOfMonth.toLong()
        )
        calculateDateDifference()
    }

    /**
     * Opens the picker for the base date of the days-after calculation and routes the choice to
     * onBaseDateSet.
     */
    private fun showBaseDatePicker(dateCalculatorActivity: DateCalculatorActivity, view: View) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                onBaseDateSet(
                    dateCalculatorActivity,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Writes the base date in yyyy-MM-dd form, which calculateDateAfterDays parses with the same
     * pattern, then recomputes. With no count entered yet, the result stays hidden.
     */
    private fun onBaseDateSet(
        dateCalculatorActivity: DateCalculatorActivity,
        view: View,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val df: NumberFormat = DecimalFormat("00")
        binding.textView4.text = df.format(year.toLong())
            .toString() + "-" + df.format(
            (month + 1).toLong()
        )
            .toString() + "-" + df.format(
            dayOfMonth.toLong()
        )
        calculateDateAfterDays()
    }
}
