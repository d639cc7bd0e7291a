/*
 * Gathers the app's shared fixed values: int codes for login page origins, user status and event
 * messages, and string keys for local preferences, intent extras, gender, and exam content and
 * order modes. Nothing here changes at run time, so other code agrees with it only by using the
 * same constant. Changing an int value breaks any match against the old value, and changing a
 * preference key's text leaves data saved under the old text unread.
 */
package com.welvitec.student.constants;

/**
 * The event codes of the general event group and the course group together fill 0x2711 through
 * 0x2742 with no gap and no repeat, so a new event code must take 0x2743 or above to stay
 * distinct. Int groups overlap in value: STATUS_OFFLINE and PAGE_ORIGIN_CODE_LOGIN are both 1, and
 * STATUS_LOGOUT is 0, so an int alone does not tell which group it came from. STATUS_FORCE_KILLED,
 * at -1, is the only negative code here.
 */
public class AppConstants {
    //---------------------账号登录使用----------------------------------//
    /**
     * 账号密码登录
     */
    public static final int PAGE_ORIGIN_CODE_LOGIN = 0x01;
    /**
     * 新用户注册
     */
    public static final int PAGE_ORIGIN_REGISTER = 0x02;
    /**
     * 忘记密码
     */
    public static final int PAGE_ORIGIN_FORGET_PWD = 0x03;

    // -----------------------用户状态 配置---------------------//
    /**
     * 注销
     */
    public static final int STATUS_LOGOUT = 0x00;
    /**
     * 离线状态
     */
    public static final int STATUS_OFFLINE = 0x01;
    /**
     * 在线状态
     */
    public static final int STATUS_ONLINE = 0x02;
    /**
     * 被踢下线
     **/
    public static final int STATUS_KICK_OUT = 0x03;
    /**
     * app失去连接状态  App 被系统强制性杀死
     **/
    public static final int STATUS_FORCE_KILLED = -1;

    // ---- 登陆页面跳转-------------
    public static final int REQUEST_CODE_UN_LOGIN = 0x4a3b;

    //---------------------- EventBus ----------------------------------------//
    /**
     * 切换考试类型
     */
    public static final int EVENT_EXAM_TYPE_CHANGE = 0x2711;
    /**
     * 切换答题主题模式
     */
    public static final int EVENT_EXAM_THEME_MODE_CHANGE = 0x2712;
    /**
     * 考试字体大小变更
     */
    public static final int EVENT_EXAM_FONT_SIZE_CHANGE = 0x2713;
    /**
     * 更新头部考试名称
     */
    public static final int EVENT_HEAD_EXAM_NAME_UPDATE = 0x2716;
    /**
     * 我的--删除地址
     */
    public static final int EVENT_DEL_USER_ADDRESS = 0x2717;
    /**
     * 课程订单支付成功
     */
    public static final int EVENT_COURSE_PAY_SUCCESS = 0x2718;
    /**
     * 微信签名 code
     */
    public static final int EVENT_WX_LOGIN_CODE = 0x2719;
    /**
     * 微信支付 回调
     */
    public static final int EVENT_WX_PAY_RESULT = 0x271a;
    /**
     * 主页切换到课程页签
     */
    public static final int EVENT_MAIN_SWITCH_COURSE = 0x271d;
    /**
     * 主页切换到刷题页签
     */
    public static final int EVENT_MAIN_SWITCH_QUESTION = 0x271e;

    /***
     * 完成一道练习题
     */
    public static final int EVENT_FINISH_ONE_QUESTION_PRACTICE = 0x2720;
    /***
     * 完成一道模考 -- 本地记录
     */
    public static final int EVENT_FINISH_ONE_QUESTION_MOCK = 0x2721;
    /***
     * 完成一道真题 -- 本地记录作答记录
     */
    public static final int EVENT_FINISH_ONE_QUESTION_COURSE = 0x2722;
    /***
     * 初始化阿里推送
     */
    public static final int EVENT_INIT_ALI_PUSH = 0x2723;
    /***
     * 初始化根据 deviceId 绑定账号
     */
    public static final int EVENT_INIT_ALI_PUSH_SUCCESS = 0x2724;
    /***
     * 初始化 分享sdk && 微信支付sdk
     */
    public static final int EVENT_INIT_ALL_SDK = 0x272b;
    /***
     * 直播间点播 分享-微信并生成海报
     */
    public static final int EVENT_SHARE_WX_POSTERS = 0x272c;
    /***
     * 直播间点播 分享-朋友圈并生成海报
     */
    public static final int EVENT_SHARE_WX_CIRCLE_POSTERS = 0x272d;
    /***
     * 直播间点播 分享-QQ并生成海报
     */
    public static final int EVENT_SHARE_QQ_POSTERS = 0x272e;
    /***
     * 直播间点播 分享-复制链接并生成海报
     */
    public static final int EVENT_SHARE_COPY_URL = 0x272f;
    /***
     * 分享到微信回调事件
     */
    public static final int EVENT_WX_SHARE_RESP = 0x2730;
    /***
     * 移除银行卡
     */
    public static final int EVENT_REMOVE_BANK_CARD = 0x2732;
    /**
     * 刷新总余额
     */
    public static final int EVENT_REFRESH_BALANCE = 0x2731;
    /**
     * 刷新推广中心
     */
    public static final int EVENT_REFRESH_PROMOTER_CENTER = 0x2733;
    /**
     * 吐司、弹窗提示，重新登陆
     */
    public static final int EVENT_NEED_KICK_LOGOUT = 0x2734;
    /**
     * 论坛发帖成功
     */
    public static final int EVENT_ADD_NEW_POST_SUCCESS = 0x2735;

    /**
     * mqtt 连接成功
     */
    public static final int EVENT_MQTT_CONNECT_SUCCESS = 0x2736;
    /**
     * mqtt 消息到达
     */
    public static final int EVENT_MQTT_MESSAGE_ARRIVED = 0x2737;
    /**
     * 课程主页切换到购买
     */
    public static final int EVENT_COURSE_MAIN_SWITCH_BUY = 0x2738;
    /**
     * 切换章节
     */
    public static final int EVENT_COURSE_DETAIL_SWITCH_CHAPTER = 0x2739;
    /**
     * 离开课程详情章节列表
     */
    public static final int EVENT_COURSE_DETAIL_LEAVE_CHAPTER = 0x273a;
    /**
     * 播放页切换到聊天
     */
    public static final int EVENT_COURSE_PLAY_PAGE_SWITCH_CHAT = 0x273b;
    /**
     * 播放页离开聊天
     */
    public static final int EVENT_COURSE_PLAY_PAGE_LEAVE_CHAT = 0x273c;
    /**
     * mqtt 连接断开
     */
    public static final int EVENT_MQTT_CONNECT_LOST = 0x273d;
    /**
     * 作业详情刷新成绩
     */
    public static final int EVENT_REFRESH_HOMEWORK_LIST = 0x273e;
    /**
     * 课程跳第一节视频
     */
    public static final int EVENT_COURSE_JUMP_FIRST_CLASS = 0x273f;
    /***
     * 老师、助教 语音通话
     */
    public static final int EVENT_PUBLISH_VOICE_CALL_MSG = 0x2740;
    /***
     * 语音通话到来 -- 刷新用户label
     */
    public static final int EVENT_NOTIFY_CALLING_USER_INFO = 0x2741;
    /***
     * 语音通话结束  -- 刷新章节列表  表明已经学习
     */
    public static final int EVENT_REFRESH_CHAPTER_LIST = 0x2742;

    // --------------------- 课程相关 -----------------------------------//
    /**
     * 课程详情数据初始化
     */
    public static final int EVENT_COURSE_DETAIL_DATA_INIT = 0x2715;
    /**
     * 课程附件数据初始化
     */
    public static final int EVENT_COURSE_ATTACH_DATA_INIT = 0x2714;
    /**
     * 直播状态更新
     * -- 切换压缩包之后
     */
    public static final int EVENT_REFRESH_COURSE_PLAY_LOGIN = 0x272a;
    /**
     * 直播状态更新
     * -- 聊天室 -- 登录成功
     */
    public static final int EVENT_REFRESH_CHAT_ROOM_LOGIN = 0x2729;
    /**
     * 刷新 目录界面
     */
    public static final int EVENT_COURSE_DETAIL_PAGE_REFRESH = 0x2728;
    /**
     * 聊天回复
     */
    public static final int EVENT_COURSE_CHAT_REPLY = 0x2725;
    /**
     * 聊天删除
     */
    public static final int EVENT_COURSE_CHAT_DEL = 0x2726;
    /**
     * 聊天禁言
     */
    public static final int EVENT_COURSE_CHAT_FORBID = 0x2727;
    /**
     * 刷新直播送的课程列表，针对需要隐藏的
     */
    public static final int EVENT_REFRESH_COURSE_LIST = 0x271b;
    /**
     * 上传观看回放记录
     */
    public static final int EVENT_UPLOAD_VIDEO_RECORD = 0x271c;
    /**
     * 网络状态变化
     */
    public static final int EVENT_NET_WORK_STATE_CHANGE = 0x271f;


    /**
     * 项目第一次启动
     */
    public static final String SP_IS_FIRST_ENTER = "sp_is_first_enter";
    /**
     * 本地SP -- 首页是否展示课程tab页签
     ***/
    public static final String SP_IS_SHOW_BBS = "sp_is_show_bbs";

    /**
     * 首页定位地址
     */
    public static final String SP_LOCATION_CITY_NAME = "sp_key_location_city_name";
    /**
     * 当前gps位置地址 -- 社区页使用
     */
    public static final String SP_POSITION_CITY_NAME = "sp_key_position_city_name";
    /**
     * 当前gps位置cityId -- 社区页使用
     */
    public static final String SP_POSITION_CITY_ID = "sp_key_position_city_id";
    /**
     * 协议隐私弹窗
     */
    public static final String SP_SHOW_PRIVACY_POLICY = "sp_key_show_privacy_policy";
    /**
     * 游客身份
     */
    public static final String SP_IS_TOURIST = "sp_is_tourist";

    /**
     * 阿里id
     */
    public static final String SP_ALI_PUSH_DEVICE_ID = "sp_ali_push_device_id";

    /**
     * 首页我的进入签到页面 -->答对题目 直接加积分
     */
    public static final String EXTRA_TODAY_IS_SIGN = "extra_today_is_sign";

    /**
     * 成功后直接回退到上一页面
     */
    public static final String EXTRA_SUCCESS_BACK_LAST_PAGE = "success_back_last_page";

    /**
     * 签到赠送积分，用来显示滚动文字
     */
    public static final String EXTRA_AWARD_SCORE_SCROLL_EARN = "extra_award_score_scroll_earn";

    /**
     * Preference key texts mix two prefixes, sp_ and sp_key_ (this one uses sp_, while
     * SP_HEAD_EXAM_TITLE uses sp_key_), so a search or cleanup by one prefix misses keys that use
     * the other.
     */
    public static final String SP_IS_4G_PLAY = "sp_is_4g_play";

    /**
     * 上传失败的数据
     */
    public static final String SP_NOT_UPLOAD_VIDEO_DATA = "sp_not_upload_video_data";

    /**
     * Renaming the constant keeps stored data reachable; editing the quoted text does not, since
     * earlier data stays filed under the old text.
     */
    public static final String SP_HEAD_EXAM_TITLE = "sp_key_head_exam_title";

    /**
     * AppId
     **/
    public static final String Number_APP_ID = "9WyylBOq4/TAqupMJRtbCyWByibVWJHgHc0o5Fc7U29lBh99fPqitPWrugchyMNUF/UjV3F5CogGTJTqJsJv6ntQHqYFXN8dD/cthdfbe91ukjTmeothnLMpEcu2lM+mLod6n3ZLEb9L82C9SxUscJ4rIOkrKQHNvkfssrL7M1MoKpZ8ivC4hltOeVw+XcrUtoEf/Ebqqh1pAVqbdTnzPJObNtdXsok/ysKYoRXPC+Nqx7G0RgEBqTkjtwx6s7uVzw00eCUwmlRcU5zAUKZwRorH+l5jHXanaxcAnn/KG2YTz8+fNMsKRvlchJpFWAWw";

    /**
     * gender  info 里面的性别
     */
    public static final String GENDER_MAN = "1";//男
    /**
     * Gender codes are strings, so compare them with equals rather than ==, and an int 1 or 2
     * never equals them.
     */
    public static final String GENDER_WOMAN = "2";//女


    //考试模式
    public static final String EXAM_CONTENT_TYPE_CT = "ct";//全国
    /**
     * Exam content types are lowercase strings and all five are distinct, so a value matched
     * against them with equals picks at most one.
     */
    public static final String EXAM_CONTENT_TYPE_HISTORY = "history";//历年真题
    public static final String EXAM_CONTENT_TYPE_FAV = "fav";//我的收藏
    /**
     * Equals checks are case-sensitive, so an upper-case AI or CT would match neither of these
     * two-letter codes.
     */
    public static final String EXAM_CONTENT_TYPE_AI = "ai";//智能组卷
    public static final String EXAM_CONTENT_TYPE_CHAPTER = "chapter";//按照章节


    //顺序模式
    public static final String EXAM_ORDER_MODE_RANDOM = "random";//随机
    /**
     * The text differs from the constant name: EXAM_ORDER_MODE_SEQ holds seqorder, so code must
     * pass the constant, not a hand-typed seq.
     */
    public static final String EXAM_ORDER_MODE_SEQ = "seqorder";//按照顺序
}
