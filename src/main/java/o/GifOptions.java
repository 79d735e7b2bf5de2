/*
 * Declares two Glide GIF option keys with defaults: a decode format defaulting to
 * RoadsApiSpeedLimitsResponse.DEFAULT, and a disable-animation flag defaulting to false.
 */
package o;

public final class GifOptions {
    public static final path<RoadsApiSpeedLimitsResponse> invoke = path.values("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", RoadsApiSpeedLimitsResponse.DEFAULT);
    public static final path<Boolean> create = path.values("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
