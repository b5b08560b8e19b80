package rendavel.gowebs.in;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int ic_launcher_background = 2131034209;
        public static int white = 2131034885;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131100552;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int btn_curve_blue_grad = 2131165309;
        public static int btn_curve_green_grad = 2131165310;
        public static int ic_launcher_background = 2131165330;
        public static int ic_launcher_foreground = 2131165331;
        public static int ic_wallet = 2131165340;
        public static int im_gopay = 2131165341;

        private drawable() {
        }
    }

    public static final class font {
        public static int pro_sans_regular = 2131230720;
        public static int product_sans_black = 2131230721;
        public static int product_sans_bold = 2131230722;
        public static int product_sans_light = 2131230723;
        public static int sourcesanspro_black = 2131230724;
        public static int sourcesanspro_bold = 2131230725;
        public static int sourcesanspro_extralight = 2131230726;
        public static int sourcesanspro_light = 2131230727;
        public static int sourcesanspro_regular = 2131230728;
        public static int sourcesanspro_semibold = 2131230729;

        private font() {
        }
    }

    public static final class id {
        public static int amount = 2131296332;
        public static int amountLabel = 2131296333;
        public static int amountTI = 2131296334;
        public static int imageView3 = 2131296489;
        public static int linearLayout = 2131296508;
        public static int linearLayout2 = 2131296509;
        public static int mobile = 2131296544;
        public static int mobileLabel = 2131296545;
        public static int mobileTI = 2131296546;
        public static int name = 2131296578;
        public static int nameLabel = 2131296579;
        public static int nameTI = 2131296580;
        public static int pay = 2131296630;
        public static int pay2 = 2131296631;
        public static int paydisable = 2131296632;
        public static int textView2 = 2131296740;
        public static int wallbal = 2131296780;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_splash = 2131492893;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int asset_statements = 2131755038;
        public static int www_gowebs_in = 2131755179;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_RendaVel = 2131820633;
        public static int Theme_RendaVel = 2131821096;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
