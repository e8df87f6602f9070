package com.melnetro.zenvevel.data;

import java.io.Serializable;

/**
 * 坐标
 */
public class CoordinateInfo implements Serializable {

    public float x;
    public float y;
    public float lat;
    public float lon;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}
