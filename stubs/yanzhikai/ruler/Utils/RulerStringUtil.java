// Stand-in for the unserved ruler (yanzhikai) library: only the members this app calls, written from its calls.
package yanzhikai.ruler.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text of ruler values.
 */
public class RulerStringUtil {

    /**
     * The value at a scale mark: the scale rounded to a whole mark, times the factor, with as many
     * decimals as the factor has (scale 623, factor 0.1 gives "62.3").
     */
    public static String resultValueOf(float scale, float factor) {
        BigDecimal factorValue = new BigDecimal(Float.toString(factor)).stripTrailingZeros();
        int decimals = Math.max(0, factorValue.scale());
        BigDecimal value = new BigDecimal(Math.round(scale)).multiply(factorValue);
        return value.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
