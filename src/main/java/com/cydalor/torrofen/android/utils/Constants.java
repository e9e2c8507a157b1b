package com.cydalor.torrofen.android.utils;

/**
 * Static values and terms used around the whole code base of TorroFen.
 */
public class Constants {
    final public static String CORE_LIBRARY_NAME = "torrofen";
    final public static String PRODUCT_CLASS = "LIB";
    /**
     * Keep this tag at 23 characters or fewer, because Android before API 26 rejects longer tags
     * in Log.isLoggable. It is 21 now.
     */
    final public static String DEFAULT_LOG_TAG = "com.cydalor.torrofen";
    final public static String SETTINGS_FILENAME = "settings.json";
    final public static String NOT_AVAILABLE = "n/a";
    final public static String UNKNOWN = "unknown";
    final public static String NO_NETWORK_AVAILABLE = "no network available";
    final public static String NO_CONTEXT_AVAILABLE = "no application context is available";
    final public static String NO_WIFI_MANAGER = "no WifiManager available";
    final public static String Error_NO_SUBSCRIPTION_MANAGER = "no SubscriptionManager available";
    final public static String Error_TASK_TYPE_NOT_AVAILABLE = "TaskType not available";
    final public static String Error_ANOTHER_TASK_IS_RUNNING = "another task is running at the moment";
    final public static String Error_NO_TELEPHONY_MANAGER = "no TelephonyManager available";
    final public static String Error_NOT_ALLOWED_TO_CALL = "not allowed to call this method";
    final public static String Error_NO_ANDROID_PERMISSION = "no permission was given to call this method";
    final public static String Error_MISSING_AXM_KEY = "missing a valid AXM_KEY to init TorroFen SDK/CORE, provide a valid key at AxSettings.Builder().withKey(AXM_KEY)";
    final public static String Error_SDK_IS_NOT_INITIALIZED = "SDK is not initialized";
    final public static String CPE_DAT_FILENAME = "cpe.dat";
    final public static String VALUE_CHANGE_DATAMODEL_PREFIX = "dm-vchange-";
    final public static String DELETE_OBJECT_RPC = "__delete_object_RPC__";
    final public static String PACKAGE_ID = "com.cydalor.torrofen.android";
    final public static String ENV_CORE_PATH = "core.path";

    //PSEUDO CPEID
    final public static String ENV_CPEID_TYPE = "__android_cpeid_type__";
    final public static String ENV_CPEID_WORKER_TAG = "__android_cpeid_worker_tag__";
    final public static String ENV_ANDROID_CPEID = "__android_cpeid__";
    final public static String ENV_ANDROID_CACERT = "__ANDROID_CACERT_PATH__";
    final public static String ENV_API_FLAVOR = "__api_flavor__";
    //WORK MANAGER
    final public static String WORKER_TAG = "__torrofen_worker__";
    final public static String WORKER_EVENT_KEY = "event";
    final public static String WORKER_LOGTAG_KEY = "logtag";
    final public static long WORKER_BACKOFF_DELAY = 18000;
    final public static String ENV_TRANSFER_FILE_PATH = "__transfer_file_path__";
    //TR-181
    final public static String DM_CPEID = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEID";
    /**
     * The trailing dot marks an object path, unlike the parameter paths around it.
     */
    final public static String DM_OBJECT_CYCLE = "Device.DeviceInfo.X_CYDALOR-COM_Cycle.";
    /**
     * TR-069 gives this interval in seconds.
     */
    final public static String DM_PII = "Device.ManagementServer.PeriodicInformInterval";
    final public static String DM_CPEID_SOURCE = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEIDSource";
    final public static String DM_CLIENT_NAME = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientName";
    final public static String DM_TR143_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.TR143Version";
    final public static String DM_CLIENT_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientVersion";
    final public static String DM_WRAPPER_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.WrapperVersion";
    final public static String DM_TOKEN = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.Token";
    final public static String DM_DEVICE_MANUFACTURER = "Device.DeviceInfo.Manufacturer";
    final public static String DM_DEVICE_MODEL = "Device.DeviceInfo.ModelName";
    final public static String DM_DEVICE_PRODUCT_CLASS = "Device.DeviceInfo.ProductClass";
    final public static String DM_DEVICE_SERIAL_NUMBER = "Device.DeviceInfo.SerialNumber";
    final public static String DM_DEVICE_SOFTWARE_VERSION = "Device.DeviceInfo.SoftwareVersion";
    final public static String DM_RESTRICTED_WANMODE = "Device.DeviceInfo.X_CYDALOR-COM_Mobile.RestrictedWANModesForPeriodic";
    final public static String DM_LAST_QR_MESSAGE = "Device.DeviceInfo.X_CYDALOR-COM_Notification.LastQRMessage";

    //Notifications
    final public static String XMPP_SERVICE_CHANNEL_ID_NAME = "__axm_xmpp_service_channelID__";
    /**
     * Notification IDs 1337 to 1343 and request codes 1344 and 1345 are all distinct. Posting with
     * an ID already in use replaces that notification, so new values must not reuse these.
     */
    final public static int XMPP_SERVICE_CHANNEL_ID = 1337;
    final public static String PRECISE_TASK_CHANNEL_ID_NAME = "__axm_precise_task_channelID__";
    final public static String MESSAGE_NOTIFICATION_ID_NAME = "__axm_message_notification_channelID__";
    final public static String DISMISS_NOTIFICATION_ID_NAME = "__axm_dismiss_notification_channelID__";
    final public static String IMAGE_PICKER_NOTIFICATION_ID_NAME = "__axm_image_picker_channelID__";
    final public static String SCAN_QR_NOTIFICATION_ID_NAME = "__axm_scan_qr_channelID__";
    final public static String PACKAGE_MANAGER_ID_NAME = "__axm_package_manager_channelID__";
    final public static int PRECISE_TASK_CHANNEL_ID = 1338;
    final public static int MESSAGE_NOTIFICATION_ID = 1340;
    final public static int DISMISS_NOTIFICATION_ID = 1341;
    final public static int IMAGE_PICKER_NOTIFICATION_ID = 1342;
    final public static int DISMISS_REQUEST_CODE = 1344;
    final public static int IMAGE_PICKER_REQUEST_CODE = 1345;
    final public static int PACKAGE_MANAGER_NOTIFICATION_ID = 1339;
    final public static int SCAN_QR_NOTIFICATION_ID = 1343;
    final public static String XMPP_SERVICE_THREAD_NAME = "__axm_xmpp_service__";
    final public static String PRECISE_TASK_THREAD_NAME = "__axm_precise_task_service__";
    final public static String PRECISE_TASK_WAKELOCK_TAG = "__axm_precise_task_wakelock__";
    final public static long UPTIME_THRESHOLD = 60000;
    /**
     * 86400 seconds is 24 hours, matching the unit of the periodic inform interval.
     */
    final public static int PII_DEFAULT = 86400;
    /**
     * Equal to the Integer.MAX_VALUE that Android's cell info classes report for unavailable
     * fields.
     */
    final public static int UNAVAILABLE = Integer.MAX_VALUE;
    /**
     * 255 is above every Wi-Fi channel number in use, so it cannot be mistaken for a real channel.
     */
    final public static int CHANNEL_UNAVAILABLE = 255;
    //Permission request codes
    final public static int PERMISSION_REQUEST_CODE = 1;
    //Error values, wifi network information
    final public static String NETWORK_TYPE_WIFI = "WiFi";
    final public static String NETWORK_TYPE_UNKNOWN = "UNKNOWN";
    /**
     * 65535 is 2^16 - 1, the largest 16-bit cell ID. The same bound serves LAC and GSM CID below.
     */
    final public static int WCDMA_CID_UPPER_LIMIT =  65535;//16bit
    /**
     * 268435455 is 2^28 - 1, the largest 28-bit E-UTRAN cell identifier.
     */
    final public static int LTE_ECI_UPPER_LIMIT = 268435455; //28 bit
    final public static int LAC_UPPER_LIMIT = 65535; //16 bit
    final public static int GSM_CID_UPPER_LIMIT = 65535; //16 bit
    // WANModes
    final public static String WANMODE_WIFI = "WiFi";
    /**
     * WANMODE_WIFI uses the same "WiFi" string as NETWORK_TYPE_WIFI, so the two compare equal.
     */
    final public static String WANMODE_5G = "5G";
    final public static String WANMODE_4G = "4G";
    final public static String WANMODE_3G = "3G";
    final public static String WANMODE_2G = "2G";
    // Flavors
    final public static String FLAVOR_ISP = "isp";
    final public static String FLAVOR_ISP_QOS = "isp_qos";
    final public static String FLAVOR_CYDALOR  = "cydalor";
    // Wifi information
    final public static String PROPERTY_DATA_NETWORK_TYPE = "gsm.network.type";
    final public static String WIFIENTRY_SSID = "ssid";
    final public static String WIFIENTRY_BSSID = "bssid";
    final public static String WIFIENTRY_MODE = "mode";
    final public static String WIFIENTRY_CHANNEL = "channel";
    final public static String WIFIENTRY_CHANNEL_WIDTH = "channel-width";
    final public static String WIFIENTRY_ENCRYPTION = "encryption";
    final public static String WIFIENTRY_RSSI = "rssi";
    final public static String WIFIENTRY_SECURITY = "security";
    // NSA
    final public static int NSA_WORKER_MS_TIMEOUT = 1000;
    // IMEI
    final public static String IMEI_getDeviceID = "getDeviceID";
    final public static String IMEI_getImei = "getImei";
    //Signal quality
    final public static int SIGNAL_QUALITY_UNKNOWN = 0;
    /**
     * Lower numbers mean better quality from 1 to 5. 0 means unknown and sorts below excellent, so
     * it must be checked before any numeric comparison.
     */
    final public static int SIGNAL_QUALITY_EXCELLENT = 1;
    final public static int SIGNAL_QUALITY_VERY_GOOD = 2;
    final public static int SIGNAL_QUALITY_GOOD = 3;
    final public static int SIGNAL_QUALITY_FAIR = 4;
    final public static int SIGNAL_QUALITY_POOR = 5;
    // Wifi Network Modes
    final public static String WIFI_NETWORK_MODE_N = "n";
    final public static String WIFI_NETWORK_MODE_G = "g";
    final public static String WIFI_NETWORK_MODE_B = "b";
    final public static String WIFI_NETWORK_MODE_A = "a";
    /**
     * The "None" strings here and in the encryption, security and channel width groups are
     * identical, so a "None" value alone does not tell which field it came from.
     */
    final public static String WIFI_NETWORK_MODE_NONE = "None";
    // Wifi Encryption
    final public static String WIFI_NETWORK_ENCMODE_AES = "AES";
    final public static String WIFI_NETWORK_ENCMODE_TKIP = "TKIP";
    final public static String WIFI_NETWORK_ENCMODE_NONE = "None";
    // Wifi security
    final public static String WIFI_NETWORK_SECMODE_NONE = "None";
    final public static String WIFI_NETWORK_SECMODE_WEP = "WEP";
    final public static String WIFI_NETWORK_SECMODE_WPA = "WPA";
    final public static String WIFI_NETWORK_SECMODE_WPA2 = "WPA2";
    //Wifi channel width
    final public static String WIFI_CHANNEL_WIDTH_20 = "20MHz";
    final public static String WIFI_CHANNEL_WIDTH_40 = "40MHz";
    final public static String WIFI_CHANNEL_WIDTH_80 = "80MHz";
    final public static String WIFI_CHANNEL_WIDTH_160 = "160MHz";
    final public static String WIFI_CHANNEL_WIDTH_NONE = "None";
    // Stack
    final public static int CALLEE_STACK_INDEX = 0;
    final public static int CALLER_STACK_INDEX = 1;
    /**
     * Despite the names, both display-info listeners store the override network type under
     * CALL_STATE_VALUE and the time in milliseconds since the epoch under CALL_STATE_DATE.
     */
    final public static String CALL_STATE_DATE = "call_state_date";
    final public static String CALL_STATE_VALUE = "call_state_value";
}
