/*
 * Empty class registered under the MyBatis type alias encryptData; it holds no state.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.handler;

import org.apache.ibatis.type.Alias;

@Alias("encryptData")
public class EncryptData {

}
