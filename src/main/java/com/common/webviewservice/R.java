package com.common.webviewservice;

public final class R {
    public static final class anim {
        private anim() {}
    }

    public static final class attr {
        private attr() {}
    }

    public static final class bool {
        private bool() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class interpolator {
        private interpolator() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ActionBar = {
            2130968662, 2130968669, 2130968670, 2130968860, 2130968861, 2130968862, 2130968863,
            2130968864, 2130968865, 2130968911, 2130968939, 2130968940, 2130968973, 2130969078, 2130969084,
            2130969093, 2130969094, 2130969097, 2130969108, 2130969138, 2130969389, 2130969473, 2130969523,
            2130969531, 2130969532, 2130969772, 2130969775, 2130969870, 2130969880
        };
        public static final int[] ActionBarLayout = {
            16842931
        };
        public static final int[] ActionMenuItemView = {
            16843071
        };
        public static final int[] ActionMenuView = {
        };
        public static final int[] ActionMode = {
            2130968662, 2130968669, 2130968819, 2130969078, 2130969775, 2130969880
        };
        public static final int[] ActivityChooserView = {
            2130968995, 2130969116
        };
        public static final int[] AlertDialog = {
            16842994, 2130968746, 2130968747, 2130969378, 2130969379, 2130969468, 2130969635,
            2130969637
        };
        public static final int[] AnimatedStateListDrawableCompat = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] AnimatedStateListDrawableItem = {
            16842960, 16843161
        };
        public static final int[] AnimatedStateListDrawableTransition = {
            16843161, 16843849, 16843850, 16843851
        };
        public static final int[] AppCompatImageView = {
            16843033, 2130969650, 2130969868, 2130969869
        };
        public static final int[] AppCompatSeekBar = {
            16843074, 2130969865, 2130969866, 2130969867
        };
        public static final int[] AppCompatTextHelper = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static final int[] AppCompatTextView = {
            16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659,
            2130968956, 2130968957, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130968965,
            2130969019, 2130969051, 2130969060, 2130969296, 2130969371, 2130969819, 2130969849
        };
        public static final int[] AppCompatTheme = {
            16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
            2130968613, 2130968614, 2130968615, 2130968619, 2130968630, 2130968631, 2130968632, 2130968633,
            2130968653, 2130968722, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968748,
            2130968749, 2130968777, 2130968784, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833,
            2130968834, 2130968835, 2130968842, 2130968843, 2130968849, 2130968875, 2130968936, 2130968937,
            2130968938, 2130968941, 2130968943, 2130968967, 2130968968, 2130968970, 2130968971, 2130968972,
            2130969093, 2130969106, 2130969374, 2130969375, 2130969376, 2130969377, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969497,
            2130969498, 2130969499, 2130969522, 2130969524, 2130969535, 2130969537, 2130969538, 2130969539,
            2130969616, 2130969617, 2130969618, 2130969619, 2130969647, 2130969648, 2130969786, 2130969830,
            2130969832, 2130969833, 2130969834, 2130969836, 2130969837, 2130969838, 2130969839, 2130969843,
            2130969844, 2130969882, 2130969883, 2130969884, 2130969885, 2130969919, 2130969942, 2130969943,
            2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951
        };
        public static final int[] ButtonBarLayout = {
            2130968635
        };
        public static final int[] ColorStateListItem = {
            16843173, 16843551, 2130968636
        };
        public static final int[] CompoundButton = {
            16843015, 2130968744, 2130968750, 2130968751
        };
        public static final int[] CoordinatorLayout = {
            2130969167, 2130969731
        };
        public static final int[] CoordinatorLayout_Layout = {
            16842931, 2130969302, 2130969303, 2130969304, 2130969349, 2130969358,
            2130969359
        };
        public static final int[] DrawerArrowToggle = {
            2130968650, 2130968651, 2130968698, 2130968828, 2130968961, 2130969067,
            2130969646, 2130969855
        };
        public static final int[] FontFamily = {
            2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969049, 2130969059,
            2130969060, 2130969061, 2130969906
        };
        public static final int[] GradientColor = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };
        public static final int[] GradientColorItem = {
            16843173, 16844052
        };
        public static final int[] LinearLayoutCompat = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968940, 2130968942,
            2130969444, 2130969630
        };
        public static final int[] LinearLayoutCompat_Layout = {
            16842931, 16842996, 16842997, 16843137
        };
        public static final int[] ListPopupWindow = {
            16843436, 16843437
        };
        public static final int[] MenuGroup = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static final int[] MenuItem = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618, 2130968637,
            2130968859, 2130969103, 2130969104, 2130969479, 2130969629, 2130969887
        };
        public static final int[] MenuView = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969529,
            2130969770
        };
        public static final int[] PopupWindow = {
            16843126, 16843465, 2130969487
        };
        public static final int[] PopupWindowBackgroundState = {
            2130969725
        };
        public static final int[] RecycleListView = {
            2130969489, 2130969495
        };
        public static final int[] SearchView = {
            16842970, 16843039, 16843296, 16843364, 2130968812, 2130968851, 2130968929,
            2130969070, 2130969105, 2130969298, 2130969533, 2130969534, 2130969614, 2130969615, 2130969771,
            2130969779, 2130969921
        };
        public static final int[] Spinner = {
            16842930, 16843126, 16843131, 16843362, 2130969523
        };
        public static final int[] StateListDrawable = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] StateListDrawableItem = {
            16843161
        };
        public static final int[] SwitchCompat = {
            16843044, 16843045, 16843074, 2130969634, 2130969649, 2130969784, 2130969785,
            2130969787, 2130969859, 2130969860, 2130969861, 2130969891, 2130969896, 2130969897
        };
        public static final int[] TextAppearance = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969051, 2130969060, 2130969819, 2130969849
        };
        public static final int[] Toolbar = {
            16842927, 16843072, 2130968745, 2130968820, 2130968825, 2130968860, 2130968861,
            2130968862, 2130968863, 2130968864, 2130968865, 2130969389, 2130969390, 2130969434, 2130969445,
            2130969471, 2130969472, 2130969523, 2130969772, 2130969773, 2130969774, 2130969870, 2130969872,
            2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879
        };
        public static final int[] View = {
            16842752, 16842970, 2130969491, 2130969494, 2130969853
        };
        public static final int[] ViewBackgroundHelper = {
            16842964, 2130968671, 2130968672
        };
        public static final int[] ViewStubCompat = {
            16842960, 16842994, 16842995
        };
    }
}
