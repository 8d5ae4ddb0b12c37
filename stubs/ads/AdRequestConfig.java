// Stand-in for the ad service's request, which can't be had here: it carries nothing.
package ads;

public final class AdRequestConfig {
    public AdRequestConfig(Builder builder) { }

    public static final class Builder { }
}
