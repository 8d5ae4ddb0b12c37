package util;

public final class UrlBuilder {
    // The house ad's URL: the base, then the path.
    public static String build(String base, String path) {
        return base + path;
    }
}
