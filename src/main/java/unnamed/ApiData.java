package unnamed;

/**
 * The data part of an ApiResponse; no caller reads a field of it.
 */
public class ApiData {
}
