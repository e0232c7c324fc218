package com.evnotix.compass;

/**
 * Wrapper class for all project resources (e.g. layout files, drawable files, strings, etc.)
 */
public final class R {
	
	/**
	 * Only private constructor to prevent instantiation.
	 */
	private R() {
		/*
		 * Private constructor to prevent instantiation.
		 */
	}
	
	/**
	 * Wrapper class of array resources.
	 */
	public static final class array {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private array() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Night mode options.
		 */
		public static int night_mode_entries = 2130903042;
		/**
		 * Night mode option values.
		 */
		public static int night_mode_values = 2130903043;
	}
	
	/**
	 * Wrapper class of attribute resources.
	 */
	public static final class attr {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private attr() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Azimuth.
		 */
		public static int azimuth = 2130968655;
	}
	
	/**
	 * Wrapper class of color values subpackage.
	 */
	public static final class color {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private color() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Background dark.
		 */
		public static int md_theme_dark_background = 2131100563;
		/**
		 * Error dark.
		 */
		public static int md_theme_dark_error = 2131100564;
		/**
		 * Error container dark.
		 */
		public static int md_theme_dark_errorContainer = 2131100565;
		/**
		 * Inverse on surface dark.
		 */
		public static int md_theme_dark_inverseOnSurface = 2131100566;
		/**
		 * Inverse primary dark.
		 */
		public static int md_theme_dark_inversePrimary = 2131100567;
		/**
		 * Inverse surface dark.
		 */
		public static int md_theme_dark_inverseSurface = 2131100568;
		/**
		 * On background dark.
		 */
		public static int md_theme_dark_onBackground = 2131100569;
		/**
		 * On error dark.
		 */
		public static int md_theme_dark_onError = 2131100570;
		/**
		 * On error container dark.
		 */
		public static int md_theme_dark_onErrorContainer = 2131100571;
		/**
		 * On primary dark.
		 */
		public static int md_theme_dark_onPrimary = 2131100572;
		/**
		 * On primary container dark.
		 */
		public static int md_theme_dark_onPrimaryContainer = 2131100573;
		/**
		 * On secondary dark.
		 */
		public static int md_theme_dark_onSecondary = 2131100574;
		/**
		 * On secondary container dark.
		 */
		public static int md_theme_dark_onSecondaryContainer = 2131100575;
		/**
		 * On surface dark.
		 */
		public static int md_theme_dark_onSurface = 2131100576;
		/**
		 * On surface variant dark.
		 */
		public static int md_theme_dark_onSurfaceVariant = 2131100577;
		/**
		 * On tertiary dark.
		 */
		public static int md_theme_dark_onTertiary = 2131100578;
		/**
		 * On tertiary container dark.
		 */
		public static int md_theme_dark_onTertiaryContainer = 2131100579;
		/**
		 * Outline dark.
		 */
		public static int md_theme_dark_outline = 2131100580;
		/**
		 * Outline variant dark.
		 */
		public static int md_theme_dark_outlineVariant = 2131100581;
		/**
		 * Primary dark.
		 */
		public static int md_theme_dark_primary = 2131100582;
		/**
		 * Primary container dark.
		 */
		public static int md_theme_dark_primaryContainer = 2131100583;
		/**
		 * Scrim dark.
		 */
		public static int md_theme_dark_scrim = 2131100584;
		/**
		 * Secondary dark.
		 */
		public static int md_theme_dark_secondary = 2131100585;
		/**
		 * Secondary container dark.
		 */
		public static int md_theme_dark_secondaryContainer = 2131100586;
		/**
		 * Shadow dark.
		 */
		public static int md_theme_dark_shadow = 2131100587;
		/**
		 * Surface dark.
		 */
		public static int md_theme_dark_surface = 2131100588;
		/**
		 * Surface tint dark.
		 */
		public static int md_theme_dark_surfaceTint = 2131100589;
		/**
		 * Surface variant dark.
		 */
		public static int md_theme_dark_surfaceVariant = 2131100590;
		/**
		 * Tertiary dark.
		 */
		public static int md_theme_dark_tertiary = 2131100591;
		/**
		 * Tertiary container dark.
		 */
		public static int md_theme_dark_tertiaryContainer = 2131100592;
		/**
		 * Background light.
		 */
		public static int md_theme_light_background = 2131100593;
		/**
		 * Error light.
		 */
		public static int md_theme_light_error = 2131100594;
		/**
		 * Error container light.
		 */
		public static int md_theme_light_errorContainer = 2131100595;
		/**
		 * Inverse on surface light.
		 */
		public static int md_theme_light_inverseOnSurface = 2131100596;
		/**
		 * Inverse primary light.
		 */
		public static int md_theme_light_inversePrimary = 2131100597;
		/**
		 * Inverse surface light.
		 */
		public static int md_theme_light_inverseSurface = 2131100598;
		/**
		 * On background light.
		 */
		public static int md_theme_light_onBackground = 2131100599;
		/**
		 * On error light.
		 */
		public static int md_theme_light_onError = 2131100600;
		/**
		 * On error container light.
		 */
		public static int md_theme_light_onErrorContainer = 2131100601;
		/**
		 * On primary light.
		 */
		public static int md_theme_light_onPrimary = 2131100602;
		/**
		 * On primary container light.
		 */
		public static int md_theme_light_onPrimaryContainer = 2131100603;
		/**
		 * On secondary light.
		 */
		public static int md_theme_light_onSecondary = 2131100604;
		/**
		 * On secondary container light.
		 */
		public static int md_theme_light_onSecondaryContainer = 2131100605;
		/**
		 * On surface light.
		 */
		public static int md_theme_light_onSurface = 2131100606;
		/**
		 * On surface variant light.
		 */
		public static int md_theme_light_onSurfaceVariant = 2131100607;
		/**
		 * On tertiary light.
		 */
		public static int md_theme_light_onTertiary = 2131100608;
		/**
		 * On tertiary container light.
		 */
		public static int md_theme_light_onTertiaryContainer = 2131100609;
		/**
		 * Outline light.
		 */
		public static int md_theme_light_outline = 2131100610;
		/**
		 * Outline variant light.
		 */
		public static int md_theme_light_outlineVariant = 2131100611;
		/**
		 * Primary light.
		 */
		public static int md_theme_light_primary = 2131100612;
		/**
		 * Primary container light.
		 */
		public static int md_theme_light_primaryContainer = 2131100613;
		/**
		 * Scrim light.
		 */
		public static int md_theme_light_scrim = 2131100614;
		/**
		 * Secondary light.
		 */
		public static int md_theme_light_secondary = 2131100615;
		/**
		 * Secondary container light.
		 */
		public static int md_theme_light_secondaryContainer = 2131100616;
		/**
		 * Shadow light.
		 */
		public static int md_theme_light_shadow = 2131100617;
		/**
		 * Surface light.
		 */
		public static int md_theme_light_surface = 2131100618;
		/**
		 * Surface tint light.
		 */
		public static int md_theme_light_surfaceTint = 2131100619;
		/**
		 * Surface variant light.
		 */
		public static int md_theme_light_surfaceVariant = 2131100620;
		/**
		 * Tertiary light.
		 */
		public static int md_theme_light_tertiary = 2131100621;
		/**
		 * Tertiary container light.
		 */
		public static int md_theme_light_tertiaryContainer = 2131100622;
		/**
		 * Seed.
		 */
		public static int seed = 2131100809;
	}
	
	/**
	 * Wrapper class of dimension values subpackage.
	 */
	public static final class dimen {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private dimen() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Cardinal direction text ratio.
		 */
		public static int cardinal_direction_text_ratio = 2131165268;
		/**
		 * Cardinal direction text size factor.
		 */
		public static int cardinal_direction_text_size_factor = 2131165269;
		/**
		 * Degree text ratio.
		 */
		public static int degree_text_ratio = 2131165283;
		/**
		 * Degrees text size factor.
		 */
		public static int degree_text_size_factor = 2131165284;
		/**
		 * Root layout padding.
		 */
		public static int root_layout_padding = 2131166087;
		/**
		 * Cardinal direction text size factor of compass status.
		 */
		public static int status_cardinal_direction_text_size_factor = 2131166106;
		/**
		 * Degrees text size factor of compass status.
		 */
		public static int status_degrees_text_size_factor = 2131166107;
	}
	
	/**
	 * Wrapper class of drawable resources.
	 */
	public static final class drawable {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private drawable() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * About icon.
		 */
		public static int ic_about = 2131230912;
		/**
		 * Compass icon.
		 */
		public static int ic_compass = 2131230929;
		/**
		 * Display settings icon.
		 */
		public static int ic_display_settings = 2131230935;
		/**
		 * Error icon.
		 */
		public static int ic_error = 2131230938;
		/**
		 * Launcher app icon background.
		 */
		public static int ic_launcher_background = 2131230949;
		/**
		 * Launcher app icon foreground.
		 */
		public static int ic_launcher_foreground = 2131230950;
		/**
		 * Launcher app monochrome icon.
		 */
		public static int ic_launcher_monochrome = 2131230951;
		/**
		 * Screen rotation icon.
		 */
		public static int ic_screen_rotation = 2131230975;
		/**
		 * Screen rotation lock icon.
		 */
		public static int ic_screen_rotation_lock = 2131230976;
		/**
		 * High sensor accuracy icon.
		 */
		public static int ic_sensor_high = 2131230979;
		/**
		 * Low sensor accuracy icon.
		 */
		public static int ic_sensor_low = 2131230980;
		/**
		 * Medium sensor accuracy icon.
		 */
		public static int ic_sensor_medium = 2131230981;
		/**
		 * Sensor no contact icon.
		 */
		public static int ic_sensor_no_contact = 2131230982;
		/**
		 * Unreliable sensor icon.
		 */
		public static int ic_sensor_unreliable = 2131230983;
		/**
		 * Settings icon.
		 */
		public static int ic_settings = 2131230984;
		/**
		 * Warning icon.
		 */
		public static int ic_warning = 2131230986;
		/**
		 * Compass rose image.
		 */
		public static int img_compass_rose = 2131230988;
		/**
		 * Device heading indicator image.
		 */
		public static int img_device_heading_indicator = 2131230990;
	}
	
	/**
	 * Wrapper class of views IDs subpackage.
	 */
	public static final class id {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private id() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Compass fragment ID.
		 */
		public static int CompassFragment = 2131296267;
		/**
		 * Settings fragment ID.
		 */
		public static int SettingsFragment = 2131296288;
		/**
		 * Action compass fragment to settings fragment ID.
		 */
		public static int action_CompassFragment_to_SettingsFragment = 2131296334;
		/**
		 * Action settings fragment to compass fragment ID.
		 */
		public static int action_SettingsFragment_to_CompassFragment = 2131296335;
		/**
		 * Screen rotation action ID.
		 */
		public static int action_screen_rotation = 2131296352;
		/**
		 * Sensor status action ID.
		 */
		public static int action_sensor_status = 2131296353;
		/**
		 * Settings action ID.
		 */
		public static int action_settings = 2131296354;
		/**
		 * Cardinal direction east text ID.
		 */
		public static int cardinal_direction_east_text = 2131296417;
		/**
		 * Cardinal direction north text ID.
		 */
		public static int cardinal_direction_north_text = 2131296418;
		/**
		 * Cardinal direction south text ID.
		 */
		public static int cardinal_direction_south_text = 2131296419;
		/**
		 * Cardinal direction west text ID.
		 */
		public static int cardinal_direction_west_text = 2131296420;
		/**
		 * Compass ID.
		 */
		public static int compass = 2131296449;
		/**
		 * Compass rose image ID.
		 */
		public static int compass_rose_image = 2131296450;
		/**
		 * Degree 0 text ID.
		 */
		public static int degree_0_text = 2131296481;
		/**
		 * Degree 120 text ID.
		 */
		public static int degree_120_text = 2131296482;
		/**
		 * Degree 150 text ID.
		 */
		public static int degree_150_text = 2131296483;
		/**
		 * Degree 180 text ID.
		 */
		public static int degree_180_text = 2131296484;
		/**
		 * Degree 210 text ID.
		 */
		public static int degree_210_text = 2131296485;
		/**
		 * Degree 240 text ID.
		 */
		public static int degree_240_text = 2131296486;
		/**
		 * Degree 270 text ID.
		 */
		public static int degree_270_text = 2131296487;
		/**
		 * Degree 300 text ID.
		 */
		public static int degree_300_text = 2131296488;
		/**
		 * Degree 30 text ID.
		 */
		public static int degree_30_text = 2131296489;
		/**
		 * Degree 330 text ID.
		 */
		public static int degree_330_text = 2131296490;
		/**
		 * Degree 60 text ID.
		 */
		public static int degree_60_text = 2131296491;
		/**
		 * Degree 90 text ID.
		 */
		public static int degree_90_text = 2131296492;
		/**
		 * Device heading indicator ID.
		 */
		public static int device_heading_indicator = 2131296504;
		/**
		 * Location container ID.
		 */
		public static int location_container = 2131296759;
		/**
		 * Location loading indicator ID.
		 */
		public static int location_loading_indicator = 2131296760;
		/**
		 * Location loading text ID.
		 */
		public static int location_loading_text = 2131296761;
		/**
		 * Location missing permission text ID.
		 */
		public static int location_missing_permission_text = 2131296762;
		/**
		 * Nav graph ID.
		 */
		public static int nav_graph = 2131296865;
		/**
		 * Main nav host fragment content ID.
		 */
		public static int nav_host_fragment_content_main = 2131296867;
		/**
		 * Sensor accuracy section ID.
		 */
		public static int sensor_accuracy_section = 2131297050;
		/**
		 * Sensor accuracy text ID.
		 */
		public static int sensor_accuracy_text = 2131297051;
		/**
		 * Sensor calibration text ID.
		 */
		public static int sensor_calibration_text = 2131297052;
		/**
		 * Compass status cardinal direction text ID.
		 */
		public static int status_cardinal_direction_text = 2131297103;
		/**
		 * Status container ID.
		 */
		public static int status_container = 2131297104;
		/**
		 * Compass status degree text ID.
		 */
		public static int status_degrees_text = 2131297105;
		/**
		 * Toolbar ID.
		 */
		public static int toolbar = 2131297178;
	}
	
	/**
	 * Wrapper class of layout files subpackage.
	 */
	public static final class layout {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private layout() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Main activity layout.
		 */
		public static int activity_compass_main = 2131492915;
		/**
		 * Main activity content layout.
		 */
		public static int compass_content_main = 2131492947;
		/**
		 * Compass view layout.
		 */
		public static int compass_view = 2131492948;
		/**
		 * Compass fragment layout (portrait and landscape).
		 */
		public static int fragment_compass = 2131492978;
		/**
		 * Sensor alert dialog view layout.
		 */
		public static int sensor_alert_dialog_view = 2131493119;
	}
	
	/**
	 * Wrapper class of menu subpackage.
	 */
	public static final class menu {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private menu() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Metronome menu.
		 */
		public static int menu_metronome = 2131623941;
	}
	
	/**
	 * Wrapper class of mipmap images subpackage.
	 */
	public static final class mipmap {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private mipmap() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Launcher app icon.
		 */
		public static int ic_launcher = 2131689492;
		/**
		 * Launcher app round icon.
		 */
		public static int ic_launcher_round = 2131689495;
	}
	
	/**
	 * Wrapper class of navigation resources files subpackage.
	 */
	public static final class navigation {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private navigation() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Nav graph.
		 */
		public static int nav_graph = 2131755008;
	}
	
	/**
	 * Wrapper class of string values subpackage.
	 */
	public static final class string {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private string() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * About text.
		 */
		public static int about = 2131951643;
		/**
		 * Access coarse location permission denied text.
		 */
		public static int access_coarse_location_permission_denied = 2131951649;
		/**
		 * Access coarse location permission rationale message text.
		 */
		public static int access_coarse_location_permission_rationale_message = 2131951650;
		/**
		 * Access coarse location permission rationale title text.
		 */
		public static int access_coarse_location_permission_rationale_title = 2131951651;
		/**
		 * Author text.
		 */
		public static int author = 2131951661;
		/**
		 * Author name text.
		 */
		public static int author_name = 2131951662;
		/**
		 * East cardinal direction text.
		 */
		public static int cardinal_direction_east = 2131951675;
		/**
		 * East abbreviation cardinal direction text.
		 */
		public static int cardinal_direction_east_abbreviation = 2131951676;
		/**
		 * North cardinal direction text.
		 */
		public static int cardinal_direction_north = 2131951677;
		/**
		 * North abbreviation cardinal direction text.
		 */
		public static int cardinal_direction_north_abbreviation = 2131951678;
		/**
		 * Northeast cardinal direction text.
		 */
		public static int cardinal_direction_northeast = 2131951679;
		/**
		 * Northwest cardinal direction text.
		 */
		public static int cardinal_direction_northwest = 2131951680;
		/**
		 * South cardinal direction text.
		 */
		public static int cardinal_direction_south = 2131951681;
		/**
		 * South abbreviation cardinal direction text.
		 */
		public static int cardinal_direction_south_abbreviation = 2131951682;
		/**
		 * Southeast cardinal direction text.
		 */
		public static int cardinal_direction_southeast = 2131951683;
		/**
		 * Southwest cardinal direction text.
		 */
		public static int cardinal_direction_southwest = 2131951684;
		/**
		 * West cardinal direction text.
		 */
		public static int cardinal_direction_west = 2131951685;
		/**
		 * West abbreviation cardinal direction text.
		 */
		public static int cardinal_direction_west_abbreviation = 2131951686;
		/**
		 * Compass text.
		 */
		public static int compass = 2131951697;
		/**
		 * Compass rose content description.
		 */
		public static int compass_rose_image_description = 2131951698;
		/**
		 * 0 degrees text.
		 */
		public static int degree_0_text = 2131951709;
		/**
		 * 120 degrees text.
		 */
		public static int degree_120_text = 2131951710;
		/**
		 * 150 degrees text.
		 */
		public static int degree_150_text = 2131951711;
		/**
		 * 180 degrees text.
		 */
		public static int degree_180_text = 2131951712;
		/**
		 * 210 degrees text.
		 */
		public static int degree_210_text = 2131951713;
		/**
		 * 240 degrees text.
		 */
		public static int degree_240_text = 2131951714;
		/**
		 * 270 degrees text.
		 */
		public static int degree_270_text = 2131951715;
		/**
		 * 300 degrees text.
		 */
		public static int degree_300_text = 2131951716;
		/**
		 * 30 degrees text.
		 */
		public static int degree_30_text = 2131951717;
		/**
		 * 330 degrees text.
		 */
		public static int degree_330_text = 2131951718;
		/**
		 * 60 degrees text.
		 */
		public static int degree_60_text = 2131951719;
		/**
		 * 90 degrees text.
		 */
		public static int degree_90_text = 2131951720;
		/**
		 * Degrees text.
		 */
		public static int degrees = 2131951721;
		/**
		 * Device heading indicator content description.
		 */
		public static int device_heading_indicator_image_description = 2131951724;
		/**
		 * Display text.
		 */
		public static int display = 2131951725;
		/**
		 * Error text.
		 */
		public static int error = 2131951726;
		/**
		 * Error message text.
		 */
		public static int error_message = 2131951729;
		/**
		 * Haptic feedback text.
		 */
		public static int haptic_feedback = 2131951744;
		/**
		 * Haptic feedback summary text.
		 */
		public static int haptic_feedback_summary = 2131951745;
		/**
		 * License text.
		 */
		public static int license = 2131951750;
		/**
		 * License name text.
		 */
		public static int license_name = 2131951751;
		/**
		 * Location error message text.
		 */
		public static int location_error_message = 2131951754;
		/**
		 * Location loading text.
		 */
		public static int location_loading = 2131951755;
		/**
		 * Lock screen rotation text.
		 */
		public static int lock_screen_rotation = 2131951756;
		/**
		 * Night mode text.
		 */
		public static int night_mode = 2131951864;
		/**
		 * Night mode follow system option.
		 */
		public static int night_mode_follow_system = 2131951865;
		/**
		 * Night mode no option.
		 */
		public static int night_mode_no = 2131951866;
		/**
		 * Night mode yes option.
		 */
		public static int night_mode_yes = 2131951867;
		/**
		 * No thanks button text.
		 */
		public static int no_thanks = 2131951868;
		/**
		 * OK button text.
		 */
		public static int ok = 2131951874;
		/**
		 * High sensor accuracy text.
		 */
		public static int sensor_accuracy_high = 2131951966;
		/**
		 * Sensor accuracy image content description.
		 */
		public static int sensor_accuracy_image_description = 2131951967;
		/**
		 * Low sensor accuracy text.
		 */
		public static int sensor_accuracy_low = 2131951968;
		/**
		 * Medium sensor accuracy text.
		 */
		public static int sensor_accuracy_medium = 2131951969;
		/**
		 * Sensor no contact text.
		 */
		public static int sensor_accuracy_no_contact = 2131951970;
		/**
		 * Unreliable sensor accuracy text.
		 */
		public static int sensor_accuracy_unreliable = 2131951971;
		/**
		 * Sensor calibration text.
		 */
		public static int sensor_calibration_text = 2131951972;
		/**
		 * Sensor error message text.
		 */
		public static int sensor_error_message = 2131951973;
		/**
		 * Sensor status text.
		 */
		public static int sensor_status = 2131951974;
		/**
		 * Settings text.
		 */
		public static int settings = 2131951976;
		/**
		 * Source code text.
		 */
		public static int source_code = 2131951979;
		/**
		 * Source code name text.
		 */
		public static int source_code_name = 2131951980;
		/**
		 * True north text.
		 */
		public static int true_north = 2131952003;
		/**
		 * True north summary text.
		 */
		public static int true_north_summary = 2131952004;
		/**
		 * Version text.
		 */
		public static int version = 2131952181;
		/**
		 * Zero degrees text.
		 */
		public static int zero_degrees = 2131952186;
	}
	
	/**
	 * Wrapper class of style subpackage.
	 */
	public static final class style {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private style() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Base app theme.
		 */
		public static int Base_Theme_Compass = 2132017249;
		/**
		 * Theme definition for the app.
		 */
		public static int Theme_Compass = 2132017799;
	}
	
	/**
	 * Wrapper class of styleable resource IDs subpackage.
	 */
	public static final class styleable {
		
		/**
		 * Only private constructor to prevent instantiation.
		 */
		private styleable() {
			/*
			 * Private constructor to prevent instantiation.
			 */
		}
		
		/**
		 * Attributes used by compass view.
		 */
		public static int[] CompassView = { com.evnotix.compass.R.attr.azimuth };
		
		/**
		 * Azimuth.
		 */
		public static int CompassView_azimuth;
		
		static {
			CompassView_azimuth = 0;
		}
	}
	
	/**
	 * Wrapper class of XML configuration resources subpackage.
	 */
	public static final class xml {
		
		/**
		 * Only private constructor to disable instantiation.
		 */
		private xml() {}
		
		/**
		 * Backup rules.
		 */
		public static int backup_rules = 2132213761;
		/**
		 * Data extraction rules.
		 */
		public static int data_extraction_rules = 2132213762;
		/**
		 * Languages configuration.
		 */
		public static int locales_config = 2132213765;
		/**
		 * Application preferences resource.
		 */
		public static int preferences = 2132213771;
	}
}
