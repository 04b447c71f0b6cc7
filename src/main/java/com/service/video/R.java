package com.service.video;

/**
 * Compiled resource ID constants for the com.service.video module.
 */
public final class R {

    public static final class anim {
        private anim() {}
    }

    public static final class animator {
        private animator() {}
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

    public static final class plurals {
        private plurals() {}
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
                0x7f040056, 0x7f04005d, 0x7f04005e, 0x7f04011c, 0x7f04011d, 0x7f04011e,
                0x7f04011f, 0x7f040120, 0x7f040121, 0x7f04014f, 0x7f04016b, 0x7f04016c,
                0x7f04018d, 0x7f0401f6, 0x7f0401fc, 0x7f040205, 0x7f040206, 0x7f040209,
                0x7f040214, 0x7f040232, 0x7f04032d, 0x7f040381, 0x7f0403b3, 0x7f0403bb,
                0x7f0403bc, 0x7f0404ac, 0x7f0404af, 0x7f04050e, 0x7f040518
        };
        public static final int[] ActionBarLayout = {0x010100b3};
        public static final int[] ActionMenuItemView = {0x0101013f};
        public static final int[] ActionMenuView = {};
        public static final int[] ActionMode = {
                0x7f040056, 0x7f04005d, 0x7f0400f3, 0x7f0401f6, 0x7f0404af, 0x7f040518
        };
        public static final int[] ActivityChooserView = {
                0x7f0401a3, 0x7f04021c
        };
        public static final int[] AlertDialog = {
                0x010100f2, 0x7f0400aa, 0x7f0400ab, 0x7f040322, 0x7f040323, 0x7f04037c,
                0x7f040423, 0x7f040425
        };
        public static final int[] AnimatedStateListDrawableCompat = {
                0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
        };
        public static final int[] AnimatedStateListDrawableItem = {
                0x010100d0, 0x01010199
        };
        public static final int[] AnimatedStateListDrawableTransition = {
                0x01010199, 0x01010449, 0x0101044a, 0x0101044b
        };
        public static final int[] AppBarLayout = {
                0x010100d4, 0x0101048f, 0x01010540, 0x7f04018d, 0x7f0401a5, 0x7f040316,
                0x7f040317, 0x7f040484
        };
        public static final int[] AppBarLayoutStates = {
                0x7f04047e, 0x7f04047f, 0x7f040481, 0x7f040482
        };
        public static final int[] AppBarLayout_Layout = {
                0x7f040311, 0x7f040312
        };
        public static final int[] AppCompatImageView = {
                0x01010119, 0x7f040432, 0x7f04050c, 0x7f04050d
        };
        public static final int[] AppCompatSeekBar = {
                0x01010142, 0x7f040509, 0x7f04050a, 0x7f04050b
        };
        public static final int[] AppCompatTextHelper = {
                0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392,
                0x01010393
        };
        public static final int[] AppCompatTextView = {
                0x01010034, 0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053,
                0x7f04017c, 0x7f04017d, 0x7f04017f, 0x7f040180, 0x7f040182, 0x7f040183,
                0x7f040184, 0x7f040185, 0x7f0401bb, 0x7f0401db, 0x7f0401e4, 0x7f0402d0,
                0x7f04031b, 0x7f0404db, 0x7f0404f9
        };
        public static final int[] AppCompatTheme = {
                0x01010057, 0x010100ae, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
                0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010,
                0x7f040011, 0x7f040012, 0x7f040013, 0x7f040015, 0x7f040016, 0x7f040017,
                0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d,
                0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023,
                0x7f040024, 0x7f040025, 0x7f040026, 0x7f040027, 0x7f04002b, 0x7f040036,
                0x7f040037, 0x7f040038, 0x7f040039, 0x7f04004d, 0x7f040092, 0x7f0400a3,
                0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7, 0x7f0400ac, 0x7f0400ad,
                0x7f0400c9, 0x7f0400d0, 0x7f0400fd, 0x7f0400fe, 0x7f0400ff, 0x7f040100,
                0x7f040101, 0x7f040102, 0x7f040103, 0x7f04010a, 0x7f04010b, 0x7f040111,
                0x7f04012b, 0x7f040168, 0x7f040169, 0x7f04016a, 0x7f04016d, 0x7f04016f,
                0x7f040187, 0x7f040188, 0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f040205,
                0x7f040212, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040324,
                0x7f040325, 0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a,
                0x7f04032b, 0x7f04032c, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f0403b2,
                0x7f0403b4, 0x7f0403bf, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f040410,
                0x7f040411, 0x7f040412, 0x7f040413, 0x7f04042f, 0x7f040430, 0x7f0404ba,
                0x7f0404e6, 0x7f0404e8, 0x7f0404e9, 0x7f0404ea, 0x7f0404ec, 0x7f0404ed,
                0x7f0404ee, 0x7f0404ef, 0x7f0404f3, 0x7f0404f4, 0x7f04051a, 0x7f04051b,
                0x7f04051c, 0x7f04051d, 0x7f04053f, 0x7f040556, 0x7f040557, 0x7f040558,
                0x7f040559, 0x7f04055a, 0x7f04055b, 0x7f04055c, 0x7f04055d, 0x7f04055e,
                0x7f04055f
        };
        public static final int[] Badge = {
                0x7f040057, 0x7f040061, 0x7f040063, 0x7f040207, 0x7f04035b, 0x7f040386,
                0x7f04053d
        };
        public static final int[] BottomAppBar = {
                0x7f04005f, 0x7f04018d, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2,
                0x7f0401b3, 0x7f0401fd, 0x7f040392, 0x7f040394, 0x7f040395
        };
        public static final int[] BottomNavigationView = {
                0x7f04005f, 0x7f04018d, 0x7f04022a, 0x7f04022d, 0x7f04022f, 0x7f040230,
                0x7f040233, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f0402cf, 0x7f040365
        };
        public static final int[] BottomSheetBehavior_Layout = {
                0x01010440, 0x7f04005f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083,
                0x7f040084, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f0401ec, 0x7f040416,
                0x7f040419
        };
        public static final int[] ButtonBarLayout = {
                0x7f04003b
        };
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f0400c3,
                0x7f0400c4, 0x7f0400c5, 0x7f040122, 0x7f040123, 0x7f040124, 0x7f040125,
                0x7f040126
        };
        public static final int[] Chip = {
                0x01010034, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5,
                0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf, 0x7f0400d1, 0x7f0400d2,
                0x7f0400d3, 0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9,
                0x7f0400da, 0x7f0400db, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e4,
                0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1,
                0x7f0400f2, 0x7f040198, 0x7f0401fb, 0x7f04020a, 0x7f04020e, 0x7f0403d8,
                0x7f040416, 0x7f040419, 0x7f040420, 0x7f0404f5, 0x7f0404fb
        };
        public static final int[] ChipGroup = {
                0x7f0400cb, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f040415, 0x7f040426,
                0x7f040427
        };
        public static final int[] CollapsingToolbarLayout = {
                0x7f0400fa, 0x7f0400fb, 0x7f040127, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8,
                0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f04035f, 0x7f04040b,
                0x7f04040d, 0x7f040485, 0x7f04050e, 0x7f04050f, 0x7f040519
        };
        public static final int[] CollapsingToolbarLayout_Layout = {
                0x7f0402d9, 0x7f0402da
        };
        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x7f04003c
        };
        public static final int[] CompoundButton = {
                0x01010107, 0x7f0400a8, 0x7f0400ae, 0x7f0400af
        };
        public static final int[] CoordinatorLayout = {
                0x7f04024f, 0x7f040483
        };
        public static final int[] CoordinatorLayout_Layout = {
                0x010100b3, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f040305, 0x7f04030e,
                0x7f04030f
        };
        public static final int[] DrawerArrowToggle = {
                0x7f04004a, 0x7f04004b, 0x7f04007a, 0x7f0400fc, 0x7f040181, 0x7f0401eb,
                0x7f04042e, 0x7f0404ff
        };
        public static final int[] ExtendedFloatingActionButton = {
                0x7f04018d, 0x7f0401ad, 0x7f0401fb, 0x7f040420, 0x7f040424
        };
        public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {
                0x7f04007e, 0x7f04007f
        };
        public static final int[] FloatingActionButton = {
                0x0101000e, 0x7f04005f, 0x7f040060, 0x7f040091, 0x7f04018d, 0x7f040198,
                0x7f0401b4, 0x7f0401b5, 0x7f0401fb, 0x7f040208, 0x7f04035e, 0x7f0403ba,
                0x7f0403d8, 0x7f040416, 0x7f040419, 0x7f040420, 0x7f040537
        };
        public static final int[] FloatingActionButton_Behavior_Layout = {
                0x7f04007e
        };
        public static final int[] FlowLayout = {
                0x7f04023c, 0x7f04031c
        };
        public static final int[] FontFamily = {
                0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2
        };
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401d9, 0x7f0401e3,
                0x7f0401e4, 0x7f0401e5, 0x7f040532
        };
        public static final int[] ForegroundLinearLayout = {
                0x01010109, 0x01010200, 0x7f0401e7
        };
        public static final int[] Fragment = {
                0x01010003, 0x010100d0, 0x010100d1
        };
        public static final int[] FragmentContainerView = {
                0x01010003, 0x010100d1
        };
        public static final int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        public static final int[] GradientColorItem = {
                0x010101a5, 0x01010514
        };
        public static final int[] Insets = {
                0x7f040392, 0x7f040394, 0x7f040395
        };
        public static final int[] LinearLayoutCompat = {
                0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f04016c,
                0x7f04016e, 0x7f040364, 0x7f04041e
        };
        public static final int[] LinearLayoutCompat_Layout = {
                0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
        };
        public static final int[] ListPopupWindow = {
                0x010102ac, 0x010102ad
        };
        public static final int[] MaterialAlertDialog = {
                0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b
        };
        public static final int[] MaterialAlertDialogTheme = {
                0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347, 0x7f040348
        };
        public static final int[] MaterialAutoCompleteTextView = {
                0x01010220
        };
        public static final int[] MaterialButton = {
                0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5,
                0x7f04005f, 0x7f040060, 0x7f040132, 0x7f04018d, 0x7f040209, 0x7f04020b,
                0x7f04020c, 0x7f04020d, 0x7f04020f, 0x7f040210, 0x7f0403d8, 0x7f040416,
                0x7f040419, 0x7f0404a6, 0x7f0404a7
        };
        public static final int[] MaterialButtonToggleGroup = {
                0x7f0400ca, 0x7f040415, 0x7f040427
        };
        public static final int[] MaterialCalendar = {
                0x0101020d, 0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f0403c0,
                0x7f040561, 0x7f040562, 0x7f040563
        };
        public static final int[] MaterialCalendarItem = {
                0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f04022b, 0x7f040234,
                0x7f040235, 0x7f04023d, 0x7f04023e, 0x7f040242
        };
        public static final int[] MaterialCardView = {
                0x010101e5, 0x7f0400c2, 0x7f0400cc, 0x7f0400ce, 0x7f0403d8, 0x7f040416,
                0x7f040419, 0x7f040480, 0x7f0404a6, 0x7f0404a7
        };
        public static final int[] MaterialCheckBox = {
                0x7f0400ae, 0x7f040538
        };
        public static final int[] MaterialRadioButton = {
                0x7f0400ae, 0x7f040538
        };
        public static final int[] MaterialShape = {
                0x7f040416, 0x7f040419
        };
        public static final int[] MaterialTextAppearance = {
                0x0101057f, 0x7f04031b
        };
        public static final int[] MaterialTextView = {
                0x01010034, 0x0101057f, 0x7f04031b
        };
        public static final int[] MenuGroup = {
                0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
        };
        public static final int[] MenuItem = {
                0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de,
                0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
                0x0101026f, 0x7f040014, 0x7f040028, 0x7f04002a, 0x7f04003d, 0x7f04011b,
                0x7f04020f, 0x7f040210, 0x7f040387, 0x7f04041d, 0x7f04051f
        };
        public static final int[] MenuView = {
                0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130,
                0x01010131, 0x7f0403b9, 0x7f0404aa
        };
        public static final int[] NavigationView = {
                0x010100d4, 0x010100dd, 0x0101011f, 0x7f04018d, 0x7f0401f5, 0x7f04022a,
                0x7f04022c, 0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040234,
                0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a,
                0x7f04023f, 0x7f040242, 0x7f040365
        };
        public static final int[] PopupWindow = {
                0x01010176, 0x010102c9, 0x7f04038f
        };
        public static final int[] PopupWindowBackgroundState = {
                0x7f04047d
        };
        public static final int[] RangeSlider = {
                0x7f04053c
        };
        public static final int[] RecycleListView = {
                0x7f040391, 0x7f040397
        };
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8,
                0x7f0401b9, 0x7f0401ba, 0x7f0402d5, 0x7f0403d4, 0x7f04042d, 0x7f040474
        };
        public static final int[] ScrimInsetsFrameLayout = {
                0x7f04021d
        };
        public static final int[] ScrollingViewBehavior_Layout = {
                0x7f040085
        };
        public static final int[] SearchView = {
                0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0400ec, 0x7f040113,
                0x7f040161, 0x7f0401ee, 0x7f040211, 0x7f0402d2, 0x7f0403bd, 0x7f0403be,
                0x7f04040e, 0x7f04040f, 0x7f0404ab, 0x7f0404b3, 0x7f040541
        };
        public static final int[] ShapeAppearance = {
                0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040133,
                0x7f040134, 0x7f040135, 0x7f040136, 0x7f040137
        };
        public static final int[] ShapeableImageView = {
                0x7f040416, 0x7f040419, 0x7f0404a6, 0x7f0404a7
        };
        public static final int[] Slider = {
                0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f0401f2,
                0x7f0401f3, 0x7f0402cd, 0x7f0402ce, 0x7f040500, 0x7f040501, 0x7f040502,
                0x7f040506, 0x7f040507, 0x7f040508, 0x7f040524, 0x7f040525, 0x7f040526,
                0x7f040527
        };
        public static final int[] Snackbar = {
                0x7f04042a, 0x7f04042b, 0x7f04042c
        };
        public static final int[] SnackbarLayout = {
                0x0101011f, 0x7f040029, 0x7f040042, 0x7f04005c, 0x7f04005f, 0x7f040060,
                0x7f04018d, 0x7f040359
        };
        public static final int[] Spinner = {
                0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403b3
        };
        public static final int[] StateListDrawable = {
                0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
        };
        public static final int[] StateListDrawableItem = {
                0x01010199
        };
        public static final int[] SwitchCompat = {
                0x01010124, 0x01010125, 0x01010142, 0x7f040422, 0x7f040431, 0x7f0404b8,
                0x7f0404b9, 0x7f0404bb, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f040523,
                0x7f040528, 0x7f040529
        };
        public static final int[] SwitchMaterial = {
                0x7f040538
        };
        public static final int[] TabItem = {
                0x01010002, 0x010100f2, 0x0101014f
        };
        public static final int[] TabLayout = {
                0x7f0404bc, 0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1,
                0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6, 0x7f0404c7,
                0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f0404cd,
                0x7f0404ce, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1, 0x7f0404d3, 0x7f0404d4,
                0x7f0404d5
        };
        public static final int[] TextAppearance = {
                0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b,
                0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585,
                0x7f0401db, 0x7f0401e4, 0x7f0404db, 0x7f0404f9
        };
        public static final int[] TextInputEditText = {
                0x7f0404f7
        };
        public static final int[] TextInputLayout = {
                0x0101000e, 0x0101009a, 0x01010150, 0x7f040097, 0x7f040098, 0x7f040099,
                0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f04009f,
                0x7f0400a0, 0x7f0400a1, 0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b,
                0x7f04013c, 0x7f04013d, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193,
                0x7f040194, 0x7f040195, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d,
                0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9,
                0x7f0401fa, 0x7f0401ff, 0x7f040201, 0x7f040203, 0x7f040204, 0x7f04039c,
                0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a9, 0x7f0403aa,
                0x7f0403ab, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8, 0x7f040416, 0x7f040419,
                0x7f040478, 0x7f040479, 0x7f04047a, 0x7f04047b, 0x7f04047c, 0x7f0404b0,
                0x7f0404b1, 0x7f0404b2
        };
        public static final int[] ThemeEnforcement = {
                0x01010034, 0x7f040196, 0x7f040197
        };
        public static final int[] Toolbar = {
                0x010100af, 0x01010140, 0x7f0400a9, 0x7f0400f4, 0x7f0400f9, 0x7f04011c,
                0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120, 0x7f040121, 0x7f04032d,
                0x7f04032e, 0x7f04035a, 0x7f040365, 0x7f04037f, 0x7f040380, 0x7f0403b3,
                0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f04050e, 0x7f040510, 0x7f040511,
                0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517
        };
        public static final int[] Tooltip = {
                0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f,
                0x7f04005f
        };
        public static final int[] View = {
                0x01010000, 0x010100da, 0x7f040393, 0x7f040396, 0x7f0404fd
        };
        public static final int[] ViewBackgroundHelper = {
                0x010100d4, 0x7f04005f, 0x7f040060
        };
        public static final int[] ViewPager2 = {
                0x010100c4
        };
        public static final int[] ViewStubCompat = {
                0x010100d0, 0x010100f2, 0x010100f3
        };
    }

    public static final class xml {
        private xml() {}
    }
}
