// Stand-in for the ad service's load error, which can't be had here.
package ads;

public final class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
