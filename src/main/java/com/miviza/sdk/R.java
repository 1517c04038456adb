package com.miviza.sdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static int seos_hce_description = 2132017780;
        public static int seos_hce_aid_description = 2132017779;

        public static int about = 2132017292;
        public static int activate_file = 2132017296;
        public static int app_name = 2132017300;
        public static int ble_registration_device_Id = 2132017306;
        public static int ble_status_msg = 2132017307;
        public static int clear = 2132017332;
        public static int complete_registration = 2132017357;
        public static int deactivate_all_files = 2132017384;
        public static int enter_phone_number = 2132017416;
        public static int enter_token_from_sms = 2132017417;
        public static int error_113 = 2132017418;
        public static int error_117 = 2132017419;
        public static int error_122 = 2132017420;
        public static int error_123 = 2132017421;
        public static int error_127 = 2132017422;
        public static int error_128 = 2132017423;
        public static int error_129 = 2132017424;
        public static int error_134 = 2132017425;
        public static int error_135 = 2132017426;
        public static int error_136 = 2132017427;
        public static int error_137 = 2132017428;
        public static int error_141 = 2132017429;
        public static int error_149 = 2132017430;
        public static int error_150 = 2132017431;
        public static int error_152 = 2132017432;
        public static int error_154 = 2132017433;
        public static int error_178 = 2132017434;
        public static int error_255 = 2132017435;
        public static int get_all_files = 2132017515;
        public static int mobile_App_Id = 2132017652;
        public static int notification_channel_name_informative = 2132017736;
        public static int register = 2132017771;
        public static int synchronise = 2132017794;
        public static int unlock_notification_title = 2132017804;
        public static int unregister = 2132017805;
        public static int wrong_door = 2132017830;

        private string() {
        }
    }

    public static final class xml {
        public static int seos_hce_service = 2132213765;
        public static int apduservice = 2132213760;

        private xml() {
        }
    }

    public static final class drawable {
        public static int ic_app_launcher = 2131231128;
        public static int ic_launcher_foreground = 2131231318;
        public static int ic_launcher_background = 2131231317;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165342;
        public static int activity_vertical_margin = 2131165343;

        private dimen() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099789;
        public static int colorPrimary = 2131099790;
        public static int colorPrimaryDark = 2131099791;

        private color() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082700;

        private style() {
        }
    }
}
