// Stand-in for android-gif-drawable (served, but its decoder is native): end of each loop of a GifDrawable.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
