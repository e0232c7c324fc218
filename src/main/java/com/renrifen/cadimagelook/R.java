package com.renrifen.cadimagelook;

public final class R {
    private R() {
    }

    public static final class array {
        public static int android_r_file_tab_menu = 2130903040;
        public static int file_tab_menu = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099768;
        public static int colorPrimary = 2131099780;
        public static int colorPrimaryDark = 2131099781;
        public static int darkRed = 2131099809;
        public static int deepGray = 2131099813;
        public static int expression = 2131099890;
        public static int keyBackground_normal = 2131099943;
        public static int keyBackground_pressed = 2131099944;
        public static int keyImp = 2131099945;
        public static int keyImpPressed = 2131099946;
        public static int lightGray = 2131099948;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131165449;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int change_btn = 2131230881;
        public static int change_btn_normal = 2131230882;
        public static int change_btn_pressed = 2131230883;
        public static int file_search_bg = 2131230901;
        public static int keyboard = 2131230991;
        public static int keyboard_equal = 2131230992;
        public static int keyboard_equal_normal = 2131230993;
        public static int keyboard_equal_pressed = 2131230994;
        public static int keyboard_normal = 2131230995;
        public static int keyboard_pressed = 2131230996;

        private drawable() {
        }
    }

    public static final class id {
        public static int board = 2131296387;
        public static int board2 = 2131296388;
        public static int btn_cancel = 2131296403;
        public static int btn_ok = 2131296407;
        public static int ccv = 2131296426;
        public static int change = 2131296436;
        public static int cos = 2131296462;
        public static int delete = 2131296493;
        public static int delete2 = 2131296494;
        public static int display = 2131296513;
        public static int divide = 2131296514;
        public static int divide2 = 2131296515;
        public static int dot = 2131296516;
        public static int dot2 = 2131296517;
        public static int e = 2131296537;
        public static int eight = 2131296547;
        public static int eight2 = 2131296548;
        public static int empty = 2131296551;
        public static int empty2 = 2131296552;
        public static int equal = 2131296558;
        public static int equal2 = 2131296559;
        public static int fab_note_list_add = 2131296568;
        public static int factorial = 2131296569;
        public static int five = 2131296581;
        public static int five2 = 2131296582;
        public static int four = 2131296588;
        public static int four2 = 2131296589;
        public static int imageIcon = 2131296633;
        public static int imageLogo = 2131296634;
        public static int imageMore = 2131296635;
        public static int imagePic = 2131296637;
        public static int layoutBianQian = 2131296677;
        public static int layoutBody = 2131296678;
        public static int layoutCadKanTu = 2131296679;
        public static int layoutCamera = 2131296680;
        public static int layoutEdit = 2131296682;
        public static int layoutItem = 2131296683;
        public static int layoutJiShuanQi = 2131296684;
        public static int layoutLiuLanJiLu = 2131296685;
        public static int layoutPdfWenDang = 2131296686;
        public static int layoutWorkWenDang = 2131296688;
        public static int layoutZhiNanZheng = 2131296689;
        public static int left_parentheses = 2131296692;
        public static int linearAd = 2131296699;
        public static int linearAdSplash = 2131296700;
        public static int linearContentMore = 2131296704;
        public static int linearFeedback = 2131296709;
        public static int linearFuWuXieYi = 2131296710;
        public static int linearHeaderContent = 2131296712;
        public static int linearList = 2131296715;
        public static int linearPrivateSetting = 2131296717;
        public static int linearRating = 2131296719;
        public static int linearYingSiXieYi = 2131296723;
        public static int ll_btn = 2131296729;
        public static int ln = 2131296749;
        public static int log = 2131296764;
        public static int mAdSwitcher = 2131296767;
        public static int mEditText = 2131296768;
        public static int mEmptyLayout = 2131296769;
        public static int mPDFViewPager = 2131296775;
        public static int mRecyclerView = 2131296777;
        public static int mRefreshLayout = 2131296778;
        public static int mViewPager = 2131296779;
        public static int minus = 2131296822;
        public static int minus2 = 2131296823;
        public static int multiple = 2131296858;
        public static int multiple2 = 2131296859;
        public static int nine = 2131296879;
        public static int nine2 = 2131296880;
        public static int one = 2131296894;
        public static int one2 = 2131296895;
        public static int pi = 2131296914;
        public static int plus = 2131296917;
        public static int plus2 = 2131296918;
        public static int power = 2131296925;
        public static int right_parentheses = 2131296987;
        public static int seven = 2131297053;
        public static int seven2 = 2131297054;
        public static int sin = 2131297063;
        public static int six = 2131297064;
        public static int six2 = 2131297065;
        public static int sqrt = 2131297084;
        public static int tabLayout = 2131297114;
        public static int table = 2131297116;
        public static int table2 = 2131297117;
        public static int tan = 2131297131;
        public static int text1 = 2131297133;
        public static int text2 = 2131297134;
        public static int textCreatTile = 2131297139;
        public static int textDate = 2131297140;
        public static int textFileSize = 2131297142;
        public static int textName = 2131297145;
        public static int textTitle1 = 2131297152;
        public static int textVersion = 2131297156;
        public static int three = 2131297168;
        public static int three2 = 2131297169;
        public static int two = 2131297273;
        public static int two2 = 2131297274;
        public static int zero = 2131297311;
        public static int zero2 = 2131297312;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_calculator_main = 2131492913;
        public static int activity_compass = 2131492914;
        public static int activity_crop = 2131492916;
        public static int activity_image_clip = 2131492923;
        public static int activity_launch = 2131492924;
        public static int activity_main = 2131492928;
        public static int activity_my = 2131492929;
        public static int activity_private_setting = 2131492931;
        public static int activity_search = 2131492934;
        public static int activity_two_main = 2131492938;
        public static int activity_word_file_preview = 2131492939;
        public static int file_item_group = 2131492976;
        public static int file_list_item = 2131492977;
        public static int fragment_file_list = 2131492979;
        public static int fragment_tab = 2131492981;
        public static int image_child_item = 2131492983;
        public static int keyboard = 2131492994;
        public static int keyboard2 = 2131492995;
        public static int zip_item = 2131493132;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_bianqian_wendang = 2131689481;
        public static int ic_cad_directory = 2131689482;
        public static int ic_cad_item = 2131689483;
        public static int ic_cad_tuzhi = 2131689484;
        public static int ic_cad_zip = 2131689485;
        public static int ic_camera_file = 2131689486;
        public static int ic_group_more = 2131689488;
        public static int ic_image_topdf = 2131689489;
        public static int ic_jishuan_qi = 2131689490;
        public static int ic_jpg_item = 2131689491;
        public static int ic_liu_lan_jilu = 2131689496;
        public static int ic_more = 2131689498;
        public static int ic_pdf_item = 2131689500;
        public static int ic_pdf_wendang = 2131689501;
        public static int ic_search_file = 2131689502;
        public static int ic_setting = 2131689503;
        public static int ic_work_wendang = 2131689506;
        public static int ic_zhi_nan_zheng = 2131689507;
        public static int logo = 2131689522;
        public static int new_logo = 2131689523;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951658;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132017167;
        public static int AppTheme_NoActionBar = 2132017168;
        public static int AppTheme_PopupOverlay = 2132017169;
        public static int MyTablayoutstyle = 2132017496;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132213763;
        public static int network_security_config = 2132213766;

        private xml() {
        }
    }
}
