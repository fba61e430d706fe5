package com.zenvitra.nirvana.user.rnr.common.cloud;

/**
 * @Description 云平台交互请求方法
 */
public class CloudMethod {

    /**
     * 查询标签列表
     */
  public static String QUERY_TAG_LIST="/user-rnr-openapi/vehicleCard/manage/queryTagList";

    /**
     * SIM卡导入
     */
  public static String SIM_IMPORT="/user-rnr-openapi/vehicleCard/manage/simImport";

    /**
     * 车卡绑定
     */
  public static String SIM_BIND="/user-rnr-openapi/vehicleCard/manage/bind";

    /**
     * 根据VIN查询ICCID
     */
  public static String GET_ICCIDS_BY_VIN="/user-rnr-openapi/vehicleCard/manage/getIccidsByVin";

    /**
     * 校验车卡关系
     */
  public static String VERIFY_VIN_CARD="/user-rnr-openapi/vehicleCard/manage/verifyVinCard";


  /**
   * 文件上传
   */
  public static String FILE_UPLOAD="/user-rnr-openapi/rnAuth/attachment/upload";

    /**
     * 个人新车实名
     */
  public static String NEW_CAR="/user-rnr-openapi/rnAuth/personal/newCar";


  /**
   * 个人二手车实名
   */
  public static String USED_CAR="/user-rnr-openapi/rnAuth/personal/usedCar";

  /**
   * 新车解绑
   */
  public static String UNBIND_FIRSTHAND_CAR = "/user-rnr-openapi/rnAuth/unbind/firstHandCar";

  /**
   * 二手车解绑
   */
  public static String UNBIND_SECONDHAND_CAR = "/user-rnr-openapi/rnAuth/unbind/secondHandCar";


  /**
   * 机构新车
   */
  public static String COMPANY_NEWCAR="/user-rnr-openapi/rnAuth/enterprise/newCar";

  /**
   * 企业车辆解绑
   */
  public static String COMPANY_UNBIND="/user-rnr-openapi/rnAuth/vehicleEnterprise/unbind";

  /**
   * 机构车辆过户
   */
  public static String COMPANY_CHANGEOWNER="/user-rnr-openapi/rnAuth/enterprise/changeOwner";


  /**
   * TBOX变更
   */
  public static String TBOX_CHANGE="/user-rnr-openapi/rnAuth/tBox/change";


  /**
   * 根据VIN查询实名信息
   */
  public static String REALMSG_SEARCH="/user-rnr-openapi/rnAuth/search/getRnAuthInfoByVin";


  /**
   * 一车多卡
   */
  public static String ONE_CAR_MORE_CARDS = "/user-rnr-openapi/";


    /**
     * 车联网接入卡数量查询
     */
  public static String IOVCARD_NUM="/user-rnr-openapi/base/iovCardNum";


  /**
   * 物联网接入卡数量查询
   */
  public static String IOTCARD_NUM="/user-rnr-openapi/base/iotCardNum";


  /**
   * 活体检测
   */
  public static String LIVENESS="/user-rnr-openapi/base/liveness";


      /**
     * 活体code请求
     */
  public static String LIVENESS_CODE="/user-rnr-openapi/base/livenessCode";


  /**
   * ocr 识别
   */
  public static String OCR_NP="/user-rnr-openapi/base/ocrNp";


  /**
   * 身份比对
   */
  public static String ID_COMPARE="/user-rnr-openapi/base/idCompare";


  /**
   * 人脸比对
   */
  public static String FACE_COMPARE="/user-rnr-openapi/base/faceCompare";


  /**
   * 证件核查
   */
  public static String CERT_CHECK="/user-rnr-openapi/base/certCheck";

  /**
   * fmp
   */
  public static String FMP="/user-rnr-openapi/base/fmp";

  /**
   * 同步个人实名数据
   */
  public static String SYNC_PERSONAL="/user-rnr-openapi/rnAuth/sync/personal";


  /**
   * 同步机构实名数据
   */
  public static String ASYNC_ENTERPRISE="/user-rnr-openapi/rnAuth/sync/enterprise";


  /**
   * 通知实名结果
   */
  public static String NOTIFY_RESULT="/user-rnr-openapi/rnAuth/notify/result";

  /**
   * H5活体链接
   */
  public static String H5LIVELOGIN_URL="/user-rnr-openapi/base/getH5LiveLoginUrl";

}
