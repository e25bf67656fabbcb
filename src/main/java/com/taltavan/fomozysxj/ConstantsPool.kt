/*
 * Holds app-wide constants in one singleton object: server base addresses, integer codes for pay
 * channels, ad slots and events, splash launch modes, activity result codes, login methods,
 * agreement page names, template categories and date-time patterns. Nearly all members are const
 * vals, which are inlined at each use site, so changing a value needs every caller recompiled. The
 * only computed members are the two template lists, and both read one private ordered map. Their
 * positions therefore line up: index i of the name list names the type code at index i of the type
 * list.
 */
package com.taltavan.fomozysxj

object ConstantsPool {
    //服务器
    const val SERVER_CONFIG_SWITCH_API_URL = "http://203.0.113.1:8090/api/platform/"  // 项目配置接口
    /**
     * Unlike the base addresses around it, this is a full endpoint path with no trailing slash, so
     * nothing is meant to be appended to it.
     */
    const val SERVER_CONTACT_INFO_API_URL = "http://203.0.113.2:8087/api/appinfo/contact/selContact"  // 联系方式接口
    /**
     * Base URLs end in "/" so a relative path can be appended directly.
     */
    const val SERVER_REPORT = "http://203.0.113.2:6001/api/datacenter/"  //上报后台

    const val SERVER_API = "http://203.0.113.3:2002/api/xiangji/" //商业接口
    const val SERVER_URL = "https://agreement.example"//隐私接口
    const val SERVER_PROJECT = "util" //工程
    const val SERVER_APP_THEME="示例企业"

    /**
     * Plain integer codes compared by value, so the two flavors must keep distinct numbers.
     */
    const val PAY_FLAVOR_NORMAL = 0  //普通渠道的支付
    const val PAY_FLAVOR_MIGU = 1  //咪咕渠道的内购回调

    /**
     * The speed-test codes are declared out of order but together cover 5 through 9, with shopping
     * at 5 and news at 9.
     */
    const val APP_TEST_SPEED_TYPE_OF_GAME = 7
    const val APP_TEST_SPEED_TYPE_OF_LIVING = 8
    const val APP_TEST_SPEED_TYPE_OF_NEWS = 9

    const val APP_TEST_SPEED_TYPE_OF_SHOPPING = 5
    const val APP_TEST_SPEED_TYPE_OF_VIDEO = 6

    /**
     * Ratio codes run 0 to 2 with no gaps.
     */
    const val CAMERA_SCREEN_SIZE_4_3 = 0 //屏幕比例4：3
    const val CAMERA_SCREEN_SIZE_16_9 = 1 //屏幕比例16：9
    const val CAMERA_SCREEN_SIZE_1_1 = 2 //屏幕比例1:1


    const val BROADCAST_OF_ACCESSIBILITY = "BROADCAST_OF_ACCESSIBILITY"

    //地址级别
    const val ADDRESS_LEVEL_NONE = 0
    /**
     * These are enumerated codes, not bit flags: C|D is 2|3 = 3, which is D, while the C_D code is
     * 4. Pick a combined constant rather than OR-ing single levels.
     */
    const val ADDRESS_LEVEL_P = 1
    const val ADDRESS_LEVEL_C = 2
    const val ADDRESS_LEVEL_D = 3
    const val ADDRESS_LEVEL_C_D = 4
    const val ADDRESS_LEVEL_P_C = 5
    const val ADDRESS_LEVEL_P_D = 6
    const val ADDRESS_LEVEL_P_C_D = 7
    /**
     * DEFAULT has the same value as P_C_D (7), so code that branches on the value treats the two
     * identically. COUNTRY continues the sequence at 8.
     */
    const val ADDRESS_LEVEL_DEFAULT = 7
    const val ADDRESS_LEVEL_COUNTRY = 8

    /**
     * Stored as text in the same layout as TIME_FORMAT_YEAR_MONTH_DAY_HOUR_MINUTE_SECOND, so that
     * pattern can parse it.
     */
    const val CLEAN_TIME = "2023-07-13 00:00:00"

    //审核标识
    const val RESOURCE_TYPE_LOCAL = 0
    const val RESOURCE_TYPE_NET = 2

    //http 请求的Tag
    const val TAG_PRE = "JUZHEN_TAG"

    //支付dialog相关
    const val VIDEO_TYPE = 0 //video
    const val IMAGE_TYPE = 1 //image
    const val USER_URL_TYPE = 0//user
    const val MORE_IMAGE_MAX_COUNT = 10

    const val INFO_LIST_TYPE = 5   //版本更新信息
    const val SDK_LIST_TYPE = 5   //第三方sdk信息
    const val USER_INFO_TYPE = 4   //用户信息

    //appId
    const val OAID_IN_VALID_VALUE = "00000000-0000-0000"
    const val GRO_MORE_AD_APP_ID = "YOUR_GROMORE_APP_ID"
    const val GRO_MORE_AD_SPLASH_ID = "YOUR_GROMORE_SPLASH_ID"  //开屏广告
    const val GRO_MORE_AD_REWARD_ID = "YOUR_GROMORE_REWARD_ID"  //激励视频
    const val GRO_MORE_AD_FEED_ID = "YOUR_GROMORE_FEED_ID" //信息流模板渲染广告
    const val GRO_MORE_AD_INNER_SCREEN_HALF = "YOUR_GROMORE_INNER_SCREEN_HALF_ID" //穿山甲半屏广告

    /**
     * Ad slot codes 0 to 4 are paired with the show and click event codes below.
     */
    const val POST_AD_TYPE_OF_SCREEN = 0 //开屏
    const val POST_AD_TYPE_OF_FEED = 1
    const val POST_AD_TYPE_OF_BANNER = 2
    const val POST_AD_TYPE_OF_REWARD = 3
    const val POST_AD_TYPE_OF_INTER = 4

    const val POST_AD_SHOW = 0
    const val POST_AD_CLICK = 1

    const val SPLASH_LAUNCHER_NORMAL = 0  //正常启动app
    const val SPLASH_LAUNCHER_BACK_TO_FRONT = 1 //后台切到前台启动app
    const val SPLASH_LAUNCHER_CHANGE_TAB = 2 //切换Tab时，切换到新Tab为激励Tab才会去启动该Activity
    const val SPLASH_LAUNCHER_HOME_BACK = 3 //激励Tab 点击返回按钮时 启动开屏页
    /**
     * These request or result codes sit at 200 to 202, away from Android's RESULT_OK (-1) and
     * RESULT_CANCELED (0), so a returned value cannot be mistaken for those.
     */
    const val RESULT_CODE_FROM_LOGIN = 200 //从登录页获取Vip信息。需要重新刷新ui。
    const val RESULT_CODE_FROM_VIP = 201 //在VIP页点击返回时，更新Vip状态用。
    const val RESULT_CODE_FROM_LOGIN_ERROR = 202 //登录失败


    //广告预请求
    const val PRELOAD_ALL = 0//全部广告类型
    /**
     * PRELOAD_ALL (0) stands for every slot, and codes 1 to 4 select a single slot type.
     */
    const val PRELOAD_SPLASH = 1//开屏
    const val PRELOAD_INNER = 2 //插屏
    const val PRELOAD_REWARD = 3//激励视频
    const val PRELOAD_FEED = 4//视频或图片

    //登录方式
    const val LOGIN_BY_WX = 0
    const val LOGIN_BY_QQ = 1
    const val LOGIN_BY_PHONE = 2
    //充值方式
    const val VIP_SERVICE_TYPE = 2
    //续费协议
    const val VIP_RENEWAL_TYPE = 3

    //服务协议地址
    const val USER_SERVICE_HTML = "yhxy.html" //用户协议
    /**
     * These are bare file names with no path or host.
     */
    const val SDK_SERVICE_HTML = "sdk.html"
    const val SECRET_SERVICE_HTML = "ysxy.html" //隐私说明
    const val RENEWAL_SERVICE_HTML = "xfxy.html" //续费协议
    const val INFO_SERVICE_HTML = "info.html"//个人信息保护政策

    //隐私协议地址
    const val SECRET_SERVICE_TYPE = 1 //隐私说明

    // 模型模板=====================
    const val TEMPLATE_TYPE_WORK = 1
    /**
     * Template codes jump from 4 to 10, so they cannot be used as contiguous indexes.
     */
    const val TEMPLATE_TYPE_LIFE = 2
    const val TEMPLATE_TYPE_PROJECT = 3
    const val TEMPLATE_TYPE_NEW_YEAR = 4
    const val TEMPLATE_TYPE_CAR_SERVICE = 10
    const val TEMPLATE_TYPE_INSURANCE = 11
    const val TEMPLATE_TYPE_TRANSPORT = 12
    const val TEMPLATE_TYPE_HOMEMAKING = 13
    const val TEMPLATE_TYPE_HOTEL = 14
    const val TEMPLATE_TYPE_REPAST = 15
    const val TEMPLATE_TYPE_POLLUTION_PREVENTION = 16
    const val TEMPLATE_TYPE_CHECK = 17
    const val TEMPLATE_TYPE_ARCHITECTURE = 18
    const val TEMPLATE_TYPE_WORK_RECORD = 19
    const val TEMPLATE_TYPE_HIGHLIGHT = 20
    const val TEMPLATE_TYPE_PROPERTY_MANAGEMENT = 21
    const val TEMPLATE_TYPE_QUICK_CONSUME = 22
    const val TEMPLATE_TYPE_PROJECT_RECORD = 23
    const val TEMPLATE_TYPE_CHECK_IN = 24

    //首页选项类型 广告类型  类型=====================
    const val HOME_ITEM_TYPE_OF_CONTENT = 0
    const val HOME_ITEM_TYPE_OF_TITLE = 1
    const val HOME_ITEM_TYPE_OF_AD = 2

    /**
     * linkedMapOf keeps insertion order, so this order fixes the order of both lists below. Index
     * 0 pairs "考勤" with code 24, and index 5 pairs "汽车服务" with code 10. Only six of the template
     * codes appear here.
     */
    private val TEMPLATE_MAP = linkedMapOf(
            "考勤" to TEMPLATE_TYPE_CHECK_IN,
            "办公记录" to TEMPLATE_TYPE_WORK_RECORD,
            "保险" to TEMPLATE_TYPE_INSURANCE,
            "工程记录" to TEMPLATE_TYPE_PROJECT_RECORD,
            "新年" to TEMPLATE_TYPE_NEW_YEAR,
            "汽车服务" to TEMPLATE_TYPE_CAR_SERVICE
    )
    /**
     * Each read builds a new list from the map, so callers get a copy rather than a live view.
     */
    val TEMPLATE_TYPE_LIST: List<Int>
        get() = TEMPLATE_MAP.values.toList()
    val TEMPLATE_TYPE_NAME_LIST: List<String>
        get() = TEMPLATE_MAP.keys.toList()

    //时间格式=====================
    const val TIME_FORMAT_DATE_MD = "MM-dd"
    const val TIME_FORMAT_DATE_YM = "yyyy-MM"
    const val TIME_FORMAT_DATE_YMD = "yyyy-MM-dd"
    const val TIME_FORMAT_HOUR = "HH"
    const val TIME_FORMAT_HOUR_MINUTE = "HH:mm"
    const val TIME_FORMAT_HOUR_MINUTE_SECOND = "HH:mm:ss"
    const val TIME_FORMAT_MINUTE = "mm"
    /**
     * Outside the pattern letters, the 时 character is not a pattern letter and prints unchanged.
     */
    const val TIME_FORMAT_TIME_H = "HH时"
    const val TIME_FORMAT_TIME_HM = "HH:mm"
    const val TIME_FORMAT_WEEK = "EEEE"
    const val TIME_FORMAT_WEEK_AM_OR_PM = "EEEE a"
    const val TIME_FORMAT_WEEK_E = "EEEE"
    const val TIME_FORMAT_WEEK_EA = "EEEE a"
    const val TIME_FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd"
    const val TIME_FORMAT_YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd HH:mm"
    const val TIME_FORMAT_YEAR_MONTH_DAY_HOUR_MINUTE_SECOND = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT_YEAR_MONTH_DAY_WEEK = "yyyy-MM-dd EEEE"
    const val TIME_FORMAT_YEAR_MONTH_DAY_WEEK_HOUR_MINUTE = "yyyy-MM-dd EEEE HH:mm"

    enum class UI_TYPE {
        FULL_PORT,
        FULL_LAND,
        DIALOG_PORT,
        DIALOG_LAND,
        DIALOG_BOTTOM,
        CUSTOM_VIEW,
        CUSTOM_XML,
        CUSTOM_GIF,
        CUSTOM_MOV,
        CUSTOM_PIC,
        FULL_PORT_PRIVACY,
        FULL_LAND_PRIVACY
    }

}
