package com.cydadex.ad;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int download_confirm_dialog_slide_right_in = 2130772014;
        public static int download_confirm_dialog_slide_up = 2130772015;

        private anim() {
        }
    }

    public static final class drawable {
        public static int download_confirm_background_confirm = 2131230897;
        public static int download_confirm_background_landscape = 2131230898;
        public static int download_confirm_background_portrait = 2131230899;
        public static int ic_download_confirm_close = 2131230937;

        private drawable() {
        }
    }

    public static final class id {
        public static int change_orientation_button = 2131296437;
        public static int download_confirm_close = 2131296518;
        public static int download_confirm_confirm = 2131296519;
        public static int download_confirm_content = 2131296520;
        public static int download_confirm_holder = 2131296521;
        public static int download_confirm_progress_bar = 2131296522;
        public static int download_confirm_reload_button = 2131296523;
        public static int download_confirm_root = 2131296524;
        public static int id_spinner = 2131296625;
        public static int load_ad_button = 2131296750;
        public static int position_id = 2131296923;
        public static int show_ad_button = 2131297061;
        public static int show_ad_button_activity = 2131297062;
        public static int volume_on_checkbox = 2131297297;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_reward_video = 2131492933;
        public static int download_confirm_dialog = 2131492973;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951658;

        private string() {
        }
    }

    public static final class style {
        public static int AdTheme = 2132017155;
        public static int DownloadConfirmDialogAnimationRight = 2132017458;
        public static int DownloadConfirmDialogAnimationUp = 2132017459;
        public static int DownloadConfirmDialogFullScreen = 2132017460;

        private style() {
        }
    }

    public static final class xml {
        public static int ad_file_paths = 2132213760;

        private xml() {
        }
    }
}
