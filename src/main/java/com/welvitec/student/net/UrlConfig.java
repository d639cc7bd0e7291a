package com.welvitec.student.net;

/**
 * 接口地址
 */

public class UrlConfig {
    //测试接口
    public static final String BASE_URL = "https://api.edu-platform.example";
    //用户模块
    //发送验证码
    public static final String GET_SMS_CODE  = BASE_URL+"/user/getsmscode";
    //判断验证码
    public static final String  SM_SCODE_LOGIN = BASE_URL+"/user/smscodelogin";
    //一键登录
    public static final String  ONE_CLICK_LOGIN = BASE_URL+"/user/oneclicklogin";
    //密码登录
    public static final String PASS_WORD_LOGIN = BASE_URL+"/user/passwordlogin";
    //用户注册
    public static final String PHONE_REGNEW = BASE_URL+"/user/phoneregnew";
    //修改密码
    public static final String CHANGE_PWD_WITH_PWD = BASE_URL+"/user/changepwdwithpwd";
    //获取用户信息
    public static final String GET_USER_INFO = BASE_URL+"/user/getuserinfo";
    //修改用户头像
    public static final String CHANGE_AVATER = BASE_URL+"/user/changeAvatar";
    //修改用户生日
    public static final String CHANGE_BIRTH_DAY = BASE_URL+"/user/changebirthday";
    //修改用户呢称
    public static final String CHANGE_NICK_NAME = BASE_URL+"/user/changenickname";
    //修改用户性别
    public static final String CHANGE_SEX = BASE_URL+"/user/changesex";
    //注销用户
    public static final String CANAELL_ATION_USER = BASE_URL+"/user/cancellationUser";
    //获取用户课程
    public static final String GET_MY_COURSE_LIST = BASE_URL+"/user/getmycourselist";
    //获取用户学习报告列表
    public static final String GET_STUDY_REPORT_LIST = BASE_URL+"/user/getstudyreportlist";
    //获取用户学习报告
    public static final String GET_STUDY_REPORT_INFO = BASE_URL+"/user/getstudyreportinfo";
    //添加用户地址
    public static final String ADD_USER_ADDRESS = BASE_URL+"/user/adduseraddress";
    //获得用户地址列表
    public static final String GET_USER_ADDRESS_LIST = BASE_URL+"/user/getuseraddresslist";
    //获得用户默认地址
    public static final String GET_USER_DEFAULT_ADDRESS = BASE_URL+"/user/getuserdefaultaddress";
    //修改地址
    public static final String CHANGE_ADDRESS = BASE_URL+"/user/changeaddress";
    //获取区域三级联动
    public static final String GET_ADDRESS_OPTION_LIST = BASE_URL+"/user/getaddressoptionlist";
    //删除用户地址
    public static final String DELETE_USER_ADDRESS = BASE_URL+"/user/deleteuseraddress";
    //设置用户默认地址
    public static final String SET_DEFAULT_ADDRESS = BASE_URL+"/user/setdefaultaddress";
    //获取我的订单
    public static final String GET_MY_ORDER_LIST = BASE_URL+"/user/getmyorderlist";
    //创建课程订单
    public static final String CREATE_COURSE_ORDER = BASE_URL+"/user/createcourseorder";
    //再次支付订单
    public static final String REPAY_ORDER = BASE_URL+"/user/repayorder";
    //修改订单
    public static final String CHANGE_ORDER = BASE_URL+"/user/changeorder";
    //获取订单详情
    public static final String GET_ORDER_INFO = BASE_URL+"/user/getorderinfo";
    //获取学习日历数据
    public static final String GET_STUDY_DATA = BASE_URL+"/user/getstudydata";
    //上传学习数据
    public static final String REPORT_STUDY_DATA = BASE_URL+"/user/reportstudydata";
    //添加学习计划
    public static final String STUDY_PLAN = BASE_URL+"/user/setstudypaln";
    //获取学习计划
    public static final String GET_STUDY_PLAN = BASE_URL+"/user/getstudyplan";
    //获取签到数据
    public static final String GET_GIGNIN_DATA = BASE_URL+"/user/getsignindata";

    //课程模块

    //获取课程类别
    public static final String GET_STUDY_TYPE = BASE_URL+"/course/getStudyType";
    //获取课程列表
    public static final String GET_COURSE_LIST = BASE_URL+"/course/getcourselist";
    //获取课程详情
    public static final String GET_COURSE_INFO = BASE_URL+"/course/getcourseinfo";
    //获取直播日历
    public static final String GET_LIVE_CALENDER = BASE_URL+"/course/getlivecalendar";
    //获取学习主页
    public static final String GET_STUDY_INDEX = BASE_URL+"/course/getstudyindex";
    //获取主页数据
    public static final String GET_INDEX_DATA = BASE_URL+"/index/getindexdata";
    //获取视频播放信息
    public static final String GET_VIDEO_INFO = BASE_URL+"/course/getvideoinfo";
    //获取资料课列表
    public static final String COURSE_DATA_LIST = BASE_URL+"/course/coursedatalist";
    //获取资料课分类
    public static final String COURSE_DATA_CLASS_LIST= BASE_URL+"/course/coursedataclasslist";
    //获取课程视频列表
    public static final String GET_COURSE_VIDEO_LIST = BASE_URL+"/course/getcoursevideolist";
    //获取课程附件列表
    public static final String GET_ANNEX_LIST = BASE_URL+"/course/getannexlist";

    //招考模块

    //获取招考信息【公共信息】
    public static final String GET_ZG_INDEX = BASE_URL+"/course/getzgindex";
    //获取招考课程类型
    public static final String GET_ZGCOURSE_TYPE = BASE_URL+"/course/getzgcoursetype";
    //获取招生办信息
    public static final String GET_ZSB_INDEX = BASE_URL+"/course/getzsbindex";
    //获得区域列表
    public static final String GET_TAREA_LIST = BASE_URL+"/index/getarealist";

    //题库模块
    //获取题库列表【公共信息】
    public static final String GET_QUESTION_LIST = BASE_URL+"/question/getQuestionList";
    //提交题目答案
    public static final String POST_QUESTION_ANSWER = BASE_URL+"/question/postQuestionAnswer";
    //题库收藏
    public static final String DEAL_COLLECT = BASE_URL+"/question/dealCollect";
    //收藏列表
    public static final String COLLECT_LIST = BASE_URL+"/question/CollectList";
    //题库错题列表
    public static final String ERROR_LIST = BASE_URL+"/question/ErrorList";
    //获取答题记录
    public static final String HISTORY_LIST = BASE_URL+"/question/HistoryList";
    //每日一练
    public static final String DAY_PRACTISE = BASE_URL+"/question/DayPractise";
    //题库必考题库
    public static final String MUST_BANK  = BASE_URL+"/question/MustBank";
    //模拟试卷
    public static final String TEST_PAPER = BASE_URL+"/question/TestPaper";
    //真题试卷
    public static final String REAL_PAPER = BASE_URL+"/question/RealPaper";
    //题库试卷错题
    public static final String PAPER_ERROR_LIST = BASE_URL+"/question/PaperErrorList";
    //我的试卷列表
    public static final String MY_EXAM_PAPER = BASE_URL+"/question/MyExamPaper";
    //试卷信息
    public static final String EXAM_PAPER_INFO = BASE_URL+"/question/ExamPaperInfo";
    //提交试卷
    public static final String POST_PAPER_ANSWER = BASE_URL+"/question/postPaperAnswer";
    //最新试卷
    public static final String EXAM_PAPER_LATEST = BASE_URL+"/question/ExamPaperLatest";
    //获取分类信息
    public static final String CATA_GERY_LIST = BASE_URL+"/question/CatageryList";
    //获取试卷解析
    public static final String GET_PAPER_ANALYSIS = BASE_URL+"/question/getPaperAnalysis";

    //公共接口
    //全局广播
    public static final String ALL_VIEW_NOTICE = BASE_URL+"/index/allviewnotice";
    //获取公示信息列表
    public static final String GET_NOTICE_LIST = BASE_URL+"/index/getnoticelist";
    //获取公示详情
    public static final String GET_NOTICE_INFO = BASE_URL+"/index/getnoticeinfo";

}
