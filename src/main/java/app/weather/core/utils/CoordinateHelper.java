/*
 * Turns coordinate text into numbers and rounds coordinates to two decimals so they can be
 * compared.
 */
package app.weather.core.utils;

/**
 * 经纬度文本与数值
 */
public class CoordinateHelper {

    /** 空或无法解析时为 0 */
    public static double toDouble(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 保留两位小数（约一公里），用于判断位置是否变化 */
    public static double roundCoordinate(double value) {
        // Example: 39.9087 becomes 3990.87, which rounds to 3991, giving 39.91.
        return Math.round(value * 100) / 100.0;
    }
}
