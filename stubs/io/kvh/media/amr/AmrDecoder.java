// Stand-in for io.kvh amr (not served): the JNI AMR decoder. There is no native decoder here, so init makes no decoder
// state and returns 0.
package io.kvh.media.amr;

public class AmrDecoder {
    public static long init() {
        return 0;
    }
}
