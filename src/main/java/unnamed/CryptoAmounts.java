package unnamed;

import java.math.BigInteger;

/**
 * The top-up dialog's amount formatting. The same logic is AppUtils.formatDecimal, which does not
 * compile yet; this copy serves until it does.
 */
public final class CryptoAmounts {
    private CryptoAmounts() {
    }

    /** Puts a decimal point decimals digits from the right and drops trailing zeros of the fraction. */
    public static String formatDecimal(BigInteger value, int decimals) {
        if (decimals <= 0) {
            return value.toString();
        }
        BigInteger unit = BigInteger.TEN.pow(decimals);
        BigInteger whole = value.divide(unit);
        BigInteger fraction = value.remainder(unit);
        if (fraction.signum() == 0) {
            return whole.toString();
        }
        StringBuilder digits = new StringBuilder(fraction.toString());
        while (digits.length() < decimals) {
            digits.insert(0, '0');
        }
        int end = digits.length();
        while (digits.charAt(end - 1) == '0') {
            end--;
        }
        return whole + "." + digits.substring(0, end);
    }
}
