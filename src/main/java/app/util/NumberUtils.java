package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Числа з тексту: значення віддаленої конфігурації приходять рядками.
 */
public class NumberUtils {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private static NumberUtils instance;

    public static synchronized NumberUtils getInstance() {
        if (instance == null) {
            instance = new NumberUtils();
        }
        return instance;
    }

    /** Перше число в тексті: "16" дає 16, "v15.9" дає 15.9; без числа 0. */
    public double extractNumber(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }
}
