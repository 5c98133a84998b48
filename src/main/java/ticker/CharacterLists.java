package ticker;

import com.robinhood.ticker.TickerUtils;

/**
 * Character lists a TickerView animates through.
 */
public class CharacterLists {

    private CharacterLists() {
    }

    /** The digits 0-9, so a ticker rolls between numbers. */
    public static String numberList() {
        // Taken from the ticker library itself, so it matches what TickerView rolls through.
        return TickerUtils.provideNumberList();
    }
}
