/*
 * Declares a single operation that applies a real-name information change and returns a raw,
 * untyped Response.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrInfoChangeDTO;

/**
 * @ClassName IRnrInfoChangeService
 */
public interface IRnrInfoChangeService {
    Response rnrChange(RnrInfoChangeDTO rnrInfoChangeDTO);
}
