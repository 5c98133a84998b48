/*
 * Builds a month-by-month repayment schedule for a loan under two methods, equal principal and
 * equal installment, and shows it in a RecyclerView. Each button first runs validateInput. It then
 * reads the amount (in units of 10,000), the yearly rate (percent), the term (years) and the
 * start-date text, and stores the derived rates in the activity's fields. One LoanBean per month
 * goes into loanMap keyed by month index, is copied into loanList, which the adapter was built
 * with, and notifyDataSetChanged redraws it. The start date lives as "year-month-day" text in
 * etYear.
 */
package com.caldatra.spirit.develop

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.CaculateRatesInfoAdapter
import com.caldatra.base.bean.LoanBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.calendarchange.CalendarSelectorSolar
import com.caldatra.base.widget.edittext.InputFilterUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCaculateRatesBinding
import java.util.Calendar
import kotlin.math.pow

/**
 * 贷款利率相关操作
 * 可以计算：等额本金和等额本息2种情况的利息
 */
@Route(path = "/spirit/CaculateRatesActivity")
class CaculateRatesActivity :
    BaseVBActivity<ActivityCaculateRatesBinding>(R.layout.activity_caculate_rates),
    CalendarSelectorSolar.ICalendarSelectorCallBack {
    /**
     * 总贷款的金额
     */
    private var loanAmount = 0.0
    /**
     * 贷款年利率
     */
    private var annualRate = 0.0
    /**
     * 贷款月还款利率
     */
    private var monthlyRate = 0.0
    /**
     * 贷款年限
     */
    private var loanYears = 0.0
    /**
     * 贷款分期的次数
     */
    private var totalMonths = 0.0
    /**
     * 首月还款利息
     */
    private var firstMonthInterest = 0.0
    /**
     * 还款首月还款本金
     */
    private var monthlyPrincipal = 0.0
    /**
     * 首月的还款金额
     */
    private var firstMonthPayment = 0.0
    /**
     * 已还款总额
     */
    private var paidPrincipal = 0.0
    /**
     * 剩余未还的本金
     */
    private var remainingPrincipal = 0.0

    /**
     * Created once in onPreInit over loanList; both calculators refill that same list in place and
     * then notify the adapter.
     */
    private var adapter: CaculateRatesInfoAdapter? = null
    /**
     * Built in initDatePicker; showDatePicker rebuilds it if it is ever null.
     */
    private var calendarSelector: CalendarSelectorSolar? = null
    /**
     * Holds one row per month index, 0 until totalMonths; it is cleared before each calculation,
     * so a shorter term leaves no stale rows.
     */
    private val loanMap = HashMap<Int, LoanBean>()
    private val loanList = ArrayList<LoanBean>()
    /**
     * Initial selection for the picker, set from today's date in onPreInit; the month is stored
     * 1-based because Calendar.MONTH counts from 0.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupFavoriteButton()
        setupTitle()
        // Starting values only; both calculators overwrite the amount, rates and term from the
        // inputs before building rows.
        loanAmount = 1000000.0
        val calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH) + 1
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        annualRate = 0.05
        monthlyRate = annualRate / 12
        loanYears = 30.0
        totalMonths = loanYears * 12
        firstMonthInterest = remainingPrincipal * monthlyRate
        monthlyPrincipal = remainingPrincipal / totalMonths
        firstMonthPayment = firstMonthInterest + monthlyPrincipal
        remainingPrincipal = loanAmount - paidPrincipal

        if (loanList.isNotEmpty()) {
            loanList.clear()
        }
        adapter = CaculateRatesInfoAdapter(this, loanList)
        binding!!.rvGroup.layoutManager = LinearLayoutManager(this)
        binding!!.rvGroup.adapter = adapter
        binding!!.etYear.text = "$selectedYear-$selectedMonth-$selectedDay"
        // Limits the rate field to 3 characters and the term field to 2, on top of the shared
        // input filter. The 2-character limit alone keeps the term below 100, before validateInput
        // applies the 30-year cap.
        binding!!.etYearFactor.filters = arrayOf(
            InputFilter.LengthFilter(3),
            InputFilterUtils.getInputFilter(this)
        )
        binding!!.etRtYearInt.filters = arrayOf(
            InputFilter.LengthFilter(2),
            InputFilterUtils.getInputFilter(this)
        )
        initDatePicker()
        // Both handlers receive the activity explicitly and read and write all their state through
        // that parameter.
        binding!!.btnSearch.setOnClickListener { v: View? ->
            onEqualPrincipalClick(
                this,
                v
            )
        }
        binding!!.btnSearch2.setOnClickListener { v: View? ->
            onEqualInstallmentClick(
                this,
                v
            )
        }
    }

    /**
     * Builds the selector with today's date and this activity as callback, so picks come back
     * through transmitPeriod; tapping etYear opens it.
     */
    private fun initDatePicker() {
        calendarSelector =
            CalendarSelectorSolar(this, selectedYear, selectedMonth, selectedDay, this)
        binding!!.etYear.setOnClickListener({ v: View? ->
            showDatePicker(
                this,
                v
            )
        })
    }

    /**
     * CalendarSelectorSolar calls this with labelled strings, such as a year ending in 年. The
     * suffixes are stripped and the numbers written without zero padding as year-month-day, the
     * format the calculators split on '-'. Only the displayed text changes; selectedYear,
     * selectedMonth and selectedDay keep their values.
     */
    override fun transmitPeriod(result: HashMap<String?, String?>) {
        val yearString = result["year"]!!
        val year = yearString.replace("年", "").toInt()
        val monthString = result["month"]!!
        val month = monthString.replace("月", "").toInt()
        val dayString = result["day"]!!
        val day = dayString.replace("日", "").toInt()
        binding!!.etYear.text = "$year-$month-$day"
    }

    private fun showDatePicker(activity: CaculateRatesActivity, view: View?) {
        if (activity.calendarSelector == null) {
            calendarSelector = CalendarSelectorSolar(
                activity,
                activity.selectedYear,
                activity.selectedMonth,
                activity.selectedDay,
                activity
            )
        }
        // Sets the selection from the stored fields each time before showing, then anchors the
        // picker to rootLayout.
        activity.calendarSelector?.setmSelectedYear(activity.selectedYear)
        activity.calendarSelector?.setmSelectedMonth(activity.selectedMonth)
        activity.calendarSelector?.setmSelectedDay(activity.selectedDay)
        activity.calendarSelector?.show(activity.binding!!.rootLayout)
    }

    /**
     * Accepts a yearly rate strictly between 0 and 10 (percent) and a term of 1 to 30 years. The
     * amount field must hold a number.
     */
    private fun validateInput(): Boolean {
        if (binding!!.etAll.text.toString().toDoubleOrNull() == null) {
            ToastUitls.showShortToast(this, "请输入贷款金额")
            return false
        }
        if (TextUtils.isEmpty(binding!!.etYearFactor.text)) {
            ToastUitls.showShortToast(this, "请输入贷款年利率")
            return false
        }
        if (TextUtils.isEmpty(binding!!.etYearFactor.text.toString())) {
            ToastUitls.showShortToast(this, "请输入贷款年利率")
            return false
        }
        // The value is in percent, so 10 means 10% a year; 0 and anything from 10 upward are
        // refused.
        if (binding!!.etYearFactor.text.toString().toDouble() == 0.0) {
            ToastUitls.showShortToast(this, "请输入正确贷款年利率")
            return false
        }
        if (binding!!.etYearFactor.text.toString().toDouble() >= 10.0) {
            ToastUitls.showShortToast(this, "请输入正确贷款年利率")
            return false
        }
        if (TextUtils.isEmpty(binding!!.etRtYearInt.text)) {
            ToastUitls.showShortToast(this, "请输入贷款年限")
            return false
        }
        if (TextUtils.isEmpty(binding!!.etRtYearInt.text.toString())) {
            ToastUitls.showShortToast(this, "请输入贷款年限")
            return false
        }
        // The term must be 1 to 30 whole years, which gives 12 to 360 monthly rows.
        if (binding!!.etRtYearInt.text.toString().toLong() == 0L) {
            ToastUitls.showShortToast(this, "请输入正确贷款年限")
            return false
        }
        if (binding!!.etRtYearInt.text.toString().toLong() > 30) {
            ToastUitls.showShortToast(this, "请输入正确贷款年限")
            return false
        }
        return true
    }

    /**
     * 等额本金还款方式
     * 1.每月还款额 = (总贷款金额 / 贷款月数) + (本金 - 已还本金累计额) * 月利率
     * 2.每月偿还本金 = 总贷款金额 / 还款总月数
     * 3.每月偿还利息 =(总贷款金额-累计已还本金)*月利率
     */
    fun onEqualPrincipalClick(activity: CaculateRatesActivity, view: View?) {
        // A failed check has already shown a toast, and the previous schedule stays on screen.
        if (!activity.validateInput()) {
            return
        }

        val loanRatesStr = activity.binding!!.etYearFactor.text.toString()
        val loanAmountStr = activity.binding!!.etAll.text.toString()
        val loanYearsStr = activity.binding!!.etRtYearInt.text.toString()
        val startDate = activity.binding!!.etYear.text.toString()
        // etYear holds year-month-day without zero padding, so splitting on '-' yields three
        // integer strings.
        val startDates: Array<String> =
            Regex("-").split(startDate, 0).toTypedArray()
        val year = startDates[0]
        val month = startDates[1]
        val day = startDates[2]

        // The amount is entered in units of 10,000 and the rate in percent. Inputs of 100 and 5
        // give loanAmount 1,000,000, annualRate 0.05 and monthlyRate about 0.0041667; a 30-year
        // term gives 360 months.
        activity.loanAmount = loanAmountStr.toDouble() * 10000
        activity.annualRate = loanRatesStr.toDouble() / 100
        activity.monthlyRate = activity.annualRate / 12.0
        activity.loanYears = loanYearsStr.toDouble()
        activity.totalMonths = activity.loanYears * 12.0
        activity.firstMonthInterest = activity.remainingPrincipal * activity.monthlyRate
        activity.monthlyPrincipal = activity.remainingPrincipal / activity.totalMonths
        activity.firstMonthPayment =
            activity.firstMonthInterest + activity.monthlyPrincipal
        // paidPrincipal is never changed in this class, so remainingPrincipal equals loanAmount
        // from here on. remainingPrincipal / totalMonths is therefore the fixed monthly principal
        // used in every row.
        activity.remainingPrincipal = activity.loanAmount - activity.paidPrincipal

        if (activity.loanList.isNotEmpty()) {
            activity.loanList.clear()
        }
        activity.loanMap.clear()
        // Each row i has principal L/n, interest (L - L/n*i)*r, paid-to-date L/n*(i+1) and balance
        // L minus that. With L = 1,000,000, r = 0.0041667 and n = 360, row 0 pays 2,777.78
        // principal plus 4,166.67 interest, 6,944.44 in all, and the interest falls by about 11.57
        // each month. The total field, (1+n)*L*r/2 + L, is 1,752,083.33 in every row.
        for (i in 0 until activity.totalMonths.toInt()) {
            // The date columns are year + (month+i)/12 and (month+i)%12. For example, a start in
            // month 3 with i = 10 gives 13, which is the following year and month 1.
            activity.loanMap[i] = LoanBean(
                i,
                activity.loanAmount,
                (1 + activity.totalMonths) * activity.loanAmount * activity.monthlyRate / 2 + activity.loanAmount, //总还款额
                activity.annualRate,
                activity.monthlyRate,
                activity.loanYears, activity.totalMonths,
                (activity.loanAmount - activity.remainingPrincipal / activity.totalMonths * i) * activity.monthlyRate,
                activity.remainingPrincipal / activity.totalMonths,
                (activity.loanAmount - activity.remainingPrincipal / activity.totalMonths * i) * activity.monthlyRate + activity.remainingPrincipal / activity.totalMonths,
                activity.loanAmount - (activity.remainingPrincipal / activity.totalMonths) * (i + 1),
                (activity.remainingPrincipal / activity.totalMonths) * (i + 1),
                (month.toInt() + i) / 12 + year.toInt(),
                (month.toInt() + i) % 12,
                day.toInt()
            )
        }

        if (activity.loanList.isNotEmpty()) {
            activity.loanList.clear()
        }
        // Rows are copied into loanList by iterating the map's keys, then the adapter is told to
        // redraw.
        for (ket in activity.loanMap.keys) {
            activity.loanList.add(activity.loanMap[ket]!!)
        }

        activity.adapter?.notifyDataSetChanged()
    }

    /**
     *等额本息还款方式
     * 1.月供额=(贷款本金*月利率*(1+月利率)^还款月数)/[(1+月利率)^还款月数-1]
     * 2.利息额=还款月数*月供额-贷款本金
     */
    fun onEqualInstallmentClick(activity: CaculateRatesActivity, view: View?) {
        // Validation and input parsing match the equal-principal path, including the unit
        // conversion of amount and rate.
        if (!activity.validateInput()) return
        val loanRatesStr = activity.binding!!.etYearFactor.text.toString()
        val loanAmountStr = activity.binding!!.etAll.text.toString()
        val loanYearsStr = activity.binding!!.etRtYearInt.text.toString()
        val startDate = activity.binding!!.etYear.text.toString()
        //年-月-日
        val startDates: Array<String> = Regex("-").split(startDate, 0).toTypedArray()
        val year = startDates[0]
        val month = startDates[1]
        val day = startDates[2]

        // paidPrincipal stays 0 here too, so remainingPrincipal again equals loanAmount after the
        // assignment below.
        activity.loanAmount = loanAmountStr.toDouble() * 10000
        activity.annualRate = loanRatesStr.toDouble() / 100
        activity.monthlyRate = activity.annualRate / 12.0
        activity.loanYears = loanYearsStr.toDouble()
        activity.totalMonths = activity.loanYears * 12.0
        activity.firstMonthInterest = activity.remainingPrincipal * activity.monthlyRate
        activity.monthlyPrincipal = activity.remainingPrincipal / activity.totalMonths
        activity.firstMonthPayment =
            activity.firstMonthInterest + activity.monthlyPrincipal
        activity.remainingPrincipal = activity.loanAmount - activity.paidPrincipal

        if (activity.loanList.isNotEmpty()) {
            activity.loanList.clear()
        }
        activity.loanMap.clear()
        // The monthly payment is M = L*r*(1+r)^n / ((1+r)^n - 1), and the total field is M*n. Row
        // i has principal (M - L*r)*(1+r)^i and interest L*r - (M - L*r)*((1+r)^i - 1). Its
        // paid-to-date is (M - L*r)*((1+r)^(i+1) - 1)/r, and its balance is L minus that. Because
        // M - L*r = L*r/((1+r)^n - 1), the last row, i = n-1, has paid-to-date L and balance 0.
        // For 1,000,000 at 5% over 30 years, M is about 5,368.22, row 0 splits into 1,201.55
        // principal and 4,166.67 interest, and the total is about 1,932,559.
        for (i in 0 until activity.totalMonths.toInt()) {
            activity.loanMap[i] = LoanBean(
                i,
                activity.loanAmount,
                //总还款额 （假定没有提前还款 不考虑提前还款的情况）
                activity.loanAmount * (activity.annualRate / 12.0) *
                        (1.0 + activity.annualRate / 12.0)
                    .pow(activity.totalMonths)
                        / ((1.0 + activity.annualRate / 12.0).pow(activity.totalMonths) - 1.0) * activity.totalMonths,
                activity.annualRate,
                activity.monthlyRate,
                activity.loanYears,
                activity.totalMonths,
                activity.loanAmount * activity.monthlyRate - (activity.loanAmount * activity.monthlyRate *
                        Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) /
                        (Math.pow(
                            1 + activity.monthlyRate, activity.totalMonths
                        ) - 1) - (activity.loanAmount * activity.monthlyRate)) *
                        (Math.pow(1 + activity.monthlyRate, i.toDouble()) - 1),
                (activity.loanAmount * activity.monthlyRate *
                        Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) /
                        (Math.pow(
                            1 + activity.monthlyRate, activity.totalMonths
                        ) - 1) - (activity.loanAmount * activity.monthlyRate)) *
                        Math.pow(1 + activity.monthlyRate, i.toDouble()),
                activity.loanAmount * activity.monthlyRate *
                        Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) /
                        (Math.pow(
                            1 + activity.monthlyRate, activity.totalMonths
                        ) - 1),
                //资金余额 = 贷款的本金 - 已还款的本金 - 资金的利息
                activity.loanAmount - ((activity.loanAmount * activity.monthlyRate *
                        Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) /
                        (Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) - 1)) - (activity.loanAmount * activity.monthlyRate)) *
                        (Math.pow(1 + activity.monthlyRate, (i + 1).toDouble()) - 1) / activity.monthlyRate,
                //已还款的本金 = 月供本息 - 资金的利息
                ((activity.loanAmount * activity.monthlyRate *
                        Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) /
                        (Math.pow(
                            1 + activity.monthlyRate,
                            activity.totalMonths
                        ) - 1)) - (activity.loanAmount * activity.monthlyRate)) *
                        (Math.pow(1 + activity.monthlyRate, (i + 1).toDouble()) - 1) / activity.monthlyRate,
                (month.toInt() + i) / 12 + year.toInt(),
                (month.toInt() + i) % 12,
                day.toInt()
            )
        }

        if (activity.loanList.isNotEmpty()) {
            activity.loanList.clear()
        }
        // As in the equal-principal path, the map's rows are copied into the adapter's list before
        // notifying it.
        for (ket in activity.loanMap.keys) {
            activity.loanList.add(activity.loanMap[ket]!!)
        }

        activity.adapter?.notifyDataSetChanged()
    }

}
