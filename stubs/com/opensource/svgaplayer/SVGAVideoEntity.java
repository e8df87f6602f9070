// Stand-in for SVGAPlayer-Android (not served): a parsed animation. The stand-in parser makes none, so this is a type only.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
