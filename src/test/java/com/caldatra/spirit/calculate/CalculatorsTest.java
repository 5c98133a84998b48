/*
 * Drives each calculator screen through its bound views, as a user would, and checks the text it
 * shows. Every test starts from TestProcess.restart. A screen that hands on to another is followed
 * by building that screen from the started Intent. The helpers tap views by id or by reference,
 * confirm a date through the DatePickerDialog a screen opens, and read a text view inside a list
 * row.
 */
package com.caldatra.spirit.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.base.adapter.CaculateRatesInfoAdapter;
import com.caldatra.base.bean.LoanBean;
import com.caldatra.spirit.R;
import com.caldatra.spirit.databinding.ActivityRelativesCallCalculatorBinding;
import com.caldatra.spirit.develop.CaculateRatesActivity;
import com.caldatra.spirit.normal.RelativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * The calculators: BMI, mortgage, both calculators, the date calculator and both relatives' titles
 * screens, each started by class as its route would.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    @Test
    public void bmiShowsTheIndexAndTheNormalWeightRange() {
        BMICalculateActivity form = Robolectric.buildActivity(BMICalculateActivity.class).setup().get();
        // The second sex option selects female, which the label then shows.
        form.binding.sexLayout2.performClick();
        form.binding.ageInput.setText("30");
        form.binding.heightInput.setText("175");
        form.binding.weightInput.setText("70");
        form.binding.calculateButton.performClick();

        assertEquals("性别(女)", form.binding.sexLabel.getText().toString());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BMIResultActivity.class.getName(), next.getComponent().getClassName());
        // Built from the Intent the form started, as the system would do.
        BMIResultActivity result = Robolectric.buildActivity(BMIResultActivity.class, next).setup().get();
        // 70 kg at 1.75 m: 70 / 1.75² = 70 / 3.0625 = 22.857, shown as 22.86.
        assertEquals("22.86", result.binding.resultTitle.getText().toString());
        assertEquals("175.00cm", result.binding.resultValue.getText().toString());
        // The range is BMI 18.5 to 24 at that height: 18.5 × 3.0625 = 56.66 and 24 × 3.0625 =
        // 73.50.
        assertEquals("56.66 ~ 73.50kg", result.binding.resultDescription.getText().toString());
        assertEquals(R.drawable.bmi_1, shadowOf(result.binding.resultImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bmiChecksItsForm() {
        BMICalculateActivity form = Robolectric.buildActivity(BMICalculateActivity.class).setup().get();
        form.binding.ageInput.setText("30");
        form.binding.heightInput.setText("175");
        form.binding.calculateButton.performClick();
        assertEquals("请填写完整的参数", ShadowToast.getTextOfLatestToast());

        // Age 12 is below the 14-year limit, so no result screen is started.
        form.binding.ageInput.setText("12");
        form.binding.weightInput.setText("40");
        form.binding.calculateButton.performClick();
        assertEquals("14周岁以下暂不提供BMI计算服务", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        form.binding.weightInput.setText("");
        // The field refuses 0.5 and stays empty.
        form.binding.weightInput.setText("0.5");
        assertEquals("", form.binding.weightInput.getText().toString());
    }

    @Test
    public void mortgageListsEveryMonthOfBothRepaymentWays() {
        CaculateRatesActivity rates = Robolectric.buildActivity(CaculateRatesActivity.class).setup().get();
        // An amount of 100 becomes a principal of 1,000,000 in the results, so the field counts in
        // units of ten thousand; a 30-year term gives 360 months.
        rates.binding.etAll.setText("100");
        rates.binding.etYearFactor.setText("5");
        rates.binding.etRtYearInt.setText("30");
        rates.binding.etYear.setText("2000-1-1");
        // The picker's confirm button sets today's date in place of the typed text, written
        // without zero padding.
        rates.binding.etYear.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(com.caldatra.base.R.id.tv_confirm).performClick();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                rates.binding.etYear.getText().toString());

        // btnSearch2 lists equal monthly payments. With r = 0.05 / 12, the payment is 1,000,000 ×
        // r × (1 + r)^360 / ((1 + r)^360 − 1) = 5368.22, and 360 of them total 1,932,557.84.
        rates.binding.btnSearch2.performClick();
        List<LoanBean> loans = ((CaculateRatesInfoAdapter) rates.binding.rvGroup.getAdapter()).loans;
        assertEquals(360, loans.size());
        assertEquals(5368.22, loans.get(0).getAllMonth(), 0.005);
        assertEquals(1932557.84, loans.get(0).getAllMoney(), 0.005);
        // each month's interest is on the principal still owed, which is paid off in the last month
        assertEquals(4166.67, loans.get(0).getLiMonth(), 0.005);
        // The last month's interest of 22.27 is r × 5345.94, the principal still owed before that
        // payment.
        assertEquals(22.27, loans.get(359).getLiMonth(), 0.005);
        assertEquals(5345.94, loans.get(359).getBenMonth(), 0.005);
        assertEquals(0.0, loans.get(359).getRemainMoney(), 0.005);
        assertEquals(1000000.0, loans.get(359).getJavaMoney(), 0.005);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = rates.binding.rvGroup;
        // Measured and laid out by hand so the RecyclerView creates its first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("1", text(first, com.caldatra.base.R.id.tv_id));
        assertEquals("5368.22", text(first, com.caldatra.base.R.id.tv_all_month));
        // The interest column is the total paid minus the principal: 1,932,557.84 − 1,000,000.
        assertEquals("932557.84", text(first, com.caldatra.base.R.id.tv_interest));
        // The first row's date is the start date picked above, printed as yyyy-MM-dd by %tF.
        assertEquals(String.format("%tF", today), text(first, com.caldatra.base.R.id.tv_time));

        // btnSearch lists equal principal: 1,000,000 / 360 = 2777.78 a month plus interest on what
        // remains. That gives 2777.78 + 4166.67 = 6944.44 first and 2777.78 + 11.57 = 2789.35
        // last, and the interest sums to 4166.67 × 361 / 2 = 752,083.33.
        rates.binding.btnSearch.performClick();
        // The same list object is refilled, so the reference taken earlier sees the new months.
        assertEquals(360, loans.size());
        assertEquals(6944.44, loans.get(0).getAllMonth(), 0.005);
        assertEquals(2789.35, loans.get(359).getAllMonth(), 0.005);
        assertEquals(0.0, loans.get(359).getRemainMoney(), 0.005);
        assertEquals(1752083.33, loans.get(0).getAllMoney(), 0.005);
        // Month 13, at index 12, falls one year after the start date.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        assertEquals(String.format("%tF", nextYear), loans.get(12).getTime(loans.get(12).getYear(), loans.get(12).getMonth(), loans.get(12).getDay()));
    }

    @Test
    public void mortgageChecksRateAndTerm() {
        CaculateRatesActivity rates = Robolectric.buildActivity(CaculateRatesActivity.class).setup().get();
        // The term is set but the rate is empty, so the rate check fails first.
        rates.binding.etRtYearInt.setText("20");
        rates.binding.btnSearch.performClick();
        assertEquals("请输入贷款年利率", ShadowToast.getTextOfLatestToast());
        // Rate 12 is refused, while 5 and 4.9 pass.
        rates.binding.etYearFactor.setText("12");
        rates.binding.btnSearch.performClick();
        assertEquals("请输入正确贷款年利率", ShadowToast.getTextOfLatestToast());
        rates.binding.etYearFactor.setText("4.9");
        // A 31-year term is refused, while 20 and 30 pass; a refused form leaves the list empty.
        rates.binding.etRtYearInt.setText("31");
        rates.binding.btnSearch2.performClick();
        assertEquals("请输入正确贷款年限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rates.binding.rvGroup.getAdapter().getItemCount());
        rates.binding.etRtYearInt.setText("20");
        // With rate and term valid, the empty amount is the check that fails.
        rates.binding.etAll.setText("");
        rates.binding.btnSearch.performClick();
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rates.binding.rvGroup.getAdapter().getItemCount());
    }

    @Test
    public void calculatorChainsOperatorsLeftToRight() {
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // Operators apply in the order they are entered, not by precedence, and the display shows
        // only the operand being typed.
        tap(calc, R.id.btn_2, R.id.btn_point, R.id.btn_5, R.id.btn_add, R.id.btn_3, R.id.btn_multiply, R.id.btn_4);
        assertEquals("4", calc.binding.etDisplay.getText().toString());
        // Deleting the 4 and typing 6 makes (2.5 + 3) × 6 = 33.0, shown when the divide key is
        // pressed; 33.0 / 8 then gives 4.125.
        tap(calc, R.id.btn_delete, R.id.btn_6, R.id.btn_divide);
        assertEquals("33.0", calc.binding.etDisplay.getText().toString());
        tap(calc, R.id.btn_8, R.id.btn_equal);
        assertEquals("4.125", calc.binding.etDisplay.getText().toString());
        // "1.2.3" is no number: the calculator starts again
        tap(calc, R.id.btn_1, R.id.btn_point, R.id.btn_2, R.id.btn_point, R.id.btn_3, R.id.btn_add);
        assertEquals("", calc.binding.etDisplay.getText().toString());
        // 9 ÷ 0 shows the division-by-zero text in place of a number.
        tap(calc, R.id.btn_9, R.id.btn_divide, R.id.btn_0, R.id.btn_equal);
        assertEquals("除零错误", calc.binding.etDisplay.getText().toString());
    }

    @Test
    public void standardCalculatorPreviewsAndEvaluates() {
        StandardCalculatorActivity calc = Robolectric.buildActivity(StandardCalculatorActivity.class).setup().get();
        // The input line shows × and ÷ signs, and the result line previews the value before = is
        // pressed.
        tap(calc, R.id.btn_1, R.id.btn_2, R.id.btn_mul, R.id.btn_3);
        assertEquals("12×3", calc.binding.inputText.getText().toString());
        assertEquals("36", calc.binding.resultsText.getText().toString());
        // = moves 36 to the input line; dividing by 0 then previews the error text.
        tap(calc, R.id.btn_eq, R.id.btn_div, R.id.btn_0);
        assertEquals("36÷0", calc.binding.inputText.getText().toString());
        assertEquals("错误", calc.binding.resultsText.getText().toString());
        // Deleting the 0 and typing 7 gives 36 / 7 = 5.142857142857143, written back to the input
        // line.
        tap(calc, R.id.iv_del, R.id.btn_7, R.id.btn_eq);
        assertEquals("5.142857142857143", calc.binding.inputText.getText().toString());
    }

    @Test
    public void dateCalculatorCountsDaysBetweenDates() {
        DateCalculatorActivity dates = Robolectric.buildActivity(DateCalculatorActivity.class).setup().get();
        // Months are zero-based as in Calendar, so 0 is January and 2 is March.
        pick(dates.binding.cardView1, 2024, 0, 15);
        assertEquals("2024-01-15", dates.binding.textView1.getText().toString());
        // The difference stays hidden until both dates are set.
        assertEquals(View.GONE, dates.binding.textView3.getVisibility());
        pick(dates.binding.cardView2, 2024, 2, 1);
        // The 16 days left in January, 29 in February of a leap year and 1 into March make 46,
        // shown as a double.
        assertEquals("日期相差：46.0天", dates.binding.textView3.getText().toString());
    }

    @Test
    public void dateCalculatorFindsTheDateAfterSomeDays() {
        DateCalculatorActivity dates = Robolectric.buildActivity(DateCalculatorActivity.class).setup().get();
        pick(dates.binding.cardView3, 2023, 11, 25);
        // Setting the text is enough; the result updates without a button.
        dates.binding.editText.setText("10");
        // Ten days past the 25th of December crosses into the next year: 6 days end the month and
        // 4 more reach the 4th of January.
        assertEquals("10天后为：2024-01-04", dates.binding.textView5.getText().toString());
        dates.binding.editText.setText("-30");
        // A negative count goes back: 30 days before the 25th of December is the 25th of November.
        assertEquals("-30天后为：2023-11-25", dates.binding.textView5.getText().toString());
        dates.binding.editText.setText("");
        assertEquals(View.GONE, dates.binding.textView5.getVisibility());
    }

    @Test
    public void relativesCalculatorNamesARelativeBothWays() {
        RelativesCallCalculatorActivity screen = Robolectric.buildActivity(RelativesCallCalculatorActivity.class).setup().get();
        ActivityRelativesCallCalculatorBinding keys = screen.binding;
        // The keys add father, elder brother and son to the chain, and = names the relative.
        click(keys.btnF, keys.btnOb, keys.btnS, keys.btnEq);
        assertEquals("我的父亲的哥哥的儿子", keys.inputView.getText().toString());
        assertEquals("堂哥/堂弟", keys.resultView.getText().toString());

        click(keys.btnClear);
        // Checking the switch makes the speaker a woman, so the chain may start with husband. The
        // each-other key gives the name the relative uses for the speaker, and = gives the
        // relative's own title.
        keys.sexSwitch.setChecked(true);
        click(keys.btnH, keys.btnM, keys.btnEach);
        assertEquals("TA称呼我：儿媳", keys.resultView.getText().toString());
        click(keys.btnEq);
        assertEquals("婆婆", keys.resultView.getText().toString());
    }

    @Test
    public void relativeLookupNamesARelativeOfEitherSex() {
        RelativeActivity screen = Robolectric.buildActivity(RelativeActivity.class).setup().get();
        // Mother then elder brother names the maternal uncle; mutualView then gives what he calls
        // the speaker, either nephew or niece.
        click(screen.binding.mother, screen.binding.oldBrother, screen.binding.equal);
        assertEquals("舅舅", screen.binding.resultView.getText().toString());
        click(screen.binding.mutualView);
        assertEquals("TA称呼我：外甥/外甥女", screen.binding.resultView.getText().toString());
        // The back button drops the last relative, leaving mother; a mother has no wife, so the
        // result is the error text.
        click(screen.binding.backButton, screen.binding.wife, screen.binding.equal);
        assertEquals("我的母亲的妻子", screen.binding.inputView.getText().toString());
        assertEquals("关系有误", screen.binding.resultView.getText().toString());
    }

    @Test
    public void relativesChainsReduceToTheirShortestForms() {
        ActivityRelativesCallCalculatorBinding keys =
                Robolectric.buildActivity(RelativesCallCalculatorActivity.class).setup().get().binding;
        // Father's wife reduces to mother; mother's son is ambiguous, so every candidate is
        // listed.
        click(keys.btnF, keys.btnW, keys.btnEq);
        assertEquals("妈妈", keys.resultView.getText().toString());
        click(keys.btnClear, keys.btnM, keys.btnS, keys.btnEq);
        assertEquals("自己/哥哥/弟弟", keys.resultView.getText().toString());
        // A younger brother of father's elder brother may be father himself, so father is listed
        // with both uncles.
        click(keys.btnClear, keys.btnF, keys.btnOb, keys.btnLb, keys.btnEq);
        assertEquals("爸爸/伯父/叔叔", keys.resultView.getText().toString());
        click(keys.btnClear, keys.btnS, keys.btnOs, keys.btnH, keys.btnEq);
        assertEquals("女婿", keys.resultView.getText().toString());
        // a man has no husband
        click(keys.btnClear, keys.btnH, keys.btnEq);
        assertEquals("关系有误", keys.resultView.getText().toString());
        // Four fathers are too far for a title; deleting one leaves three, which names the
        // great-grandfather.
        click(keys.btnClear, keys.btnF, keys.btnF, keys.btnF, keys.btnF, keys.btnEq);
        assertEquals("关系太远，暂无称呼", keys.resultView.getText().toString());
        click(keys.deleteButton, keys.btnEq);
        assertEquals("曾祖父", keys.resultView.getText().toString());
    }

    private static void tap(android.app.Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static void click(View... views) {
        for (View view : views) {
            view.performClick();
        }
    }

    private static void pick(View card, int year, int month, int day) {
        card.performClick();
        // The card opens a DatePickerDialog; the positive button confirms the date set on it, and
        // idling lets the screen handle it before the views are read.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
