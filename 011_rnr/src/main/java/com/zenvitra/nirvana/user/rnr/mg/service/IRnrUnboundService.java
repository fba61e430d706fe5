/*
 * Declares three unbinding entry points: a single unbind, a batch unbind for vehicles, and a
 * second-hand unbind, each with its own DTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.VehicleUnbindDTO;

/**
 * @ClassName IRnrUnboundService
 */
public interface IRnrUnboundService {

    Response rnrUnbound(RnrUnbindDTO rnrUnbindDTO);

    Response batchUnbound(VehicleUnbindDTO unbindDTO);

    Response secondHandUnBound(RnrRelationDTO rnrRelationDTO);

}
