/*
 * Holds the app's shared string keys, server endpoint paths and small integer codes as static
 * fields, plus a few mutable static values that act as process-wide state. Most values are
 * compile-time constants that callers read directly. The endpoint values are relative paths,
 * except the few built by prefixing YUN, which are computed once when the class initializes. The
 * location ids, YUN, YUN_TABLE and FLAG_FIRST_MAIN are non-final statics. They can be changed at
 * runtime through their setters or by direct assignment, and every reader of the class sees the
 * change.
 */
package com.ralrolor.dzokhn.common;

public class Constants {
    /**
     * Values without a leading slash, such as this one, are plain keys or flag names rather than
     * server paths, so changing one changes what name the data is stored or looked up under.
     */
    public static final String ADDRESS = "address";
    public static final String AREA_ID = "area_id";
    public static final String FLAG_FIRST = "first_enter";
    /**
     * Path values like this one begin with a slash and carry no host; only the YUN-prefixed fields
     * further down include a base address.
     */
    public static final String LOGIN_BY_PHONE = "/user/loginByPhone";
    public static final String AUTO_LOGIN = "/user/autoLogin";
    public static final String AUTH = "auth";
    public static final String BANNER = "/getIndexBanner";
    public static final String PAGE_MINE = "/user/getMine";
    public static final String PERSON_DATA = "/user/getPersonalData";
    public static final String CHANGE_USER_NAME = "/user/changeUserName";
    public static final String CHANGE_PHONE = "/user/changePhone";
    public static final String CHANGE_HEAD_PICTURE = "/user/changeHeadPicture";
    public static final String CHANGE_NICK = "/user/changeNickName";
    public static final String GET_AGRICULTUEAL_LIST = "/gqdt/getAgriculturalInfoList";
    public static final String GET_PURCGHASE_LIST = "/gqdt/getPurchaseList";
    public static final String GET_SUPPLY_LIST = "/gqdt/getSupplyList";
    public static final String GET_AGRICULTUEAL_DETAIL = "/gqdt/getAgriculturalInfoById";
    public static final String GET_SUPPLY_DETAIL = "/gqdt/getSupplyInfoById";
    public static final String GET_PURCGHASE_DETAIL = "/gqdt/getPurchaseInfoById";
    public static final String TO_UPDATE_FAVORITE = "/gqdt/toUpdateFavorite";
    public static final String GET_NEWS_LIST = "/home/getNewsList";   //读取新闻资讯
    public static final String GET_NEWS_DETAIL = "/home/getNews";   //读取新闻资讯详情
    public static final String GET_CATEGORY_LIST = "/util/getCateGoryList";   //读取农产品分类
    public static final String GET_ALL_BRANDS = "/util/getAllBrands";   //设备企业名称
    public static final String GET_TYPES = "/util/getTypes";   //设备型号
    public static final String GET_FAVORITE_LIST = "/favorite/getFavoriteListByInfoType";   //获取收藏列表
    public static final String DELETE_FAVORITE_BY_ID = "/favorite/deleteFavoriteById";   //删除收藏
    public static final String GET_VIRIT_RECORDS = "/user/getUserVisitRecords";   //浏览历史
    /**
     * These two are scene names passed as values, not paths, and differ only in the literal text.
     */
    public static final String FORGET_PWD_SENCE = "forgetPwd";
    public static final String REGISTER_PWD_SENCE = "register";
    /**
     * Same literal that getTOKON returns, so the field and the method can be used interchangeably.
     */
    public static final String TOKON = "tokon";
    public static final String PHONE = "phone";
    public static final String HOT_DATE = "hot_date";
    public static final String HOT_NUM = "hot_num";
    public static final String GET_BRAND = "/equipment/getEquBrandList";
    public static final String GET_BRAND_TYPE = "/equipment/getEquTypeByBrandId";
    public static final String GET_BRAND_QUESTION = "/equipment/getFaultReason";
    public static final String UPLOAD_IMG = "/equipment/uploadImg";
    public static final String GET_ADDRESS = "/equipment/getAreaList";
    public static final String GET_ADDRESS_GAS = "/home/getAreaList";
    public static final String ADD_EQ = "/equipment/addEquipmentRepairInfo";
    public static final String ADD_GAS_EQ = "/equipment/addEquipment";
    public static final String CHECK_NAME = "/equipment/checkIdAndName";
    public static final String GAS_COMPANY_LIST = "/equipment/getAstCompanyList";
    public static final String REPAIR_LIST = "/equipment/selectEquipmentRepairInfoList";
    public static final String REPAIR_DETAIL = "/equipment/getEquRepairInfoById";
    public static final String SHENG = "sheng";
    public static final String XIAN = "xian";
    public static final String ZHEN = "zhen";
    public static final String CUN = "cun";
    public static final String CITY = "city";
    public static final String SHENG_ID = "sheng_id";
    public static final String XIAN_ID = "xian_id";
    public static final String ZHEN_ID = "zhen_id";
    public static final String CUN_ID = "cun_id";
    public static final String CITY_ID = "city_id";
    public static final String USER_ROLE = "user_role";
    public static final String REMARK_EVALUATE = "/equipment/addTEquipmentRepairEvaluate";
    public static final String UPDATE_REPAIR_STATE = "/equipment/updateEquRepairInfo";
    public static final String INDEX_LIST = "/gqdt/getIndexRecommendList";
    public static final String SUPPLY_LIST = "/gqdt/getIndexSupplyList";
    public static final String ADD_SURVEY = "/survey/addSurvey";
    public static final String PURCHASE_LIST = "/gqdt/getIndexPurchaseList";
/**
 * The login, registration and password-change paths sit under the /okUser prefix, while the
 * code-sending and version-check paths sit under /util.
 */
public static final String LOGIN_BY_PASSWORD = "/okUser/login/loginByPhoneAndPassword";
    public static final String SINGIN_BY_PHONE = "/okUser/login/regByPhoneAndUpwd";
    public static final String FORGET_PASSWORD = "/okUser/info/changeUpwdByPhone";
    public static final String CODE_BY_PHONE = "/util/sendCodeByPhone";
    public static final String CHECK_VERSION = "/util/checkVersion";
    public static final String APK_DOWNLOAD_URL = "/manage/version/okaz.apk";

    /**
     * Not final, so it can be reassigned at runtime, but fields already built from it by
     * concatenation keep the value it had when the class was initialized.
     */
    public static String YUN = "http://app-server.example/ok_yun_api/";

    /**
     * Same path string as EQ_TOWN_LIST, EQ_COUNTY_LIST and EQ_CUN_LIST; they are separate fields,
     * so editing one does not change the others.
     */
    public static final String EQ_CITY_LIST = "/util/getAreaList";
    public static final String EQ_OK_REPAIR = "/user/repairWork";

    /**
     * Kept as the String "0" rather than an int, so it can be used directly where a text value is
     * expected.
     */
    public static final String DEVICE_TYPE = "0";
    public static final String PATH_CODE = "path_code";

    //--------------------------------防伪码----------------------------------
    public static final String GET_REPAIR_POLLING = YUN + "/home/getDeviceInfo";
    public static final String ADD_AC_INFO = "/equipment/addEquipmentInfo";//防伪码添加自己的上报
    public static final String GET_DEVICE_BRAND = "/home/getDeviceBrand";//获取设备品牌
    public static final String GET_DEVICE_TYPE = "/home/getDeviceType"; //设备型号列表
    public static final String GET_DEVICE_STATUS = "home/getDeviceStatus";  //安装情况
    /**
     * Built from YUN at class load like GET_REPAIR_POLLING, so a later change to YUN leaves this
     * value unchanged.
     */
    public static final String ADD_GAS_POLLING = YUN + "/home/insertDeiceInspection";  //添加巡检记录
    public static final String ACTVATION_EQ = "/home/postEquipUser";   //完善个人资料
    public static final String ACTVATION_EQ_TWO = "/home/activateEquipInfo";   //激活站
    public static final String GET_EQUIP_USER = "/home/getEquipUser"; //查询个人信息
    /**
     * EQ_COMPANY_LIST and GET_EQ_LIST hold the identical path, so either name reaches the same
     * endpoint.
     */
    public static final String EQ_COMPANY_LIST = "/util/getEquipTypeList";
    public static final String GET_EQ_LIST = "/util/getEquipTypeList";
    public static final String CHECK_EQ = "/home/checkCoding";  //检验防伪码
    public static final String ACTION_YUN = "/home/addEquipInfo";   //防伪码上报

    public static final String EQ_FAULT_LIST = "/util/getAllFaultList";//故障类型
    public static final String EQ_TOWN_LIST = "/util/getAreaList";//街道
    public static final String EQ_UP_LIST = "/equipment/selectEquipmentUpApplyPage";//获取待上报列表
    public static final String UPDATE_AC_INFO = "/equipment/addEquipmentUpApply";//防伪码选择设备类型
    public static final String GET_PHONE = "/getUserPhone";
    public static final String TO_FILE = "/sysfile/uploadFiles";
    public static final String GET_REPAIRS_CONTENT = "/home/getAstType";
    public static final String FIRST_GO_APP = "first_go_app";
    public static final String LATPOINT = "LatPoint";
    public static final String LONPOINT = "LonPoint";
    public static final String LATLONPOINT = "LatLonPoint";
    public static final String CHECK_USER_INFO = "/equipment/selectTEquipmentUserInfo";
    public static final String CHANGE_PASSWORD = "/okUser/info/changeUpwdByToken";
    public static final String ADD_REPAIR_PEOPLE_INFO = "/equipment/addEquipRepairUser";
    public static final String UPDATE_REPAIR_PEOPLE_INFO = "/equipment/updateEquipRepairUser";
    public static final String DELETE_IMG = "/equipment/deleteImg";
    public static final String GET_REPAIR_PEOPLE_INFO_LIST = "/equipment/getEquipRepairUserInfo";
    public static final String DELETE_REPAIR_PEOPLE_INFO = "/equipment/deleteEquRepairUser";
    public static final String HOT_DATE_TWO = "hot_date_two";
    public static final String INSTALL_PERSON = "install_person";
    public static final String INSTALL_PHONE = "install_phone";
    public static final String FUWU_XIEYI = "/static/user_agreement.html";
    public static final String YINSI_XIEYI = "/static/user_privacy_agreement.html";
    public static final String CITY_HOME = "city_home";
    public static final String CITY_DES = "city_des";
    public static final String EQ_COUNTY_LIST = "/util/getAreaList";
    public static final String MY_PHOTO_PATH = "my_photo_path";
    public static final String GET_NEWS = "/home/getIndexNews";
    public static final String SYSTEM_NOTICE = "/notice/getSysNotice";
    public static final String PEOPLE_CHECK = "/equipment/updateEquRepairUserCheck";
    /**
     * Fills code 4 in the sequence formed by INDEX_PATH through REPAIR_ADD declared near the end
     * of the class, keeping codes 1 to 10 distinct within that group.
     */
    public static final int PURCHASE_PATH_TWO = 4;
    /**
     * All five fields in this block are prefixed with YUN at class initialization and hold full
     * addresses, unlike the relative paths around them.
     */
    public static final String GET_GAS_POLLING = YUN + "/home/getDeviceInspectionList";
    public static final String GET_GAS_REPAIR_LIST = YUN + "/home/getDeviceInspectionRepairList";  //维修列表
    public static final String GET_GAS_REPAIR_OVER_LIST = YUN + "/home/getDeviceInspectionRepairStatusList";  //维修列表
    public static final String SUBMIT_GAS_REPAIR = YUN + "/home/updateDeviceInspectionStatus";  //更新巡检状态
    public static final String GET_GAS_POLLING_DETAIL = YUN + "/home/getDeviceInspectionById";   //巡检详情
    public static final String EQ_MINE_ALL = "/user/getEquipUserAll";
    public static final String EQ_MINE = "/user/getMyEquip";
    public static final String GET_REPAIR_NUMBER = "/user/getRepairingCount";
    public static final String EQ_GET_NEW_LIST = "/user/getNewRepairList";
    public static final String EQ_GET_ING_LIST = "/user/getRepairingList";
    public static final String EQ_GET_OVER_LIST = "/user/getFinishedRepairList";
    public static final String EQ_RECEIPT_REPAIR = "/user/receiptRepair";
    public static final String EQ_MINE_ALL_UPDATE = "/user/updateEquipUserAll";
    public static final String GET_CITY_SEARCH = "/okUser/info/getCityLike";
    public static final String EQ_CUN_LIST = "/util/getAreaList";
    /**
     * Differs from EQ_CUN_LIST, which reuses the shared /util/getAreaList path, by pointing at
     * /area/getAreaHome.
     */
    public static final String EQ_CUN_LIST2 = "/area/getAreaHome";
    public static final String EQ_REPAIR_LIST = "/home/getRepairList";
    public static final String EQ_REPAIR_INFO = "/home/getRepairInfo";
    public static final String EQ_REPAIR_EVALUATION = "/home/postEvaluation";
    public static final String EQ_REPAIR = "/home/postRepair";   //用户上账报修提交
    public static final String CODING = "coding";
    public static final String GET_EQ_INFO = "/home/getEquipInfo";  //获取防伪码详情
    public static final String GET_EQ_CODE = "/home/getEquipCodings";  //获取防伪码名称列表
    /**
     * A mutable int starting at 3; its value equals PURCHASE_PATH, but it is a separate field and
     * changes to it do not affect that constant.
     */
    public static int YUN_TABLE = 3;
    /**
     * These five ids are shared static state that starts as the empty string until a setter or
     * direct assignment replaces it. Because the fields are public, code may bypass the getters
     * and setters entirely.
     */
    public static String countryId = "";
    public static String townId = "";
    public static String vilageId = "";
    public static String locationId = "";
    public static String remoudleId = "";
    public static final String MONITORING_STATE_LIST = "/sentiment/getSentimentDictList";
    public static final String MONITORING_LIST = "/sentiment/selectSentiment";
    public static final String MONITORING_MINE = "/sentiment/selectMeSentimentList";
    public static final String MONITORING_DETAIL = "/sentiment/getSentimentIdInfo";
    public static final String MONITORING_ADD = "/sentiment/addSentiment";

    /**
     * Returns whatever was last stored in remoudleId, or the empty string if nothing has been set
     * yet.
     */
    public static String getRemoudleId() {
        return remoudleId;
    }

    /**
     * Overwrites the shared value for every later reader; no check is made on the argument, so
     * null is stored as given.
     */
    public static void setRemoudleId(String remoudleId) {
        Constants.remoudleId = remoudleId;
    }

    /**
     * Always returns the literal "tokon", identical to the TOKON constant, and reads no field.
     */
    public static String getTOKON() {
        return "tokon";
    }

    /**
     * Like the other location getters below, this returns the current shared value directly.
     */
    public static String getCountryId() {
        return countryId;
    }

    /**
     * Like the setters below it, this replaces the shared value with the argument as given, null
     * included.
     */
    public static void setCountryId(String countryId) {
        Constants.countryId = countryId;
    }

    public static String getTownId() {
        return townId;
    }

    public static void setTownId(String townId) {
        Constants.townId = townId;
    }

    public static String getVilageId() {
        return vilageId;
    }

    public static void setVilageId(String vilageId) {
        Constants.vilageId = vilageId;
    }

    public static String getLocationId() {
        return locationId;
    }

    public static void setLocationId(String locationId) {
        Constants.locationId = locationId;
    }

    /**
     * Public mutable flag starting at 0; the getter and setter below read and write this same
     * field, so direct assignment and setFlagFirstMain have the same effect.
     */
    public static int FLAG_FIRST_MAIN = 0;

    public static int getFlagFirstMain() {
        return FLAG_FIRST_MAIN;
    }

    public static void setFlagFirstMain(int flagFirstMain) {
        FLAG_FIRST_MAIN = flagFirstMain;
    }


    /**
     * Integer codes 1, 2 and 3 here, with 4 supplied by PURCHASE_PATH_TWO above. Comparisons
     * against them depend on the numbers staying distinct across the group.
     */
    public static final int INDEX_PATH = 1;
    public static final int SUPPLY_PATH = 2;
    public static final int PURCHASE_PATH = 3;
    /**
     * Codes 5 to 8 continue the same sequence for the people-info variants.
     */
    public static final int PEOPLE_INFO = 5;
    public static final int PEOPLE_INFO_EDIT = 6;
    public static final int PEOPLE_INFO_C = 7;
    public static final int PEOPLE_MT = 8;

    /**
     * Codes 9 and 10 end the sequence. A new code added here must avoid 1 to 10 to stay distinct
     * from the rest of the group.
     */
    public static final int JI_HUO = 9;
    public static final int REPAIR_ADD = 10;
}
