package com.rd.pageindicatorview;

public final class R {
    public static final class attr {
        public static final int piv_animationDuration = 2130772336;
        public static final int piv_animationType = 2130772337;
        public static final int piv_autoVisibility = 2130772332;
        public static final int piv_count = 2130772326;
        public static final int piv_dynamicCount = 2130772327;
        public static final int piv_interactiveAnimation = 2130772335;
        public static final int piv_orientation = 2130772323;
        public static final int piv_padding = 2130772329;
        public static final int piv_radius = 2130772328;
        public static final int piv_rtl_mode = 2130772338;
        public static final int piv_scaleFactor = 2130772331;
        public static final int piv_select = 2130772325;
        public static final int piv_selectedColor = 2130772334;
        public static final int piv_strokeWidth = 2130772330;
        public static final int piv_unselectedColor = 2130772333;
        public static final int piv_viewPager = 2130772324;
    }
    public static final class id {
        public static final int auto = 2131689532;
        public static final int color = 2131689589;
        public static final int drop = 2131689590;
        public static final int fill = 2131689551;
        public static final int horizontal = 2131689587;
        public static final int none = 2131689509;
        public static final int off = 2131689596;
        public static final int on = 2131689597;
        public static final int scale = 2131689591;
        public static final int slide = 2131689592;
        public static final int swap = 2131689593;
        public static final int thinWorm = 2131689594;
        public static final int vertical = 2131689588;
        public static final int worm = 2131689595;
    }
    public static final class styleable {
        public static final int PageIndicatorView_piv_animationDuration = 13;
        public static final int PageIndicatorView_piv_animationType = 14;
        public static final int PageIndicatorView_piv_autoVisibility = 9;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_interactiveAnimation = 12;
        public static final int PageIndicatorView_piv_orientation = 0;
        public static final int PageIndicatorView_piv_padding = 6;
        public static final int PageIndicatorView_piv_radius = 5;
        public static final int PageIndicatorView_piv_rtl_mode = 15;
        public static final int PageIndicatorView_piv_scaleFactor = 8;
        public static final int PageIndicatorView_piv_select = 2;
        public static final int PageIndicatorView_piv_selectedColor = 11;
        public static final int PageIndicatorView_piv_strokeWidth = 7;
        public static final int PageIndicatorView_piv_unselectedColor = 10;
        public static final int PageIndicatorView_piv_viewPager = 1;
        public static final int[] PageIndicatorView = new int[] {
            0x7f010163, 0x7f010164, 0x7f010165, 0x7f010166,
            0x7f010167, 0x7f010168, 0x7f010169, 0x7f01016a,
            0x7f01016b, 0x7f01016c, 0x7f01016d, 0x7f01016e,
            0x7f01016f, 0x7f010170, 0x7f010171, 0x7f010172
        };
    }
}
