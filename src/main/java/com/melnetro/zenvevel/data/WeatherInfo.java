/*
 * Holds one weather result made of a Location and a Now snapshot, each a static nested bean with
 * plain getters and setters. Now stores the current condition text, temperature, feels-like
 * temperature, rh, wind class and direction, and an uptime stamp, with temperatures held as whole
 * numbers. Location stores country, province, city and a name as strings. The nested classes are
 * static, so they can be created and filled on their own before being attached through setLocation
 * and setNow. Either part stays null until it is set.
 */
package com.melnetro.zenvevel.data;

public class WeatherInfo {
    private Location location;

    private Now now;

    public Location getLocation() {
        return location;
    }

    public Now getNow() {
        return now;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setNow(Now now) {
        this.now = now;
    }

    /**
     * Several field names use underscores, and the matching accessors keep them, for example
     * getFeels_like.
     */
    public static class Now{

        private int feels_like;

        private int rh;

        /**
         * Stored as an int, so any fractional part is lost before it reaches this object.
         */
        private int temp;

        private String text;

        /**
         * Kept as a long; this class does not convert it or check it against the current time.
         */
        private long uptime;

        private String wind_class;

        private String wind_dir;

        public int getFeels_like() {
            return feels_like;
        }

        public int getRh() {
            return rh;
        }

        public int getTemp() {
            return temp;
        }

        public String getText() {
            return text;
        }

        public long getUptime() {
            return uptime;
        }

        public String getWind_class() {
            return wind_class;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public void setFeels_like(int feels_like) {
            this.feels_like = feels_like;
        }

        public void setRh(int rh) {
            this.rh = rh;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUptime(long uptime) {
            this.uptime = uptime;
        }

        public void setWind_class(String wind_class) {
            this.wind_class = wind_class;
        }

        public void setWind_dir(String wind_dir) {
            this.wind_dir = wind_dir;
        }
    }

    /**
     * Four independent strings; none is derived from another, and any of them may be null.
     */
    public static class Location{

        private String city;

        private String country;

        private String name;

        private String province;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }
        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

}
