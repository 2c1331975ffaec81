// Stand-in for citypickerview (not served by any registry): the picker's settings, with only the builder calls this app makes.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    public String title = "选择地区", titleTextColor = "#000000", titleBackgroundColor = "#E9E9E9";
    public String confirmText = "确定", confirmTextColor = "#0000FF", cancelText = "取消", cancelTextColor = "#000000";
    public int titleTextSize = 18, confirmTextSize = 16, cancelTextSize = 16;
    public String province = "", city = "", district = "";
    public boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true, showBackground = true;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String s) { c.title = s; return this; }
        public Builder titleTextSize(int sp) { c.titleTextSize = sp; return this; }
        public Builder titleTextColor(String s) { c.titleTextColor = s; return this; }
        public Builder titleBackgroundColor(String s) { c.titleBackgroundColor = s; return this; }
        public Builder confirTextColor(String s) { c.confirmTextColor = s; return this; }
        public Builder confirmText(String s) { c.confirmText = s; return this; }
        public Builder confirmTextSize(int sp) { c.confirmTextSize = sp; return this; }
        public Builder cancelTextColor(String s) { c.cancelTextColor = s; return this; }
        public Builder cancelText(String s) { c.cancelText = s; return this; }
        public Builder cancelTextSize(int sp) { c.cancelTextSize = sp; return this; }
        /**
         * Ignored: the picker always shows province, city and district wheels, while the library
         * can also show only a province wheel or only province and city wheels.
         */
        public Builder setCityWheelType(WheelType type) { return this; }
        public Builder showBackground(boolean b) { c.showBackground = b; return this; }
        public Builder visibleItemsCount(int n) { return this; }
        public Builder province(String s) { c.province = s; return this; }
        public Builder city(String s) { c.city = s; return this; }
        public Builder district(String s) { c.district = s; return this; }
        public Builder provinceCyclic(boolean b) { c.provinceCyclic = b; return this; }
        public Builder cityCyclic(boolean b) { c.cityCyclic = b; return this; }
        public Builder districtCyclic(boolean b) { c.districtCyclic = b; return this; }
        /**
         * This method, setLineColor, setLineHeigh, setShowGAT and visibleItemsCount above only
         * return the builder; in the library they set the wheel shadows, the divider line, whether
         * Hong Kong, Macau and Taiwan are listed, and how many rows show.
         */
        public Builder drawShadows(boolean b) { return this; }
        public Builder setLineColor(String s) { return this; }
        public Builder setLineHeigh(int px) { return this; }
        public Builder setShowGAT(boolean b) { return this; }

        public CityConfig build() {
            return c;
        }
    }
}
