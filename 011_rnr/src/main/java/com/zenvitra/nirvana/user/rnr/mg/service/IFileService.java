package com.zenvitra.nirvana.user.rnr.mg.service;

import java.io.InputStream;

public interface IFileService {

    String upLoadImage(InputStream content, String ext);


    String upLoadFile(InputStream content, String ext);

    String upLoadFileBase64Img(String base64Img, String ext);

    String getFileUrl(String objectName);

    String downLoadBase64(String fileUrl);

    /**
     * The boxed Double return type allows null, so check before unboxing into arithmetic.
     */
    Double getFileSize(String fileUrl);

    byte[] downLoadBytes(String fileUrl);
}
