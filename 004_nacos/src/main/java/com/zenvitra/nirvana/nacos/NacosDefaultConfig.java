/*
 * Holds the settings for reaching a Nacos server: address, namespace and optional username and
 * password. The constructors differ only in where the credentials come from: none, a constant pair
 * picked by runtime environment, or explicit values.
 */
package com.zenvitra.nirvana.nacos;

import com.zenvitra.nirvana.common.evn.EnvHelper;

public class NacosDefaultConfig {

  public static final String DEV_USERNAME = "";
  public static final String DEV_PASSWORD = "";

  public static final String TEST_USERNAME = "";
  public static final String TEST_PASSWORD = "";

  public static final String CU_EXE_USERNAME = "";
  public static final String CU_EXE_PASSWORD = "";

  public static final String CU_PRE_USERNAME = "";
  public static final String CU_PRE_PASSWORD = "";

  public static final String PROD_USERNAME = "";
  public static final String PROD_PASSWORD = "";

  /**
   * These fields have package access and no accessors in this class. The two-argument constructor
   * leaves username and password null.
   */
  String serverAddr;
  String username;
  String password;
  String namespace;

  /**
   * 构造方法，用于公共地址使用，不需要用户名密码，直接传入serverAddr和namespace即可
   */
  public NacosDefaultConfig(String serverAddr, String namespace) {
    this.serverAddr = serverAddr;
    this.namespace = namespace;
  }

  /**
   * 构造方法，用于内部地址使用，自带用户名密码，根据环境默认解析
   */
  public NacosDefaultConfig(String serverAddr, String namespace, EnvHelper.RtEnv env) {
    this.serverAddr = serverAddr;
    this.namespace = namespace;
    // Several environments share one credential pair, so pst, test and k8s_test all get the TEST
    // pair. An environment not listed falls to default and leaves both credentials null, and a
    // null env throws NullPointerException here.
    switch (env) {
      case local:
      case dev:
      case k8s_dev:
        this.username = DEV_USERNAME;
        this.password = DEV_PASSWORD;
        break;
      case pst:
      case test:
      case k8s_test:
        this.username = TEST_USERNAME;
        this.password = TEST_PASSWORD;
        break;
      case exe:
        this.username = CU_EXE_USERNAME;
        this.password = CU_EXE_PASSWORD;
        break;
      case cupre:
        this.username = CU_PRE_USERNAME;
        this.password = CU_PRE_PASSWORD;
        break;
      case cuprod:
      case prod:
        this.username = PROD_USERNAME;
        this.password = PROD_PASSWORD;
        break;
      default:
        break;
    }
  }

  /**
   * 构造方法，只用于特殊地址使用，username和password必须完整填写
   */
  public NacosDefaultConfig(String serverAddr, String username, String password, String namespace) {
    this.serverAddr = serverAddr;
    this.username = username;
    this.password = password;
    this.namespace = namespace;
  }
}
