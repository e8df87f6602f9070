package me.dm7.barcodescanner.zxing;

public final class R {

    private R() {
    }

    public static final class attr {
        /**
         * 边框alpha值
         */
        public static final int borderAlpha = 2130968727;
        /**
         * 边框颜色
         */
        public static final int borderColor = 2130968728;
        /**
         * 边框长度
         */
        public static final int borderLength = 2130968729;
        /**
         * 边框宽度
         */
        public static final int borderWidth = 2130968732;
        /**
         * 取景框圆角度数
         */
        public static final int cornerRadius = 2130968965;
        /**
         * 取景框偏移值
         */
        public static final int finderOffset = 2130969141;
        /**
         * 镭射线颜色
         */
        public static final int laserColor = 2130969320;
        /**
         * 是否启用镭射线动画
         */
        public static final int laserEnabled = 2130969321;
        /**
         * 取景区域外的半透矩形的颜色
         */
        public static final int maskColor = 2130969435;
        /**
         * 是否圆角
         */
        public static final int roundedCorner = 2130969681;
        /**
         * Scale the preview image to fit the aspect ratio of the screen?
         */
        public static final int shouldScaleToFill = 2130969716;
        /**
         * 取景框是否为正方形
         */
        public static final int squaredFinder = 2130969757;

        private attr() {
        }
    }

    public static final class color {
        /**
         * 边框默认颜色
         */
        public static final int viewfinder_border = 2131100917;
        /**
         * 镭射线默认颜色
         */
        public static final int viewfinder_laser = 2131100918;
        /**
         * 取景区域外的半透矩形的颜色
         */
        public static final int viewfinder_mask = 2131100919;

        private color() {
        }
    }

    public static final class integer {
        /**
         * 设置取景框中四边框默认长量和线宽。
         */
        public static final int viewfinder_border_length = 2131361884;
        public static final int viewfinder_border_width = 2131361885;

        private integer() {
        }
    }

    public static final class styleable {
        /**
         * BarcodeScannerView 的属性数组，各属性的下标见下方 BarcodeScannerView_* 常量
         * @see #BarcodeScannerView_borderAlpha
         * @see #BarcodeScannerView_borderColor
         * @see #BarcodeScannerView_borderLength
         * @see #BarcodeScannerView_borderWidth
         * @see #BarcodeScannerView_cornerRadius
         * @see #BarcodeScannerView_finderOffset
         * @see #BarcodeScannerView_laserColor
         * @see #BarcodeScannerView_laserEnabled
         * @see #BarcodeScannerView_maskColor
         * @see #BarcodeScannerView_roundedCorner
         * @see #BarcodeScannerView_shouldScaleToFill
         * @see #BarcodeScannerView_squaredFinder
         */
        public static final int[] BarcodeScannerView = {
                2130968727, 2130968728, 2130968729, 2130968732,
                2130968965, 2130969141, 2130969320, 2130969321,
                2130969435, 2130969681, 2130969716, 2130969757
        };
        /**
         * <p>This symbol is the offset where the {@link attr#borderAlpha}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_borderAlpha = 0;
        /**
         * <p>This symbol is the offset where the {@link attr#borderColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_borderColor = 1;
        /**
         * <p>This symbol is the offset where the {@link attr#borderLength}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_borderLength = 2;
        /**
         * <p>This symbol is the offset where the {@link attr#borderWidth}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_borderWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link attr#cornerRadius}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_cornerRadius = 4;
        /**
         * <p>This symbol is the offset where the {@link attr#finderOffset}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_finderOffset = 5;
        /**
         * <p>This symbol is the offset where the {@link attr#laserColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_laserColor = 6;
        /**
         * <p>This symbol is the offset where the {@link attr#laserEnabled}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_laserEnabled = 7;
        /**
         * <p>This symbol is the offset where the {@link attr#maskColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_maskColor = 8;
        /**
         * <p>This symbol is the offset where the {@link attr#roundedCorner}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_roundedCorner = 9;
        /**
         * <p>This symbol is the offset where the {@link attr#shouldScaleToFill}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        /**
         * <p>This symbol is the offset where the {@link attr#squaredFinder}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         */
        public static final int BarcodeScannerView_squaredFinder = 11;

        private styleable() {
        }
    }
}
