/*
 * Declares file storage calls: uploads take a stream or base64 text plus an extension and return a
 * String, while reads by fileKey return base64 text, raw bytes or a Double size.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import java.io.InputStream;

public interface IFileService {

    String upLoadImage(InputStream content, String ext);


    String upLoadFile(InputStream content, String ext);

    String upLoadFileBase64Img(String base64Img, String ext);

    String getFileUrl(String objectName);

    String downLoadBase64(String fileKey);

    Double getFileSize(String fileKey);

    byte[] downLoadBytes(String fileKey);
}
